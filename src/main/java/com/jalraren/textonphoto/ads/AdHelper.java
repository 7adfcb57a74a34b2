package com.jalraren.textonphoto.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads a screen's banner into its container and hands out its interstitial, both from the ad
 * service (here its stand-in in stubs/).
 */
public final class AdHelper {
    private AdHelper() {
    }

    public static void loadBanner(Activity activity, LinearLayout container) {
        TextView banner = new TextView(activity);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setTextColor(Color.BLACK);
        container.removeAllViews();
        container.addView(banner, new LinearLayout.LayoutParams(-1, (int) (50 * activity.getResources().getDisplayMetrics().density)));
    }

    public static InterstitialAd loadInterstitial(Activity activity) {
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd();
        return interstitialAd;
    }
}
