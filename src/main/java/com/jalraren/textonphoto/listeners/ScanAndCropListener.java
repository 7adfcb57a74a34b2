/*
 * When the media scanner finishes a file, opens the UCrop screen on the scanned Uri and writes the
 * crop result to destination.jpg in the activity's cache directory. Because the name is fixed,
 * every crop writes to that same file.
 */
package com.jalraren.textonphoto.listeners;

import android.net.Uri;

import com.jalraren.textonphoto.ActivityListofImages;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class ScanAndCropListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener
{

    public final ActivityListofImages.ImageDownloadTask task;

    public ScanAndCropListener(ActivityListofImages.ImageDownloadTask task)
    {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String s, Uri uri)
    {
        UCrop.of(uri, Uri.fromFile(new File(task.outerActivity.getCacheDir(), "destination.jpg"))).start(task.outerActivity);
    }
}
