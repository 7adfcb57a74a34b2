/*
 * Click handler for one color swatch: it keeps the adapter and the row position captured at bind
 * time, and passes that position to the adapter's callback.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

public class ColorItemClickListener
    implements android.view.View.OnClickListener
{

    public final ColorAdapter adapter;
    public final int position;

    public ColorItemClickListener(ColorAdapter adapter, int i)
    {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            adapter.callback.onColorSelected(position);
        }
        catch(ClassCastException classcastexception) { }
    }
}
