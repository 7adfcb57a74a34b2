/*
 * Handles the result of a multi-permission request for the home screen. A rationale request just
 * continues the request and shows nothing. After the check, only a permanently denied permission
 * leads to any action: a dialog that can't be cancelled, whose SETTINGS button is handled by
 * SettingsButtonListener.
 */
package com.jalraren.textonphoto.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalraren.textonphoto.ActivityHomescreen;
import android.app.AlertDialog;

import java.util.List;

public class PermissionsListener
    implements MultiplePermissionsListener
{

    public final ActivityHomescreen activity;

    public PermissionsListener(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token)
    {
        token.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport report)
    {
        report.areAllPermissionsGranted();
        if(report.isAnyPermissionPermanentlyDenied())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Change Permissions in Settings");
            // setCancelable(false) leaves the SETTINGS button as the only way to close the dialog.
            builder.setMessage("\nClick SETTINGS to Manually Set\nPermissions to use this app").setCancelable(false).setPositiveButton("SETTINGS", new SettingsButtonListener(activity));
            builder.create().show();
        }
    }
}
