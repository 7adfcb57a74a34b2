package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.ActivityLifofSmokeEffect;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.helper.AdHelper;

public class EffectLoadListener implements AdConfig.LoadCallback {
    public final ActivityLifofSmokeEffect activity;

    public EffectLoadListener(ActivityLifofSmokeEffect activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(boolean isDataLoaded) {
        // Loading is hidden in both cases; backgrounds load only when the callback reports false.
        AdHelper.getInstance().hideLoading();
        if (!isDataLoaded) {
            activity.loadBackgrounds();
        }
    }
}
