/*
 * Finds MainActivity's eight bound views by id under a root view and assigns them to its fields.
 * Utils throws, naming the field, if a view is missing or of the wrong type. unbind nulls all
 * eight fields and the target reference. It removes no click listeners, since MainActivity sets
 * its own in onCreate.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The window's decor view is the root, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Kept so unbind knows which activity's fields to clear.
        this.target = target;

        target.Llbtntext = Utils.findRequiredViewAsType(source, R.id.Llbtntext, "field 'Llbtntext'", LinearLayout.class);
        target.Llpipview = Utils.findRequiredViewAsType(source, R.id.Llpipview, "field 'Llpipview'", LinearLayout.class);
        target.btnCamera = Utils.findRequiredViewAsType(source, R.id.btnCamera, "field 'btnCamera'", ImageView.class);
        target.btnGallery = Utils.findRequiredViewAsType(source, R.id.btnGallery, "field 'btnGallery'", ImageView.class);
        target.btnpic = Utils.findRequiredViewAsType(source, R.id.btnpic, "field 'btnpic'", ImageView.class);
        target.imgcamera = Utils.findRequiredViewAsType(source, R.id.imgcamera, "field 'imgcamera'", ImageView.class);
        target.imggallery = Utils.findRequiredViewAsType(source, R.id.imggallery, "field 'imggallery'", ImageView.class);
        target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any repeat call fails at the check above.
        this.target = null;

        target.Llbtntext = null;
        target.Llpipview = null;
        target.btnCamera = null;
        target.btnGallery = null;
        target.btnpic = null;
        target.imgcamera = null;
        target.imggallery = null;
        target.llview = null;
    }
}
