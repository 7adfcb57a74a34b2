/*
 * Swaps two views when an animation ends: one view is taken out of layout and the other slides in
 * with a short downward animation.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.R;

public class AnimationEndShowListener implements Animation.AnimationListener {

    public final View hideView;
    public final View showView;
    public final ActivityImageEditor editor;
    public AnimationEndShowListener(ActivityImageEditor editor, View hideView, View showView) {
        this.editor = editor;
        this.hideView = hideView;
        this.showView = showView;
    }

    public void onAnimationStart(Animation arg0) {
    }

    public void onAnimationRepeat(Animation arg0) {
    }

    /**
     * Only this end callback does anything, and the start and repeat callbacks are empty, so the
     * swap happens once the animation is over.
     */
    public void onAnimationEnd(Animation animation) {
        hideView.setVisibility(View.GONE);
        showView.startAnimation(AnimationUtils.loadAnimation(editor, R.anim.slide_down_short));
        showView.setVisibility(View.VISIBLE);
    }

}
