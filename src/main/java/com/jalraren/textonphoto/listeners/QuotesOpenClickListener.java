/*
 * Click handler for a category row that opens ActivityLifofquotes for a result, passing the row
 * index as an int under "quotes". QuotesSelectClickListener answers with the chosen quote under
 * the same key.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.view.View;

import com.jalraren.textonphoto.ActivityLifofCategory;
import com.jalraren.textonphoto.ActivityLifofquotes;

public class QuotesOpenClickListener implements View.OnClickListener {
    public final ActivityLifofCategory.CategoryAdapter holder;
    public final int index;

    public QuotesOpenClickListener(ActivityLifofCategory.CategoryAdapter holder, int position) {
        this.holder = holder;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(holder.activity, ActivityLifofquotes.class);
        intent.putExtra("quotes", index);
        // The result comes back to this activity with request code 33.
        holder.activity.startActivityForResult(intent, 33);
    }
}
