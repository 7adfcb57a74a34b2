package com.jalraren.textonphoto.sticker;

import android.view.MotionEvent;

import com.jalraren.xiaopo.flying.sticker.StickerView;

/** Icon event that removes the selected sticker when the icon is released. */
public class DeleteIcon implements IconEvent {
    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.removeCurrentSticker();
    }
}
