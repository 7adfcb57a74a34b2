/*
 * Dialog button handler that only cancels its dialog. The image editor and its content are not
 * changed.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityImageEditor;

public class EditorDialogCancelListener implements android.content.DialogInterface.OnClickListener {
    public final ActivityImageEditor activity;

    public EditorDialogCancelListener(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
