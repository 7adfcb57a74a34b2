package com.jalraren.textonphoto.listeners;

import android.widget.Toast;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.drawable.LoadedDrawable;
import com.jalraren.textonphoto.request.RequestListener;
import com.jalraren.textonphoto.target.Target;

public class NameArtLoadListener
    implements RequestListener<String, LoadedDrawable>
{

    public final ActivityNameArt activity;

    public NameArtLoadListener(ActivityNameArt activity)
    {
        this.activity = activity;
    }

    /**
     * Any failure is reported as a slow connection, whatever the exception was. 0 is
     * Toast.LENGTH_SHORT.
     */
    @Override
    public boolean onException(Exception exception, String model, Target<LoadedDrawable> target, boolean isFirstResource)
    {
        activity.lotti.setVisibility(8);
        Toast.makeText(activity, "Internet Connection is too slow.", 0).show();
        return false;
    }

    @Override
    public boolean onResourceReady(LoadedDrawable drawable, String model, Target<LoadedDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        // The stored uri is applied only after a successful load, and before the loading animation
        // is hidden.
        activity.setImageUri(activity.imageUri);
        activity.lotti.setVisibility(8);
        return false;
    }
}
