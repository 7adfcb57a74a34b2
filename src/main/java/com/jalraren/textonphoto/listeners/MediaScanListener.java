package com.jalraren.textonphoto.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.Toast;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FileDeleteTask task;

    public MediaScanListener(FileDeleteTask fileDeleteTask) {
        this.task = fileDeleteTask;
    }

    @Override
    public void onScanCompleted(String string, Uri uri) {
        // Fires once the scan ends, whatever path and uri it reports, on the scanner's thread: the
        // toast goes to the UI thread.
        task.activity.runOnUiThread(() -> Toast.makeText(task.activity, "deleted", Toast.LENGTH_SHORT).show());
    }
}
