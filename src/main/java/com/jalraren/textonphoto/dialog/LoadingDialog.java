/*
 * Holds at most one ProgressDialog. show dismisses any earlier dialog before it makes a new one.
 * dismiss may be called at any time, even when nothing is shown.
 */
package com.jalraren.textonphoto.dialog;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The one loading indicator, shown over the current screen while content loads.
 */
public class LoadingDialog {
    private static final LoadingDialog INSTANCE = new LoadingDialog();

    private ProgressDialog dialog;

    public static LoadingDialog getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity) {
        dismiss();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // Back cannot close the dialog, so it stays until dismiss is called.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show starts fresh.
        dialog = null;
    }
}
