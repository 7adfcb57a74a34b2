package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.Activityblackandwhite;
import com.jalraren.textonphoto.ads.AdConfig;

public class OpenBlackWhiteListener
    implements android.content.DialogInterface.OnClickListener
{

    public final ActivityNameArt activity;

    public OpenBlackWhiteListener(ActivityNameArt activity)
    {
        this.activity = activity;
    }

    /**
     * Copies the on-screen card into a bitmap for the black and white screen. Stickers are locked
     * and the drawing cache is enabled before the copy.
     */
    @Override
    public void onClick(DialogInterface dialog, int i)
    {
        try
        {
            dialog.cancel();
            // The pending file is cleared, so only the captured bitmap is handed on.
            AdConfig.getInstance().pendingFile = null;
            activity.stickerView.setLocked(true);
            activity.cardScreen.setDrawingCacheEnabled(true);
            AdConfig.getInstance().pendingBitmap = Bitmap.createBitmap(activity.cardScreen.getDrawingCache());
            activity.startActivity(new Intent(activity, Activityblackandwhite.class));
            activity.finish();
        }
        catch(Exception exception)
        {
            // A failure is logged and told to the user, and this activity then stays open.
            exception.printStackTrace();
            Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
        }
    }
}
