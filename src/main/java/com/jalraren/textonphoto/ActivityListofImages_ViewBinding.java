/*
 * Binds Rvcategory for ButterKnife. The one-argument constructor searches the activity's decor
 * view and the two-argument one a given root, and either stores the activity as target. Because
 * the lookup is optional, a missing R.id.Rv_category leaves Rvcategory null. unbind clears target
 * and the field, and a second call throws IllegalStateException.
 */
package com.jalraren.textonphoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivityListofImages_ViewBinding implements Unbinder {
    public ActivityListofImages target;

    @UiThread
    public ActivityListofImages_ViewBinding(ActivityListofImages target2) {
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public ActivityListofImages_ViewBinding(ActivityListofImages target2, View source) {
        this.target = target2;
        target2.Rvcategory = Utils.findOptionalViewAsType(source, R.id.Rv_category, "field 'Rvcategory'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityListofImages target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.Rvcategory = null;
    }
}
