package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.MyFileActivity;

/**
 * Listener that deletes all selected files from the file list.
 */
public class DeleteSelectedFilesListener implements DialogInterface.OnClickListener {

    public final MyFileActivity activity;

    public DeleteSelectedFilesListener(MyFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog closes first; deletion then runs on the UI thread.
        dialogInterface.dismiss();
        for (int i2 = 0; i2 < activity.fileItems.size(); i2++) {
            if (activity.fileItems.get(i2).selected) {
                // A failed delete is not reported and does not stop the loop.
                activity.fileItems.get(i2).getFile().delete();
            }
        }
        // The list is cleared before loadFiles, and back is pressed only after the reload.
        activity.fileItems.clear();
        activity.loadFiles();
        activity.onBackPressed();
    }
}
