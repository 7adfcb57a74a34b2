/*
 * Tests of the text-on-photo editor, built over a 200 x 100 picture written to the cache and
 * passed in as a string URI. The helpers turn views into bitmaps, so a tool passes when the
 * sticker view's pixels change, and they click rows by their position in RecyclerViews. The tests
 * drive the activity's fields directly. They then check the started intents and the AdConfig
 * singleton, whose pendingBitmap and pendingFile carry the result to the next screen.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.data.QuoteStore;
import com.jalraren.textonphoto.listeners.FilterableStringAdapter;
import com.jalraren.textonphoto.model.QuoteItem;
import com.jalraren.textonphoto.sticker.DrawableSticker;
import com.jalraren.textonphoto.sticker.Sticker;
import com.jalraren.textonphoto.sticker.TextSticker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.ContentServer;

/** The text-on-photo editor, its text tools and its picture tools. */
@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {
    private ActivityImageEditor editor;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The picture is 200 px wide and 100 px high. The checks below find red at the left and
        // blue further right in what imgBg shows.
        File photo = TestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 200, 100);
        editor = Robolectric.buildActivity(ActivityImageEditor.class,
                new Intent().putExtra("imageUri", Uri.fromFile(photo).toString())).setup().get();
    }

    /**
     * Draws the view at its laid-out size. Bitmap.createBitmap throws if the width or height is 0,
     * so the view must be laid out before this is called.
     */
    static Bitmap snap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Clicks the child with the given id inside the row at position, for example the colour swatch
     * in row 3.
     */
    static void tap(RecyclerView list, int position, int viewId) {
        TestSupport.row(list, position).findViewById(viewId).performClick();
    }

    /**
     * Passes when at least one pixel of the sticker view differs after the action; it does not
     * check which pixels changed or how.
     */
    private void assertRedraws(Runnable action) {
        Bitmap before = snap(editor.stickerView);
        action.run();
        assertFalse(before.sameAs(snap(editor.stickerView)));
    }

    static Bitmap snapDrawable(android.widget.ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Coordinates are in the drawable's own bitmap, not in view pixels. The cast fails if the view
     * does not show a BitmapDrawable.
     */
    private static int pixel(View view, int x, int y) {
        return ((BitmapDrawable) ((android.widget.ImageView) view).getDrawable()).getBitmap().getPixel(x, y);
    }

    @Test
    public void textFollowsTheTextBoxAndItsToolsAndSaveOpensTheOutput() throws Exception {
        assertEquals(Color.RED, pixel(editor.imgBg, 10, 80));
        // x = 310 lies past the 200 px width of the file, so the bitmap imgBg shows is wider than
        // the source picture.
        assertEquals(Color.BLUE, pixel(editor.imgBg, 310, 80));

        // Opening the text editor selects a new TextSticker whose default text is "Hello!". Typing
        // into edttext then updates that sticker as the text changes, line breaks included.
        editor.lltexteditor.performClick();
        TextSticker text = (TextSticker) editor.stickerView.getCurrentSticker();
        assertEquals("Hello!", text.getText());
        editor.edttext.setText("Hi\nwide world");
        assertEquals("Hi\nwide world", text.getText());
        // Each colour tool reuses the shared Rvcolorlist. Different rows (3, 5, 1, 9) are tapped
        // so that each change can be seen against the one before it.
        assertRedraws(() -> {
            editor.llTextColor.performClick();
            tap(editor.Rvcolorlist, 3, R.id.colorView);
        });
        assertRedraws(() -> {
            editor.llTextbackground.performClick();
            tap(editor.Rvcolorlist, 5, R.id.colorView);
        });
        assertRedraws(() -> {
            editor.llTextshadow.performClick();
            tap(editor.Rvcolorlist, 1, R.id.colorView);
        });
        assertRedraws(() -> {
            editor.llborder.performClick();
            tap(editor.Rvcolorlist, 9, R.id.colorView);
        });
        assertRedraws(() -> tap(editor.RvFontlist, 3, R.id.fontLabel));
        assertRedraws(() -> editor.llTextalign.performClick());
        assertRedraws(() -> editor.seekbartextsize.setProgress(40));
        editor.textfullscreen.performClick();
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so full-screen mode stretches the text view
        // to its parent's width.
        assertEquals(-1, editor.tvText.getLayoutParams().width);

        // a quote from the quotes screen replaces the selected text
        editor.llCahngeText.performClick();
        // Change Text starts the quotes screen, and the text in its "quotes" result extra replaces
        // the selected sticker's text.
        Intent quotes = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(quotes, Activity.RESULT_OK, new Intent().putExtra("quotes", "Be kind"));
        assertEquals("Be kind", text.getText());

        editor.imgdone.performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(ActivityOutput.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        assertTrue(editor.isFinishing());
        // Saving passes the rendered card through AdConfig's pendingBitmap and leaves pendingFile
        // null. The card is as wide as cardScreen and still shows the red left side of the photo
        // at mid-height.
        Bitmap card = AdConfig.getInstance().pendingBitmap;
        assertEquals(editor.cardScreen.getWidth(), card.getWidth());
        assertEquals(Color.RED, card.getPixel(10, card.getHeight() / 2));
        assertNull(AdConfig.getInstance().pendingFile);
    }

    @Test
    public void shadowOffsetDotsSitAtTheirProgress() {
        DottedSeekbar bar = editor.seekBarshadowcolor; // max 40, dots at 9, 19 and 29
        // Sizes the bar to exactly 100 x 20 px so that dot positions come out in known pixels.
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 100, 20);
        List<Float> lefts = new ArrayList<>();
        // This canvas records the left edge of each drawing of the dots bitmap and draws nothing
        // for any drawBitmap call. Other drawing calls go to the real canvas as usual.
        bar.draw(new Canvas(Bitmap.createBitmap(100, 20, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
                if (bitmap == bar.dotsDrawable) lefts.add(left);
            }
        });
        // Each expected left edge equals dot / max × width: 9/40 × 100 = 22.5, 19/40 × 100 = 47.5
        // and 29/40 × 100 = 72.5.
        assertEquals(Arrays.asList(22.5f, 47.5f, 72.5f), lefts);
    }

    @Test
    public void savedTextsAreOfferedWhileTypingAndCanBeRemoved() throws Exception {
        editor.lltexteditor.performClick();
        editor.edttext.setText("Good");
        FilterableStringAdapter offered = (FilterableStringAdapter) editor.edttext.getAdapter();
        // The adapter filters the saved texts as "Good" is typed, and the result is waited for
        // rather than read at once. Two entries match, with "Good Morning" first.
        TestSupport.waitUntil(() -> offered.getCount() == 2);
        assertEquals("Good Morning", offered.getItem(0));

        // Building a row with a null convertView and clicking its remove button deletes the text
        // from QuoteStore. The editor then installs a different adapter.
        offered.getView(0, null, new FrameLayout(editor)).findViewById(R.id.itemRemove).performClick();
        for (QuoteItem saved : new QuoteStore().loadQuotes(editor)) {
            assertFalse(saved.getText().equals("Good Morning"));
        }
        assertNotSame(offered, editor.edttext.getAdapter());
    }

    @Test
    public void anOnlineStickerLandsOnTheCanvas() throws Exception {
        // A local server serves the sticker image. It is stopped in finally so that a failed check
        // does not leave it running.
        ContentServer server = TestSupport.startServer();
        try {
            editor.llsticker.performClick();
            TestSupport.idleFor(0); // the interstitial closes first
            Intent picker = shadowOf(editor).getNextStartedActivity();
            assertEquals(ActivityStickerCategory.class.getName(), picker.getComponent().getClassName());
            shadowOf(editor).receiveResult(picker, Activity.RESULT_OK,
                    new Intent().putExtra("stickerurl", server.getBaseUrl() + "images/sticker_circle.png"));
            // The sticker at the URL loads in the background, so the test waits until the current
            // sticker is a DrawableSticker.
            TestSupport.waitUntil(() -> editor.stickerView.getCurrentSticker() instanceof DrawableSticker);
        } finally {
            server.stop();
        }
    }

    @Test
    public void pictureToolsChangeThePicture() throws Exception {
        // Waits, fires imgBg's pre-draw listeners as the next frame would, then runs what they
        // queued, so the thumbnail work is done before any taps.
        TestSupport.idleFor(2000);
        editor.imgBg.getViewTreeObserver().dispatchOnPreDraw(); // the next frame
        TestSupport.idleFor(0);

        tap(editor.Rvthumbnails, 1, R.id.imgItem); // grayscale
        int grey = pixel(editor.imgBg, 10, editor.imgBg.getHeight() / 2);
        // Grayscale makes the three channels equal. A value above 0 shows the red side became grey
        // rather than black.
        assertTrue(Color.red(grey) == Color.green(grey) && Color.green(grey) == Color.blue(grey) && Color.red(grey) > 0);
        // Thumbnail 0 brings back the original picture, so the red pixel at (10, 80) returns.
        tap(editor.Rvthumbnails, 0, R.id.imgItem);
        assertEquals(Color.RED, pixel(editor.imgBg, 10, 80));

        // Frame row 1 shows imgadd and gives imgBgblur a drawable. Opacity progress 4 must then
        // give an image alpha of 100 out of 255.
        tap(editor.RvFramlist, 1, R.id.imgItem);
        assertEquals(View.VISIBLE, editor.imgadd.getVisibility());
        assertNotNull(editor.imgBgblur.getDrawable());
        editor.sbOpacitybar.setProgress(4);
        assertEquals(100, editor.imgBgblur.getImageAlpha());

        // Pattern 2 puts a shader on the text paint, and pattern 0 removes it again.
        tap(editor.RvPatternlist, 2, R.id.imgItem);
        assertNotNull(editor.tvText.getPaint().getShader());
        tap(editor.RvPatternlist, 0, R.id.imgItem);
        assertNull(editor.tvText.getPaint().getShader());

        tap(editor.Rvshapelist, 0, R.id.image);
        Sticker shape = editor.stickerView.getCurrentSticker();
        assertTrue(shape instanceof DrawableSticker);
        // Adding a sticker selects a new DrawableSticker, a different object from the shape added
        // just before it.
        tap(editor.Rvsticker_list, 0, R.id.imgItem);
        assertTrue(editor.stickerView.getCurrentSticker() instanceof DrawableSticker);
        assertNotSame(shape, editor.stickerView.getCurrentSticker());

        // The bottom mask's drawable loads in the background, so the test waits for it before
        // choosing that mask.
        TestSupport.waitUntil(() -> editor.imgaddb.getDrawable() != null);
        editor.imgblackbottom.performClick();
        assertEquals(View.VISIBLE, editor.imgaddb.getVisibility());
        assertEquals(View.GONE, editor.imgaddl.getVisibility() | editor.imgaddr.getVisibility() | editor.imgaddt.getVisibility());
        // Lays out the views so that imgaddb has a size before snap draws it.
        TestSupport.layout(editor);
        Bitmap edge = snap(editor.imgaddb);
        // Near the top, a tenth of the way down, the mask view is fully transparent. At 72% of its
        // height it must be visible and grey.
        assertEquals(0, Color.alpha(edge.getPixel(10, edge.getHeight() / 10)));
        int band = edge.getPixel(10, edge.getHeight() * 72 / 100); // the picture's lower part, inside the bottom mask
        assertTrue(Color.alpha(band) > 0 && Color.red(band) == Color.green(band) && Color.green(band) == Color.blue(band));

        // Going back only opens a prompt, and the positive button finishes the editor.
        editor.onBackPressed();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());
    }
}
