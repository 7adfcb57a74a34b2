/*
 * Binds ActivityLifofquotes' RvCatlist, llbanner and tvtitle to their layout views and nulls all
 * three in unbind. A missing id or wrong view class makes construction throw, and a second unbind
 * throws IllegalStateException.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

public class ActivityLifofquotes_ViewBinding implements Unbinder {
    public ActivityLifofquotes target;

    @UiThread
    public ActivityLifofquotes_ViewBinding(ActivityLifofquotes target) {
        // Searches the whole window from its decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityLifofquotes_ViewBinding(ActivityLifofquotes target, View source) {
        this.target = target;
        target.RvCatlist = Utils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
        target.llbanner = Utils.findRequiredViewAsType(source, R.id.llbanner, "field 'llbanner'", LinearLayout.class);
        // Bound to the id its @BindView names, as the layout gives it.
        target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityLifofquotes target = this.target;
        // target is cleared before the fields, so this check stops any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.RvCatlist = null;
        target.llbanner = null;
        target.tvtitle = null;
    }
}
