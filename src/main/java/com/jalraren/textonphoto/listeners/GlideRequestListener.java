package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.request.RequestListener;
import com.jalraren.textonphoto.target.Target;
import com.jalraren.textonphoto.drawable.Drawable2;

public class GlideRequestListener implements RequestListener<String, Drawable2> {

    public final StickerCallbacks adapter;
    public final StickerCallbacks.StickerHolder holder;

    public GlideRequestListener(StickerCallbacks adapter, StickerCallbacks.StickerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onResourceReady(Drawable2 resource, String model, Target<Drawable2> target, boolean isFromMemoryCache, boolean isFirstResource) {

        // The row's spinner is hidden whether the load succeeds or fails.
        holder.progressBar.setVisibility(View.GONE);

        // Both callbacks only hide the spinner and return false.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<Drawable2> target, boolean isFirstResource) {

        holder.progressBar.setVisibility(View.GONE);

        return false;
    }
}
