/*
 * Runnable posted by ImagePickDialogListener on its Handler. It keeps its listener, URI and
 * Handler so each run can reach the activity and post itself again. Absolute means the URI has a
 * scheme.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.dialog.LoadingDialog;

public class UriWaitTask implements Runnable {
    public final ImagePickDialogListener listener;
    public final Handler handler;
    public final Uri uri;

    public UriWaitTask(ImagePickDialogListener listener, Uri url, Handler handler) {
        this.listener = listener;
        this.uri = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Opens the editor once the URI is absolute, otherwise checks again later
        if (uri.isAbsolute()) {
            // The loading dialog is dismissed before the editor starts, and the URI travels as a
            // string under "imageUri".
            LoadingDialog.getInstance().dismiss();
            Intent editorIntent = new Intent(listener.activity, ActivityImageEditor.class);
            editorIntent.putExtra("imageUri", uri.toString());
            listener.activity.startActivity(editorIntent);
            return;
        }
        // Reposts on the same Handler with the same 500 ms delay as the first post.
        handler.postDelayed(this, 500);
    }
}
