/*
 * Fills a RecyclerView with one label for each font file name, each drawn in its own typeface
 * loaded from assets under fonts/, and reports a tapped position to the hosting context. The
 * context must implement FontClickListener. Each bound label gets a FontItemClickListener that
 * carries its position. A null fonts array gives an empty list.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.R;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder>
{
    class FontViewHolder extends RecyclerView.ViewHolder
    {

        public TextView label;

        public FontViewHolder(View view)
        {
            super(view);
            label = (TextView)view.findViewById(R.id.fontLabel);
        }


    }


    public FontClickListener callback;
    public Context context;
    public String fonts[];
    public LayoutInflater inflater;

    public FontAdapter(Context context, String fonts[])
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.fonts = fonts;
        try
        {
            callback = (FontClickListener)context;
        }
        catch(ClassCastException classcastexception)
        {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount()
    {
        if(fonts == null)
            return 0;
        else
            return fonts.length;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int i)
    {
        AssetManager assets = context.getAssets();
        String font = fonts[i];
        // The asset path is built from the array entry, so "a.ttf" becomes fonts/a.ttf;
        // createFromAsset throws if that asset is missing.
        holder.label.setTypeface(Typeface.createFromAsset(assets, (new StringBuilder()).append("fonts/").append(font).toString()));
        // Visibility is set again on each bind because holders are recycled.
        holder.label.setVisibility(View.VISIBLE);
        // Only position 1 gets 13sp text and all others get 25sp; since views are recycled, both
        // branches must set a size.
        if(i == 1)
            holder.label.setTextSize(13F);
        else
            holder.label.setTextSize(25F);
        holder.label.setOnClickListener(new FontItemClickListener(this, i));
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        View view = inflater.inflate(R.layout.item_font, parent, false);
        return new FontViewHolder(view);
    }


    public interface FontClickListener
    {

        void onFontSelected(int i);
    }

}
