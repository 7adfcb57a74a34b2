/*
 * Glide request listener for the name-art screen that hides the activity's loading animation when
 * the load ends. On success it passes the activity's stored imgUri to setImageUri; on failure it
 * shows a toast. Both callbacks return false, so Glide still applies the result itself.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.Toast;
import android.view.View;

import com.jalraren.textonphoto.ActivityNameArt;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class NameArtLoadListener
    implements RequestListener<String, GlideDrawable>
{

    public final ActivityNameArt activity;

    public NameArtLoadListener(ActivityNameArt activity)
    {
        this.activity = activity;
    }

    /**
     * Any failure is reported as a slow connection, whatever the exception was.
     */
    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource)
    {
        activity.lotti.setVisibility(View.GONE);
        Toast.makeText(activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable drawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        // The Uri comes from the activity's field, not from the loaded drawable or the model.
        activity.setImageUri(activity.imgUri);
        activity.lotti.setVisibility(View.GONE);
        return false;
    }
}
