/*
 * An empty MediaScannerConnection callback: when the scan of a saved picture finishes, nothing
 * happens, and path, uri and activity are not read.
 */
package com.jalraren.textonphoto.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jalraren.textonphoto.ActivityOutput;

/**
 * Scan-completion callback for a saved picture; nothing waits for it.
 */
public class ScanCompleteListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ActivityOutput activity;

    public ScanCompleteListener(ActivityOutput activity) {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
