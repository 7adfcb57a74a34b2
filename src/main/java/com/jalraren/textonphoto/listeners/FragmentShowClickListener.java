/*
 * Click handler for a thumbnail that shows a new BlurFragment in the R.id.flPip container, passing
 * the thumbnail's index under "position". Each click replaces the previous fragment with a fresh
 * one.
 */
package com.jalraren.textonphoto.listeners;

import android.os.Bundle;
import android.view.View;

import com.jalraren.textonphoto.Activitypipimage;
import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.fragments.BlurFragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentShowClickListener implements View.OnClickListener {
    public final Activitypipimage.ThumbnailAdapter holder;
    public final int index;

    public FragmentShowClickListener(Activitypipimage.ThumbnailAdapter holder, int position) {
        this.holder = holder;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        Bundle args = new Bundle();
        args.putInt("position", index);
        // Stored on the activity because ImagePickDialogListener later reads the image URI from
        // pipFragment.
        holder.activity.pipFragment = new BlurFragment();
        FragmentTransaction transaction = holder.activity.getSupportFragmentManager().beginTransaction();
        // The arguments are set before commit, so the fragment has them when it is created.
        holder.activity.pipFragment.setArguments(args);
        transaction.replace(R.id.flPip, holder.activity.pipFragment);
        transaction.commit();
    }
}
