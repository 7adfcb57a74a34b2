package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * Turns tvText's drawing cache off again once its snapshot has become a sticker.
 */
public class CaptureRunnable implements Runnable {

    public final ActivityImageEditor editor;

    public CaptureRunnable(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        editor.tvText.setDrawingCacheEnabled(false);
    }
}
