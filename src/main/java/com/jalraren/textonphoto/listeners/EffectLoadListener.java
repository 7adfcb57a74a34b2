/*
 * Load callback for ActivityLifofSmokeEffect. The shared loading dialog is dismissed whether or
 * not the load failed, and the backgrounds are loaded only when it succeeded.
 */
package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.ActivityLifofSmokeEffect;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.dialog.LoadingDialog;

public class EffectLoadListener implements AdConfig.LoadCallback {
    public final ActivityLifofSmokeEffect activity;

    public EffectLoadListener(ActivityLifofSmokeEffect activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(boolean failed) {
        LoadingDialog.getInstance().dismiss();
        if (!failed) {
            activity.loadBackgrounds();
        }
    }
}
