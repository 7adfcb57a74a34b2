/*
 * A SeekBar that draws one bitmap at each progress value listed in an int array, over the normal
 * bar. The array and bitmap come from the DottedSeekBar styled attributes at construction. They
 * can be replaced later through the setters, each of which asks for a redraw.
 */
package com.jalraren.textonphoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.SeekBar;


public class DottedSeekbar extends SeekBar {

    public int[] dots = null;
    public Bitmap dotsDrawable = null;

    public DottedSeekbar(Context context) {
        super(context);
        // With no attributes every resource id reads as 0, so dots and the bitmap stay null and no
        // dots are drawn until they are set.
        loadAttributes(null);
    }

    public DottedSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);

    }

    public DottedSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);

    }

    private void loadAttributes(AttributeSet attributeSet) {
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.DottedSeekBar, 0, 0);
        // index 1 holds the dot positions array, index 0 the dot drawable
        int dotsArrayResId = a.getResourceId(R.styleable.DottedSeekBar_dotsArray, 0);
        // An id of 0 means the attribute is absent; dots then stays null.
        if (dotsArrayResId != 0) {
            dots = getResources().getIntArray(dotsArrayResId);

        }

        int dotsDrawableId = a.getResourceId(R.styleable.DottedSeekBar_dotDrawable, 0);
        if (dotsDrawableId != 0) {
            dotsDrawable = BitmapFactory.decodeResource(getResources(), dotsDrawableId);
        }
        // Must come after both reads; the TypedArray is not used once recycled.
        a.recycle();
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        int width = getMeasuredWidth();
        // Pixels per progress step: a width of 250 with max 100 gives 2.5, so dot 20 lands at
        // x = 50. A max of 0 gives an infinite step.
        float progressWidth = (float) width / getMax();


        if (dots != null && dots.length != 0 && dotsDrawable != null) {
            for (int dot : dots) {

                // x is measured from the view's left edge across the full measured width. The
                // bitmap's left edge is placed at that x and its top at 0.
                canvas.drawBitmap(dotsDrawable, dot * progressWidth, 0, null);

            }
        }
    }


    /**
     * A null or empty array draws no dots.
     */
    public void setDots(int[] d) {
        dots = d;
        invalidate();
    }

    public void setDotsDrawable(int resourseId) {
        dotsDrawable = BitmapFactory.decodeResource(getResources(), resourseId);
        invalidate();
    }
}
