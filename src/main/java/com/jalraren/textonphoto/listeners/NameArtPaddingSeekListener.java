/*
 * Uses the seek bar progress as equal padding on all four sides of the text view.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtPaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;
    public NameArtPaddingSeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // setPadding takes pixels, so progress 12 adds 12 px on each side.
        activity.tvText.setPadding(progress, progress, progress, progress);
    }
}
