/*
 * Runnable that finishes a sticker download. It hides the shared loading dialog, decodes the
 * downloaded temp image file and adds it to the name art sticker view. It changes views, so it has
 * to run on the UI thread.
 */
package com.jalraren.textonphoto.listeners;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.sticker.DrawableSticker;

public class NameArtBitmapLoadTask implements Runnable {
    public final ActivityNameArt.StickerDownloadTask owner;

    public NameArtBitmapLoadTask(ActivityNameArt.StickerDownloadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        LoadingDialog.getInstance().dismiss();
        owner.activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(owner.activity.getResources(), BitmapFactory.decodeFile(owner.activity.tempImageFile.getAbsolutePath()))));
    }
}
