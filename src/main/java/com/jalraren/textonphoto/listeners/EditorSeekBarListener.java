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
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Sets the picture sticker's alpha on every progress change, whether the user or code moved the bar.
        editor.setStickerAlpha(progress);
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
