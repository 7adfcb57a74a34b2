/*
 * Passes a grid image tap to the adapter's callback with the position captured at bind time. A
 * ClassCastException from that call is swallowed.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

public class ImageGridItemClickListener implements android.view.View.OnClickListener {

    public final ImageGridAdapter adapter;
    public final int position;

    public ImageGridItemClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.callback.onItemClicked(position);
        } catch (ClassCastException ignored) {
        }
    }
}
