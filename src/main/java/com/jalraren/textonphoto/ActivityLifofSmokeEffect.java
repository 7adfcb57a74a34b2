/*
 * Lists background images from remote configuration as a two-column grid of thumbnails. The
 * addresses come from the shared AdConfig.dataList, whose entry named "Smokebg" holds a JSON array
 * of objects that each carry a "url". loadBackgrounds turns that array into the adapter's list.
 * onCreate either shows a loading dialog and starts AdConfig.loadData with an EffectLoadListener
 * holding this activity, or builds the grid at once; it also requests a banner and an interstitial
 * ad. Each thumbnail is loaded with Glide and gets a NameArtAdClickListener holding the adapter
 * and its position.
 */
package com.jalraren.textonphoto;

import android.content.Context;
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

import com.google.android.gms.ads.InterstitialAd;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.listeners.EffectCloseClickListener;
import com.jalraren.textonphoto.listeners.EffectLoadListener;
import com.jalraren.textonphoto.listeners.NameArtAdClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivityLifofSmokeEffect extends BaseActivity {

    @BindView(R.id.RvCatlist)
    public RecyclerView RvCatlist;
    public InterstitialAd interstitialAd;
    public ImageView backButton;
    public TextView titleView;

    /**
     * Scans every entry, not only the first match. Each "Smokebg" entry that parses replaces the
     * adapter, so with two such entries the grid shows the later one. Example: a value of
     * [{"url":"a"},{"url":"b"}] gives links_list [a, b], which fills one row of two thumbnails.
     */
    public void loadBackgrounds() {
        for (int i = 0; i < AdConfig.dataList.size(); i++) {
            if (AdConfig.dataList.get(i).name.equals("Smokebg")) {
                ArrayList<String> links_list = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray(AdConfig.dataList.get(i).value);
                    for (int j = 0; j < array.length(); j++) {
                        // Throws JSONException when an element is not an object or has no "url"
                        // string, which ends the loop for this entry.
                        links_list.add(array.getJSONObject(j).getString("url"));
                    }

                    // The adapter is set only after the whole array is read, so a parse error
                    // part-way leaves the grid as it was rather than half filled.
                    RvCatlist.setLayoutManager(new GridLayoutManager(this, 2));
                    RvCatlist.setHasFixedSize(true);
                    RvCatlist.setAdapter(new ActivityLifofSmokeEffect.SmokeEffectAdapter(this, links_list));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the activity's normal back action, the same as the system back button.
     */
    public void callonback() {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmentcategory);
        ButterKnife.bind(this);

       backButton = findViewById(R.id.back_button);
       titleView = findViewById(R.id.title);

        titleView.setText("Background");

        backButton.setOnClickListener(new EffectCloseClickListener(this));

        // Data not loaded yet: fetch it first, otherwise show the backgrounds right away
        if (AdConfig.dataList.size() == 0) {
            // Shows the shared dialog instance over this activity while the data is fetched.
            LoadingDialog.getInstance().show(this);
            AdConfig.loadData(new EffectLoadListener(this));
        } else {
            loadBackgrounds();
        }
        com.jalraren.textonphoto.ads.AdHelper.loadBanner(this, (LinearLayout) findViewById(R.id.llbanner));
        // The returned interstitial is kept in the field.
        interstitialAd = com.jalraren.textonphoto.ads.AdHelper.loadInterstitial(this);
    }

    public class SmokeEffectAdapter extends RecyclerView.Adapter<SmokeEffectAdapter.SmokeEffectViewHolder> {
        public final ActivityLifofSmokeEffect activity = ActivityLifofSmokeEffect.this;
        public LayoutInflater inflater;
        public ArrayList<String> items;

        public class SmokeEffectViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public SmokeEffectViewHolder(View itemView) {
                super(itemView);
                this.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            }
        }

        public SmokeEffectAdapter(Context c, ArrayList<String> i) {
            this.inflater = LayoutInflater.from(c);
            this.items = i;
        }

        @Override
        public SmokeEffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SmokeEffectViewHolder(this.inflater.inflate(R.layout.listitem_smoke_bg, parent, false));
        }

        @Override
        public void onBindViewHolder(SmokeEffectViewHolder holder, int position) {
            // DiskCacheStrategy.SOURCE stores the downloaded original on disk, so a row bound
            // again can be served from the cache instead of fetching the url anew. The
            // GlideDrawableImageViewTarget draws the result into the row's thumbnail.
            Glide.with(ActivityLifofSmokeEffect.this).load(items.get(position)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(new GlideDrawableImageViewTarget(holder.thumbnail));
            // A new listener per bind, so a recycled row reports its current position.
            holder.thumbnail.setOnClickListener(new NameArtAdClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}
