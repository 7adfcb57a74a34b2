/*
 * Negative-button handler for the delete prompt. It only dismisses the dialog, so the file and the
 * list stay as they are.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public final DeleteImageClickListener deleteClick;

    public DismissDialogClickListener(DeleteImageClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        arg0.dismiss();
    }
}
