/*
 * Drives two screen flows under Robolectric. The category list starts the quote list with the
 * tapped row's index, the quote list returns the tapped quote as its result, and the category
 * screen passes that same result on and finishes. Separately, moving the draw screen's seek bar
 * must change what its drawing view renders.
 */
package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A quote picked by category goes back to the editor; arc text follows its bar. */
@RunWith(RobolectricTestRunner.class)
public class QuotesAndDrawTest {
    @Before
    public void setUp() throws Exception {
        // Library singletons and AdConfig's static lists outlive a test, so each test starts from
        // the state reset leaves.
        TestSupport.reset();
    }

    @Test
    public void aTappedQuoteComesBackThroughItsCategory() {
        ActivityLifofCategory categories = Robolectric.buildActivity(ActivityLifofCategory.class).setup().get();
        assertEquals(8, categories.RvCatlist.getAdapter().getItemCount());
        // Row 2 is tapped, so the started intent must carry 2 under "quotes", the key the quote
        // screen's answer also uses.
        TestSupport.row(categories.RvCatlist, 2).findViewById(R.id.container).performClick();
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(2, open.getIntExtra("quotes", -1));

        ActivityLifofquotes quotes = Robolectric.buildActivity(ActivityLifofquotes.class, open).setup().get();
        assertEquals(quotes.morningQuotes.length, quotes.RvCatlist.getAdapter().getItemCount());
        TestSupport.row(quotes.RvCatlist, 1).findViewById(R.id.tqouetes).performClick();
        assertTrue(quotes.isFinishing());
        Intent picked = shadowOf(quotes).getResultIntent();
        assertEquals(quotes.morningQuotes[1], picked.getStringExtra("quotes"));

        // receiveResult delivers the quote screen's result to the category screen, which is
        // expected to set it as its own result and finish.
        shadowOf(categories).receiveResult(open, Activity.RESULT_OK, picked);
        assertEquals(Activity.RESULT_OK, shadowOf(categories).getResultCode());
        assertEquals(quotes.morningQuotes[1], shadowOf(categories).getResultIntent().getStringExtra("quotes"));
        assertTrue(categories.isFinishing());
    }

    @Test
    public void theSeekBarRedrawsTheTextAlongAnotherArc() {
        AndroidDrawActivity draw = Robolectric.buildActivity(AndroidDrawActivity.class).setup().get();
        // A layout pass first gives the drawing view a size before the first snapshot; the pass
        // after setProgress lets the change be laid out before the two pictures are compared.
        TestSupport.layout(draw);
        Bitmap before = ImageEditorTest.snap(draw.drawView);
        ((SeekBar) draw.findViewById(R.id.seekBar)).setProgress(400);
        TestSupport.layout(draw);
        assertFalse(before.sameAs(ImageEditorTest.snap(draw.drawView)));
    }
}
