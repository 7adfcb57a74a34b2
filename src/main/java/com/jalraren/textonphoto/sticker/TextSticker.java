package com.jalraren.textonphoto.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** A sticker showing text laid out by a StaticLayout, with gradient fill, background, shadow, outline and opacity. */
public class TextSticker extends Sticker {
    private final DisplayMetrics metrics;
    private final TextPaint fill = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint stroke = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int topColor = Color.BLACK, bottomColor = Color.BLACK, borderColor = Color.BLACK;
    private int shadowRadius, shadowDx, shadowDy, shadowColor;
    private float borderWidth, opacity = 1;
    private GradientDrawable background;
    private StaticLayout fillLayout, strokeLayout;
    private int width, height;

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        resizeText();
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Fills the glyphs with a vertical gradient from topColor to bottomColor. */
    public void setTextColor(int topColor, int bottomColor) {
        this.topColor = topColor;
        this.bottomColor = bottomColor;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    /** Sets the text size in sp. */
    public void setTextSize(float size) {
        fill.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, metrics));
    }

    public void setTypeface(Typeface typeface) {
        fill.setTypeface(typeface);
    }

    /** Draws background behind the text in color, sized to the sticker. */
    public void setBackgroundDrawable(GradientDrawable background, int color) {
        background.setColor(color);
        this.background = background;
    }

    /** Casts a shadow in pixels; a radius of 0 removes it. */
    public void setShadowLayer(int radius, int dx, int dy, int color) {
        shadowRadius = radius;
        shadowDx = dx;
        shadowDy = dy;
        shadowColor = color;
    }

    public void setBorderColor(int color) {
        borderColor = color;
    }

    /** Strokes an outline of this width in pixels around the glyphs; 0 removes it. */
    public void setBorderWidth(float width) {
        borderWidth = width;
    }

    /** Sets the opacity of the whole sticker, 0 to 1. */
    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    /**
     * Lays the text out again with the current settings and recomputes the size. A text wider than
     * the screen wraps at the screen's width; a shorter one keeps its own width.
     */
    public void resizeText() {
        width = Math.max(1, Math.min(metrics.widthPixels, (int) Math.ceil(Layout.getDesiredWidth(text, fill))));
        fillLayout = new StaticLayout(text, fill, width, alignment, 1, 0, false);
        height = fillLayout.getHeight();
        fill.setShader(new LinearGradient(0, 0, 0, height, topColor, bottomColor, Shader.TileMode.CLAMP));
        fill.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        // the outline is drawn first, so it carries the shadow instead of the fill
        stroke.set(fill);
        stroke.setShader(null);
        stroke.setColor(borderColor);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeJoin(Paint.Join.ROUND);
        stroke.setStrokeWidth(borderWidth);
        if (borderWidth > 0) {
            fill.clearShadowLayer();
        }
        strokeLayout = new StaticLayout(text, stroke, width, alignment, 1, 0, false);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    void drawContent(Canvas canvas) {
        if (opacity < 1) {
            canvas.saveLayerAlpha(null, Math.round(opacity * 255));
        }
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        if (borderWidth > 0) {
            strokeLayout.draw(canvas);
        }
        fillLayout.draw(canvas);
        if (opacity < 1) {
            canvas.restore();
        }
    }
}
