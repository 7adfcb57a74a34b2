/*
 * Turns seek bar progress into an inverted alpha for the activity's color: higher progress means
 * more transparent.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;

    public NameArtOpacitySeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            activity.applyColorAlpha(0);
        } else if (progress == 0) {
            activity.applyColorAlpha(255);
        } else {

            // For example, progress 40 gives 255 - (int)(255 * 0.4) = 255 - 102 = 153. The two
            // ends are set directly as 0 and 255.
            activity.applyColorAlpha(255 - (int) (255 * ((float) progress / (float) 100)));

        }
    }
}
