/*
 * When the interstitial ad this is attached to closes, opens the sticker category screen from the
 * name-art activity and waits for its result.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.ActivityStickerCategory;

/**
 * Listener that starts ActivityStickerCategory for a result when the ad is closed.
 */
public class ArtAdClosedListener extends AdListener {

    public final ActivityNameArt activity;

    public ArtAdClosedListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Request code 99 is what the activity's onActivityResult must check to recognise the
        // result from this launch.
        activity.startActivityForResult(
                new Intent(activity, ActivityStickerCategory.class), 99);
    }
}
