/*
 * Dialog button handler that finishes the home screen activity when pressed, whichever button
 * index it is attached to, and so closes that screen.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityHomescreen;

public class ExitDialogClickListener
    implements android.content.DialogInterface.OnClickListener
{

    public final ActivityHomescreen activity;

    public ExitDialogClickListener(ActivityHomescreen activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        activity.finish();
    }
}
