/*
 * Each bind shows the row's progress bar and loads the url at that position into the row image
 * with Glide. The bind hands the holder to a GlideRequestListener and hands the adapter and
 * position to an ImageSearchItemClickListener for taps.
 */
package com.jalraren.textonphoto.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.R;

import java.util.List;

/**
 * Grid of one sticker category's stickers; a tap hands the tapped sticker's url to the listener.
 */
public class StickerGridAdapter extends RecyclerView.Adapter<StickerGridAdapter.StickerHolder> {
    public final StickerSelectListener listener;
    public final List<String> stickers;

    public StickerGridAdapter(StickerSelectListener listener, List<String> stickers) {
        this.listener = listener;
        this.stickers = stickers;
    }

    @Override
    public StickerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false));
    }

    @Override
    public void onBindViewHolder(StickerHolder holder, int position) {
        // Set visible on every bind because holders are reused and an earlier load may have left
        // the bar hidden.
        holder.progressBar.setVisibility(View.VISIBLE);
        // Glide binds the request to holder.image, so a new load into a recycled holder replaces
        // the load that was running there.
        Glide.with(holder.image.getContext()).load(stickers.get(position)).listener(new GlideRequestListener(this, holder)).into(holder.image);
        // The click listener keeps the position from bind time and reads the url through this
        // adapter.
        holder.image.setOnClickListener(new ImageSearchItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public static class StickerHolder extends RecyclerView.ViewHolder {
        /**
         * Both views come from the row_image layout, by the ids imgItem and itemProgress.
         */
        public final ImageView image;
        public final ProgressBar progressBar;

        public StickerHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imgItem);
            progressBar = itemView.findViewById(R.id.itemProgress);
        }
    }

    /**
     * StickerPage casts its hosting activity to this interface, so that activity has to implement
     * it.
     */
    public interface StickerSelectListener {
        void returnSticker(String url);
    }
}
