/*
 * Dialog button handler that cancels the dialog, shows the loading dialog and hands the current
 * pipFragment's image URI to UriWaitTask. That task checks the URI every 500 ms until it can open
 * the editor.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;

import com.jalraren.textonphoto.Activitypipimage;
import com.jalraren.textonphoto.dialog.LoadingDialog;

public class ImagePickDialogListener implements DialogInterface.OnClickListener {
    public final Activitypipimage activity;

    public ImagePickDialogListener(Activitypipimage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        LoadingDialog.getInstance().show(activity);
        Uri url = activity.pipFragment.getImageUri();
        // The Handler is created on the thread running onClick, so every repeat of UriWaitTask
        // runs on that thread's looper.
        Handler h = new Handler();
        h.postDelayed(new UriWaitTask(this, url, h), 500);
    }
}
