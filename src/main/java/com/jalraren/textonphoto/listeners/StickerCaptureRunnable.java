/*
 * Turns imgaddl's current appearance into a movable sticker by copying its drawing cache into the
 * sticker view, then hides imgaddl and the lotti view.
 */
package com.jalraren.textonphoto.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.DrawableSticker;

/**
 * Runnable that captures imgaddl's drawing cache as a bitmap and adds it as a sticker.
 */
public class StickerCaptureRunnable implements Runnable {

    public final ActivityNameArt activity;

    public StickerCaptureRunnable(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The cache is built first so that a bitmap exists when getDrawingCache reads it.
        activity.imgaddl.buildDrawingCache();
        activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(activity.getResources(),
                Bitmap.createBitmap(activity.imgaddl.getDrawingCache()))));
        activity.imgaddl.setVisibility(View.GONE);
        activity.lotti.setVisibility(View.GONE);
    }
}
