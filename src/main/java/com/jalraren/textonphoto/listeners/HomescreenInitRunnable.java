package com.jalraren.textonphoto.listeners;

import android.content.Context;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.bumptech.glide.Glide;

public class HomescreenInitRunnable
    implements Runnable
{

    public final ActivityHomescreen activity;

    public HomescreenInitRunnable(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    /**
     * Clears Glide's memory cache, which Glide allows only on the main thread; InitTaskRunnable
     * clears its disk cache.
     */
    @Override
    public void run()
    {
        Glide.get((Context) activity).clearMemory();
    }
}
