/*
 * View click handler that finishes the image editor, which returns to the screen below it on the
 * back stack.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityImageEditor;

public class EditorFinishClickListener implements android.view.View.OnClickListener {
    public final ActivityImageEditor activity;

    public EditorFinishClickListener(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
