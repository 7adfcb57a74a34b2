package com.jalraren.textonphoto.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * "SETTINGS" in the permission dialog: opens this app's settings page, where a permanently denied
 * permission can still be granted.
 */
public class SettingsButtonListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public SettingsButtonListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
