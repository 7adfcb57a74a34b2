/*
 * Click handler for an item of SmokeEffectAdapter that opens ActivityNameArt with the item's index
 * under "position". When the activity's interstitial ad is loaded, the ad is shown first.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.view.View;

import com.jalraren.textonphoto.ActivityLifofSmokeEffect;
import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtAdClickListener implements View.OnClickListener {
    public final ActivityLifofSmokeEffect.SmokeEffectAdapter holder;
    public final int index;

    public NameArtAdClickListener(ActivityLifofSmokeEffect.SmokeEffectAdapter holder, int position) {
        this.holder = holder;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        // Without a loaded ad, the screen opens at once. Otherwise the ad is shown, and
        // NameArtAdClosedListener opens the same screen with the same extra once the ad closes.
        if (holder.activity.interstitialAd == null || !holder.activity.interstitialAd.isLoaded()) {
            Intent nameArtIntent = new Intent(holder.activity, ActivityNameArt.class);
            nameArtIntent.putExtra("position", index);
            holder.activity.startActivity(nameArtIntent);
        } else {
            holder.activity.interstitialAd.show();
            holder.activity.interstitialAd.setAdListener(new NameArtAdClosedListener(this));
        }
    }
}
