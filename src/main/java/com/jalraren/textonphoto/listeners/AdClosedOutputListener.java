/*
 * Opens the output screen once the save flow's interstitial ad is closed, and finishes the editor
 * that the stored save listener holds.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityOutput;

public class AdClosedOutputListener extends AdListener {
    public final ImageEditorSaveClickListener saveClick;

    public AdClosedOutputListener(ImageEditorSaveClickListener saveClick) {
        this.saveClick = saveClick;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();

        saveClick.activity.startActivity(new Intent(saveClick.activity, ActivityOutput.class));
        // Finishing after the start takes the editor off the back stack, so Back does not return
        // to it.
        saveClick.activity.finish();
    }
}
