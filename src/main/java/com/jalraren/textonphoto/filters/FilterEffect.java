/*
 * Builds a fixed set of filters once, as constants, each a name and a 4×5 ColorMatrix from the
 * helpers saturation, tinted and contrast. apply draws the source through a ColorMatrixColorFilter
 * onto a new bitmap of the same size. Results outside 0–255 are clamped by the colour filter.
 */
package com.jalraren.textonphoto.filters;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A named colour-matrix filter that returns a filtered copy of a bitmap. */
public final class FilterEffect {
    public static final FilterEffect ORIGINAL = new FilterEffect("Original", new ColorMatrix());
    public static final FilterEffect GRAYSCALE = new FilterEffect("Grayscale", saturation(0f));
    /**
     * Sepia is the grey picture with each channel scaled: a grey of 200 becomes red 200, green 176
     * and blue 136.
     */
    public static final FilterEffect SEPIA = new FilterEffect("Sepia", tinted(saturation(0f), 1f, 0.88f, 0.68f));
    /**
     * Each colour channel becomes 255 minus itself, so 40 turns into 215. Alpha is kept.
     */
    public static final FilterEffect INVERT = new FilterEffect("Invert", new ColorMatrix(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0}));
    /**
     * Red rises by 15% and blue falls by 15%: red 200 becomes 230 and blue 200 becomes 170. Cool
     * does the reverse.
     */
    public static final FilterEffect WARM = new FilterEffect("Warm", tinted(new ColorMatrix(), 1.15f, 1f, 0.85f));
    public static final FilterEffect COOL = new FilterEffect("Cool", tinted(new ColorMatrix(), 0.85f, 1f, 1.15f));
    public static final FilterEffect CONTRAST = new FilterEffect("Contrast", contrast(1.5f));

    /** The strip's filters in order; position 0 is the unfiltered picture. */
    public static final List<FilterEffect> ALL = Collections.unmodifiableList(
            Arrays.asList(ORIGINAL, GRAYSCALE, SEPIA, INVERT, WARM, COOL, CONTRAST));

    public final String name;
    private final ColorMatrix matrix;

    private FilterEffect(String name, ColorMatrix matrix) {
        this.name = name;
        this.matrix = matrix;
    }

    /** Returns a new ARGB_8888 bitmap with the filter applied; src is left as it was. */
    public Bitmap apply(Bitmap src) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        // Copying the density makes the filtered copy draw at the same size as the source.
        out.setDensity(src.getDensity());
        // Bitmap filtering smooths the result if the bitmap is drawn scaled.
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }

    private static ColorMatrix saturation(float s) {
        ColorMatrix m = new ColorMatrix();
        m.setSaturation(s);
        return m;
    }

    // Multiplies each channel after m.
    private static ColorMatrix tinted(ColorMatrix m, float r, float g, float b) {
        ColorMatrix scale = new ColorMatrix();
        scale.setScale(r, g, b, 1f);
        // postConcat runs the scale after m, so Sepia greys first and tints second.
        m.postConcat(scale);
        return m;
    }

    // Stretches each channel away from mid grey (128) by c.
    private static ColorMatrix contrast(float c) {
        // The offset keeps 128 fixed: with c = 1.5, t = −64, so 128 stays 128, 200 becomes 236 and
        // 50 becomes 11.
        float t = 128f * (1f - c);
        return new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0});
    }
}
