/*
 * Forwards a click on some other view to the activity's camera button through performClick, so
 * both views run the same camera action.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.MainActivity;

public class CameraClickListener
    implements android.view.View.OnClickListener
{

    public final MainActivity activity;

    public CameraClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.btnCamera.performClick();
    }
}
