/*
 * Wires ActivityOutput's layout to its fields and click handlers in the ButterKnife pattern. The
 * constructor looks up each view, stores four of them in the activity's fields, and sets a
 * listener object on each of seven clickable views. It keeps those seven views here so that unbind
 * can detach their listeners. unbind clears both sides and may run only once.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jalraren.textonphoto.listeners.OutputBackClickListener;
import com.jalraren.textonphoto.listeners.OutputShareClickListener;
import com.jalraren.textonphoto.listeners.OutputWallpaperClickListener;
import com.jalraren.textonphoto.listeners.OutputSaveClickListener;
import com.jalraren.textonphoto.listeners.OutputWhatsAppClickListener;
import com.jalraren.textonphoto.listeners.OutputFacebookClickListener;
import com.jalraren.textonphoto.listeners.OutputInstagramClickListener;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivityOutput_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  public ActivityOutput target;

  public View imgBackView;

  public View shareView;

  public View saveView;

  public View whatsappView;

  public View facebookView;

  public View instagramView;

  public View wallpaperView;

  @UiThread
  public ActivityOutput_ViewBinding(ActivityOutput target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityOutput_ViewBinding(final ActivityOutput target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description text names the field and
    // method that needed it. Imgback is both a field and a click target, so this single lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.Imgback, "field 'Imgback' and method 'callonback'");
    target.Imgback = Utils.castView(view, R.id.Imgback, "field 'Imgback'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new OutputBackClickListener(this, target));
    target.Imgoutput = Utils.findRequiredViewAsType(source, R.id.Imgoutput, "field 'Imgoutput'", ImageView.class);
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.TvTitle, "field 'TvTitle'", TextView.class);
    target.llbanner = Utils.findRequiredViewAsType(source, R.id.llbanner, "field 'llbanner'", LinearLayout.class);
    // Views that have only a click method are kept in this binding, not on the activity.
    view = Utils.findRequiredView(source, R.id.Imgshare, "method 'Imgshare'");
    shareView = view;
    view.setOnClickListener(new OutputShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.setwallpaper, "method 'setwallpaper'");
    wallpaperView = view;
    view.setOnClickListener(new OutputWallpaperClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.Imgsave, "method 'saveBitmap'");
    saveView = view;
    view.setOnClickListener(new OutputSaveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llwhtup, "method 'callwhtup'");
    whatsappView = view;
    view.setOnClickListener(new OutputWhatsAppClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llfb, "method 'callfb'");
    facebookView = view;
    view.setOnClickListener(new OutputFacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.llinsta, "method 'callinsta'");
    instagramView = view;
    view.setOnClickListener(new OutputInstagramClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityOutput target = this.target;
    // A second unbind throws IllegalStateException instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Imgback = null;
    target.Imgoutput = null;
    target.TvTitle = null;
    target.llbanner = null;

    // Each listener is removed before the reference is dropped, so the views stop holding the
    // listener objects that were built with the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    wallpaperView.setOnClickListener(null);
    wallpaperView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
  }
}
