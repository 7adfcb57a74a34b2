/*
 * Glide target that turns a bitmap loaded for the image editor into a sticker on the editor's
 * sticker view. Only the success callback is overridden, so a failed load does not dismiss the
 * loading dialog here.
 */
package com.jalraren.textonphoto.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.sticker.DrawableSticker;

public class StickerBitmapLoadTarget extends SimpleTarget<Bitmap> {
    public final ActivityImageEditor activity;

    public StickerBitmapLoadTarget(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> transition) {
        // Adds the loaded bitmap as a new drawable sticker, then hides the shared loader from
        // LoadingDialog.
        activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(bitmap)));
        LoadingDialog.getInstance().dismiss();
    }
}
