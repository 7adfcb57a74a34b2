package com.jalraren.textonphoto.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ads.AdConfig;

public class ImageEditorSaveClickListener implements android.content.DialogInterface.OnClickListener {
    public final ActivityImageEditor activity;

    public ImageEditorSaveClickListener(ActivityImageEditor activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        try {
            // The pending file is cleared and the sticker view locked before the screen is
            // captured below.
            AdConfig.getInstance().pendingFile = null;
            this.activity.stickerView.setLocked(true);

            activity.cardScreen.setDrawingCacheEnabled(true);
            // The capture is turned into a bitmap and kept on AdConfig for the output screen to
            // read.
            AdConfig.getInstance().pendingBitmap = Bitmap.createBitmap(activity.cardScreen.getDrawingCache());

            // With a loaded interstitial, navigation waits for AdClosedOutputListener. Otherwise
            // the output screen opens at once. A failure is logged and told to the user.
            if (activity.interstitialAd != null && activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
                activity.interstitialAd.setAdListener(new AdClosedOutputListener(this));

            } else {

                activity.startActivity(new Intent(activity, ActivityOutput.class));
                activity.finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "Save failed", Toast.LENGTH_SHORT).show();
        }

    }
}
