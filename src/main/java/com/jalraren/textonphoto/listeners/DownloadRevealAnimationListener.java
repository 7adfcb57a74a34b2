/*
 * Animation callback for the name-art screen that makes the imgdown view visible once the
 * animation it is attached to finishes.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Listener that shows the download button when the animation ends.
 */
public class DownloadRevealAnimationListener implements Animation.AnimationListener {

    public final ActivityNameArt activity;

    public DownloadRevealAnimationListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end callback acts, so a repeating animation reveals the view after its last
        // cycle, and one that never ends never reveals it.
        activity.imgdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
