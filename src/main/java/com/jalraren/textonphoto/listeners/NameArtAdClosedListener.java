/*
 * Ad listener that opens ActivityNameArt when the interstitial is closed. It passes the index held
 * by the NameArtAdClickListener that installed it, under the same "position" key.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtAdClosedListener extends AdListener {
    public final NameArtAdClickListener parent;

    public NameArtAdClosedListener(NameArtAdClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        Intent intent = new Intent(parent.holder.activity, ActivityNameArt.class);
        intent.putExtra("position", parent.index);
        parent.holder.activity.startActivity(intent);
    }
}
