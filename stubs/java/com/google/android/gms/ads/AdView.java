package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view (Google Mobile Ads is not served here). It is empty
 * until loadAd(), which loads at once and shows a plain grey "Ad" box.
 */
public class AdView extends TextView {
    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void loadAd() {
        setText("Ad");
        setBackgroundColor(Color.LTGRAY);
    }
}
