/*
 * Robolectric tests of the black-and-white edge screen and the output screen. Before each test the
 * shared test state is reset and a 60 by 60 red bitmap is put in AdConfig as the card being
 * edited. The tests check that tapping an edge shows only that edge, in grey; that Done swaps in a
 * new bitmap the size of the card screen and opens ActivityOutput even when the media store
 * refuses the picture; that a scan report arriving on another thread is shown as a toast; that
 * saving writes one file and every share button sends that file through the app's provider; and
 * that a refused permission leads to a dialog.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.listeners.FileDeleteTask;
import com.jalraren.textonphoto.listeners.MediaScanListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;

/** Black-and-white edges, then the output screen's save and share. */
@RunWith(RobolectricTestRunner.class)
public class BlackWhiteAndOutputTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        Bitmap card = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // A pure red card makes the grey check below meaningful: a red pixel has red and blue far
        // apart, a grey one has them equal.
        card.eraseColor(Color.RED);
        AdConfig.getInstance().pendingBitmap = card;
    }

    @Test
    public void anEdgeShowsAloneInGreyAndDoneHandsTheCardToTheOutput() throws Exception {
        Activityblackandwhite bw = Robolectric.buildActivity(Activityblackandwhite.class).setup().get();
        // The edge picture loads in the background, so the test waits for it before clicking.
        TestSupport.waitUntil(() -> bw.imgaddl.getDrawable() != null);
        bw.imgblackleft.performClick();
        assertEquals(View.VISIBLE, bw.imgaddl.getVisibility());
        assertEquals(View.GONE, bw.imgaddb.getVisibility() | bw.imgaddr.getVisibility() | bw.imgaddt.getVisibility());
        Bitmap left = ImageEditorTest.snap(bw.imgaddl);
        // A point a tenth of the way in from the left at mid-height falls inside the left edge and
        // must be visible and grey.
        int inside = left.getPixel(left.getWidth() / 10, left.getHeight() / 2);
        assertTrue(Color.alpha(inside) > 0 && Color.red(inside) == Color.blue(inside));
        // Near the right side the left edge picture must be transparent.
        assertEquals(0, Color.alpha(left.getPixel(left.getWidth() - 2, left.getHeight() / 2)));

        // Kept so the test can show that Done puts a different bitmap in AdConfig.
        Bitmap before = AdConfig.getInstance().pendingBitmap;
        bw.imgdone.performClick();
        TestSupport.idleFor(0); // the interstitial closes
        assertEquals(ActivityOutput.class.getName(), shadowOf(bw).getNextStartedActivity().getComponent().getClassName());
        assertNotSame(before, AdConfig.getInstance().pendingBitmap);
        // The new bitmap has the card screen's width, not the 60 px of the input, so it was
        // captured from that view.
        assertEquals(bw.cardScreen.getWidth(), AdConfig.getInstance().pendingBitmap.getWidth());
    }

    /** A media store that can't take the picture, as when storage is full. */
    public static class FullMediaStore extends TestSupport.MediaProvider {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            throw new FileNotFoundException("no space left");
        }
    }

    @Test
    public void aRefusedMediaStoreStillOpensTheScreen() {
        // Registered under the media store's authority, so the activity's media store calls reach
        // this provider.
        Robolectric.setupContentProvider(FullMediaStore.class, MediaStore.AUTHORITY);
        Activityblackandwhite bw = Robolectric.buildActivity(Activityblackandwhite.class).setup().get();
        // Done is clicked straight away; the test only asks that the next screen still opens after
        // the save fails.
        bw.imgdone.performClick();
        TestSupport.idleFor(0);
        assertEquals(ActivityOutput.class.getName(), shadowOf(bw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theScannerThreadsReportOfTheDeletedCopyIsShown() throws Exception {
        Activityblackandwhite bw = Robolectric.buildActivity(Activityblackandwhite.class).setup().get();
        MediaScanListener listener = new MediaScanListener(new FileDeleteTask(bw));
        // The report is delivered from a separate thread; join waits until it has run, and idling
        // the main looper then lets work handed to the main thread finish before the toast is
        // read.
        Thread scanner = new Thread(() -> listener.onScanCompleted(bw.savedImagePath, null));
        scanner.start();
        scanner.join();
        TestSupport.idleFor(0);
        assertEquals("deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outputSavesOnceAndSharesTheSavedFile() throws Exception {
        // With the storage permission already granted, Save writes at once instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class).setup().get();
        // The output screen shows the bitmap that AdConfig handed over.
        assertEquals(AdConfig.getInstance().pendingBitmap, ImageEditorTest.snapDrawable(output.Imgoutput));

        output.findViewById(R.id.Imgsave).performClick();
        TestSupport.idleFor(0);
        File saved = output.savedFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Text on photo"), saved.getParentFile());
        // The name is "Textonphoto", eight digits, an underscore, six digits and ".png", and the
        // file is not empty.
        assertTrue(saved.getName().matches("Textonphoto\\d{8}_\\d{6}\\.png") && saved.length() > 0);
        // A second Save must not write again; it only reports that the picture is already saved.
        output.findViewById(R.id.Imgsave).performClick();
        TestSupport.idleFor(0);
        assertEquals("Already downloaded", ShadowToast.getTextOfLatestToast());

        // Parallel arrays: each button's expected target package, where null means no app is
        // named, as for the plain share and the wallpaper action.
        int[] buttons = {R.id.Imgshare, R.id.llwhtup, R.id.llfb, R.id.llinsta, R.id.setwallpaper};
        String[] packages = {null, "com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < buttons.length; i++) {
            output.findViewById(buttons[i]).performClick();
            TestSupport.idleFor(0);
            Intent sent = shadowOf(output).getNextStartedActivity();
            // A share that goes through a chooser carries the real intent in EXTRA_INTENT, so that
            // inner intent is the one checked.
            if (sent.getAction().equals(Intent.ACTION_CHOOSER)) {
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(packages[i], sent.getPackage());
            // Setting a wallpaper uses ACTION_ATTACH_DATA with the picture as the intent's data;
            // each send carries it in EXTRA_STREAM.
            Uri uri = i == 4 ? sent.getData() : sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(i == 4 ? Intent.ACTION_ATTACH_DATA : Intent.ACTION_SEND, sent.getAction());
            // Each shared URI comes from the app's own provider and ends in the saved file's name.
            assertEquals("com.jalraren.textonphoto.provider", uri.getAuthority());
            assertEquals(saved.getName(), uri.getLastPathSegment());
        }
    }

    @Test
    public void aRefusedPermissionExplainsAndAsksAgain() {
        // No permission is granted in this test, so Save has to ask for it.
        ActivityOutput output = Robolectric.buildActivity(ActivityOutput.class).setup().get();
        output.findViewById(R.id.Imgsave).performClick();
        Object request = shadowOf(output).getLastRequestedPermission();
        // The request code 1 is the one the test passes back below.
        assertEquals(1, shadowOf(output).getLastRequestedPermission().requestCode);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        output.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE); // Give Permission
        // A request object different from the first shows the permission was asked for a second
        // time.
        assertNotSame(request, shadowOf(output).getLastRequestedPermission()); // asked again

        output.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        TestSupport.clickDialog(DialogInterface.BUTTON_NEGATIVE); // Not now
        // Choosing Not now closes the dialog and nothing is saved.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(output.savedFile == null);
    }
}
