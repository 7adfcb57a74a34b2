package com.jalraren.textonphoto.listeners;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * Listener for the color seek bar in the editor.
 */
public class EditorColorListener implements ColorSeekBar.OnColorChangeListener {

    public final ActivityImageEditor editor;

    public EditorColorListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    /**
     * Only the colour is used; the two bar positions are ignored.
     */
    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        editor.setStickerTint(color);
    }
}
