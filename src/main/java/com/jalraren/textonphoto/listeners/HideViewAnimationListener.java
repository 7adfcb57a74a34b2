package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Generic listener for hiding a view when an animation ends.
 */
public class HideViewAnimationListener implements Animation.AnimationListener {

    public final ActivityNameArt activity;
    public final View view;

    public HideViewAnimationListener(ActivityNameArt activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Nothing needed here
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view stays visible while it animates and goes GONE only at the end.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Nothing needed here
    }
}
