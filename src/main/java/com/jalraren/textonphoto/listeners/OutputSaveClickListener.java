/*
 * Debounced save control for ActivityOutput: a click calls saveBitmap on the output activity. The
 * base class drops repeated taps within the same frame, so a burst of taps calls it once.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ActivityOutput_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OutputSaveClickListener extends DebouncingOnClickListener {
    public final ActivityOutput_ViewBinding binding;
    public final ActivityOutput output;

    public OutputSaveClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.binding = binding;
        this.output = output;
    }

    @Override
    public void doClick(View view) {
        output.saveBitmap();
    }
}
