/*
 * Sets the selected text sticker's text size directly from the progress, so 30 gives 30. Other
 * sticker kinds are ignored, and an empty selection shows the select-object toast.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.TextSticker;

public class NameArtStickerSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;

    public NameArtStickerSizeSeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar v) {

    }

    public void onStartTrackingTouch(SeekBar v) {

    }

    public void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
        try {
            if (this.activity.stickerView.getCurrentSticker() != null) {
                if (this.activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) this.activity.stickerView.getCurrentSticker();
                    sticker.setTextSize((float) progress);
                    // resizeText runs after the size is set and before invalidate, so the redraw
                    // uses the resized sticker.
                    sticker.resizeText();
                    this.activity.stickerView.invalidate();
                }
            } else {
                this.activity.showSelectObjectToast();
            }
        } catch (Exception e) {
            // Exceptions from the sticker calls are printed, not thrown.
            e.printStackTrace();
        }
    }

}
