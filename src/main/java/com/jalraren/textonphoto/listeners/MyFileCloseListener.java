/*
 * Click handler that finishes the file-list activity, so the previous activity in the back stack
 * is shown again.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.MyFileActivity;

/**
 * Finishes MyFileActivity on click.
 */
public class MyFileCloseListener implements View.OnClickListener {

    public final MyFileActivity activity;

    public MyFileCloseListener(MyFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
