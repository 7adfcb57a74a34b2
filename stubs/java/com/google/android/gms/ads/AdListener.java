package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's AdListener (Google Mobile Ads is not served here): the one
 * callback the app overrides.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
