package com.jalraren.textonphoto.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalraren.textonphoto.ActivityListofImages;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.ads.AdConfig;

public class ImageListReadyListener
    implements AdConfig.LoadCallback
{

    public final ActivityListofImages activity;

    public ImageListReadyListener(ActivityListofImages activity)
    {
        this.activity = activity;
    }

    /**
     * Runs when the ad config load ends. The loading dialog is dismissed in every case, but the category
     * list is built only when failed is false.
     */
    @Override
    public void onLoadFinished(boolean failed)
    {
        LoadingDialog.getInstance().dismiss();
        if(!failed)
        {
            activity.Rvcategory.setLayoutManager(new GridLayoutManager(activity, 1));
            activity.Rvcategory.setHasFixedSize(true);
            activity.Rvcategory.setAdapter(activity. new CategoryAdapter(activity, AdConfig.categoryList));
        }
    }
}
