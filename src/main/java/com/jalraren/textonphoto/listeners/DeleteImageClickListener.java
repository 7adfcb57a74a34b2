/*
 * Asks before deleting one image from the file list. A tap opens an alert whose yes button runs
 * DeleteImageConfirmListener and whose no button runs DismissDialogClickListener; both get this
 * listener so they can reach the adapter and position.
 */
package com.jalraren.textonphoto.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.jalraren.textonphoto.MyFileActivity;
import com.jalraren.textonphoto.R;

public class DeleteImageClickListener implements View.OnClickListener {
    /**
     * Index into the activity's fileItems, fixed when the row is bound and read later by the
     * confirm step.
     */
    public final int position;
    public final MyFileActivity.FileAdapter adapter;

    public DeleteImageClickListener(MyFileActivity.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view2) {

        AlertDialog.Builder  builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("Alert!!")
                .setMessage("Are you sure to delete image ?")
                .setPositiveButton("yes", new DeleteImageConfirmListener(this))
                .setNegativeButton("No", new DismissDialogClickListener(this))
                .setIcon(R.drawable.ic_delete)
                .show();

    }
}
