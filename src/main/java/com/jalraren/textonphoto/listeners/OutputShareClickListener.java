/*
 * Forwards a click on the output screen's share control to ActivityOutput.Imgshare. Because it
 * extends DebouncingOnClickListener, the work goes in doClick, and quick repeat taps before the
 * next frame are ignored.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ActivityOutput_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OutputShareClickListener extends DebouncingOnClickListener {
    public final ActivityOutput_ViewBinding binding;
    public final ActivityOutput output;

    public OutputShareClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.binding = binding;
        this.output = output;
    }

    @Override
    public void doClick(View view) {
        output.Imgshare();
    }
}
