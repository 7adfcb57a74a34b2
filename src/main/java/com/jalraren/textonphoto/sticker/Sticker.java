package com.jalraren.textonphoto.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** Base of what a StickerView shows: content of its own size, placed in the view by its matrix. */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private final Matrix inverse = new Matrix();
    private boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    abstract void drawContent(Canvas canvas);

    public Matrix getMatrix() {
        return matrix;
    }

    /** Mirrors the content horizontally about its centre, or back. */
    public void flip() {
        flipped = !flipped;
    }

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawContent(canvas);
        canvas.restore();
    }

    /** Whether the view point (x, y) lies on the sticker. */
    public boolean contains(float x, float y) {
        float[] p = {x, y};
        if (!matrix.invert(inverse)) {
            return false;
        }
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }

    /** Writes the view positions of the left-top, right-top, left-bottom and right-bottom corners to dst. */
    public void getCorners(float[] dst) {
        float w = getWidth(), h = getHeight();
        matrix.mapPoints(dst, new float[]{0, 0, w, 0, 0, h, w, h});
    }

    /** Writes the view position of the centre to dst. */
    public void getCenter(float[] dst) {
        matrix.mapPoints(dst, new float[]{getWidth() / 2f, getHeight() / 2f});
    }
}
