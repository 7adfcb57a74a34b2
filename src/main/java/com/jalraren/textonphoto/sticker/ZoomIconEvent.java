package com.jalraren.textonphoto.sticker;

import android.view.MotionEvent;

import com.jalraren.xiaopo.flying.sticker.StickerView;

/** Icon event that scales and rotates the selected sticker about its centre while the icon is dragged. */
public class ZoomIconEvent implements IconEvent {
    @Override
    public void onActionMove(StickerView view, MotionEvent event) {
        view.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onActionUp(StickerView view, MotionEvent event) {
        view.finishZoom();
    }
}
