/*
 * Checks how TextSticker draws and sizes itself. render builds a sticker with fixed text, white
 * colour and size 20, applies one change, calls resizeText, and draws it at (20,20) on a grey
 * 400x200 bitmap. The first test requires every listed change to give a bitmap that differs from
 * the unchanged one. The second compares the sticker's measured width with the display width for a
 * short and a long text.
 */
package com.jalraren.textonphoto.sticker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every TextSticker setting changes what it draws. */
@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {
    private static Bitmap render(Consumer<TextSticker> change) {
        TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication());
        sticker.setText("Double tap\nTo add text !");
        sticker.setTextColor(Color.WHITE, Color.WHITE);
        sticker.setTextSize(20);
        change.accept(sticker);
        // resizeText runs after the change, so settings that affect size, such as text or text
        // size, are measured before drawing.
        sticker.resizeText();
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GRAY);
        sticker.getMatrix().setTranslate(20, 20);
        sticker.draw(new Canvas(b));
        return b;
    }

    @Test
    public void eachSettingChangesTheDrawing() {
        Bitmap plain = render(s -> { });
        // LinkedHashMap keeps the settings in insertion order, so they are checked in a fixed
        // order, and each key serves as the assertion message naming the setting that failed.
        Map<String, Consumer<TextSticker>> changes = new LinkedHashMap<>();
        changes.put("text", s -> s.setText("Hello!"));
        changes.put("colour", s -> s.setTextColor(Color.RED, Color.BLUE));
        changes.put("size", s -> s.setTextSize(30));
        changes.put("alignment", s -> s.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE));
        changes.put("typeface", s -> s.setTypeface(Typeface.DEFAULT_BOLD));
        changes.put("background", s -> s.setBackgroundDrawable(new GradientDrawable(), Color.YELLOW));
        changes.put("shadow", s -> s.setShadowLayer(3, 2, 2, Color.BLACK));
        changes.put("border", s -> {
            s.setBorderColor(Color.GREEN);
            s.setBorderWidth(3);
        });
        changes.put("opacity", s -> s.setOpacity(0.4f));
        for (Map.Entry<String, Consumer<TextSticker>> change : changes.entrySet()) {
            assertFalse(change.getKey(), plain.sameAs(render(change.getValue())));
        }
    }

    @Test
    public void aLongTextWrapsAtTheScreensWidthAndAShortOneKeepsItsOwn() {
        int screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication());
        sticker.setTextSize(20);
        sticker.setText("Hello!");
        sticker.resizeText();
        int shortWidth = sticker.getWidth(), lineHeight = sticker.getHeight();
        // "Hello!" at size 20 must come out narrower than half the screen, so it keeps its own
        // width.
        assertTrue(shortWidth < screen / 2);

        sticker.setText("The best way to predict the future is to create it, one small step after another.");
        sticker.resizeText();
        // The long sentence is wider than the display, so its width is held at the screen width
        // and its height reaches at least two lines of the short text.
        assertEquals(screen, sticker.getWidth());
        assertTrue(sticker.getHeight() >= 2 * lineHeight);
    }
}
