package com.jalraren.textonphoto.sticker;

import android.graphics.drawable.Drawable;

/** A control drawn at one corner of the selected sticker (gravity 0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom). */
public class IconSticker extends DrawableSticker {
    private final int gravity;
    private IconEvent iconEvent;

    public IconSticker(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public int getGravity() {
        return gravity;
    }

    public IconEvent getIconEvent() {
        return iconEvent;
    }

    public void setIconEvent(IconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }
}
