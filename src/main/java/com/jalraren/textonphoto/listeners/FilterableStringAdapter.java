/*
 * List adapter for saved text strings that can be narrowed by a case-insensitive substring filter
 * and lets each row remove its own string. The constructor copies the values into items and needs
 * the context to implement RemoveCallback; getView also casts the context to Activity. Each
 * getView call inflates a fresh row, labels it with items[i] and wires its remove button to a
 * RemoveItemClickListener. ItemFilter snapshots the full list into originalItems once and builds
 * filtered copies from it, and publishResults swaps items for the result.
 */
package com.jalraren.textonphoto.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import com.jalraren.textonphoto.R;

public class FilterableStringAdapter extends BaseAdapter
    implements Filterable
{

    /**
     * Filled on the first filter run; later runs copy from it rather than from items.
     */
    public ArrayList<String> originalItems;
    /**
     * Overwritten on every createItemView call, so this and removeButton hold only the views of
     * the most recently built row.
     */
    public TextView label;
    /**
     * Guards originalItems while performFiltering copies it, since Filter runs performFiltering on
     * a worker thread.
     */
    public final Object filterLock = new Object();
    public ArrayList<String> items;
    public LayoutInflater inflater;
    public TextView removeButton;
    public RemoveCallback removeCallback;
    public ClearCallback clearListener;
    public Context context;
    public RefreshCallback refreshListener;
    public ItemFilter itemFilter;

    public FilterableStringAdapter(Context context, String values[])
    {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = new ArrayList<>(Arrays.asList(values));
        this.context = context;
        try
        {
            removeCallback = (RemoveCallback)context;
        }
        catch(ClassCastException classcastexception)
        {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    public View createItemView(int i, View view, ViewGroup parent)
    {
        // The incoming convertView is ignored, so a new row is inflated on every call.
        view = ((Activity)context).getLayoutInflater().inflate(R.layout.item_saved_text, parent, false);
        label = (TextView)view.findViewById(R.id.itemLabel);
        removeButton = (TextView)view.findViewById(R.id.itemRemove);
        label.setText(getItem(i));
        // The listener captures index i into the current items list, which is the filtered list
        // once a filter has run.
        removeButton.setOnClickListener(new RemoveItemClickListener(this, i));
        return view;
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Filter getFilter()
    {
        // Created lazily and reused, so every filter call shares the same originalItems snapshot.
        if(itemFilter == null)
            itemFilter = new ItemFilter();
        return itemFilter;
    }

    @Override
    public String getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Ids are plain positions, so they shift when the list is filtered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        return createItemView(i, view, parent);
    }


    private class ItemFilter extends Filter
    {

        @Override
        public android.widget.Filter.FilterResults performFiltering(CharSequence constraint)
        {
            android.widget.Filter.FilterResults results = new android.widget.Filter.FilterResults();
            // Keep a copy of the unfiltered items the first time a filter runs
            if(originalItems == null)
                synchronized(filterLock)
                {
                    originalItems = new ArrayList<>(items);
                }
            // A null or empty constraint restores a copy of the whole original list.
            if(constraint == null || constraint.length() == 0)
            {
                ArrayList<String> allItems;
                synchronized(filterLock)
                {
                    allItems = new ArrayList<>(originalItems);
                }
                results.values = allItems;
                results.count = allItems.size();
            } else
            {
                // Lowercased once so that the loop compares lowercase with lowercase; for example,
                // "Hi" matches "say hi there".
                constraint = constraint.toString().toLowerCase();
                ArrayList<String> allItems;
                synchronized(filterLock)
                {
                    allItems = new ArrayList<>(originalItems);
                }
                results.values = allItems;
                results.count = allItems.size();
                int count = allItems.size();
                ArrayList<String> matches = new ArrayList<>();
                for(int i = 0; i < count; i++)
                {
                    String s = allItems.get(i);
                    if(s.toLowerCase().contains(constraint))
                        matches.add(s);
                }

                results.values = matches;
                results.count = matches.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, android.widget.Filter.FilterResults results)
        {
            // Replaces items with the new list; a zero count invalidates the list view instead of
            // only notifying it of a change.
            items = (ArrayList<String>)results.values;
            if(results.count > 0)
            {
                notifyDataSetChanged();
                return;
            } else
            {
                notifyDataSetInvalidated();
                return;
            }
        }

        public ItemFilter()
        {
        }

    }


    public static interface RemoveCallback
    {

        public abstract void onItemRemoved(int i);
    }


    public static interface RefreshCallback
    {

        public abstract void onRefresh();
    }


    public static interface ClearCallback
    {

        public abstract void onClear();
    }

}
