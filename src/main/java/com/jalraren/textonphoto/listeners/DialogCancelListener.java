/*
 * Dialog button handler that cancels the dialog it is attached to, whichever button index it
 * receives. It keeps a reference to the Activitypipimage it was built for.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.Activitypipimage;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Activitypipimage activity;

    public DialogCancelListener(Activitypipimage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
