/*
 * Hides a sticker grid cell's progress spinner when Glide finishes loading that cell's image,
 * whether the load succeeds or fails.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public class GlideRequestListener implements RequestListener<String, GlideDrawable> {

    public final StickerGridAdapter adapter;
    public final StickerGridAdapter.StickerHolder holder;

    public GlideRequestListener(StickerGridAdapter adapter, StickerGridAdapter.StickerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

        holder.progressBar.setVisibility(View.GONE);

        // Returning false lets Glide go on and set the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

        holder.progressBar.setVisibility(View.GONE);

        // Returning false leaves the failure to Glide's usual handling, such as any error
        // placeholder on the request.
        return false;
    }
}
