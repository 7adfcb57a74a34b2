/*
 * Lets the user place a grayscale copy of the image along one edge, then captures the result and
 * hands it on to ActivityOutput. loadImages takes AdConfig's pendingBitmap, shows it as the
 * background, inserts it into MediaStore to get a content Uri, and points all four edge views at
 * that Uri. Each edge button shows one edge view with a zero-saturation color filter and hides the
 * other three. The done button snapshots cardScreen into pendingBitmap, which is the field
 * ActivityOutput reads when no pendingFile is set.
 */
package com.jalraren.textonphoto;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;
import com.jalraren.textonphoto.listeners.FileDeleteTask;
import com.jalraren.textonphoto.listeners.OutputAdClosedListener;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.helper.ActivityHelper;
import com.jalraren.textonphoto.base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.view.ShapedDraweeView;

import java.io.ByteArrayOutputStream;

public class Activityblackandwhite extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.Cardbw)
    public CardView Cardbw;

    @BindView(R.id.cardScreen)
    public CardView cardScreen;

    @BindView(R.id.imgBg)
    public ImageView imgBg;

    @BindView(R.id.imgaddb)
    public ShapedDraweeView imgaddb;

    @BindView(R.id.imgaddl)
    public ShapedDraweeView imgaddl;

    @BindView(R.id.imgaddr)
    public ShapedDraweeView imgaddr;

    @BindView(R.id.imgaddt)
    public ShapedDraweeView imgaddt;

    @BindView(R.id.imgblackbottom)
    public ImageView imgblackbottom;

    @BindView(R.id.imgblackleft)
    public ImageView imgblackleft;

    @BindView(R.id.imgblackright)
    public ImageView imgblackright;

    @BindView(R.id.imgblacktop)
    public ImageView imgblacktop;

    @BindView(R.id.imgdone)
    public ImageView imgdone;

    @BindView(R.id.imgnon)
    public ImageView imgnon;

    /**
     * Loaded in onCreate; the done button shows it only when isLoaded() is true.
     */
    public InterstitialAd interstitialAd;

    /**
     * insertImage stores the bitmap with the title "Title" and no description, then returns the
     * new item's content Uri as a string. resolveFilePath is called to set savedImagePath, and the
     * value returned here is the content Uri, not the file path.
     */
    public Uri insertBitmapToMediaStore(Bitmap bitmap) {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buffer);

        // insertImage returns null when the insert fails; then there is no Uri to load.
        String str = MediaStore.Images.Media.insertImage(
                getContentResolver(),
                bitmap,
                "Title",
                null
        );
        if (str == null) {
            return null;
        }

        Uri.parse(resolveFilePath(Uri.parse(str)));
        return Uri.parse(str);
    }

    /**
     * Filesystem path of the last inserted image, taken from the DATA column. It keeps its
     * previous value when a lookup does not run.
     */
    public String savedImagePath = "";

    /**
     * Queries the content Uri and reads the DATA column of the first row. When there is no
     * resolver or the query returns null, it returns the previous savedImagePath unchanged.
     */
    public String resolveFilePath(Uri imageUri) {
        Cursor cursor = null;
        String imagePath = null;

        if (getContentResolver() != null) {
            cursor = getContentResolver().query(imageUri, null, null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                imagePath = cursor.getString(idx);
                savedImagePath = imagePath;
                cursor.close();
            }
        }

        return savedImagePath;
    }

    /**
     * setImageBitmap shows the bitmap right away, and the Glide load then replaces it from the
     * MediaStore Uri with caching off. If insertImage failed, the null Uri is passed to Glide and
     * to all four controllers as it is.
     */
    public void loadImages() {
        Bitmap inputBitmap = AdConfig.getInstance().pendingBitmap;
        imgBg.setImageBitmap(inputBitmap);

        Uri bmpUri = insertBitmapToMediaStore(inputBitmap);

        Glide.with(this)
                .load(bmpUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imgBg);

        // All four edge views load the same Uri; later clicks change only their visibility and
        // color filter.
        imgaddl.setController(ActivityHelper.newControllerBuilder().setUri(bmpUri).build());
        imgaddr.setController(ActivityHelper.newControllerBuilder().setUri(bmpUri).build());
        imgaddt.setController(ActivityHelper.newControllerBuilder().setUri(bmpUri).build());
        imgaddb.setController(ActivityHelper.newControllerBuilder().setUri(bmpUri).build());

        try {
            // new Handler() binds to the current thread's Looper, which is the main thread here
            // because onCreate calls this method. FileDeleteTask gets the activity and runs one
            // second later.
            new Handler().postDelayed(
                    new FileDeleteTask(this),
                    1000
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callonback() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_black_and_white);
        // Binding must follow setContentView so that the listener registrations below find
        // non-null views.
        ButterKnife.bind(this);

        // The activity itself is the listener for all six buttons, and onClick tells them apart by
        // view id.
        imgblackbottom.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        imgdone.setOnClickListener(this);

        loadImages();

        AdHelper.loadBanner(this, findViewById(R.id.llbanner));
        interstitialAd = AdHelper.loadInterstitial(this);
    }

    @Override
    public void onClick(View v) {
        // setSaturation(0) maps each pixel to its luminance, which gives the grayscale look
        // applied to the chosen edge view.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(matrix);

        switch (v.getId()) {
            // Each edge case shows exactly one edge view and hides the other three, so at most one
            // is visible at a time.
            case R.id.imgblackbottom:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.VISIBLE);
                imgaddb.setColorFilter(colorFilter);
                break;

            case R.id.imgblackleft:
                imgaddb.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddl.setVisibility(View.VISIBLE);
                imgaddl.setColorFilter(colorFilter);
                break;

            case R.id.imgblackright:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.VISIBLE);
                imgaddr.setColorFilter(colorFilter);
                break;

            case R.id.imgblacktop:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddt.setVisibility(View.VISIBLE);
                imgaddt.setColorFilter(colorFilter);
                break;

            case R.id.imgdone:
                // Turning on the drawing cache makes getDrawingCache render the card's current
                // look, including whichever edge view is visible.
                cardScreen.setDrawingCacheEnabled(true);
                AdConfig.getInstance().pendingBitmap =
                        Bitmap.createBitmap(cardScreen.getDrawingCache());

                // Without a loaded ad, it goes straight to ActivityOutput. finish removes this
                // screen from the back stack, so pressing back from the output screen skips it.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new OutputAdClosedListener(this));
                } else {
                    startActivity(new Intent(this, ActivityOutput
                            .class));
                    finish();
                }
                break;

            // Hides all four edge views and leaves their color filters as they were.
            case R.id.imgnon:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.GONE);
                break;
        }
    }
}
