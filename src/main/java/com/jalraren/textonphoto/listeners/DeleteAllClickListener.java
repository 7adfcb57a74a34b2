/*
 * Debounced click handler that passes a delete-all tap to the file list activity's
 * calltodeleteall. The ButterKnife debouncing base drops rapid repeat taps, so one burst of taps
 * triggers one call.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.MyFileActivity;
import com.jalraren.textonphoto.MyFileActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class DeleteAllClickListener extends DebouncingOnClickListener {
    public final MyFileActivity_ViewBinding binding;
    public final MyFileActivity activity;

    public DeleteAllClickListener(MyFileActivity_ViewBinding castingTarget, MyFileActivity activity) {
        this.binding = castingTarget;
        this.activity = activity;
    }

    @Override
    public void doClick(View view2) {
        activity.calltodeleteall();
    }
}
