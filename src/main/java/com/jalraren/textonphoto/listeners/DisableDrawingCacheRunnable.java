/*
 * Turns off the drawing cache of the activity's tvText view when run; it touches a view, so it
 * must run on the UI thread.
 */
package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Runnable that disables drawing cache on tvText view.
 */
public class DisableDrawingCacheRunnable implements Runnable {

    public final ActivityNameArt activity;

    public DisableDrawingCacheRunnable(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.tvText.setDrawingCacheEnabled(false);
    }
}
