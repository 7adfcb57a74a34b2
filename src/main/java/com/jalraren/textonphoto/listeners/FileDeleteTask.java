/*
 * Runnable that deletes the file at Activityblackandwhite's savedImagePath and asks the media
 * scanner to rescan that path, after which MediaScanListener shows a toast. If no file exists,
 * nothing happens and no toast appears.
 */
package com.jalraren.textonphoto.listeners;

import android.media.MediaScannerConnection;

import com.jalraren.textonphoto.Activityblackandwhite;

import java.io.File;

public class FileDeleteTask implements Runnable {
    public final Activityblackandwhite activity;

    public FileDeleteTask(Activityblackandwhite activityblackandwhite) {
        this.activity = activityblackandwhite;
    }

    @Override
    public void run() {
        File file = new File(activity.savedImagePath);
        if (file.exists()) {
            file.delete();
            // The scan is requested whatever delete returns.
            MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null, new MediaScanListener(this));
        }
    }
}
