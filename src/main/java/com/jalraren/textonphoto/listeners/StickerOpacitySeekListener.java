/*
 * Reads the SeekBar as a percentage. With nothing selected it shows the editor's toast. With a
 * TextSticker selected it sets the opacity, resizes and redraws. Any other sticker type is left
 * alone.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.sticker.TextSticker;

/**
 * Sets the selected text sticker's opacity to progress / 100.
 */
public class StickerOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public StickerOpacitySeekListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (editor.stickerView.getCurrentSticker() == null) {
            editor.showSelectObjectToast();
        } else if (editor.stickerView.getCurrentSticker() instanceof TextSticker) {
            TextSticker sticker = (TextSticker) editor.stickerView.getCurrentSticker();
            // Float division: progress 75 gives 0.75, where integer division would give 0.
            sticker.setOpacity((float) progress / 100);
            // The sticker is resized, then the view is invalidated so the next draw uses the new
            // opacity.
            sticker.resizeText();
            editor.stickerView.invalidate();
        }
    }
}
