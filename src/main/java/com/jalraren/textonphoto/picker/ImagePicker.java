package com.jalraren.textonphoto.picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

/**
 * Takes a photo with the camera app into a file of ours, shared through the app's FileProvider, and
 * hands that file back when the camera returns.
 */
public final class ImagePicker {
    public static final int REQUEST_CAMERA = 7459;
    private static final String PREFS = "image_picker";

    public enum ImageSource {
        CAMERA
    }

    private ImagePicker() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Only the camera app writes the file, so a shot that is cancelled leaves none. The file is
     * remembered in preferences, so a result after the process was restarted finds it.
     */
    public static void openCamera(Activity activity, int type) {
        File dir = new File(activity.getCacheDir(), "camera");
        dir.mkdirs();
        File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        prefs(activity).edit().putString("photo", photo.getAbsolutePath()).putInt("type", type).apply();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photo));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Leaves every result but the camera's alone. A camera that returns without writing the photo
     * counts as cancelled.
     */
    public static void handleResult(int requestCode, int resultCode, Intent data, Activity activity, ImagePickerCallback callback) {
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String path = prefs(activity).getString("photo", null);
        int type = prefs(activity).getInt("type", 0);
        if (path == null) {
            callback.onImagePickerError(new IOException("No camera photo was requested"), ImageSource.CAMERA, type);
        } else if (resultCode != Activity.RESULT_OK || new File(path).length() == 0) {
            callback.onCanceled(ImageSource.CAMERA, type);
        } else {
            prefs(activity).edit().remove("photo").apply();
            callback.onImagesPicked(Collections.singletonList(new File(path)), ImageSource.CAMERA, type);
        }
    }

    /**
     * The file of a shot that was cancelled, once; null when there is none.
     */
    public static File getCanceledCameraPhoto(Activity activity) {
        String path = prefs(activity).getString("photo", null);
        prefs(activity).edit().remove("photo").apply();
        return path == null ? null : new File(path);
    }
}
