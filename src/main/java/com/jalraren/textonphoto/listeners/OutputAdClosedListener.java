/*
 * Ad listener for Activityblackandwhite that starts ActivityOutput once the interstitial closes
 * and then finishes the current activity. As a result, pressing back on the output screen does not
 * return here.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.Activityblackandwhite;

public class OutputAdClosedListener extends AdListener {
    public final Activityblackandwhite activity;

    public OutputAdClosedListener(Activityblackandwhite activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        activity.startActivity(new Intent(activity, ActivityOutput.class));
        activity.finish();
    }
}
