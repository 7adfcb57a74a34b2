/*
 * Shows a one-column list of eight fixed quote category titles and passes a chosen quote back to
 * the screen that opened this one. onCreate sets the layout, binds the annotated views, sets the
 * title and back button, fills categories and attaches a CategoryAdapter. Each row's container
 * gets a QuotesOpenClickListener holding the adapter and the row position. When a result with
 * request code 33 and RESULT_OK arrives, its "quotes" extra is copied into a fresh result intent
 * and the activity finishes.
 */
package com.jalraren.textonphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalraren.textonphoto.base.BaseActivity;
import com.jalraren.textonphoto.listeners.CloseClickListener;
import com.jalraren.textonphoto.listeners.QuotesOpenClickListener;

import java.util.ArrayList;

public class ActivityLifofCategory extends BaseActivity {

    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;

    @BindView(R.id.llbanner)
    public LinearLayout llbanner;
    /**
     * Filled once in onCreate. The adapter keeps this same list object, so its order is the row
     * order.
     */
    public ArrayList<String> categories = new ArrayList<>();

    /**
     * Runs the activity's normal back action, the same as the system back button.
     */
    public void callonback() {
        onBackPressed();
    }

    public TextView titleView;
    public ImageView backButton;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, gets only the superclass
        // handling and the screen stays open.
        if (requestCode == 33 && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            // Only the "quotes" string is copied across; any other extras in data are not passed
            // on.
            intent.putExtra("quotes",data.getStringExtra("quotes"));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentcategory);
        // Fills the @BindView fields RvCatlist and llbanner, so it must come after setContentView.
        ButterKnife.bind(this);

        // title and back_button have no @BindView and are looked up directly in the same layout.
        titleView = findViewById(R.id.title);
        backButton = findViewById(R.id.back_button);

        titleView.setText("Quotes");

        backButton.setOnClickListener(new CloseClickListener(this));

        categories.add("Motivational thoughts");
        categories.add("Hindi thoughts");
        categories.add("Good Morning thoughts");
        categories.add("Good Night thoughts");
        categories.add("Love thoughts");
        categories.add("Friendship thoughts");
        categories.add("Birthday Message");
        categories.add("Thank you Quotes");

        // Always true at this point, since eight titles were just added.
        if (categories.size() > 0) {
            // A span count of 1 makes the grid a single column.
            RvCatlist.setLayoutManager(new GridLayoutManager(this, 1));
            RvCatlist.setHasFixedSize(true);
            RvCatlist.setAdapter(new CategoryAdapter(this, categories));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder().append("CurrentScreen: ").append(ActivityLifofCategory.class.getSimpleName());
    }

    /**
     * An inner, non-static class, so each adapter keeps a reference to its activity. items is the
     * list passed in, not a copy.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public final ActivityLifofCategory activity = ActivityLifofCategory.this;
        public LayoutInflater inflater;
        public ArrayList<String> items;

        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView icon;
            public LinearLayout container;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                this.title = (TextView) itemView.findViewById(R.id.tvCategory);
                this.icon = (ImageView) itemView.findViewById(R.id.thumbnail);
                this.container = (LinearLayout) itemView.findViewById(R.id.container);
            }
        }

        public CategoryAdapter(Context c, ArrayList<String> i) {
            this.inflater = LayoutInflater.from(c);
            this.items = i;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself; parent only
            // supplies the layout params.
            return new CategoryViewHolder(this.inflater.inflate(R.layout.activity_lifof_quotes, parent, false));
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            holder.title.setText(items.get(position));
            // A new listener is made on every bind, so a recycled row always reports the position
            // it was last bound to.
            holder.container.setOnClickListener(new QuotesOpenClickListener(this,position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
