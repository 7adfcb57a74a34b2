package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Generic listener for hiding one view and showing another with animation.
 */
public class ViewSwapAnimationListener implements Animation.AnimationListener {

    /**
     * Views to swap once the animation on outView ends.
     */
    public final ActivityNameArt activity;
    public final View outView;
    public final View inView;

    public ViewSwapAnimationListener(ActivityNameArt activity, View outView, View inView) {
        this.activity = activity;
        this.outView = outView;
        this.inView = inView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing needed here
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // outView goes GONE only after its own animation ends, so its exit stays visible.
        outView.setVisibility(View.GONE);
        // The entry animation is started on inView.
        inView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.slide_in));
        inView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing needed here
    }
}
