/*
 * Shows a picture-in-picture editing screen for one image. onCreate stores the image URI from the
 * launching intent in the static imageUri field, places a BlurFragment in flPip with position 0,
 * and fills a horizontal strip from the thumbnails drawable array. Tapping a thumbnail hands the
 * adapter and its position to FragmentShowClickListener. callsaveimage asks for confirmation
 * before any saving, with ImagePickDialogListener on YES and DialogCancelListener on NO. The back
 * button and a banner ad are wired last.
 */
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

public class Activitypipimage extends BaseActivity {

    /**
     * Static, so it holds the URI of the image opened most recently by any instance; each onCreate
     * overwrites it.
     */
    public static Uri imageUri;
    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;
    @BindView(R.id.flPip)
    public FrameLayout flPip;
    /**
     * Created with the activity; onCreate gives it its arguments and puts it into flPip.
     */
    public BlurFragment pipFragment = new BlurFragment();
    /**
     * Drawable ids in display order. A thumbnail's adapter position is its index here, and that
     * index is what FragmentShowClickListener receives. The order does not follow the numbers in
     * the names: position 3 is pip_frame_33.
     */
    public int[] thumbnails = {
            R.drawable.pip_frame_00,
            R.drawable.pip_frame_11,
            R.drawable.pip_frame_22
            , R.drawable.pip_frame_33
            , R.drawable.pip_frame_36
            , R.drawable.pip_frame_37
            , R.drawable.pip_frame_38
            , R.drawable.pip_frame_39
            , R.drawable.pip_frame_40
            , R.drawable.pip_frame_01
            , R.drawable.pip_frame_02
            , R.drawable.pip_frame_03
            , R.drawable.pip_frame_04
            , R.drawable.pip_frame_05
            , R.drawable.pip_frame_06
            , R.drawable.pip_frame_07
            , R.drawable.pip_frame_08
            , R.drawable.pip_frame_09
            , R.drawable.pip_frame_10
            , R.drawable.pip_frame_12
            , R.drawable.pip_frame_13
            , R.drawable.pip_frame_14
            , R.drawable.pip_frame_15
            , R.drawable.pip_frame_16
            , R.drawable.pip_frame_17
            , R.drawable.pip_frame_18
            , R.drawable.pip_frame_19
            , R.drawable.pip_frame_20
            , R.drawable.pip_frame_21
            , R.drawable.pip_frame_23
            , R.drawable.pip_frame_24
            , R.drawable.pip_frame_25
            , R.drawable.pip_frame_26
            , R.drawable.pip_frame_27
            , R.drawable.pip_frame_28
            , R.drawable.pip_frame_29
            , R.drawable.pip_frame_30
            , R.drawable.pip_frame_31
            , R.drawable.pip_frame_32
            , R.drawable.pip_frame_34
            , R.drawable.pip_frame_35
    };
    public ImageView backButton;

    /**
     * Public wrapper that runs the activity's default back handling.
     */
    public void callonback() {
        onBackPressed();
    }

    @OnClick(R.id.btnSave)
    public void callsaveimage() {

        // Both buttons receive the activity so their listeners can act on it; this method itself
        // saves nothing.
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

        // Must follow setContentView so the ids resolve to views of activity_pip; Rvthumbnails is
        // used below.
        ButterKnife.bind(this);
        // The launcher must supply imageUri as a string extra (MainActivity sends the crop
        // output); without it Uri.parse gets null and throws.
        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));

        Bundle data = new Bundle();//create bundle instance
        // The fragment starts at position 0, the index of the first thumbnail.
        data.putInt("position", 0);
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        pipFragment.setArguments(data);
        fragmentManager.replace(R.id.flPip, pipFragment);

        // commit only schedules the replace, so the fragment is not attached yet when onCreate
        // goes on.
        fragmentManager.commit();


        Rvthumbnails.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Declares that the list's own size does not depend on its contents, which holds because
        // the array length never changes here.
        Rvthumbnails.setHasFixedSize(true);
        ThumbnailAdapter adapter = new ThumbnailAdapter(this, thumbnails);
        Rvthumbnails.setAdapter(adapter);


        // Looked up by hand rather than bound, so it is set only here.
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new PipImageCloseClickListener(this));

        LinearLayout adContainer = findViewById(R.id.adContainer);
        AdHelper.loadBanner(this, adContainer);
    }


    /**
     * Binds one ImageView per drawable id and keeps a reference to the enclosing activity in
     * activity.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.ThumbnailHolder> {
        public final Activitypipimage activity = Activitypipimage.this;
        public LayoutInflater inflater;
        public int[] thumbnails;

        public ThumbnailAdapter(Context context, int[] thumbnailDrawables) {
            inflater = LayoutInflater.from(context);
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

            // Holders are recycled, so the listener is replaced on every bind and always carries
            // the current position.
            holder.imageView.setOnClickListener(new FragmentShowClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return thumbnails.length;
        }

        /**
         * Caches the imgThumb view so binding does not search the item layout again.
         */
        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ThumbnailHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgThumb);
            }
        }
    }
}
