/*
 * Dialog button handler for the file screen that dismisses the dialog without changing the files
 * or the list.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.MyFileActivity;

/**
 * Simple listener that dismisses the dialog on click.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MyFileActivity activity;

    public DismissDialogListener(MyFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
