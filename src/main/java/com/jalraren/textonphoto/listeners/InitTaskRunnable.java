package com.jalraren.textonphoto.listeners;

import android.content.Context;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.bumptech.glide.Glide;

public class InitTaskRunnable
    implements Runnable
{

    public final ActivityHomescreen activity;

    public InitTaskRunnable(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    /**
     * Clears Glide's disk cache, which Glide allows only off the main thread.
     */
    @Override
    public void run()
    {
        Glide.get((Context) activity).clearDiskCache();
    }
}
