/*
 * After the interstitial closes, starts the sticker category screen from the image editor for a
 * result, which comes back to the editor under request code 99.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.ActivityStickerCategory;

public class EditorAdClosedStickerListener extends com.google.android.gms.ads.AdListener {
    public final ActivityImageEditor activity;


    public EditorAdClosedStickerListener(ActivityImageEditor activityImageEditor) {
        this.activity = activityImageEditor;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.startActivityForResult(new Intent(activity, ActivityStickerCategory.class), 99);
    }
}
