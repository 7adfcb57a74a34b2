/*
 * Finds Activitypipimage's views by id under a root view, throwing through Utils if one is missing
 * or of the wrong type, and attaches SaveImageClickListener to btnSave. unbind clears those fields
 * and that listener, and can succeed only once.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.jalraren.textonphoto.listeners.SaveImageClickListener;

public class Activitypipimage_ViewBinding implements Unbinder {
    public Activitypipimage target;

    public View saveView;

    @UiThread
    public Activitypipimage_ViewBinding(Activitypipimage target) {
        // The window's decor view is the search root, so any view in the activity can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activitypipimage_ViewBinding(final Activitypipimage target, View source) {
        this.target = target;

        View view;
        target.Rvthumbnails = Utils.findRequiredViewAsType(source, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target.flPip = Utils.findRequiredViewAsType(source, R.id.flPip, "field 'flPip'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'callsaveimage'");
        // Kept so unbind can remove the listener.
        saveView = view;
        view.setOnClickListener(new SaveImageClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        Activitypipimage target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws instead of clearing again.
        this.target = null;

        target.Rvthumbnails = null;
        target.flPip = null;

        saveView.setOnClickListener(null);
        saveView = null;
    }
}
