/*
 * Click handler that finishes the ActivityLifofSmokeEffect it holds, closing that screen on any
 * click of the view it is bound to.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityLifofSmokeEffect;

public class EffectCloseClickListener implements View.OnClickListener {
    public final ActivityLifofSmokeEffect activity;

    public EffectCloseClickListener(ActivityLifofSmokeEffect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
