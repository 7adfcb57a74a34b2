/*
 * Applies seek bar progress as the text size of the selected text sticker and redraws it. With
 * nothing selected, it shows the editor's select-object toast on every progress change.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.sticker.TextSticker;

/**
 * Applies the seek bar progress to the selected sticker, but only when it is a TextSticker; other sticker
 * types are left unchanged.
 */
public class StickerSizeListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public StickerSizeListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (editor.stickerView.getCurrentSticker() == null) {
                editor.showSelectObjectToast();
            } else if (editor.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) editor.stickerView.getCurrentSticker();
                // Progress is used unscaled, so 40 sets size 40. resizeText runs after the size is
                // set, then invalidate redraws the view.
                textSticker.setTextSize(progress);
                textSticker.resizeText();
                editor.stickerView.invalidate();
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
