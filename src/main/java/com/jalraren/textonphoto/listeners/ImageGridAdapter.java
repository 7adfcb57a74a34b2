/*
 * RecyclerView adapter that shows one grid cell per drawable resource id and reports taps back to
 * its host context. The constructor casts the context to AdapterCallback, so the host has to
 * implement it. Each bind attaches an ImageGridItemClickListener that calls onItemClicked with
 * that row's position.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.R;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> {

    public AdapterCallback callback;
    public int[] imageIds;
    public LayoutInflater inflater;
    public Context context;

    public ImageGridAdapter(Context context, int[] imageIds) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.imageIds = imageIds;
        try {
            // A failed cast is rethrown with a message naming the required interface. A wrong host
            // therefore fails when the adapter is built, not on the first tap.
            this.callback = ((AdapterCallback) context);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public ImageGridAdapter.ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_grid_ex, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ImageGridAdapter.ImageViewHolder holder, final int position) {
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position and not an old one.
        holder.image.setImageResource(imageIds[position]);
        holder.image.setOnClickListener(new ImageGridItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return imageIds.length;
    }

    public interface AdapterCallback {
        void onItemClicked(int position);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
