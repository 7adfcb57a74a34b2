/*
 * Butter Knife click handler that passes taps to ActivityHomescreen.callhomescreen with the tapped
 * view; the debouncing base class drops a repeated tap that arrives before the previous one is
 * processed.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityHomescreen;
import com.jalraren.textonphoto.ActivityHomescreen_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class HomescreenButtonListener extends DebouncingOnClickListener {

    public final ActivityHomescreen_ViewBinding binding;
    public final ActivityHomescreen homescreen;

    public HomescreenButtonListener(ActivityHomescreen_ViewBinding binding, ActivityHomescreen homescreen) {
        this.binding = binding;
        this.homescreen = homescreen;
    }

    @Override
    public void doClick(View view) {
        homescreen.callhomescreen(view);
    }
}
