/*
 * ImagePicker.handleResult calls one of these methods for each camera result: picked, error when
 * no photo path was stored, or canceled. type is passed on from openCamera.
 */
package com.jalraren.textonphoto.picker;

import java.io.File;
import java.util.List;

/**
 * Receives what ImagePicker.handleResult made of a picker result.
 */
public abstract class ImagePickerCallback {
    public abstract void onImagesPicked(List<File> imageFiles, ImagePicker.ImageSource source, int type);

    public abstract void onImagePickerError(Exception e, ImagePicker.ImageSource source, int type);

    public abstract void onCanceled(ImagePicker.ImageSource source, int type);
}
