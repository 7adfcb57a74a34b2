package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;

/**
 * Listener for a seek bar in the editor.
 * Passes the progress value to the editor.
 */
public class EditorSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final ActivityImageEditor editor;

    public EditorSeekBarListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Sets text spacing on every progress change, whether the user or code moved the bar.
        editor.setTextSpacing(i);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Nothing needed here
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Nothing needed here
    }
}
