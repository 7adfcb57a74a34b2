package com.jalraren.textonphoto.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that can draw a drop shadow and an outline stroked around its glyphs. */
public class CustomTextView extends TextView {
    private float borderWidth;
    private int borderColor;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void clearShadow() {
        setShadowLayer(0, 0, 0, 0);
    }

    public void setShadow(int radius, int dx, int dy, int color) {
        setShadowLayer(radius, dx, dy, color);
    }

    /** Outlines the glyphs with a stroke of this width (px) and colour; a width of 0 removes it. */
    public void setBorder(float width, int color) {
        borderWidth = width;
        borderColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (borderWidth <= 0 || layout == null) {
            super.onDraw(canvas);
            return;
        }
        // Pass 1: the text as a stroke in the border colour (with the shadow, if any), drawn where
        // TextView draws its layout.
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(borderColor);
        int save = canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getTotalPaddingTop());
        layout.draw(canvas);
        canvas.restoreToCount(save);
        // Pass 2: the normal fill on top, without a second shadow over the stroke.
        paint.setStyle(Paint.Style.FILL);
        float r = getShadowRadius(), dx = getShadowDx(), dy = getShadowDy();
        int shadowColor = getShadowColor();
        paint.clearShadowLayer();
        super.onDraw(canvas);
        if (r > 0) paint.setShadowLayer(r, dx, dy, shadowColor);
    }
}
