/*
 * Shows a one-column list of image categories taken from AdConfig.categoryList. Each row holds a
 * horizontal strip of images whose URLs come from that category's imagesJson and are loaded with
 * Glide. While that list is still empty, the loading dialog stays up and AdConfig.loadCategories
 * is handed an ImageListReadyListener instead. ImageDownloadTask copies a remote image to
 * tempImg.jpg on external storage, media-scans it and passes control to ScanAndCropListener. A
 * UCrop result comes back through onActivityResult, which opens ActivityImageEditor with the
 * cropped URI, either at once or through CropAdClosedListener after an interstitial is shown.
 * tempImageFile, cropOutputUri and interstitialAd are the state these steps share.
 */
package com.jalraren.textonphoto;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.InterstitialAd;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jalraren.textonphoto.listeners.CropAdClosedListener;
import com.jalraren.textonphoto.listeners.ImageListReadyListener;
import com.jalraren.textonphoto.listeners.ImageLoadListener;
import com.jalraren.textonphoto.listeners.ImagesCloseClickListener;
import com.jalraren.textonphoto.listeners.NoOpScanListener;
import com.jalraren.textonphoto.listeners.OpenItemClickListener;
import com.jalraren.textonphoto.listeners.ScanAndCropListener;
import com.jalraren.textonphoto.model.CategoryModel;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.base.BaseActivity;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapters and the download task are inner classes, so they read and write this activity's
 * fields directly.
 */
public class ActivityListofImages extends BaseActivity {

    /**
     * Filled by ActivityListofImages_ViewBinding during ButterKnife.bind. The lookup is optional,
     * so a layout without R.id.Rv_category leaves it null.
     */
    @BindView(R.id.Rv_category)
    public RecyclerView Rvcategory;
    public ImageView backButton;
    /**
     * Written by ImageDownloadTask on its background thread, then read in onPostExecute and
     * onActivityResult. It stays null until a download reaches that step.
     */
    public File tempImageFile;
    /**
     * Read only in onResume. There a null value makes getPath throw, and the catch logs it and
     * lets the resume go on.
     */
    public Uri cropOutputUri;
    /**
     * Created in onCreate by AdHelper.loadInterstitial. onActivityResult shows it only once
     * isLoaded reports true.
     */
    public InterstitialAd interstitialAd;

    /**
     * Downloads sUrl[0] to a fixed temp file while the loading dialog is up. Success returns the
     * file's path, failure null.
     */
    public class ImageDownloadTask extends AsyncTask<String, Integer, String> {
        public final ActivityListofImages outerActivity = ActivityListofImages.this;

        public final String destinationFileName = "destination.jpg";

        public ImageDownloadTask() {
        }

        public ImageDownloadTask(ImagesCloseClickListener imagesCloseClickListener) {
            this();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground. The dialog shown here is closed in
            // onPostExecute.
            LoadingDialog.getInstance().show(ActivityListofImages.this);
        }

        @Override
        public String doInBackground(String... sUrl) {
            int lenghtOfFile;
            try {
                // Only sUrl[0] is read. Any exception from here on, whether from network, storage
                // or arithmetic, ends in the catch below and yields null.
                URL url = new URL(sUrl[0]);
                // This first connection is used only to read the content length. The bytes
                // themselves come from a second request through url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();
                // If the reported length is 0 while bytes still arrive, the percent division below
                // throws ArithmeticException and the download returns null.
                lenghtOfFile = connection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                File photosDirectory = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                // mkdirs returns false both when the folder already exists and when it cannot be
                // made. Either way the code goes on, and a real failure surfaces when
                // FileOutputStream opens the file.
                photosDirectory.mkdirs();
                // The name is fixed, so each download overwrites the file left by the previous
                // one.
                tempImageFile = new File(photosDirectory, "tempImg.jpg");
                // Both streams close whether the copy ends or throws.
                try (input; FileOutputStream output = new FileOutputStream(tempImageFile)) {
                    // Reads up to 1024 bytes per pass and writes only the count actually read, so
                    // a short last block is written at its true length.
                    byte[] data = new byte[1024];
                    long total = 0;
                    while (true) {
                        int count = input.read(data);
                        if (count == -1) {
                            break;
                        }
                        total += (long) count;
                        // Percent done is multiplied in long before dividing. For example, 512 of
                        // 2048 bytes gives 100*512/2048 = 25, whereas 512/2048 alone would give 0.
                        publishProgress(new Integer[]{Integer.valueOf((int) ((100 * total) / ((long) lenghtOfFile)))});
                        output.write(data, 0, count);
                    }
                    output.flush();
                }
                // The same path is also held in tempImageFile for onPostExecute and
                // onActivityResult.
                return tempImageFile.getAbsolutePath();
            } catch (Exception e) {
                // null is the failure signal that onPostExecute checks for.
                return null;
            }

        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Dismissed first, so the dialog closes whatever the outcome. A failed download
                // leaves nothing to crop: the user is told instead.
                LoadingDialog.getInstance().dismiss();
                if (result == null) {
                    Toast.makeText(ActivityListofImages.this, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Scans the finished file into the media store. ScanAndCropListener receives this
                // task and carries on from the scan callback.
                MediaScannerConnection.scanFile(ActivityListofImages.this, new String[]{tempImageFile.getAbsolutePath()}, null, new ScanAndCropListener(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * One row per CategoryModel. The list is AdConfig.categoryList itself, so its current size is
     * the row count.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        public Context context;
        public ArrayList<CategoryModel> categories;
        public LayoutInflater inflater;

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            public RecyclerView imageList;
            public TextView titleText, badgeText;

            public CategoryViewHolder(View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.category_title);
                imageList = itemView.findViewById(R.id.rv_image_list);
                badgeText = itemView.findViewById(R.id.category_badge);
            }
        }

        public CategoryAdapter(Context context, ArrayList<CategoryModel> categories) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.categories = categories;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_category, parent, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            // Upper-cases only the first character: "nature" becomes "N" + "ature" = "Nature". An
            // empty name throws StringIndexOutOfBoundsException from substring(0, 1).
            String title = categories.get(position).getName().substring(0, 1).toUpperCase() + categories.get(position).getName().substring(1);
            holder.titleText.setText(title);
            // Both branches set visibility, so a recycled holder never keeps the badge state of
            // the category it showed before.
            if (categories.get(position).getStatus().equals("1")) {
                holder.badgeText.setVisibility(View.VISIBLE);
            } else {
                holder.badgeText.setVisibility(View.GONE);
            }
            JSONArray jsonArray;
            ArrayList<String> imageUrls = new ArrayList<>();
            try {
                // imagesJson must be a JSON array of objects, each carrying a "url" string;
                // [{"url":"a"},{"url":"b"}] gives two thumbnails. A parse failure is logged, and
                // the row keeps whatever layout manager and adapter it had before.
                jsonArray = new JSONArray(categories.get(position).imagesJson);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String imageUrl = object.getString("url");
                    imageUrls.add(imageUrl);
                }
                // A new horizontal layout manager and a new ImageUrlAdapter are built on every
                // bind, one per category row.
                holder.imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                holder.imageList.setHasFixedSize(true);
                ImageUrlAdapter imageAdapter = new ImageUrlAdapter(context, imageUrls);
                holder.imageList.setAdapter(imageAdapter);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adapter for one category's strip: one item per URL string, in list order.
     */
    public class ImageUrlAdapter extends RecyclerView.Adapter<ImageUrlAdapter.ImageUrlViewHolder> {
        public final ActivityListofImages outerActivity = ActivityListofImages.this;
        public Context context;
        public ArrayList<String> urls;
        public LayoutInflater inflater;

        public class ImageUrlViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ProgressBar progressBar;

            public ImageUrlViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_photo);
                progressBar = itemView.findViewById(R.id.progress_bar);
            }
        }

        public ImageUrlAdapter(Context context, ArrayList<String> urls) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.urls = urls;
        }

        @Override
        public int getItemCount() {
            return urls.size();
        }

        @Override
        public void onBindViewHolder(ImageUrlViewHolder holder, int position) {
            try {
                // DiskCacheStrategy.SOURCE keeps the downloaded original in the disk cache.
                // ImageLoadListener is given this adapter and the holder.
                Glide.with(context)
                        .load(urls.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .crossFade()
                        .listener(new ImageLoadListener(ImageUrlAdapter.this, holder))
                        .into(new GlideDrawableImageViewTarget(holder.imageView));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try, so a click listener is attached even when the Glide call
            // throws. It captures the position at bind time.
            holder.imageView.setOnClickListener(new OpenItemClickListener(this, position));
        }

        @Override
        public ImageUrlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageUrlViewHolder(inflater.inflate(R.layout.item_imageurl, parent, false));
        }
    }

    /**
     * The dialog shown here is dismissed in this method only when categories are already in
     * memory. Otherwise it stays up while loadCategories runs.
     */
    public void setupCategoryList() {
        LoadingDialog.getInstance().show(this);
        // Categories not loaded yet: fetch them and come back through the listener
        if (AdConfig.categoryList.size() == 0) {
            AdConfig.loadCategories(new ImageListReadyListener(this));
            return;
        }
        LoadingDialog.getInstance().dismiss();
        // A span count of 1 lays the categories out as a single vertical column.
        Rvcategory.setLayoutManager(new GridLayoutManager(this, 1));
        Rvcategory.setHasFixedSize(true);
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, AdConfig.categoryList);
        Rvcategory.setAdapter(categoryAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Exception exception;
        // Only successful crop results continue.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            try {
                // Without a loaded interstitial the editor opens right away
                if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                    // UCrop.getOutput reads the cropped image URI out of the result intent.
                    Uri croppedUri = UCrop.getOutput(data);
                    // Set on the shared AdConfig instance before the editor starts.
                    AdConfig.getInstance().fromImageList = true;
                    startActivity(
                            new Intent(ActivityListofImages.this, ActivityImageEditor.class)
                                    .putExtra("imageUri", croppedUri.toString())
                    );

                    try {
                        // The editor receives the cropped URI, not this file, so the downloaded
                        // temp file is removed once the editor has been started.
                        if (tempImageFile.exists()) {
                            tempImageFile.delete();
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                } else {
                    // The ad is shown first and the listener attached after. CropAdClosedListener
                    // is given the activity and the crop result intent.
                    interstitialAd.show();
                    interstitialAd.setAdListener(new CropAdClosedListener(this, data));
                }
            } catch (Exception exception3) {
                exception = exception3;
                exception.printStackTrace();
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(this, UCrop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_images);
        // Layout, then binding, then setupCategoryList: Rvcategory must be bound before
        // setupCategoryList sets its adapter.
        ButterKnife.bind(this);
        setupCategoryList();
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new ImagesCloseClickListener(this));
        AdHelper.loadBanner(this, (LinearLayout) findViewById(R.id.templateRow));
        interstitialAd = AdHelper.loadInterstitial(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Runs on every resume, including the return from ActivityImageEditor. The file at
            // cropOutputUri is deleted, then its path is scanned again.
            File fdelete = new File(this.cropOutputUri.getPath());
            fdelete.delete();
            MediaScannerConnection.scanFile(ActivityListofImages.this, new String[]{fdelete.getAbsolutePath()}, null, new NoOpScanListener(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
