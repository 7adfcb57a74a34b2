/*
 * Binds ActivityLifofCategory's RvCatlist and llbanner to their layout views when constructed, and
 * unbind nulls both and may run only once.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivityLifofCategory_ViewBinding implements Unbinder {
    public ActivityLifofCategory target;

    @UiThread
    public ActivityLifofCategory_ViewBinding(ActivityLifofCategory target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityLifofCategory_ViewBinding(ActivityLifofCategory target, View source) {
        this.target = target;
        // Throws if either id is missing or the view has the wrong class; llbanner must be a
        // LinearLayout.
        target.RvCatlist = Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        target.llbanner = Utils.findRequiredViewAsType(source, R.id.llbanner, "field 'llbanner'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityLifofCategory target = this.target;
        // unbind clears target before the fields, so a second call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.RvCatlist = null;
        target.llbanner = null;
    }
}
