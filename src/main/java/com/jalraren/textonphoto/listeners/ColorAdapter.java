/*
 * Fills a RecyclerView with one swatch for each entry of an int color array and reports a tapped
 * position back to the hosting context. The context passed in must implement ColorClickListener.
 * Each bound row gets a ColorItemClickListener that carries its position and calls that callback.
 * Position 0 is drawn as a no-color icon instead of its array value.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.R;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder>
{
    class ColorViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView colorView;

        public ColorViewHolder(View view)
        {
            super(view);
            colorView = (ImageView)view.findViewById(R.id.colorView);
        }


    }


    public ColorClickListener callback;
    public int colors[];
    public Context context;
    public LayoutInflater inflater;

    public ColorAdapter(Context context, int colors[])
    {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.colors = colors;
        try
        {
            // The cast fails at construction, so a context without ColorClickListener throws here
            // rather than at the first tap.
            callback = (ColorClickListener)context;
        }
        catch(ClassCastException classcastexception)
        {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount()
    {
        return colors.length;
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int i)
    {
        View view = inflater.inflate(R.layout.item_color, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int i)
    {
        // Index 0 never shows colors[0]; it shows the no-color image. For example, colors {x, red}
        // renders the icon, then red.
        if(i == 0)
            holder.colorView.setBackgroundResource(R.mipmap.ic_nocolor);
        else
            holder.colorView.setBackgroundColor(colors[i]);
        holder.colorView.setOnClickListener(new ColorItemClickListener(this, i));
    }


    public interface ColorClickListener
    {

        void onColorSelected(int i);
    }

}
