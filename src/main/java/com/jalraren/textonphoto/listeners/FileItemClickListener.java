/*
 * Click handler for one row of the saved-files list. Outside selection mode it hands the row's
 * file to the output screen through the AdConfig singleton's pendingFile field. If the
 * interstitial is ready it shows the ad first, and FileItemAdClosedListener does the same hand-off
 * when the ad closes. In selection mode the click does nothing here.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.MyFileActivity;
import com.jalraren.textonphoto.ads.AdConfig;

/**
 * Listener for individual file item click in MyFileActivity.
 * Outside selection mode, shows the interstitial ad if it is loaded,
 * otherwise opens ActivityOutput directly.
 */
public class FileItemClickListener implements View.OnClickListener {

    public final MyFileActivity.FileAdapter adapter;
    public final int position;

    public FileItemClickListener(MyFileActivity.FileAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MyFileActivity activity = adapter.activity;
        if (!activity.selectionMode) {
            InterstitialAd interstitialAd = activity.interstitialAd;
            // A missing or still-loading ad goes straight to the output screen rather than waiting
            // for the ad.
            if (interstitialAd == null || !interstitialAd.isLoaded()) {
                AdConfig.getInstance().pendingFile = activity.fileItems.get(position).getFile();
                activity.startActivity(new Intent(activity, ActivityOutput.class));
                return;
            }
            interstitialAd.show();
            interstitialAd.setAdListener(new FileItemAdClosedListener(this));
        }
    }
}
