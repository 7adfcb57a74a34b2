/*
 * Butter Knife click listener that calls the activity's callsaveimage. DebouncingOnClickListener
 * ignores clicks that arrive before its re-enable post has run, so a rapid double tap saves once.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.Activitypipimage;
import com.jalraren.textonphoto.Activitypipimage_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SaveImageClickListener extends DebouncingOnClickListener
{
    public final Activitypipimage_ViewBinding binding;

    public final Activitypipimage activity;

    public SaveImageClickListener(Activitypipimage_ViewBinding binding, Activitypipimage activity)
    {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view)
    {
        activity.callsaveimage();
    }
}
