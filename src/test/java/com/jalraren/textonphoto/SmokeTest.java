package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void drawsAndReadsResources() {
        Bitmap b = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(Color.RED);
        new Canvas(b).drawRect(0, 0, 5, 5, p);
        assertEquals(Color.RED, b.getPixel(2, 2));
        assertEquals("Text on Photo", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(2131230977, R.drawable.sticker_delete);
    }
}
