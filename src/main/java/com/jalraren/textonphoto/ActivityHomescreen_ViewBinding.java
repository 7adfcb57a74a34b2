/*
 * Finds the home screen's four buttons in the given view, or in the activity's decor view, and
 * sets on each a click listener that gets this binding and the activity. The binding keeps the
 * target and the four views so that unbind can take the listeners off again. unbind may run only
 * once: a second call finds target null and throws.
 */
package com.jalraren.textonphoto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.jalraren.textonphoto.listeners.DownloadButtonListener;
import com.jalraren.textonphoto.listeners.HomeButtonListener;
import com.jalraren.textonphoto.listeners.HomescreenButtonListener;
import com.jalraren.textonphoto.listeners.SmokeButtonListener;

/**
 * Binds the home screen's four buttons to their listeners; unbind removes them.
 */
public class ActivityHomescreen_ViewBinding implements Unbinder {
    public ActivityHomescreen target;

    public View homeView;

    public View homescreenView;

    public View smokeView;

    public View downloadView;

    @UiThread
    public ActivityHomescreen_ViewBinding(ActivityHomescreen target) {
        // With no view given, the lookups search the activity's whole window, so the activity's
        // content view has to be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityHomescreen_ViewBinding(ActivityHomescreen target, View source) {
        this.target = target;
        // findRequiredView throws when the id is not in the layout, and the quoted text names the
        // missing binding in that error.
        homeView = Utils.findRequiredView(source, R.id.btnEditor, "method 'callhome'");
        homeView.setOnClickListener(new HomeButtonListener(this, target));
        homescreenView = Utils.findRequiredView(source, R.id.btnPip, "method 'callhomescreen'");
        homescreenView.setOnClickListener(new HomescreenButtonListener(this, target));
        smokeView = Utils.findRequiredView(source, R.id.btnNameArt, "method 'callsmoke'");
        smokeView.setOnClickListener(new SmokeButtonListener(this, target));
        downloadView = Utils.findRequiredView(source, R.id.btnMyFiles, "method 'calldownload'");
        downloadView.setOnClickListener(new DownloadButtonListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Guards against a second unbind, so the views are never cleared twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, and each view's listener is removed before its reference is
        // dropped.
        target = null;
        homeView.setOnClickListener(null);
        homeView = null;
        homescreenView.setOnClickListener(null);
        homescreenView = null;
        smokeView.setOnClickListener(null);
        smokeView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
