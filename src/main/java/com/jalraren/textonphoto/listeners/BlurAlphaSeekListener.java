/*
 * Seek bar handler that sets the alpha of the editor's imgBgblur overlay straight from the
 * progress, scaled by 25, so progress 4 gives alpha 100. The start and stop touch callbacks do
 * nothing.
 */
package com.jalraren.textonphoto.listeners;

import android.widget.SeekBar;

import com.jalraren.textonphoto.ActivityImageEditor;

public class BlurAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ActivityImageEditor editor;
    /**
     * Starts at 100.
     */
    public int level;

    public BlurAlphaSeekListener(ActivityImageEditor editor) {
        this.editor = editor;
        this.level = 100;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.imgBgblur.setAlpha(progress * 25);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
