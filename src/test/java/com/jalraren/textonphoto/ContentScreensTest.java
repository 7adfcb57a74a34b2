/*
 * Robolectric tests of the screens that fill their lists from a local content server: online
 * photos, name-art backgrounds and sticker categories. Before each test the shared test state is
 * reset and a ContentServer is started, and after it the server is stopped; some tests stop it
 * early to make loading or downloading fail. One test follows a photo from its list through
 * download, hand-off to uCrop, a faked crop result and the editor loading it through Glide. The
 * others check the slow-connection toast, that a background opens name art at the tapped position,
 * that lists stay empty with the server down, and that the sticker picker returns the tapped
 * sticker's URL.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.android.material.tabs.TabLayout;

import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import stubs.server.ContentServer;

/** The online photos, the name-art backgrounds and the stickers, as the content server lists them. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aServedPhotoIsDownloadedCroppedAndEdited() throws Exception {
        ActivityListofImages photos = Robolectric.buildActivity(ActivityListofImages.class).setup().get();
        TestSupport.waitUntil(() -> photos.Rvcategory.getAdapter() != null);
        // The server lists two photo categories; only the first, Nature, shows a badge.
        assertEquals(2, photos.Rvcategory.getAdapter().getItemCount());
        View nature = TestSupport.row(photos.Rvcategory, 0);
        assertEquals("Nature", ((TextView) nature.findViewById(R.id.category_title)).getText());
        assertEquals(View.VISIBLE, nature.findViewById(R.id.category_badge).getVisibility());
        assertEquals(View.GONE, TestSupport.row(photos.Rvcategory, 1).findViewById(R.id.category_badge).getVisibility());
        RecyclerView strip = nature.findViewById(R.id.rv_image_list);
        // The Nature row holds its own horizontal list of three photos.
        assertEquals(3, strip.getAdapter().getItemCount());

        // Row 1 is the second photo, which the server serves as nature_2.png.
        TestSupport.row(strip, 1).findViewById(R.id.iv_photo).performClick();
        // A one-element array lets the lambda below store the intent it finds.
        Intent[] crop = new Intent[1];
        TestSupport.waitUntil(() -> (crop[0] = shadowOf(photos).getNextStartedActivity()) != null);
        // Querying the crop's input URI gives, in column 0, the path of the downloaded copy, which
        // must match the served file byte for byte.
        try (Cursor source = photos.getContentResolver().query(crop[0].getParcelableExtra(UCrop.EXTRA_INPUT_URI), null, null, null, null)) {
            source.moveToFirst();
            assertArrayEquals(Files.readAllBytes(new File("stubs/server/data/images/nature_2.png").toPath()),
                    Files.readAllBytes(new File(source.getString(0)).toPath()));
        }

        // A 200 by 100 picture in the cache stands for what uCrop would have written.
        Uri cropped = Uri.fromFile(TestSupport.picture(new File(photos.getCacheDir(), "destination.jpg"), 200, 100));
        // Hands the photo screen the result uCrop returns on success, with the output URI as its
        // extra.
        shadowOf(photos).receiveResult(crop[0], Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        TestSupport.idleFor(0); // the interstitial closes
        Intent editor = shadowOf(photos).getNextStartedActivity();
        assertEquals(ActivityImageEditor.class.getName(), editor.getComponent().getClassName());
        // The editor receives the cropped picture's URI as a string extra named "imageUri".
        assertEquals(cropped.toString(), editor.getStringExtra("imageUri"));
        ActivityImageEditor edit = Robolectric.buildActivity(ActivityImageEditor.class, editor).setup().get();
        // Laying the editor out gives its views a size, which Glide waits for before it loads into
        // a view.
        TestSupport.layout(edit);
        TestSupport.waitUntil(() -> edit.imgBg.getDrawable() instanceof GlideBitmapDrawable); // through Glide, uncached
    }

    @Test
    public void aFailedDownloadIsToldAndTheEarlierPhotoIsNotCroppedAgain() throws Exception {
        ActivityListofImages photos = Robolectric.buildActivity(ActivityListofImages.class).setup().get();
        TestSupport.waitUntil(() -> photos.Rvcategory.getAdapter() != null);
        RecyclerView strip = TestSupport.row(photos.Rvcategory, 0).findViewById(R.id.rv_image_list);
        TestSupport.row(strip, 0).findViewById(R.id.iv_photo).performClick();
        // The first photo downloads normally and its crop screen is started, which also takes that
        // intent off the queue.
        TestSupport.waitUntil(() -> shadowOf(photos).getNextStartedActivity() != null);

        // With the server stopped, downloading the second photo must fail.
        server.stop();
        TestSupport.row(strip, 1).findViewById(R.id.iv_photo).performClick();
        TestSupport.waitUntil(() -> "Internet Connection is too slow.".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no activity is started: neither a crop of the second photo nor a
        // repeat of the first.
        assertNull(shadowOf(photos).getNextStartedActivity());
    }

    @Test
    public void backgroundsShowTheServedPicturesAndOpenNameArtAtTheTappedOne() throws Exception {
        ActivityLifofSmokeEffect backgrounds = Robolectric.buildActivity(ActivityLifofSmokeEffect.class).setup().get();
        TestSupport.waitUntil(() -> backgrounds.RvCatlist.getAdapter() != null);
        // The server lists three backgrounds.
        assertEquals(3, backgrounds.RvCatlist.getAdapter().getItemCount());
        ImageView first = TestSupport.row(backgrounds.RvCatlist, 0).findViewById(R.id.thumbnail);
        // Thumbnails load in the background, so the test waits until the first one has a picture.
        TestSupport.waitUntil(() -> first.getDrawable() != null);

        TestSupport.row(backgrounds.RvCatlist, 2).findViewById(R.id.thumbnail).performClick();
        TestSupport.idleFor(0); // the interstitial closes
        Intent nameArt = shadowOf(backgrounds).getNextStartedActivity();
        assertEquals(ActivityNameArt.class.getName(), nameArt.getComponent().getClassName());
        // The name-art screen gets the tapped row's index, 2, as "position".
        assertEquals(2, nameArt.getIntExtra("position", -1));
    }

    @Test
    public void withTheServerDownTheListsStayEmpty() throws Exception {
        // The server is stopped before either screen opens, so both loads fail.
        server.stop();
        ActivityLifofSmokeEffect backgrounds = Robolectric.buildActivity(ActivityLifofSmokeEffect.class).setup().get();
        // The loading dialog closing shows that the failed load has called back.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the load has called back
        // On failure no adapter is set, so the list stays empty.
        assertNull(backgrounds.RvCatlist.getAdapter());
        ActivityListofImages photos = Robolectric.buildActivity(ActivityListofImages.class).setup().get();
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(photos.Rvcategory.getAdapter());
    }

    @Test
    public void eachCategoryIsATabAndATappedStickerIsReturned() throws Exception {
        ActivityStickerCategory picker = Robolectric.buildActivity(ActivityStickerCategory.class).setup().get();
        TestSupport.waitUntil(() -> picker.viewPager.getAdapter() != null);
        TabLayout tabs = picker.tabLayout;
        // One tab for each served category, in the order the server lists them.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Shapes", tabs.getTabAt(0).getText());
        assertEquals("Marks", tabs.getTabAt(1).getText());

        // Moving to the second page, idling and laying out lets that page build its list's rows
        // before they are read.
        picker.viewPager.setCurrentItem(1);
        TestSupport.idleFor(0);
        TestSupport.layout(picker);
        RecyclerView marks = (RecyclerView) picker.viewPager.getChildAt(1);
        assertEquals(2, marks.getAdapter().getItemCount());
        TestSupport.row(marks, 1).findViewById(R.id.imgItem).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result carries the sticker's full address, the server's base URL followed by the
        // image path.
        assertEquals(server.getBaseUrl() + "images/sticker_ring.png", shadowOf(picker).getResultIntent().getStringExtra("stickerurl"));
    }
}
