/*
 * Branches on adapter.type for the tapped position. Type 1 adds a DrawableSticker to the sticker
 * view and returns through onBackPressed. Type 2 loads a url into imgBg. Every other type turns a
 * drawable resource into a BitmapShader on tvText's paint.
 */
package com.jalraren.textonphoto.listeners;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.DrawableSticker;

/**
 * A tap on a name-art thumbnail: type 1 adds that sticker, type 2 sets that background, type 3
 * fills the text with that pattern.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final ActivityNameArt.ThumbnailAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ActivityNameArt.ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ActivityNameArt activity = adapter.activity;
        if (adapter.type == 1) {
            activity.stickerView.addSticker(new DrawableSticker(adapter.sticker[position]));
            activity.onBackPressed();
        } else if (adapter.type == 2) {
            // DiskCacheStrategy.SOURCE caches the downloaded original data on disk.
            Glide.with(activity).load(adapter.urls.get(position)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(activity.imgBg);
        } else {
            // MIRROR reflects the bitmap at each edge when tiling, so the pattern has no hard
            // seams. The shader is also stored in activity.textureShader.
            activity.textureShader = new BitmapShader(BitmapFactory.decodeResource(activity.getResources(), adapter.resid[position]),
                    Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            // Changing the paint's shader does not redraw the view by itself, so the next line
            // invalidates tvText.
            activity.tvText.getPaint().setShader(activity.textureShader);
            activity.tvText.invalidate();
        }
    }
}
