/*
 * Debounced click handler that calls ActivityOutput.setwallpaper. It holds the
 * ActivityOutput_ViewBinding and the activity, and only the activity is used when a click arrives.
 * A tap repeated before the next frame is ignored.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.ActivityOutput;
import com.jalraren.textonphoto.ActivityOutput_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class OutputWallpaperClickListener extends DebouncingOnClickListener {
    public final ActivityOutput_ViewBinding binding;
    public final ActivityOutput output;

    public OutputWallpaperClickListener(ActivityOutput_ViewBinding binding, ActivityOutput output) {
        this.binding = binding;
        this.output = output;
    }

    @Override
    public void doClick(View view) {
        output.setwallpaper();
    }
}
