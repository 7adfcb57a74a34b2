/*
 * Click handler that finishes the Activitypipimage it was built with, closing that screen on any
 * click of its bound view.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.Activitypipimage;

public class PipImageCloseClickListener implements View.OnClickListener {
    public final Activitypipimage activity;

    public PipImageCloseClickListener(Activitypipimage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
