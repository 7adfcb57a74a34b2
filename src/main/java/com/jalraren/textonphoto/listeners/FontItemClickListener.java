/*
 * Click handler for one font label: it keeps the adapter and the row position from bind time, and
 * passes that position to the adapter's font callback.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

public class FontItemClickListener
    implements android.view.View.OnClickListener
{

    public final FontAdapter adapter;
    public final int position;

    public FontItemClickListener(FontAdapter adapter, int i)
    {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            adapter.callback.onFontSelected(position);
        }
        catch(ClassCastException classcastexception) { }
    }
}
