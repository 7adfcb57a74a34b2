/*
 * Checks AdConfig's three static loads against a local ContentServer: fetchCategories fills
 * categories, loadCategories fills categoryList, and loadData fills dataList, each reporting
 * through a callback that receives a failed flag. setUp empties the shared static lists and points
 * serverUrl at a fresh server, await runs the main looper until the callback arrives, and tearDown
 * stops the server. With the server stopped, every load must report failure and leave all three
 * lists empty.
 */
package com.jalraren.textonphoto.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.model.CategoryModel;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.Consumer;

import stubs.server.ContentServer;

/** AdConfig's three loads against our stub content server. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    private ContentServer server;

    @Before
    public void setUp() throws Exception {
        // The lists are static, so entries from an earlier test would otherwise be counted here.
        AdConfig.categories.clear();
        AdConfig.dataList.clear();
        AdConfig.categoryList.clear();
        // the application has set the default from its resource; point it at a fresh server instead
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.content_server_url),
                AdConfig.getInstance().serverUrl);
        // Port 0 is passed to start, and the address is only ever read back through getBaseUrl, so
        // served URLs are checked against that base.
        server = ContentServer.start(0);
        AdConfig.getInstance().serverUrl = server.getBaseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts a load and runs the main looper until it calls back; returns the failed flag. */
    private static boolean await(Consumer<AdConfig.LoadCallback> load) throws InterruptedException {
        // A one-element array lets the lambda hand back the flag; null means the callback has not
        // run yet.
        Boolean[] result = new Boolean[1];
        load.accept(failed -> {
            // The callback must arrive on the main thread, which is why the loop below has to keep
            // idling the main looper.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            result[0] = failed;
        });
        // Polls for up to 10 seconds: idling the main looper runs posted callbacks, while the
        // load's background work goes on between the 10 ms sleeps.
        for (long end = System.currentTimeMillis() + 10000; result[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no callback", result[0] != null);
        return result[0];
    }

    @Test
    public void categoryLoadsFillTheirListsWithServedUrls() throws Exception {
        assertFalse(await(AdConfig::fetchCategories));
        assertEquals(2, AdConfig.categories.size());
        CategoryModel shapes = AdConfig.categories.get(0);
        assertEquals("Shapes", shapes.getName());
        String first = new JSONArray(shapes.imagesJson).getJSONObject(0).getString("url");
        assertEquals(server.getBaseUrl() + "images/sticker_circle.png", first);
        // the named picture is served as a PNG
        HttpURLConnection conn = (HttpURLConnection) new URL(first).openConnection();
        try (InputStream in = conn.getInputStream()) {
            assertEquals("image/png", conn.getContentType());
            // 0x89 is the first byte of the PNG file signature, so the body really is PNG data and
            // not merely labelled as such.
            assertEquals(0x89, in.read());
        }

        assertFalse(await(AdConfig::loadCategories));
        assertEquals(2, AdConfig.categoryList.size());
        assertEquals("nature", AdConfig.categoryList.get(0).getName());
        assertEquals("1", AdConfig.categoryList.get(0).getStatus());
        assertEquals("0", AdConfig.categoryList.get(1).getStatus());
        assertEquals(3, new JSONArray(AdConfig.categoryList.get(0).imagesJson).length());
    }

    @Test
    public void loadDataFillsNamedEntries() throws Exception {
        assertFalse(await(AdConfig::loadData));
        assertEquals(2, AdConfig.dataList.size());
        for (AdConfig.DataItem item : AdConfig.dataList) {
            // Entries may come in either order, so each name is checked against both expected
            // ones.
            assertTrue(item.name, item.name.equals("Smokebg") || item.name.equals("Smokelayer"));
            JSONArray value = new JSONArray(item.value);
            assertEquals(3, value.length());
            assertTrue(value.getJSONObject(2).getString("url").startsWith(server.getBaseUrl() + "images/"));
        }
    }

    @Test
    public void loadsFailAndLeaveListsEmptyWhenServerIsDown() throws Exception {
        // With no server listening, each of the three loads must still call back, with failed set
        // to true.
        server.stop();
        assertTrue(await(AdConfig::fetchCategories));
        assertTrue(await(AdConfig::loadData));
        assertTrue(await(AdConfig::loadCategories));
        assertEquals(0, AdConfig.categories.size() + AdConfig.dataList.size() + AdConfig.categoryList.size());
    }
}
