/*
 * Click handler that finishes the ActivityLifofCategory it was built with, closing that screen
 * whichever view was clicked.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityLifofCategory;

public class CloseClickListener implements View.OnClickListener {
    public final ActivityLifofCategory activity;

    public CloseClickListener(ActivityLifofCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
