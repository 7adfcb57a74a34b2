package com.jalraren.textonphoto.sticker;

import android.view.MotionEvent;

import com.jalraren.xiaopo.flying.sticker.StickerView;

/** Icon event that mirrors the selected sticker horizontally when the icon is released. */
public class FlipIcon implements IconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.flipCurrentSticker();
    }
}
