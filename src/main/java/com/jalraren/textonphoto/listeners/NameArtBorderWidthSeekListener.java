/*
 * Sets the outline of the selected text sticker from the seek bar, using the activity's current
 * text color. With nothing selected, the user is asked to select an object.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.TextSticker;

public class NameArtBorderWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;
    public NameArtBorderWidthSeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar arg0) {

    }

    public void onStartTrackingTouch(SeekBar arg0) {

    }

    public void onProgressChanged(SeekBar arg0, int progress, boolean fromUser) {

        try {
            if (activity.stickerView.getCurrentSticker() != null) {
                // A border is for text: other stickers are left as they are.
                if (!(activity.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                // Float division keeps tenths: progress 25 gives a width of 2.5. The width is also
                // stored on the activity.
                activity.border_width = ((float) progress) / 10;
                TextSticker sticker = (TextSticker) activity.stickerView.getCurrentSticker();
                sticker.setBorderColor(activity.textColor);
                sticker.setBorderWidth(activity.border_width);
                // resizeText runs after the border is set and before invalidate, so the redraw
                // uses the sticker's new size.
                sticker.resizeText();
                activity.stickerView.invalidate();
            } else {
                activity.showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
