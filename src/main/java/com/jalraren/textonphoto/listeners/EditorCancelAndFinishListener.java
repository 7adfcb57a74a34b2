/*
 * Dialog button handler that first cancels the dialog and then finishes the image editor, which
 * closes the editor screen.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityImageEditor;

public class EditorCancelAndFinishListener implements android.content.DialogInterface.OnClickListener {
    public final ActivityImageEditor activity;

    public EditorCancelAndFinishListener(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        activity.finish();
    }
}
