/*
 * Builds one thumbnail of editor.sourceBitmap and installs an adapter on editor.Rvthumbnails with
 * one row per entry of FilterEffect.ALL. Every row draws that shared thumbnail through its own
 * filter. A tap calls editor.applyFilter with the filter and its position.
 */
package com.jalraren.textonphoto.listeners;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.ActivityImageEditor;
import com.jalraren.textonphoto.R;
import com.jalraren.textonphoto.filters.FilterEffect;

/**
 * Fills the editor's filter strip with the picture shown through each filter; a tap applies that
 * filter, and position 0 is the original picture.
 */
public class DeferredSetupRunnable implements Runnable {
    public final ActivityImageEditor editor;
    public final Application application;

    public DeferredSetupRunnable(ActivityImageEditor editor, Application application) {
        this.editor = editor;
        this.application = application;
    }

    @Override
    public void run() {
        Bitmap source = editor.sourceBitmap;
        // The width is fixed at 120 and the height keeps the aspect ratio by integer division: a
        // 1000x750 source gives 120*750/1000 = 90. Math.max keeps a very wide source at height 1,
        // so 2000x10 gives 1, not 0.
        Bitmap thumbnail = Bitmap.createScaledBitmap(source, 120, Math.max(1, 120 * source.getHeight() / source.getWidth()), true);
        editor.Rvthumbnails.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass is enough; the image view
                // is looked up by id at bind time.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.imgItem);
                // The filter runs on every bind, so scrolling a row back into view applies it to
                // the thumbnail again.
                image.setImageBitmap(FilterEffect.ALL.get(position).apply(thumbnail));
                // The position is captured at bind time; this holds because the filter list never
                // changes while the strip is shown.
                image.setOnClickListener(v -> editor.applyFilter(FilterEffect.ALL.get(position), position));
            }

            @Override
            public int getItemCount() {
                return FilterEffect.ALL.size();
            }
        });
    }
}
