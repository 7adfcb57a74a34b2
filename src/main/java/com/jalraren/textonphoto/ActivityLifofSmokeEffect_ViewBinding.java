package com.jalraren.textonphoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalraren.textonphoto.binding.ButterKnifeUtils;
import com.jalraren.textonphoto.annotation.BindingConstructorMarker;
import com.jalraren.textonphoto.annotation.UnbindAnnotation;

/**
 * Binds only RvCatlist. The activity finds its back button, title and banner container itself
 * after setContentView.
 */
public class ActivityLifofSmokeEffect_ViewBinding implements Unbinder {
    public ActivityLifofSmokeEffect target;

    @BindingConstructorMarker
    public ActivityLifofSmokeEffect_ViewBinding(ActivityLifofSmokeEffect target) {
        this(target, target.getWindow().getDecorView());
    }

    @BindingConstructorMarker
    public ActivityLifofSmokeEffect_ViewBinding(ActivityLifofSmokeEffect target, View source) {
        this.target = target;
        target.RvCatlist = ButterKnifeUtils.findRequiredViewAsType(source, R.id.RvCatlist, "field 'RvCatlist'", RecyclerView.class);
    }

    @Override
    @UnbindAnnotation
    public void unbind() {
        ActivityLifofSmokeEffect target = this.target;
        // A second unbind fails here, because the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.RvCatlist = null;
    }
}
