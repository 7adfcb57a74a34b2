/*
 * Tests the name art screen against a local content server. The server is started before each
 * test, which waits until AdConfig has loaded without failure, and it is stopped after. The test
 * compares the middle pixel of the served background and effect-layer images with what the screen
 * shows. It then sends a gallery picture through the crop to become a sticker. Finally it saves
 * the card, which goes to Activityblackandwhite through AdConfig's pendingBitmap.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.sticker.DrawableSticker;
import com.jalraren.textonphoto.sticker.TextSticker;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubs.server.ContentServer;

/** Name art on a served background and effect layer. */
@RunWith(RobolectricTestRunner.class)
public class NameArtTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
        // The one-element array lets the callback set a flag. It becomes true only when loadData
        // reports no failure, so a failed load never satisfies the wait.
        boolean[] done = new boolean[1];
        AdConfig.loadData(failed -> done[0] = !failed);
        TestSupport.waitUntil(() -> done[0]);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The colour in the middle of a served picture, and of what a view shows. */
    private static int middle(Bitmap bitmap) {
        // With even sizes this picks the lower-right of the four middle pixels: 80 x 80 gives (40,
        // 40).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    private static int middle(Drawable drawable) {
        // Draws the drawable at its intrinsic size. A drawable with no intrinsic size reports -1,
        // and createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new android.graphics.Canvas(bitmap));
        return middle(bitmap);
    }

    @Test
    public void nameArtOnTheServedBackgroundBecomesTheBlackAndWhiteScreensPicture() throws Exception {
        ActivityNameArt art = Robolectric.buildActivity(ActivityNameArt.class, new Intent().putExtra("position", 1)).setup().get();
        // Waits for both images and for the lotti view to be hidden before comparing any pixels.
        TestSupport.waitUntil(() -> art.imgBg.getDrawable() != null && art.lotti.getVisibility() == View.GONE && art.imgBgblur.getDrawable() != null);
        // The pictures are read from disk relative to the working directory, the same files the
        // server hands out for position 1.
        assertEquals(middle(BitmapFactory.decodeFile("stubs/server/data/images/smokebg_2.png")), middle(art.imgBg.getDrawable()));
        assertEquals(middle(BitmapFactory.decodeFile("stubs/server/data/images/smokelayer_2.png")), middle(art.imgBgblur.getDrawable()));

        art.lltexteditor.performClick();
        TextSticker text = (TextSticker) art.stickerView.getCurrentSticker();
        art.edttext.setText("Anna");
        assertEquals("Anna", text.getText());

        // a gallery picture, cropped, is cut into the shape and becomes a sticker
        art.llbackground.performClick();
        Intent gallery = shadowOf(art).getNextStartedActivity();
        File photo = TestSupport.picture(new File(art.getCacheDir(), "photo.png"), 80, 80);
        shadowOf(art).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(art).getNextStartedActivity();
        // The crop must receive the picked URI. Its result returns the same file as the cropped
        // output.
        assertEquals(Uri.fromFile(photo), crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        shadowOf(art).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)));
        // The shape is filled in the background. The test waits for tempshape, lays out the views
        // and idles a second before checking the new sticker.
        TestSupport.waitUntil(() -> art.tempshape.getDrawable() != null);
        TestSupport.layout(art);
        TestSupport.idleFor(1000);
        assertTrue(art.stickerView.getCurrentSticker() instanceof DrawableSticker);
        assertEquals(View.GONE, art.imgaddl.getVisibility());

        art.imgdone.performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activityblackandwhite.class.getName(), shadowOf(art).getNextStartedActivity().getComponent().getClassName());
        Bitmap card = AdConfig.getInstance().pendingBitmap;
        assertEquals(art.cardScreen.getWidth(), card.getWidth());
        // A newly created bitmap is fully transparent, so this fails if the saved card was drawn
        // blank.
        assertFalse(card.sameAs(Bitmap.createBitmap(card.getWidth(), card.getHeight(), card.getConfig())));
    }
}
