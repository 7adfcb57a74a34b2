/*
 * Start screen: takes an image from the camera or gallery, crops it with UCrop and opens the next
 * screen according to the ispip mode from the launching intent. onCreate reads ispip, picks which
 * layouts are visible and requests storage and camera permissions through Dexter. onClick checks
 * permissions before opening the camera, the gallery chooser (request code 1) or an image list.
 * onActivityResult sends gallery picks to UCrop and routes the crop output by ispip.
 */
package com.jalraren.textonphoto;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import androidx.core.content.ContextCompat;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.base.BaseActivity;
import com.jalraren.textonphoto.picker.ImagePicker;
import com.jalraren.textonphoto.listeners.CameraClickListener;
import com.jalraren.textonphoto.listeners.GalleryClickListener;
import com.jalraren.textonphoto.listeners.MainPermissionListener;
import com.jalraren.textonphoto.listeners.PickerResultListener;
import com.jalraren.textonphoto.state.AppState;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btnCamera)
    public ImageView btnCamera;
    @BindView(R.id.btnGallery)
    public ImageView btnGallery;
    @BindView(R.id.btnpic)
    public ImageView btnpic;
    @BindView(R.id.imggallery)
    public ImageView imggallery;
    @BindView(R.id.imgcamera)
    public ImageView imgcamera;
    @BindView(R.id.llview)
    public LinearLayout llview;
    @BindView(R.id.Llpipview)
    public LinearLayout Llpipview;
    @BindView(R.id.Llbtntext)
    public LinearLayout Llbtntext;
    /**
     * Mode from the intent: 2 shows Llpipview and sends the crop to Activitypipimage, 1 to
     * ActivityImageEditor, and any other value to the smoke-effect screen without the image. 3
     * also makes btnpic open that screen.
     */
    public int ispip = 0;

    private boolean hasStoragePermission() {
        // Only the write permission is checked.
        return checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // Asks for read, write and camera together; MainPermissionListener receives the outcome,
        // with callbacks on the calling thread.
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).withListener(new MainPermissionListener(this)).onSameThread().check();
    }

    /**
     * Only the first file is cropped, so an empty list throws IndexOutOfBoundsException; every
     * crop targets the same cache file.
     */
    public void startCrop(List<File> imageFiles) {

        Uri source = Uri.fromFile(imageFiles.get(0));
        UCrop.of(source, Uri.fromFile(new File(getCacheDir(), "destination.jpg")))
                .start(this);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Every successful result goes to ImagePicker first, whatever its request
        // code.
        if (resultCode == RESULT_OK) {
            ImagePicker.handleResult(requestCode, resultCode, intent, this, new PickerResultListener(this));
        }
        // Request code 1 is the gallery chooser; its URI goes straight to UCrop and the method
        // returns, so the crop branch below is not reached for it.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                Uri data = intent.getData();

                UCrop.of(data, Uri.fromFile(new File(getCacheDir(), "destination.jpg")))
                        .start(this);
                return;
            } catch (Exception e) {
                // A failure starting the crop is only logged and the result is dropped.
                e.printStackTrace();
                return;
            }
        }

        try {
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

                Uri output = UCrop.getOutput(intent);

                if (this.ispip == 2) {
                    Intent iPip = new Intent(MainActivity.this, Activitypipimage.class);
                    iPip.putExtra("imageUri", output.toString());
                    startActivity(iPip);

                } else if (this.ispip == 1) {
                    Intent iEditor = new Intent(this, ActivityImageEditor.class);
                    iEditor.putExtra("imageUri", output.toString());
                    startActivity(iEditor);
                } else {
                    Intent iSmoke = new Intent(this, ActivityLifofSmokeEffect.class);
                    startActivity(iSmoke);
                    // Returns before finish, so only in this mode does this activity stay open.
                    return;
                }
                finish();
                return;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            return;
        }
        // Reached only when neither branch above returned; UCrop.getError reads the failure from
        // the result intent.
        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, UCrop.getError(intent).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnCamera:
                // Ads are switched off before leaving for the camera or gallery; nothing in this
                // class switches them back on.
                AdConfig.getInstance().adsEnabled = false;
                // Only CAMERA is checked; when it is denied the request covers all three
                // permissions and the camera is not opened in this call.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED){
                    requestPermissions();
                }else{
                    // Its result comes back through onActivityResult, where
                    // ImagePicker.handleResult receives every successful result.
                    ImagePicker.openCamera(this, 0);
                }
                return;
            case R.id.btnGallery:
                AdConfig.getInstance().adsEnabled = false;
                if (!hasStoragePermission()) {
                    requestPermissions();
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // onActivityResult matches request code 1 to send the chosen image to UCrop.
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case R.id.btnpic:
                if (!hasStoragePermission()) {
                    requestPermissions();
                    return;
                }
                // Mode 3 keeps this activity open; other modes finish it after opening the image
                // list.
                if (this.ispip == 3) {
                    startActivity(new Intent(this, ActivityLifofSmokeEffect.class));
                    return;
                } else {
                    startActivity(new Intent(this, ActivityListofImages.class));
                    finish();
                    return;
                }
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        LinearLayout adContainer = findViewById(R.id.adContainer);
        AdHelper.loadBanner(this, adContainer);

        imggallery.setOnClickListener(new GalleryClickListener(this));
        imgcamera.setOnClickListener(new CameraClickListener(this));

        btnCamera.setOnClickListener(this);
        btnGallery.setOnClickListener(this);
        btnpic.setOnClickListener(this);

        // 0 when the extra is absent.
        ispip = getIntent().getIntExtra("ispip", 0);
        if (ispip == 2) {
            Llpipview.setVisibility(View.VISIBLE);
            Llbtntext.setVisibility(View.GONE);
            btnpic.setVisibility(View.GONE);
        } else {
            // Mode 1 keeps llview visible and other modes besides 2 hide it; in mode 2 llview
            // keeps its layout visibility.
            if (ispip != 1) {
                llview.setVisibility(View.GONE);
            }
            Llpipview.setVisibility(View.GONE);
            Llbtntext.setVisibility(View.VISIBLE);
        }

        // Runs on every create, whatever permissions are already granted.
        requestPermissions();
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean active = AppState.getInstance().active;
    }
}
