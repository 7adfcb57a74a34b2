package com.jalraren.textonphoto;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.ads.AdConfig;
import com.karumi.dexter.Dexter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ContentServer;

/**
 * What the screen tests share: a clean app state (the libraries' singletons outlive a test), the
 * stub content server, waiting on the main looper, and pictures made for a test.
 */
public final class TestSupport {
    private TestSupport() {
    }

    public static void reset() throws Exception {
        for (Field field : new Field[]{Dexter.class.getDeclaredField("instance"), Glide.class.getDeclaredField("glide")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        AdConfig.categories.clear();
        AdConfig.dataList.clear();
        AdConfig.categoryList.clear();
        AdConfig.getInstance().pendingFile = null;
        AdConfig.getInstance().pendingBitmap = null;
    }

    public static ContentServer startServer() throws IOException {
        ContentServer server = ContentServer.start(0);
        AdConfig.getInstance().serverUrl = server.getBaseUrl();
        return server;
    }

    /** Runs the main looper until the condition holds; background work (Glide, loads) goes on meanwhile. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Runs the main looper, with the delayed tasks due in the next ms milliseconds. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    /** Clicks a button of the dialog on screen; AlertDialog hands the click on through the looper. */
    public static void clickDialog(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idleFor(0);
    }

    /**
     * Robolectric's own MediaStore.Images.Media.getBitmap returns a blank bitmap; this one decodes
     * the uri's content as the platform does. Registered in robolectric.properties.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMediaImages {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** A w x h picture: the left half red, the right half blue. */
    public static File picture(File file, int w, int h) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0, 0, w / 2f, h, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(w / 2f, 0, w, h, paint);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
