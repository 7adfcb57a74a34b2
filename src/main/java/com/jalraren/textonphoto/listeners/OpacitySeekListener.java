/*
 * Maps seek bar progress to the editor's text alpha in reverse, so a higher progress makes the
 * text more transparent.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;

public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public OpacitySeekListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress == 100) {
            editor.setTextAlphaFromProgress(0);
        } else if (progress == 0) {
            editor.setTextAlphaFromProgress(255);
        } else {
            // For example, progress 40 gives 0.4 * 255 = 102, so the alpha is 255 - 102 = 153. The
            // two ends give 0 and 255.
            editor.setTextAlphaFromProgress(255 - ((int) ((((float) progress) / 100.0f) * 255.0f)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
