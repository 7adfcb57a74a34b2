/*
 * Shows a picture loaded through Glide and, when the XML gives a mask drawable, keeps the picture
 * only where that mask has alpha. The constructor reads the mask attribute and prepares a paint
 * whose DST_IN mode keeps the pixels underneath in proportion to the alpha of what is drawn on
 * top. onDraw draws the picture into an offscreen layer, then the mask into a second layer blended
 * with that paint. Without a mask the view draws as a plain ImageView.
 */
package com.jalraren.textonphoto.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.helper.ActivityHelper;

/** An ImageView whose picture shows only where its mask drawable (app:shapeMask) is opaque. */
public class ShapedDraweeView extends ImageView {
    private final Paint maskPaint = new Paint();
    private Drawable mask;

    public ShapedDraweeView(Context context) {
        this(context, null);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapedDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapedDraweeView, defStyleAttr, 0);
        mask = a.getDrawable(R.styleable.ShapedDraweeView_shapeMask);
        // The TypedArray comes from a shared pool, so it is handed back as soon as the mask is
        // read.
        a.recycle();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    /** Loads the controller's picture into this view. */
    public void setController(ActivityHelper.Controller controller) {
        Glide.with(getContext()).load(controller.getUri()).asBitmap().into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mask == null) {
            super.onDraw(canvas);
            return;
        }
        // Picture into an offscreen layer, then the mask, scaled to the view, keeps only its opaque part.
        int w = getWidth(), h = getHeight();
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        // This layer is blended onto the picture layer with maskPaint when it is restored, so the
        // mask's alpha cuts the picture instead of painting over it.
        canvas.saveLayer(0, 0, w, h, maskPaint);
        // The mask is stretched to the full view, whatever its own size.
        mask.setBounds(0, 0, w, h);
        mask.draw(canvas);
        // Restoring to the first save pops both layers in order: first the mask is blended into
        // the picture, then the result reaches the canvas.
        canvas.restoreToCount(layer);
    }
}
