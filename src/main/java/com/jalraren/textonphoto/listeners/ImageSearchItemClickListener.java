/*
 * On tap, passes the sticker at the captured position in the adapter's stickers list to the
 * adapter's listener through returnSticker. A ClassCastException is swallowed.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

public class ImageSearchItemClickListener implements android.view.View.OnClickListener {

    public final int position;
    public final StickerGridAdapter adapter;

    public ImageSearchItemClickListener(StickerGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.listener.returnSticker(adapter.stickers.get(position));
        } catch (ClassCastException ignored) {
        }
    }
}
