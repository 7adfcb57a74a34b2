/*
 * Dexter callback for the main activity's permission request. It always lets the system prompt
 * continue rather than showing a rationale. When any permission is permanently denied, it shows a
 * dialog whose SETTINGS button is handled by SettingsButtonListener.
 */
package com.jalraren.textonphoto.listeners;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jalraren.textonphoto.MainActivity;
import android.app.AlertDialog;

import java.util.List;

public class MainPermissionListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public MainPermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
        // Continuing the token shows the system prompt again; a request whose token is neither
        // continued nor cancelled stays pending.
        permissionToken.continuePermissionRequest();
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        multiplePermissionsReport.areAllPermissionsGranted();
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Change Permissions in Settings");
            // Because the dialog is not cancellable, back and outside taps cannot close it, so the
            // SETTINGS button is the only way out.
            builder.setMessage("\nClick SETTINGS to Manually Set\nPermissions to use this app")
                    .setCancelable(false).setPositiveButton("SETTINGS", new SettingsButtonListener(activity));
            builder.create().show();
        }
    }
}
