package com.jalraren.textonphoto.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.transition.Transition;
import com.jalraren.textonphoto.target.BitmapTarget;
import com.jalraren.textonphoto.helper.AdHelper;
import com.jalraren.textonphoto.sticker.DrawableSticker;

public class StickerBitmapLoadTarget extends BitmapTarget<Bitmap> {
    public final ActivityImageEditor activity;

    public StickerBitmapLoadTarget(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // Adds the loaded bitmap as a new drawable sticker, then hides the shared loader from
        // AdHelper.
        activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(bitmap)));
    AdHelper.getInstance().dismissLoader();
    }
}
