/*
 * Dialog button handler that cancels the dialog and then closes the name-art activity behind it.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Listener that cancels the dialog and finishes the activity.
 */
public class CancelAndFinishListener implements DialogInterface.OnClickListener {

    public final ActivityNameArt activity;

    public CancelAndFinishListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancel runs first so the dialog is gone before the activity finishes.
        dialogInterface.cancel();
        activity.finish();
    }
}
