/*
 * Tests the PIP screen over a 200 x 100 picture that is red on its left side. assertFramed checks
 * three pixels of a result: the frame's left edge, the sharp photo inside the frame and the
 * blurred copy outside it. Choosing thumbnail 3 must change the frame while keeping the same
 * fragment in flPip. Saving must write a file that the editor receives by URI and that shows the
 * same frame.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The photo framed over its blurred copy, a frame per thumbnail, saved for the editor. */
@RunWith(RobolectricTestRunner.class)
public class PipTest {
    private Activitypipimage pip;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        File photo = TestSupport.picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 200, 100);
        pip = Robolectric.buildActivity(Activitypipimage.class, new Intent().putExtra("imageUri", Uri.fromFile(photo).toString())).setup().get();
    }

    /** The frame's colour: the middle of its left side. */
    private int frameColour(int position) {
        // thumbnails holds drawable resource ids. The frame's colour is read 3 px in from its left
        // side, at mid-height.
        Bitmap frame = BitmapFactory.decodeResource(pip.getResources(), pip.thumbnails[position]);
        return frame.getPixel(3, frame.getHeight() / 2);
    }

    /** In a 200 x 100 picture the frame is the 70 px square in the middle, from x = 65. */
    private void assertFramed(Bitmap picture, int position) {
        // x = 66 is 1 px inside a frame that starts at x = 65, and x = 80 lies inside the frame on
        // the photo.
        assertEquals(frameColour(position), picture.getPixel(66, 50));
        assertEquals(Color.RED, picture.getPixel(80, 50)); // the sharp photo inside the frame
        int blurred = picture.getPixel(2, 50);
        // Outside the frame at x = 2 the blur may soften the colour, but the pixel must stay
        // mostly red: red above 200 and blue below 60.
        assertTrue(Color.red(blurred) > 200 && Color.blue(blurred) < 60);
    }

    @Test
    public void showsFramesAndSavesTheFramedPictureForTheEditor() throws Exception {
        assertFramed(pip.pipFragment.getPicture(), 0);
        TestSupport.row(pip.Rvthumbnails, 3).findViewById(R.id.imgThumb).performClick();
        TestSupport.idleFor(0);
        assertFramed(pip.pipFragment.getPicture(), 3);
        // Changing the frame keeps the same fragment instance in flPip instead of replacing it.
        assertTrue(pip.getSupportFragmentManager().findFragmentById(R.id.flPip) == pip.pipFragment);

        pip.findViewById(R.id.btnSave).performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Gives the save half a second before the editor's intent is read.
        TestSupport.idleFor(500);
        Intent editor = shadowOf(pip).getNextStartedActivity();
        assertEquals(ActivityImageEditor.class.getName(), editor.getComponent().getClassName());
        // Decodes the saved file from the path in "imageUri", so the frame checks run on what was
        // written to disk.
        assertFramed(BitmapFactory.decodeFile(Uri.parse(editor.getStringExtra("imageUri")).getPath()), 3);
    }
}
