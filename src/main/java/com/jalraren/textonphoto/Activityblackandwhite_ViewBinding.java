/*
 * Looks up the thirteen views that Activityblackandwhite declares with @BindView and stores each
 * one in the matching activity field. unbind nulls them all and refuses a second call. Unlike the
 * output screen's binding, it sets no click listeners; the activity registers itself for its six
 * buttons in onCreate.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.jalraren.textonphoto.view.ShapedDraweeView;

public class Activityblackandwhite_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  public Activityblackandwhite target;

  @UiThread
  public Activityblackandwhite_ViewBinding(Activityblackandwhite target) {
    // The decor view is the search root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activityblackandwhite_ViewBinding(Activityblackandwhite target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or if the view is not an instance of the
    // given class, such as ShapedDraweeView for the four edge views; the description text names
    // the field in the error message.
    target.Cardbw = Utils.findRequiredViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
    target.cardScreen = Utils.findRequiredViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.imgaddb = Utils.findRequiredViewAsType(source, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
    target.imgaddl = Utils.findRequiredViewAsType(source, R.id.imgaddl, "field 'imgaddl'", ShapedDraweeView.class);
    target.imgaddr = Utils.findRequiredViewAsType(source, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
    target.imgaddt = Utils.findRequiredViewAsType(source, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
    target.imgblackbottom = Utils.findRequiredViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
    target.imgblackleft = Utils.findRequiredViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
    target.imgblackright = Utils.findRequiredViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
    target.imgblacktop = Utils.findRequiredViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
    target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
    target.imgnon = Utils.findRequiredViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Activityblackandwhite target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields hold views here, so clearing them is all unbind needs to do;
    // there are no listeners to detach.
    target.Cardbw = null;
    target.cardScreen = null;
    target.imgBg = null;
    target.imgaddb = null;
    target.imgaddl = null;
    target.imgaddr = null;
    target.imgaddt = null;
    target.imgblackbottom = null;
    target.imgblackleft = null;
    target.imgblackright = null;
    target.imgblacktop = null;
    target.imgdone = null;
    target.imgnon = null;
  }
}
