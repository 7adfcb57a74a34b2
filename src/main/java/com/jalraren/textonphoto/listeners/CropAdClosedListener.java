/*
 * Runs after an ad closes and carries on the crop flow. It reads the cropped image Uri from the
 * UCrop result intent and flags in the shared AdConfig that the editor is opened from the image
 * list. It then starts ActivityImageEditor with the Uri as a string extra and deletes the
 * activity's temporary image file.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.ActivityListofImages;
import com.jalraren.textonphoto.ads.AdConfig;
import com.yalantis.ucrop.UCrop;

public class CropAdClosedListener extends AdListener
{

    public final ActivityListofImages activity;
    public final Intent cropIntent;

    public CropAdClosedListener(ActivityListofImages activity, Intent intent)
    {
        this.activity = activity;
        cropIntent = intent;
    }

    @Override
    public void onAdClosed()
    {
        super.onAdClosed();
        Uri uri = UCrop.getOutput(cropIntent);
        AdConfig.getInstance().fromImageList = true;
        Intent intent = new Intent(activity, ActivityImageEditor.class);
        intent.putExtra("imageUri", uri.toString());
        activity.startActivity(intent);
        try
        {
            if(activity.tempImageFile.exists())
                activity.tempImageFile.delete();
        }
        catch(Exception exception)
        {
            // A failed deletion is only logged, because the editor has already been started.
            exception.printStackTrace();
        }
    }
}
