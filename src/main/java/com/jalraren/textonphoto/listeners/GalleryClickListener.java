/*
 * Forwards a click on another view to the activity's gallery button through performClick, so both
 * views trigger the same gallery action.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.MainActivity;

public class GalleryClickListener
    implements android.view.View.OnClickListener
{

    public final MainActivity activity;

    public GalleryClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.btnGallery.performClick();
    }
}
