/*
 * Carries out a confirmed image deletion: it deletes the file at the stored position, reloads the
 * list and closes the dialog.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

public class DeleteImageConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteImageClickListener deleteClick;

    public DeleteImageConfirmListener(DeleteImageClickListener deleteClick) {
        this.deleteClick = deleteClick;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // If any step throws, the steps after it are skipped, so the dialog stays open; the trace
        // is printed.
        try {
            deleteClick.adapter.activity.fileItems.get(deleteClick.position).getFile().delete();
            deleteClick.adapter.activity.loadFiles();
            arg0.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
