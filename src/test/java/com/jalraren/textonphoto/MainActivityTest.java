/*
 * Tests of the picture source screen with camera and storage permissions already granted. open
 * builds the screen for a mode and discards Dexter's intent. shoot clicks the camera button and
 * photoOf works out which cache file that camera intent writes to. A picture from the camera or
 * the gallery must go to UCropActivity as the crop input. The crop's output then opens the editor
 * in mode 1 or the PIP screen in mode 2, as an "imageUri" string.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Camera and gallery pictures go to uCrop, and the crop opens the screen of the mode. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // Granting these up front lets the buttons act at once instead of stopping at a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private MainActivity open(int mode) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("ispip", mode)).setup().get();
        shadowOf(main).getNextStartedActivity(); // Dexter's permission request
        return main;
    }

    /** Clicks the camera button; returns the intent sent to the camera app and the photo file behind it. */
    private Intent shoot(MainActivity main) {
        main.btnCamera.performClick();
        Intent camera = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        return camera;
    }

    /**
     * Keeps only the last path segment of EXTRA_OUTPUT and joins it to cacheDir/camera. An output
     * ending in "shot.jpg" becomes cacheDir/camera/shot.jpg.
     */
    private static File photoOf(Activity activity, Intent camera) {
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        return new File(new File(activity.getCacheDir(), "camera"), output.getLastPathSegment());
    }

    /**
     * Fails unless the intent targets UCropActivity, then returns the URI it is asked to crop.
     */
    private static Uri cropSource(Intent crop) {
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        return crop.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
    }

    @Test
    public void cameraAndGalleryPicturesAreCroppedThenOpenTheirScreen() throws Exception {
        MainActivity main = open(1);
        Intent camera = shoot(main);
        // Writes a 40 x 30 picture where the camera would, then answers with null data. The screen
        // must find the photo through its own output URI.
        File photo = TestSupport.picture(photoOf(main, camera), 40, 30);
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(Uri.fromFile(photo), cropSource(shadowOf(main).getNextStartedActivity()));

        main.btnGallery.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Nothing stands behind this content URI. It is only checked to be passed on as the crop
        // input.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(main).getNextStartedActivity();
        assertEquals(picked, cropSource(crop));

        // The cropped file is never written; the test only checks that its URI reaches the next
        // screen as a string.
        Uri cropped = Uri.fromFile(new File(main.getCacheDir(), "destination.jpg"));
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        Intent editor = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityImageEditor.class.getName(), editor.getComponent().getClassName());
        assertEquals(cropped.toString(), editor.getStringExtra("imageUri"));

        MainActivity pip = open(2);
        // Calls onActivityResult directly with UCrop's request code, since no crop was started on
        // this second screen.
        pip.onActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        Intent next = shadowOf(pip).getNextStartedActivity();
        assertEquals(Activitypipimage.class.getName(), next.getComponent().getClassName());
        assertEquals(cropped.toString(), next.getStringExtra("imageUri"));
    }

    @Test
    public void aShotWithoutAPhotoLeavesNoFileAndNoCrop() throws Exception {
        MainActivity main = open(1);
        Intent camera = shoot(main);
        File photo = photoOf(main, camera);
        photo.getParentFile().mkdirs();
        photo.createNewFile(); // the camera app made the file but wrote no photo
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        // An empty photo file is deleted and no crop starts.
        assertFalse(photo.exists());
        assertNull(shadowOf(main).getNextStartedActivity());

        Intent again = shoot(main);
        shadowOf(main).receiveResult(again, Activity.RESULT_CANCELED, null);
        // A cancelled shot leaves no file behind and starts nothing.
        assertFalse(photoOf(main, again).exists());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
