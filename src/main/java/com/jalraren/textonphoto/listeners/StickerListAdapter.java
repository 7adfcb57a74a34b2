package com.jalraren.textonphoto.listeners;

/**
 * Holds the callback that both editors implement for a tap on an entry of their sticker list.
 */
public interface StickerListAdapter {
    interface StickerSelectListener {
        void onStickerSelected(int position);
    }
}
