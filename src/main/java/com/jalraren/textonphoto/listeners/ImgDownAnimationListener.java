/*
 * Makes the editor's imgdown view visible when an animation ends, so it appears only after the
 * animation has finished. The start and repeat callbacks do nothing.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.jalraren.textonphoto.ActivityImageEditor;

public class ImgDownAnimationListener implements Animation.AnimationListener {
    public final ActivityImageEditor activity;

    public ImgDownAnimationListener(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.imgdown.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
