package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ads.AdConfig;

/**
 * Ad listener used when clicking on a file item in MyFileActivity.
 * After ad closes, opens ActivityOutput with the clicked file's path.
 */
public class FileItemAdClosedListener extends AdListener {

    /**
     * Gives the adapter and the item position captured at click time.
     */
    public final FileItemClickListener holder;

    public FileItemAdClosedListener(FileItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // The path is read when the ad closes, so that position must still be within fileItems.
        AdConfig.getInstance().pendingFile = holder.adapter.activity.fileItems.get(holder.position).getFile();
        holder.adapter.activity.startActivity(new Intent(holder.adapter.activity, ActivityOutput.class));
    }
}
