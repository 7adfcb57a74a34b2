/*
 * Checks each FilterEffect on a two-pixel bitmap, A = (200,100,50) and B = (30,140,220). run
 * asserts that apply returns a new bitmap and leaves the source pixels untouched; the test then
 * compares the output pixels with each filter's expected values, and near allows a difference of
 * up to 2.
 */
package com.jalraren.textonphoto.filters;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterEffectTest {
    private static final int A = Color.rgb(200, 100, 50), B = Color.rgb(30, 140, 220);

    private static int[] run(FilterEffect f) {
        Bitmap src = Bitmap.createBitmap(new int[]{A, B}, 2, 1, Bitmap.Config.ARGB_8888);
        Bitmap out = f.apply(src);
        assertNotSame(src, out);
        assertEquals(A, src.getPixel(0, 0));
        assertEquals(B, src.getPixel(1, 0));
        return new int[]{out.getPixel(0, 0), out.getPixel(1, 0)};
    }

    private static void near(int want, int got) {
        assertTrue(want + " vs " + got, Math.abs(want - got) <= 2);
    }

    @Test
    public void eachFilterRecolorsACopy() {
        for (int p : run(FilterEffect.GRAYSCALE)) {
            near(Color.red(p), Color.green(p));
            near(Color.green(p), Color.blue(p));
        }
        for (int p : run(FilterEffect.SEPIA)) assertTrue(Color.red(p) > Color.green(p) && Color.green(p) > Color.blue(p));
        int[] inv = run(FilterEffect.INVERT);
        // The expected values are 255 minus each channel: 255 - 200 = 55 and 255 - 100 = 155 for
        // A, and 255 - 220 = 35 for B's blue.
        near(55, Color.red(inv[0]));
        near(155, Color.green(inv[0]));
        near(35, Color.blue(inv[1]));
        int[] warm = run(FilterEffect.WARM), cool = run(FilterEffect.COOL);
        assertTrue(Color.red(warm[1]) > 30 && Color.blue(warm[1]) < 220);
        assertTrue(Color.red(cool[0]) < 200 && Color.blue(cool[0]) > 50);
        int[] con = run(FilterEffect.CONTRAST);
        // Contrast is expected to push A's red from 200 up to about 236 and its blue from 50 down
        // to about 11.
        near(236, Color.red(con[0]));
        near(11, Color.blue(con[0]));
        int[] same = run(FilterEffect.ORIGINAL);
        assertArrayEquals(new int[]{A, B}, same);
        for (FilterEffect f : FilterEffect.ALL) assertFalse(f.name.isEmpty());
        assertEquals(FilterEffect.ORIGINAL, FilterEffect.ALL.get(0));
    }
}
