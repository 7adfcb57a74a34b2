/*
 * Writes four 20 x 20 pictures to the "Text on photo" folder in external storage, each modified a
 * minute after the one before. The test checks that MyFileActivity lists them newest first.
 * Opening one must hand it to ActivityOutput through AdConfig's pendingFile. Files can be deleted
 * one at a time with a row button, or several at once after a long press, ticking rows and
 * confirming.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.ads.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The saved pictures, newest first; open one, delete one, delete a selection. */
@RunWith(RobolectricTestRunner.class)
public class MyFilesTest {
    /**
     * Index grows with age order: files[3] is the newest and files[0] the oldest.
     */
    private final File[] files = new File[4];

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        File dir = new File(Environment.getExternalStorageDirectory(), "Text on photo");
        for (int i = 0; i < files.length; i++) {
            files[i] = TestSupport.picture(new File(dir, "Textonphoto" + i + ".jpg"), 20, 20);
            // The base time plus i minutes puts files[3] three minutes after files[0]. The boolean
            // that setLastModified returns is not checked.
            files[i].setLastModified(1_700_000_000_000L + i * 60_000L);
        }
    }

    @Test
    public void listsNewestFirstAndOpensAndDeletes() throws Exception {
        MyFileActivity myFiles = Robolectric.buildActivity(MyFileActivity.class).setup().get();
        RecyclerView list = myFiles.findViewById(R.id.rvFiles);
        assertEquals(4, list.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            // Row i shows files[3 - i], so row 0 is files[3] and row 3 is files[0].
            assertEquals(files[3 - i], myFiles.fileItems.get(i).getFile());
        }

        // Row 1 is files[2], which is the file pendingFile must hold afterwards.
        TestSupport.row(list, 1).findViewById(R.id.imgFile).performClick();
        TestSupport.idleFor(0); // the interstitial closes
        assertEquals(ActivityOutput.class.getName(), shadowOf(myFiles).getNextStartedActivity().getComponent().getClassName());
        assertEquals(files[2], AdConfig.getInstance().pendingFile);

        // Deleting row 0 removes files[3], leaving files[2], files[1] and files[0] in that order.
        TestSupport.row(list, 0).findViewById(R.id.imgFileDelete).performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[3].exists());
        assertEquals(3, list.getAdapter().getItemCount());

        // A long press enters selection mode and shows imgdelete. Rows 0 and 2 are then files[2]
        // and files[0], so files[1] is the only file left after the delete, and selection mode
        // ends.
        TestSupport.row(list, 0).findViewById(R.id.imgFile).performLongClick();
        assertEquals(View.VISIBLE, myFiles.imgdelete.getVisibility());
        ((CheckBox) TestSupport.row(list, 0).findViewById(R.id.chkFile)).setChecked(true);
        ((CheckBox) TestSupport.row(list, 2).findViewById(R.id.chkFile)).setChecked(true);
        myFiles.imgdelete.performClick();
        TestSupport.clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(files[2].exists() || files[0].exists());
        assertTrue(files[1].exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(myFiles.selectionMode);
    }
}
