/*
 * Glide listener for thumbnail rows on the name art screen. The row's progress bar is hidden in
 * both cases, and a failed load also shows a toast about a slow connection.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;
import android.widget.Toast;

import com.jalraren.textonphoto.ActivityNameArt;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public class NameArtLoadErrorListener implements RequestListener<String, GlideDrawable> {
    public final ActivityNameArt.ThumbnailAdapter owner;
    public final ActivityNameArt.ThumbnailAdapter.ThumbnailHolder holder;

    public NameArtLoadErrorListener(ActivityNameArt.ThumbnailAdapter owner, ActivityNameArt.ThumbnailAdapter.ThumbnailHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide set the drawable into the target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

        holder.progressBar.setVisibility(View.GONE);
        Toast.makeText(owner.activity, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
        // Returning false lets Glide apply its own error handling after the toast is shown.
        return false;
    }
}
