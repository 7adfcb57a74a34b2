/*
 * Click handler for the output screen that calls callwhtup on ActivityOutput through doClick.
 * DebouncingOnClickListener swallows taps repeated before the next frame, so a quick double tap
 * makes a single call.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ActivityOutput_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OutputWhatsAppClickListener extends DebouncingOnClickListener {
    public final ActivityOutput_ViewBinding binding;
    public final ActivityOutput output;

    public OutputWhatsAppClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.binding = binding;
        this.output = output;
    }

    @Override
    public void doClick(View view) {
        this.output.callwhtup();
    }
}
