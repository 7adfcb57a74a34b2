/*
 * Turns seek bar progress into a border width for the selected text sticker and tints the border
 * with the editor's current text colour. With nothing selected, it shows the editor's
 * select-object toast instead.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.sticker.TextSticker;

/**
 * Sets the text border width of the selected sticker.
 */
public class BorderWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public BorderWidthSeekListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        try {
            if (editor.stickerView.getCurrentSticker() != null) {
                // A border is for text: other stickers are left as they are.
                if (!(editor.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                // Progress counts tenths, so 25 becomes 2.5f. The width is also kept on the
                // editor.
                editor.textBorderWidth = ((float) progress) / 10.0f;
                TextSticker textSticker = (TextSticker) editor.stickerView.getCurrentSticker();
                textSticker.setBorderColor(editor.textColor);
                textSticker.setBorderWidth(editor.textBorderWidth);
                // Resizes after the width change, then invalidates so the sticker view redraws.
                textSticker.resizeText();
                editor.stickerView.invalidate();
                return;
            }
            editor.showSelectObjectToast();
        } catch (Exception e) {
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
