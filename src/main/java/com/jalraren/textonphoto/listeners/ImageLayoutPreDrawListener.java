/*
 * Runs once, just before the editor's background image is drawn. It copies the measured size of
 * imgBg into the editor's one-element holders and gives the card, the sticker layer and the five
 * imgadd views that same size. It then stores imgBg's drawing cache as sourceBitmap, sets up
 * thumbnails, and loads the Uri from PreDrawRegisterRunnable into every overlay view.
 */
package com.jalraren.textonphoto.listeners;

import android.view.ViewTreeObserver;

import com.jalraren.textonphoto.helper.ActivityHelper;

/**
 * PreDraw listener that sizes the editor views to the measured background image
 * and loads the image into the overlay views.
 */
public class ImageLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final PreDrawRegisterRunnable preDrawTask;

    public ImageLayoutPreDrawListener(PreDrawRegisterRunnable preDrawTask) {
        this.preDrawTask = preDrawTask;
    }

    @Override
    public boolean onPreDraw() {
        // Removing itself first makes this a one-shot listener; otherwise every later frame would
        // resize the views again and reload all five images.
        preDrawTask.editor.imgBg.getViewTreeObserver().removeOnPreDrawListener(this);
        // The measured size is the laid-out pixel size: if imgBg measures 1080 wide by 720 high,
        // each view below is set to 1080 by 720.
        preDrawTask.editor.viewHeightHolder[0] = preDrawTask.editor.imgBg.getMeasuredHeight();
        preDrawTask.editor.viewWidthHolder[0] = preDrawTask.editor.imgBg.getMeasuredWidth();
        // requestLayout schedules a layout pass, and the size changes made below in the same frame
        // are applied when that pass runs.
        preDrawTask.editor.cardScreen.requestLayout();
        preDrawTask.editor.cardScreen.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.cardScreen.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgBg.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgBg.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.stickerView.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.stickerView.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgaddb.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgaddb.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgaddl.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgaddl.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgaddr.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgaddr.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgaddt.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgaddt.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        preDrawTask.editor.imgadd.getLayoutParams().width = preDrawTask.editor.viewWidthHolder[0];
        preDrawTask.editor.imgadd.getLayoutParams().height = preDrawTask.editor.viewHeightHolder[0];
        // The cache is built after the resize, and setupThumbnails is called only after
        // sourceBitmap is assigned.
        preDrawTask.editor.imgBg.buildDrawingCache();
        preDrawTask.editor.sourceBitmap = preDrawTask.editor.imgBg.getDrawingCache();
        preDrawTask.editor.setupThumbnails();
        preDrawTask.editor.imgaddl.setController(ActivityHelper.newControllerBuilder().setUri(preDrawTask.imageUri).build());
        preDrawTask.editor.imgaddb.setController(ActivityHelper.newControllerBuilder().setUri(preDrawTask.imageUri).build());
        preDrawTask.editor.imgaddr.setController(ActivityHelper.newControllerBuilder().setUri(preDrawTask.imageUri).build());
        preDrawTask.editor.imgaddt.setController(ActivityHelper.newControllerBuilder().setUri(preDrawTask.imageUri).build());
        preDrawTask.editor.imgadd.setController(ActivityHelper.newControllerBuilder().setUri(preDrawTask.imageUri).build());
        // Returning true lets the current frame go ahead and draw.
        return true;
    }
}
