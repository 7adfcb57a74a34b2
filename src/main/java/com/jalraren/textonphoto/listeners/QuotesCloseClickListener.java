/*
 * Click handler that finishes the ActivityLifofquotes it was built with, closing that screen on
 * any click of its bound view.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityLifofquotes;

public class QuotesCloseClickListener implements View.OnClickListener {
    public final ActivityLifofquotes activity;

    public QuotesCloseClickListener(ActivityLifofquotes activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
