package com.jalraren.textonphoto.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jalraren.textonphoto.model.CategoryModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The app's shared state, and the lists it loads from the content server at serverUrl. */
public class AdConfig {

    /** Told on the main thread when a load ends: false when the list was filled, true when it failed. */
    public interface LoadCallback {
        void onLoadFinished(boolean failed);
    }

    /** One named entry of data.json; value is a JSON array text of {"url": …}. */
    public static class DataItem {
        public String name;
        public String value;

        public DataItem(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    /** Turns a parsed document into list items; runs off the main thread. */
    private interface Parser<T> {
        List<T> parse(JSONArray doc) throws Exception;
    }

    private static final AdConfig INSTANCE = new AdConfig();

    /** Sticker categories (stickers.json). */
    public static final ArrayList<CategoryModel> categories = new ArrayList<>();
    /** Named entries such as "Smokebg" and "Smokelayer" (data.json). */
    public static final ArrayList<DataItem> dataList = new ArrayList<>();
    /** Photo categories (categories.json). */
    public static final ArrayList<CategoryModel> categoryList = new ArrayList<>();

    public boolean adsEnabled = true;
    public File pendingFile;
    public Bitmap pendingBitmap;
    public boolean fromImageList;
    /** The content server's base URL, ending in "/"; set by the application from R.string.content_server_url. */
    public String serverUrl;

    public static AdConfig getInstance() {
        return INSTANCE;
    }

    public static void fetchCategories(LoadCallback callback) {
        load("stickers.json", categories, AdConfig::parseCategories, callback);
    }

    public static void loadData(LoadCallback callback) {
        load("data.json", dataList, doc -> {
            List<DataItem> items = new ArrayList<>();
            for (int i = 0; i < doc.length(); i++) {
                JSONObject o = doc.getJSONObject(i);
                items.add(new DataItem(o.getString("name"), o.getJSONArray("value").toString()));
            }
            return items;
        }, callback);
    }

    public static void loadCategories(LoadCallback callback) {
        load("categories.json", categoryList, AdConfig::parseCategories, callback);
    }

    /** [{"name", "status" (optional), "images": [{"url"}]}] into CategoryModels. */
    private static List<CategoryModel> parseCategories(JSONArray doc) throws Exception {
        List<CategoryModel> items = new ArrayList<>();
        for (int i = 0; i < doc.length(); i++) {
            JSONObject o = doc.getJSONObject(i);
            items.add(new CategoryModel(o.getString("name"), o.optString("status", "0"),
                    o.getJSONArray("images").toString()));
        }
        return items;
    }

    /**
     * GETs serverUrl + name on a background thread and parses it; on the main thread, replaces the
     * list's contents with the result and calls back (the list is left untouched on failure).
     */
    private static <T> void load(String name, ArrayList<T> list, Parser<T> parser, LoadCallback callback) {
        String base = INSTANCE.serverUrl;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<T> items = null;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(base + name).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(15000);
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + conn.getResponseCode() + " for " + name);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                }
                items = parser.parse(new JSONArray(out.toString(StandardCharsets.UTF_8.name())));
            } catch (Exception e) {
                Log.w("AdConfig", "could not load " + name, e);
            } finally {
                if (conn != null) conn.disconnect();
            }
            List<T> result = items;
            main.post(() -> {
                if (result != null) {
                    list.clear();
                    list.addAll(result);
                }
                callback.onLoadFinished(result == null);
            });
        }, "content-" + name).start();
    }
}
