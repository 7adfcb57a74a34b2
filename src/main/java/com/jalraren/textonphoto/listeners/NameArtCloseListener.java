/*
 * Click handler that closes the name-art activity by finishing it, so the previous activity in the
 * back stack is shown again.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Listener that finishes ActivityNameArt on click.
 */
public class NameArtCloseListener implements View.OnClickListener {

    public final ActivityNameArt activity;

    public NameArtCloseListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
