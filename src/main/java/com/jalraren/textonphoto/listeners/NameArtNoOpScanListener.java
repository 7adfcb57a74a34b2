/*
 * Media scan completion callback that ignores the result. It fills the listener slot of
 * MediaScannerConnection when nothing has to happen after the scan.
 */
package com.jalraren.textonphoto.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtNoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ActivityNameArt.StickerDownloadTask owner;
    public NameArtNoOpScanListener(ActivityNameArt.StickerDownloadTask owner) {
        this.owner = owner;
    }

    public void onScanCompleted(String path, Uri uri) {
    }
}
