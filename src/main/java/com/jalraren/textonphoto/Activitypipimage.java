package com.jalraren.textonphoto;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalraren.textonphoto.base.BaseActivity;
import android.app.AlertDialog;
import com.jalraren.textonphoto.listeners.DialogCancelListener;
import com.jalraren.textonphoto.listeners.FragmentShowClickListener;
import com.jalraren.textonphoto.listeners.ImagePickDialogListener;
import com.jalraren.textonphoto.listeners.PipImageCloseClickListener;
import com.jalraren.textonphoto.fragments.BlurFragment;
import com.jalraren.textonphoto.ads.AdHelper;
import androidx.fragment.app.FragmentTransaction;

/**
 * Screen that shows the image in a BlurFragment with a horizontal strip of thumbnails below it. It
 * expects an "imageUri" string extra, which MainActivity supplies.
 */
public class Activitypipimage extends BaseActivity {

    /**
     * Static, so every instance shares it and it outlives the activity. Each onCreate overwrites
     * it with the incoming extra.
     */
    public static Uri imageUri;
    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;
    @BindView(R.id.flPip)
    public FrameLayout flPip;
    public BlurFragment pipFragment = new BlurFragment();
    /**
     * Each value is handed to setImageResource. Its index is the position passed to
     * FragmentShowClickListener, so reordering changes which position each thumbnail reports.
     */
    public int[] thumbnails = {
            2131230833,
            2131230844,
            2131230855
            , 2131230866
            , 2131230869
            , 2131230870
            , 2131230871
            , 2131230872
            , 2131230873
            , 2131230834
            , 2131230835
            , 2131230836
            , 2131230837
            , 2131230838
            , 2131230839
            , 2131230840
            , 2131230841
            , 2131230842
            , 2131230843
            , 2131230845
            , 2131230846
            , 2131230847
            , 2131230848
            , 2131230849
            , 2131230850
            , 2131230851
            , 2131230852
            , 2131230853
            , 2131230854
            , 2131230856
            , 2131230857
            , 2131230858
            , 2131230859
            , 2131230860
            , 2131230861
            , 2131230862
            , 2131230863
            , 2131230864
            , 2131230865
            , 2131230867
            , 2131230868
    };
    public ImageView backButton;

    public void callonback() {
        onBackPressed();
    }

    /**
     * Asks for confirmation first: YES goes to ImagePickDialogListener and NO to
     * DialogCancelListener.
     */
    @OnClick(R.id.btnSave)
    public void callsaveimage() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setMessage("Are you sure want to save this image ?");
        dialogBuilder.setPositiveButton("YES", new ImagePickDialogListener(this));
        dialogBuilder.setNegativeButton("NO", new DialogCancelListener(this));
        dialogBuilder.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);

        ButterKnife.bind(this);
        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));

        // The fragment starts at position 0, the first thumbnail's index.
        Bundle data = new Bundle();//create bundle instance
        data.putInt("position", 0);
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        // Arguments are set before the fragment is handed to the transaction.
        pipFragment.setArguments(data);
        fragmentManager.replace(R.id.flPip, pipFragment);

        fragmentManager.commit();


        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Keep the strip's own size independent of its items, or drop this flag.
        Rvthumbnails.setHasFixedSize(true);
        ThumbnailAdapter adapter = new ThumbnailAdapter(this, thumbnails);
        Rvthumbnails.setAdapter(adapter);


        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new PipImageCloseClickListener(this));

        LinearLayout adContainer = findViewById(R.id.adContainer);
        AdHelper.loadBanner(this, adContainer);
    }


    /**
     * Adapter over a fixed array. The item count is the array length, so an empty array shows no
     * thumbnails.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        public final Activitypipimage activity = Activitypipimage.this;
        public LayoutInflater inflater;
        public int[] thumbnails;

        public ThumbnailAdapter(Context context, int[] thumbnailDrawables) {
            inflater = LayoutInflater.from(context);
            // Keeps the caller's array itself, not a copy.
            thumbnails = thumbnailDrawables;
        }

        @Override
        public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = inflater.inflate(R.layout.item_thumbnail, parent, false);
            return new ThumbnailHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ThumbnailHolder holder, int position) {
            holder.imageView.setImageResource(thumbnails[position]);

            // The position is captured at bind time, so the listener reports the index this holder
            // was last bound to.
            holder.imageView.setOnClickListener(new FragmentShowClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return thumbnails.length;
        }

        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ThumbnailHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgThumb);
            }
        }
    }
}
