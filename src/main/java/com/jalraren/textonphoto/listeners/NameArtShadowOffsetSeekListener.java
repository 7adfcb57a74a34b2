/*
 * Seek bar handler for the name art text shadow. It writes shadowDx and shadowDy on the activity
 * and relies on applyColorToSticker to draw them.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtShadowOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityNameArt activity;
    public NameArtShadowOffsetSeekListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Maps the progress to shadow offsets, then reapplies the text color
        if (progress >= 10) {
            // Progress 10, 20 and 30 each put the shadow at offset 0,0.
            if (progress == 10 || progress == 20 || progress == 30) {
                activity.shadowDx = 0;
                activity.shadowDy = 0;
            } else {
                if (progress < 20 && progress > 10) {
                    // Between 10 and 20 the two offsets move in opposite directions: progress 15
                    // gives dx -5 and dy 5.
                    activity.shadowDx = 10 - progress;
                    activity.shadowDy = progress - 10;
                } else if (progress < 30 && progress > 20) {
                    // Between 20 and 30 the signs flip: progress 25 gives dx 5 and dy -5.
                    activity.shadowDx = progress - 20;
                    activity.shadowDy = 20 - progress;
                } else {
                    // Above 30 both offsets grow: progress 35 gives 5,5.
                    activity.shadowDx = progress - 30;
                    activity.shadowDy = progress - 30;
                }
            }
        } else {
            // Below 10 both offsets are negative: progress 4 gives -6,-6.
            activity.shadowDx = progress - 10;
            activity.shadowDy = progress - 10;
        }

        activity.applyColorToSticker(activity.textColor);
    }
}
