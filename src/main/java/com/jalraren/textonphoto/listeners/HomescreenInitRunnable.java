package com.jalraren.textonphoto.listeners;

import android.content.Context;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.jalraren.textonphoto.loader.ImageLoader;

public class HomescreenInitRunnable
    implements Runnable
{

    public final ActivityHomescreen activity;

    public HomescreenInitRunnable(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    /**
     * Calls init on the loader, whereas InitTaskRunnable calls runInitTask on the same singleton.
     */
    @Override
    public void run()
    {
        ImageLoader.getInstance((Context) activity).init();
    }
}
