package com.jalraren.textonphoto;

import android.app.Application;

import com.jalraren.textonphoto.ads.AdConfig;

/** Points AdConfig at the content server named by R.string.content_server_url. */
public class TextOnPhotoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig.getInstance().serverUrl = getString(R.string.content_server_url);
    }
}
