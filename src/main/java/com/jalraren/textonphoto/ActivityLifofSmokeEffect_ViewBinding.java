/*
 * Binds ActivityLifofSmokeEffect's RvCatlist to the RecyclerView with that id and nulls it in
 * unbind. The activity finds its title and back button itself.
 */
package com.jalraren.textonphoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivityLifofSmokeEffect_ViewBinding implements Unbinder {
    public ActivityLifofSmokeEffect target;

    @UiThread
    public ActivityLifofSmokeEffect_ViewBinding(ActivityLifofSmokeEffect target) {
        // The decor view is the search root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityLifofSmokeEffect_ViewBinding(ActivityLifofSmokeEffect target, View source) {
        this.target = target;
        target.RvCatlist = Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityLifofSmokeEffect target = this.target;
        // target is cleared just after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.RvCatlist = null;
    }
}
