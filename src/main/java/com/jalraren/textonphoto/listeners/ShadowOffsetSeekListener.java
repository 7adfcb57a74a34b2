/*
 * Turns one seek bar into a text shadow offset that sweeps through four diagonal directions. It
 * stores shadowDx and shadowDy on the editor and then calls applyColor with the current text
 * colour.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;

public class ShadowOffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;

    public ShadowOffsetSeekListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each band of 10 progress steps maps to a different shadow direction
        if (progress >= 10) {
            // The band borders 10, 20 and 30 reset the offset to 0, 0.
            if (progress == 10 || progress == 20 || progress == 30) {
                editor.shadowDx = 0;
                editor.shadowDy = 0;
            } else if (progress < 20 && progress > 10) {
                // For example, 15 gives dx -5 and dy 5.
                editor.shadowDx = 10 - progress;
                editor.shadowDy = progress - 10;
            } else if (progress < 30 && progress > 20) {
                // For example, 25 gives dx 5 and dy -5.
                editor.shadowDx = progress - 20;
                editor.shadowDy = 20 - progress;
            } else {
                // Above 30, for example 35 gives 5, 5.
                editor.shadowDx = progress - 30;
                editor.shadowDy = progress - 30;
            }
        } else {
            // Below 10, for example 5 gives -5, -5, and 0 gives -10, -10.
            editor.shadowDx = progress - 10;
            editor.shadowDy = progress - 10;
        }
        editor.applyColor(editor.textColor);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
