/*
 * Sets the opacity of the selected text sticker to progress divided by 100, so 50 gives 0.5. A
 * selected sticker of another kind is left as it is, and with nothing selected the user is asked
 * to select one.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.TextSticker;

public class NameArtStickerOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;
    public NameArtStickerOpacitySeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    public void onProgressChanged(SeekBar v, int progress, boolean fromUser) {
        try {
            if (activity.stickerView.getCurrentSticker() != null) {
                if (activity.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                    sticker.setOpacity((float) progress / (float) 100);
                    // The sticker is resized and the view invalidated so that the new opacity is
                    // drawn.
                    sticker.resizeText();
                    activity.stickerView.invalidate();
                }
            } else {
                activity.showSelectObjectToast();
            }
        } catch (Exception e) {
            // Exceptions from the sticker calls are printed, not thrown.
            e.printStackTrace();
        }
    }

}
