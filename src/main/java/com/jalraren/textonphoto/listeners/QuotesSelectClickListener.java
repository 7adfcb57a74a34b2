/*
 * Click handler for a quote row that returns that row's quote to the activity that started the
 * quote list. QuotesOpenClickListener starts that list with request code 33.
 */
package com.jalraren.textonphoto.listeners;

import android.content.Intent;
import android.view.View;
import android.app.Activity;

import com.jalraren.textonphoto.ActivityLifofquotes;

public class QuotesSelectClickListener implements View.OnClickListener {
    public final ActivityLifofquotes.QuotesAdapter holder;
    public final int index;

    public QuotesSelectClickListener(ActivityLifofquotes.QuotesAdapter holder, int position) {
        this.holder = holder;
        this.index = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        // Returns the chosen quote under "quotes" with RESULT_OK, then closes the screen.
        intent.putExtra("quotes", holder.quotes[index]);
        holder.activity.setResult(Activity.RESULT_OK, intent);
        // finish follows setResult, so the result is in place when the screen closes.
        holder.activity.finish();
    }
}
