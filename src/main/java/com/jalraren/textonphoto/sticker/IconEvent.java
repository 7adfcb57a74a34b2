package com.jalraren.textonphoto.sticker;

import android.view.MotionEvent;

import com.jalraren.xiaopo.flying.sticker.StickerView;

/** What an IconSticker does while it is pressed, dragged and released. */
public interface IconEvent {
    default void onActionDown(StickerView view, MotionEvent event) {
    }

    default void onActionMove(StickerView view, MotionEvent event) {
    }

    void onActionUp(StickerView view, MotionEvent event);
}
