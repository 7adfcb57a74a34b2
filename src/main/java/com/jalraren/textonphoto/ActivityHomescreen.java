package com.jalraren.textonphoto;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;

import com.karumi.dexter.Dexter;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.base.BaseActivity;
import com.jalraren.textonphoto.listeners.ExitDialogClickListener;
import com.jalraren.textonphoto.listeners.HomescreenInitRunnable;
import com.jalraren.textonphoto.listeners.InitTaskRunnable;
import com.jalraren.textonphoto.listeners.PermissionsListener;

/**
 * Launcher: opens the photo picker in the mode of the tapped feature ("ispip" 1 text on photo, 2
 * PIP, 3 name art) or My files, and asks for the storage and camera permissions.
 */
public class ActivityHomescreen extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homescreen);
        ButterKnife.bind(this);
        AdHelper.loadBanner(this, findViewById(R.id.llbanner));
        Dexter.withActivity(this).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).withListener(new PermissionsListener(this)).onSameThread().check();
        // Glide's memory cache is cleared on the main thread, its disk cache off it.
        new Handler().post(new HomescreenInitRunnable(this));
        new Thread(new InitTaskRunnable(this)).start();
    }

    private void openPicker(int mode) {
        startActivity(new Intent(this, MainActivity.class).putExtra("ispip", mode));
    }

    public void callhome(View view) {
        openPicker(1);
    }

    public void callhomescreen(View view) {
        openPicker(2);
    }

    public void callsmoke(View view) {
        openPicker(3);
    }

    public void calldownload(View view) {
        startActivity(new Intent(this, MyFileActivity.class));
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit ?")
                .setPositiveButton("YES", new ExitDialogClickListener(this))
                .setNegativeButton("NO", null)
                .show();
    }
}
