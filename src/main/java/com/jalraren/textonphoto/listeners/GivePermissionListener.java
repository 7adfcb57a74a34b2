/*
 * Dismisses the dialog, then calls activity.requestStoragePermission so the storage permission is
 * asked for again.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityOutput;

/**
 * "Give Permission": asks for the storage permission again.
 */
public class GivePermissionListener implements DialogInterface.OnClickListener {
    public final ActivityOutput activity;

    public GivePermissionListener(ActivityOutput activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first clears the dialog before the request starts.
        dialog.dismiss();
        activity.requestStoragePermission();
    }
}
