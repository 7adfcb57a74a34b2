package com.jalraren.textonphoto.callbacks;

import com.jalraren.textonphoto.filters.FilterEffect;

/** Told when the user picks a filter from the thumbnail strip. */
public interface TextEditorListener {
    void applyFilter(FilterEffect effect, int position);
}
