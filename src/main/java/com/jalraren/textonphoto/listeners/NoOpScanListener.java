/*
 * Media scan completion callback that does nothing, so a scan can be requested with no follow-up;
 * the stored activity is not used.
 */
package com.jalraren.textonphoto.listeners;

import android.net.Uri;

import com.jalraren.textonphoto.ActivityListofImages;

public class NoOpScanListener
    implements android.media.MediaScannerConnection.OnScanCompletedListener
{

    public final ActivityListofImages activity;

    public NoOpScanListener(ActivityListofImages activity)
    {
        this.activity = activity;
    }

    @Override
    public void onScanCompleted(String s, Uri uri)
    {
    }
}
