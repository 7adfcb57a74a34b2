package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * A tap on the text preview opens the text box, as the add-text tab does.
 */
public class TextClickListener implements View.OnClickListener {
    public final ActivityImageEditor editor;

    public TextClickListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        editor.llAddText.performClick();
    }
}
