/*
 * Exercises a 400x400 StickerView holding square stickers: drawing order and centring, hit testing
 * on tap, dragging with and without the constraint, the corner icons for flip, zoom and delete,
 * the order of listener events, and locking. Each check reads pixels from shot, which draws the
 * whole view into a fresh bitmap, or asks getCurrentSticker. Touches go through dispatchTouchEvent
 * with a clock the test advances, so gesture timing such as double taps is under its control.
 */
package com.jalraren.textonphoto.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.jalraren.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drawing, selection, drag, icons, listener and lock of StickerView. */
@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {
    private final StickerView view = new StickerView(RuntimeEnvironment.getApplication());
    /**
     * Event time in ms; each touch adds 10, and a test may add more to place two taps inside the
     * double-tap timeout.
     */
    private long time;

    private void layout() {
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
    }

    private static DrawableSticker box(int color, int size) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setSize(size, size);
        return new DrawableSticker(d);
    }

    private static IconSticker icon(int gravity, IconEvent event) {
        GradientDrawable d = new GradientDrawable();
        d.setSize(20, 20);
        IconSticker icon = new IconSticker(d, gravity);
        icon.setIconEvent(event);
        return icon;
    }

    private Bitmap shot() {
        Bitmap b = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    private boolean touch(int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(0, time += 10, action, x, y, 0);
        boolean handled = view.dispatchTouchEvent(e);
        e.recycle();
        return handled;
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void drag(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
        touch(MotionEvent.ACTION_UP, x1, y1);
    }

    @Test
    public void drawsStickersInOrderCentredEvenWhenAddedBeforeLayout() {
        // The red 100 px box is added before the view has a size, yet must still be centred at
        // 150..250. The blue 40 px box, added later and drawn on top, spans 180..220, so (165,235)
        // is red only and (140,200), outside both, stays transparent.
        view.addSticker(box(Color.RED, 100));
        layout();
        view.addSticker(box(Color.BLUE, 40));
        Bitmap b = shot();
        assertEquals(Color.BLUE, b.getPixel(200, 200));
        assertEquals(Color.RED, b.getPixel(165, 235));
        assertEquals(0, b.getPixel(140, 200));
    }

    @Test
    public void tapSelectsTheTopmostStickerUnderItAndEmptySpaceDeselects() {
        layout();
        Sticker red = box(Color.RED, 100), blue = box(Color.BLUE, 50);
        view.addSticker(red);
        view.addSticker(blue);
        // Moving blue to the top-left corner (0..50) leaves red alone under the centre, so the
        // three taps hit red, then blue, then nothing.
        blue.getMatrix().setTranslate(0, 0);
        tap(200, 200);
        assertSame(red, view.getCurrentSticker());
        tap(20, 20);
        assertSame(blue, view.getCurrentSticker());
        tap(300, 300);
        assertNull(view.getCurrentSticker());
    }

    @Test
    public void dragMovesTheStickerAndConstrainedKeepsItsCentreInside() {
        layout();
        view.addSticker(box(Color.RED, 100));
        // Moving by (100,50) puts the box at 250..350 by 200..300, so (320,270) is red and the old
        // centre is empty.
        drag(200, 200, 300, 250);
        Bitmap b = shot();
        assertEquals(Color.RED, b.getPixel(320, 270));
        assertEquals(0, b.getPixel(200, 200));
        view.setConstrained(true);
        // A 600 px drag would carry the box off screen. Constrained, (370,270) must stay red,
        // which holds if the centre stops at the right edge and the box spans 350..450.
        drag(300, 250, 900, 250);
        assertEquals(Color.RED, shot().getPixel(370, 270));
    }

    @Test
    public void iconsFlipZoomAndDeleteAndTheListenerHearsEachEvent() {
        List<String> heard = new ArrayList<>();
        view.setOnStickerOperationListener(new Recorder(heard));
        // The box sits at 150..250; the taps and drags below reach the flip icon at its corner
        // (250,250) and the zoom icon at (250,150).
        view.setIcons(Arrays.asList(icon(0, new DeleteIcon()), icon(3, new FlipIcon()), icon(1, new ZoomIconEvent())));
        layout();
        GradientDrawable halves = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.RED, Color.BLUE});
        halves.setSize(100, 100);
        view.addSticker(new DrawableSticker(halves));
        tap(200, 200);
        // The second tap comes half the double-tap timeout later, so it counts as a double tap and
        // adds "doubleTapped" after its "clicked".
        time += ViewConfiguration.getDoubleTapTimeout() / 2;
        tap(200, 200);
        // The gradient runs red to blue from left to right, so (160,200) is red before the flip
        // and blue after it.
        assertTrue(Color.red(shot().getPixel(160, 200)) > 200);
        tap(250, 250);
        assertTrue(Color.blue(shot().getPixel(160, 200)) > 200);
        drag(250, 150, 260, 140);
        // Pulling the zoom icon outward grows the box, so (145,200), left of its old edge at 150,
        // is now opaque.
        assertEquals(255, Color.alpha(shot().getPixel(145, 200)));
        drag(200, 200, 220, 200);
        tap(160, 140);
        assertNull(view.getCurrentSticker());
        assertEquals(0, shot().getPixel(200, 200));
        // Touches on icons add no "down"; only touches on the sticker body do, before "clicked" or
        // "dragFinished".
        assertEquals(Arrays.asList("added", "down", "clicked", "down", "clicked", "doubleTapped", "flipped",
                "zoomFinished", "down", "dragFinished", "deleted"), heard);
    }

    @Test
    public void lockedIgnoresTouchesAndHidesTheBorder() {
        layout();
        view.addSticker(box(Color.RED, 100));
        // (150,200) lies on the box's left edge, where the selection border is drawn in white;
        // once locked, the border is gone and red shows through.
        assertEquals(Color.WHITE, shot().getPixel(150, 200));
        view.setLocked(true);
        assertEquals(Color.RED, shot().getPixel(150, 200));
        // While locked, a touch on empty space is not handled and does not clear the selection.
        assertFalse(touch(MotionEvent.ACTION_DOWN, 20, 20));
        assertNotNull(view.getCurrentSticker());
    }

    private static class Recorder implements StickerView.OnStickerOperationListener {
        private final List<String> heard;

        Recorder(List<String> heard) {
            this.heard = heard;
        }

        public void onStickerAdded(Sticker s) { heard.add("added"); }
        public void onStickerClicked(Sticker s) { heard.add("clicked"); }
        public void onStickerDeleted(Sticker s) { heard.add("deleted"); }
        public void onStickerDragFinished(Sticker s) { heard.add("dragFinished"); }
        public void onStickerTouchedDown(Sticker s) { heard.add("down"); }
        public void onStickerZoomFinished(Sticker s) { heard.add("zoomFinished"); }
        public void onStickerFlipped(Sticker s) { heard.add("flipped"); }
        public void onStickerDoubleTapped(Sticker s) { heard.add("doubleTapped"); }
    }
}
