/*
 * Takes a view out of layout once its animation finishes.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.jalraren.textonphoto.ActivityImageEditor;

public class EditorHideViewAnimationListener implements Animation.AnimationListener {

    public final View hideView;
    public final ActivityImageEditor editor;

    public EditorHideViewAnimationListener(ActivityImageEditor editor, View hideView) {
        this.editor = editor;
        this.hideView = hideView;
    }

    public void onAnimationStart(Animation arg0) {
    }

    public void onAnimationRepeat(Animation arg0) {
    }

    /**
     * GONE is set only at the end so the hide animation can play while the view is still visible.
     * Setting it earlier would cut the animation off.
     */
    public void onAnimationEnd(Animation animation) {
        hideView.setVisibility(View.GONE);
    }

}
