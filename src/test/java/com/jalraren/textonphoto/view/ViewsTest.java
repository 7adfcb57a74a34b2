/*
 * Renders three custom views into bitmaps and checks their pixels: ShapedDraweeView with and
 * without a shape mask and with a colour filter, CustomTextView with a border and a shadow, and a
 * plain View moved by DragTouchListener. render measures the view and lays it out at an exact
 * size, then draws it into a new ARGB bitmap.
 */
package com.jalraren.textonphoto.view;

import static org.junit.Assert.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.helper.DragTouchListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Bitmap render(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    private static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Each event gets the current uptime as both its down time and its event time.
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void shapedViewShowsPictureOnlyInsideMaskAndAppliesColorFilter() {
        ShapedDraweeView v = new ShapedDraweeView(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeMask, "@drawable/mask_bottom").build());
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        v.setImageBitmap(red);
        Bitmap out = render(v, 100, 100);
        // With mask_bottom, (50,20) near the top is fully transparent while (50,90) near the
        // bottom stays red.
        assertEquals(0, Color.alpha(out.getPixel(50, 20)));
        assertEquals(Color.RED, out.getPixel(50, 90));
        ColorMatrix grey = new ColorMatrix();
        // Saturation 0 turns colour to grey, so the masked pixel must keep full alpha with equal,
        // non-zero red, green and blue.
        grey.setSaturation(0);
        v.setColorFilter(new ColorMatrixColorFilter(grey));
        int p = render(v, 100, 100).getPixel(50, 90);
        assertEquals(255, Color.alpha(p));
        assertTrue(Color.red(p) > 0 && Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
        ShapedDraweeView unmasked = new ShapedDraweeView(app);
        unmasked.setImageBitmap(red);
        // Without a mask the whole picture shows, so the pixel that was transparent before is red.
        assertEquals(Color.RED, render(unmasked, 100, 100).getPixel(50, 20));
    }

    @Test
    public void textViewBorderAndShadowChangeDrawnPixels() {
        CustomTextView v = new CustomTextView(app);
        v.setText("Hello");
        v.setTextSize(40);
        v.setTextColor(Color.BLACK);
        Bitmap plain = render(v, 300, 100);
        v.setBorder(6, Color.RED);
        Bitmap bordered = render(v, 300, 100);
        assertFalse(plain.sameAs(bordered));
        // More than 50 pure red pixels show that the border is drawn in its own colour, not just
        // that something changed.
        assertTrue(count(bordered, Color.RED) > 50);
        v.setBorder(0, 0);
        // Width 0 must remove the border entirely, so the drawing matches the plain one exactly;
        // clearShadow is checked the same way below.
        assertTrue(plain.sameAs(render(v, 300, 100)));
        v.setShadow(4, 5, 5, Color.BLUE);
        Bitmap shadowed = render(v, 300, 100);
        assertFalse(plain.sameAs(shadowed));
        v.clearShadow();
        assertTrue(plain.sameAs(render(v, 300, 100)));
    }

    private static int count(Bitmap b, int color) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void dragMovesTheView() {
        View v = new View(app);
        v.setOnTouchListener(new DragTouchListener());
        assertTrue(v.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10)));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        v.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        // The view starts at (0,0) and the finger moves from (10,10) to (40,30), so the view ends
        // at (30,20).
        assertEquals(30f, v.getX(), 0.01f);
        assertEquals(20f, v.getY(), 0.01f);
    }
}
