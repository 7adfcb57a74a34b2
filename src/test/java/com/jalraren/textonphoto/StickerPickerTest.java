package com.jalraren.textonphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ContentServer;

/** Job 12: a tab per served sticker category; a tapped sticker's url goes back to the editor. */
@RunWith(RobolectricTestRunner.class)
public class StickerPickerTest {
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
    public void eachCategoryIsATabAndATappedStickerIsReturned() throws Exception {
        ActivityStickerCategory picker = Robolectric.buildActivity(ActivityStickerCategory.class).setup().get();
        TestSupport.waitUntil(() -> picker.viewPager.getAdapter() != null);
        TabLayout tabs = picker.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("Shapes", tabs.getTabAt(0).getText());
        assertEquals("Marks", tabs.getTabAt(1).getText());

        picker.viewPager.setCurrentItem(1);
        TestSupport.idleFor(0);
        TestSupport.layout(picker);
        RecyclerView marks = (RecyclerView) picker.viewPager.getChildAt(1);
        assertEquals(2, marks.getAdapter().getItemCount());
        TestSupport.row(marks, 1).findViewById(R.id.imgItem).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(server.getBaseUrl() + "images/sticker_ring.png", shadowOf(picker).getResultIntent().getStringExtra("stickerurl"));
    }
}
