/*
 * Keeps the saved texts as one JSON array of strings under "texts" in the private "quotes"
 * preferences. Every call reads and rewrites the whole array. saveQuote adds a text that is not
 * there yet, remove drops every entry equal to a text, and loadQuotes turns the array back into
 * QuoteItems.
 */
package com.jalraren.textonphoto.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.textonphoto.model.QuoteItem;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * The texts the editors save and offer again while typing, kept across starts in
 * SharedPreferences.
 */
public class QuoteStore {
    private static final String KEY = "texts";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("quotes", Context.MODE_PRIVATE);
    }

    /**
     * Returns null when nothing was ever saved, so the editors can seed their defaults.
     */
    public ArrayList<QuoteItem> loadQuotes(Context context) {
        String saved = prefs(context).getString(KEY, null);
        // Null only when the key was never written. Once saveQuote or remove has run, an empty
        // array gives an empty list instead.
        if (saved == null) {
            return null;
        }
        ArrayList<QuoteItem> items = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(saved);
            for (int i = 0; i < array.length(); i++) {
                QuoteItem item = new QuoteItem();
                item.setText(array.getString(i));
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    public void saveQuote(Context context, QuoteItem item) {
        ArrayList<QuoteItem> items = loadQuotes(context);
        JSONArray array = new JSONArray();
        if (items != null) {
            for (QuoteItem saved : items) {
                // Texts are compared with equals, so "Hi" and "hi" are both kept. A duplicate
                // returns before anything is written.
                if (saved.getText().equals(item.getText())) {
                    return;
                }
                array.put(saved.getText());
            }
        }
        // A new text goes at the end, after every text saved before.
        array.put(item.getText());
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }

    public void remove(Context context, QuoteItem item) {
        ArrayList<QuoteItem> items = loadQuotes(context);
        JSONArray array = new JSONArray();
        if (items != null) {
            for (QuoteItem saved : items) {
                if (!saved.getText().equals(item.getText())) {
                    array.put(saved.getText());
                }
            }
        }
        // Written even when nothing matched. With nothing saved before, this writes "[]", so
        // loadQuotes stops returning null.
        prefs(context).edit().putString(KEY, array.toString()).apply();
    }
}
