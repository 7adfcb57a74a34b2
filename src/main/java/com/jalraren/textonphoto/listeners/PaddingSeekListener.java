/*
 * Turns the SeekBar's progress directly into equal padding on editor.tvText, so the text's box
 * grows around it as the bar moves. The touch start and stop callbacks do nothing.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * Pads the text preview by the progress, in pixels, on all four sides.
 */
public class PaddingSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public PaddingSeekListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 12 pads each side by 12 pixels; setPadding takes pixels and asks the view for a
        // new layout.
        editor.tvText.setPadding(progress, progress, progress, progress);
    }
}
