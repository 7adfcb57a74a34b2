/*
 * Reuses the add-text action: a tap here simulates a click on llAddText, so both views run the
 * same handler.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityNameArt;

public class NameArtAddTextClickListener implements View.OnClickListener {
    public final ActivityNameArt activity;

    public NameArtAddTextClickListener(ActivityNameArt activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.llAddText.performClick();

    }
}
