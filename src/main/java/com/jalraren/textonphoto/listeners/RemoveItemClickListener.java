/*
 * Remove button handler for one saved-text row. It deletes the row's string from storage through
 * QuoteStore and drops it from the adapter's current items. It then tells the host's
 * RemoveCallback the position and refreshes the list.
 */
package com.jalraren.textonphoto.listeners;

import android.view.View;

import com.jalraren.textonphoto.data.QuoteStore;
import com.jalraren.textonphoto.model.QuoteItem;

public class RemoveItemClickListener
    implements android.view.View.OnClickListener
{

    public final FilterableStringAdapter adapter;
    public final int position;

    public RemoveItemClickListener(FilterableStringAdapter adapter, int i)
    {
        this.adapter = adapter;
        position = i;
    }

    @Override
    public void onClick(View view)
    {
        QuoteItem quoteitem = new QuoteItem();
        quoteitem.setText(adapter.getItem(position));
        (new QuoteStore()).remove(adapter.context, quoteitem);
        // Removal is by value: among duplicate strings, the first equal entry in items is the one
        // dropped.
        adapter.items.remove(adapter.getItem(position));
        try
        {
            adapter.removeCallback.onItemRemoved(position);
        }
        catch(ClassCastException classcastexception) { }
        adapter.notifyDataSetChanged();
    }
}
