/*
 * Sets the alpha of the blurred background image from the seek bar.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtBlurSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;
    public int lastProgress = 100;

    public NameArtBlurSeekListener(ActivityNameArt activity) {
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
        // Progress is multiplied by 25, so 4 gives 100 and 10 gives 250.
        activity.imgBgblur.setAlpha(progress*25);
    }
}
