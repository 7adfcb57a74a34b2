/*
 * Click handler that finishes ActivityListofImages, closing that screen whenever the view it is
 * bound to is clicked.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityListofImages;

public class ImagesCloseClickListener implements View.OnClickListener {
    public final ActivityListofImages activity;

    public ImagesCloseClickListener(ActivityListofImages activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
