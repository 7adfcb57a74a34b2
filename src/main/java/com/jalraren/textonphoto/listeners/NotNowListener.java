/*
 * Only dismisses the permission dialog. Unlike GivePermissionListener, it makes no new permission
 * request.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityOutput;

/**
 * "Not now": closes the permission dialog.
 */
public class NotNowListener implements DialogInterface.OnClickListener {
    public final ActivityOutput activity;

    public NotNowListener(ActivityOutput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismiss, not cancel, so an OnCancelListener set on the dialog is not called.
        dialog.dismiss();
    }
}
