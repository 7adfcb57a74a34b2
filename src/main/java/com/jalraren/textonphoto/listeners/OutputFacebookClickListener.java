/*
 * ButterKnife binding listener that forwards a click to ActivityOutput.callfb.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ActivityOutput_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OutputFacebookClickListener extends DebouncingOnClickListener {
    public final ActivityOutput_ViewBinding binding;
    public final ActivityOutput output;

    public OutputFacebookClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.binding = binding;
        this.output = output;
    }

    /**
     * The work runs in doClick rather than onClick, so DebouncingOnClickListener can ignore a
     * second tap that lands before the next frame.
     */
    @Override
    public void doClick(View view) {
        output.callfb();
    }
}
