/*
 * Glide request listener for one image-list row that hides that row's progress bar when the load
 * ends, whether it succeeded or failed. Both callbacks return false, so Glide still goes on to set
 * the drawable or the error placeholder on the target itself.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import com.jalraren.textonphoto.ActivityListofImages;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener
    implements RequestListener<String, GlideDrawable>
{

    public final ActivityListofImages.ImageUrlAdapter adapter;
    public final ActivityListofImages.ImageUrlAdapter.ImageUrlViewHolder holder;

    public ImageLoadListener(ActivityListofImages.ImageUrlAdapter adapter, ActivityListofImages.ImageUrlAdapter.ImageUrlViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onException(Exception exception, String model, Target<GlideDrawable> target, boolean isFirstResource)
    {
        // GONE, so the bar also stops taking layout space.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onResourceReady(GlideDrawable drawable, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
    {
        // The bar is hidden on success just as on failure, so it does not stay over a loaded
        // image.
        holder.progressBar.setVisibility(View.GONE);
        return false;
    }
}
