package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.jalraren.textonphoto.ActivityHomescreen_ViewBinding;
import com.jalraren.textonphoto.click.ClickActionBase;

/**
 * Forwards the click to ActivityHomescreen.calldownload with the clicked view.
 */
public class DownloadButtonListener extends ClickActionBase {

    public final ActivityHomescreen_ViewBinding binding;
    public final ActivityHomescreen homescreen;

    /**
     * Both references are kept for the listener's whole life.
     */
    public DownloadButtonListener(ActivityHomescreen_ViewBinding binding, ActivityHomescreen homescreen) {
        this.binding = binding;
        this.homescreen = homescreen;
    }

    @Override
    public void doClick(View view) {
        homescreen.calldownload(view);
    }
}
