/*
 * Dialog button handler that only cancels the dialog it belongs to; the stored activity is kept
 * but not used by the click.
 */
package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;

import com.jalraren.textonphoto.ActivityNameArt;

public class DialogDismissListener
    implements android.content.DialogInterface.OnClickListener
{

    public final ActivityNameArt activity;

    public DialogDismissListener(ActivityNameArt activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        dialog.cancel();
    }
}
