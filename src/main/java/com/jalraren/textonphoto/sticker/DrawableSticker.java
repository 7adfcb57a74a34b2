package com.jalraren.textonphoto.sticker;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/** A sticker that shows a drawable at its intrinsic size. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        // mutate() keeps alpha and tint off other users of the same resource
        this.drawable = drawable.mutate();
    }

    /** Sets the drawable's alpha, 0 (clear) to 255 (opaque). */
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    /** Tints the drawable with color, keeping its own alpha. */
    public void setTint(int color) {
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public int getWidth() {
        return Math.max(drawable.getIntrinsicWidth(), 0);
    }

    @Override
    public int getHeight() {
        return Math.max(drawable.getIntrinsicHeight(), 0);
    }

    @Override
    void drawContent(Canvas canvas) {
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
