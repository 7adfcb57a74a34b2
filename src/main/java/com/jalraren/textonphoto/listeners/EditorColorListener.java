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
     * Only the opacity is used; the color and bar values are ignored.
     */
    @Override
    public void onColorChangeListener(int color, int bar, int opacity) {
        editor.setTextOpacity(opacity);
    }
}
