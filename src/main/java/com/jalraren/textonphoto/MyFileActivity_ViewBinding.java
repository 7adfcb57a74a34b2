/*
 * Finds the delete view, stores it in the activity's imgdelete field and sends its clicks through
 * DeleteAllClickListener. unbind clears the listener and the field and may run only once.
 */
package com.jalraren.textonphoto;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.jalraren.textonphoto.listeners.DeleteAllClickListener;

/**
 * Binds MyFileActivity's delete button to DeleteAllClickListener; unbind clears both.
 */
public class MyFileActivity_ViewBinding implements Unbinder {
    public MyFileActivity target;

    @UiThread
    public MyFileActivity_ViewBinding(MyFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFileActivity_ViewBinding(MyFileActivity target, View source) {
        this.target = target;
        // The field is filled here, during ButterKnife.bind, and MyFileActivity relies on it
        // later.
        target.imgdelete = Utils.findRequiredView(source, R.id.imgdelete, "field 'imgdelete' and method 'calltodeleteall'");
        target.imgdelete.setOnClickListener(new DeleteAllClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy, because this.target is set to null before the view is cleared through it.
        MyFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgdelete.setOnClickListener(null);
        target.imgdelete = null;
    }
}
