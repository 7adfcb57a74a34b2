/*
 * Copies a checkbox's state onto the file item at a fixed position in the activity's fileItems.
 * The selection is kept in the data, not in the reused row view.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.CompoundButton;

import com.jalraren.textonphoto.MyFileActivity;

public class ImageCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    public final MyFileActivity.FileAdapter adapter;
    public final int position;

    public ImageCheckListener(MyFileActivity.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {

        adapter.activity.fileItems.get(position).setChecked(arg1);

    }
}
