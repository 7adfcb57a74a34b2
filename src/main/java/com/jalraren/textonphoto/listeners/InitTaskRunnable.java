package com.jalraren.textonphoto.listeners;

import android.content.Context;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.jalraren.textonphoto.loader.ImageLoader;

public class InitTaskRunnable
    implements Runnable
{

    public final ActivityHomescreen activity;

    public InitTaskRunnable(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    /**
     * Uses the activity as the context for the ImageLoader singleton and runs its init task.
     */
    @Override
    public void run()
    {
        ImageLoader.getInstance((Context) activity).runInitTask();
    }
}
