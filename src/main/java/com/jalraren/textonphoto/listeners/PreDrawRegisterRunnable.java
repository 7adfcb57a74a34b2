/*
 * When run, registers a new ImageLayoutPreDrawListener on the editor's background image and hands
 * it this runnable, so the listener can reach both the editor and the image Uri.
 */
package com.jalraren.textonphoto.listeners;

import android.net.Uri;

import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * Runnable that registers the PreDraw listener for the image layout.
 */
public class PreDrawRegisterRunnable implements Runnable {

    public final ActivityImageEditor editor;
    public final Uri imageUri;

    public PreDrawRegisterRunnable(ActivityImageEditor editor, Uri imageUri) {
        this.editor = editor;
        this.imageUri = imageUri;
    }

    @Override
    public void run() {
        editor.imgBg.getViewTreeObserver().addOnPreDrawListener(new ImageLayoutPreDrawListener(this));
    }
}
