/*
 * Dialog button handler that only cancels the dialog and leaves the name-art activity running.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityNameArt;

/**
 * Listener that cancels the dialog on button click.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {

    public final ActivityNameArt activity;

    public CancelDialogListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Cancel, unlike dismiss, also fires any cancel listener set on the dialog.
        dialogInterface.cancel();
    }
}
