/*
 * A long press puts the file list into selection mode. Every item is unchecked, the mode flag is
 * set, the list is refreshed and the delete button is shown.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.MyFileActivity;

public class MyFileSelectionModeLongClickListener implements View.OnLongClickListener {
    public final MyFileActivity.FileAdapter adapter;

    public MyFileSelectionModeLongClickListener(MyFileActivity.FileAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {

        for (int i = 0; i < adapter.activity.fileItems.size(); ) {
            try {
                adapter.activity.fileItems.get(i).setChecked(false);
                // The index moves on only after setChecked returns normally.
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.activity.selectionMode = true;
        adapter.activity.adapter.refresh();

        adapter.activity.imgdelete.setVisibility(View.VISIBLE);

        // Returning false reports the long press as not consumed.
        return false;
    }
}
