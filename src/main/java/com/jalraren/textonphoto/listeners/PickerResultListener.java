/*
 * Receives the image picker's outcome for the main activity. Picked files go straight to the
 * activity's crop step, and errors only print a stack trace. A cancelled camera capture has its
 * leftover photo file deleted.
 */
package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.MainActivity;
import com.jalraren.textonphoto.picker.ImagePicker;
import com.jalraren.textonphoto.picker.ImagePickerCallback;

import java.io.File;
import java.util.List;

/**
 * Callback handler for image picker results.
 * Handles cancellation cleanup and error logging for the image picker.
 */
public class PickerResultListener extends ImagePickerCallback {

    public final MainActivity activity;

    public PickerResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled(ImagePicker.ImageSource imageSource, int i) {
        if (imageSource == ImagePicker.ImageSource.CAMERA) {
            // Only a camera cancel can leave a file behind; the helper can return null when there
            // is none, hence the check.
            File file = ImagePicker.getCanceledCameraPhoto(activity);
            if (file != null) {
                file.delete();
            }
        }
    }

    @Override
    public void onImagePickerError(Exception e, ImagePicker.ImageSource imageSource, int i) {
        e.printStackTrace();
    }

    @Override
    public void onImagesPicked(List<File> list, ImagePicker.ImageSource imageSource, int i) {
        activity.startCrop(list);
    }
}
