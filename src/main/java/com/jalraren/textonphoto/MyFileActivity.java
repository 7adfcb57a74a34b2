/*
 * Fills a two-column grid with one FileItem for each regular file inside the "Text on photo"
 * folder of external storage. FileAdapter binds each cell from fileItems by its position and
 * passes that position to the tap, delete and check listeners. The selectionMode flag is shared by
 * the adapter and onBackPressed and decides whether the checkboxes show. Any change to the flag or
 * to fileItems needs adapter.refresh() before the grid shows it.
 */
package com.jalraren.textonphoto;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.InterstitialAd;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.base.BaseActivity;
import com.jalraren.textonphoto.listeners.DeleteImageClickListener;
import com.jalraren.textonphoto.listeners.DeleteSelectedFilesListener;
import com.jalraren.textonphoto.listeners.DismissDialogListener;
import com.jalraren.textonphoto.listeners.FileItemClickListener;
import com.jalraren.textonphoto.listeners.FileLastModifiedComparator;
import com.jalraren.textonphoto.listeners.ImageCheckListener;
import com.jalraren.textonphoto.listeners.MyFileCloseListener;
import com.jalraren.textonphoto.listeners.MyFileSelectionModeLongClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * My files: the pictures saved in the "Text on photo" folder, newest first. A tap opens one on the
 * output screen; a long press starts selection mode, in which the delete button removes the
 * selected ones.
 */
public class MyFileActivity extends BaseActivity {
    /**
     * The adapter's data. Every position the listeners receive is an index into this list.
     */
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    /**
     * When true, each cell shows its checkbox. onBackPressed turns it off.
     */
    public boolean selectionMode;
    public InterstitialAd interstitialAd;
    public FileAdapter adapter;
    /**
     * Set by the binding that ButterKnife.bind creates. Its clicks lead to calltodeleteall.
     */
    public View imgdelete;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);
        ButterKnife.bind(this);
        findViewById(R.id.imgclose).setOnClickListener(new MyFileCloseListener(this));
        RecyclerView rvFiles = findViewById(R.id.rvFiles);
        rvFiles.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter must exist before loadFiles, because loadFiles ends with adapter.refresh().
        adapter = new FileAdapter();
        rvFiles.setAdapter(adapter);
        loadFiles();
        interstitialAd = AdHelper.loadInterstitial(this);
    }

    public void loadFiles() {
        // Clearing first makes a reload replace the list rather than add every file a second time.
        fileItems.clear();
        // The filter keeps files and skips subfolders. listFiles returns null when the folder is
        // missing or cannot be read.
        File[] files = new File(Environment.getExternalStorageDirectory(), "Text on photo").listFiles(File::isFile);
        // When there is no folder, the list stays empty and the grid shows no cells.
        if (files != null) {
            Arrays.sort(files, new FileLastModifiedComparator(this));
            for (File file : files) {
                // Items are added in the order the comparator gave, so that order is the grid's
                // order.
                fileItems.add(new FileItem(file));
            }
        }
        adapter.refresh();
    }

    public void calltodeleteall() {
        // Nothing is deleted here. DeleteSelectedFilesListener acts only after "yes" is pressed.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure to delete the selected images ?")
                .setPositiveButton("yes", new DeleteSelectedFilesListener(this))
                .setNegativeButton("No", new DismissDialogListener(this))
                .show();
    }

    /**
     * Back leaves selection mode first.
     */
    @Override
    public void onBackPressed() {
        if (!selectionMode) {
            super.onBackPressed();
            return;
        }
        // Turning the flag off and refreshing rebinds every cell with its checkbox GONE. Each
        // item's selected value is left as it was.
        selectionMode = false;
        imgdelete.setVisibility(View.GONE);
        adapter.refresh();
    }

    /**
     * A saved picture, and whether it is selected for deletion.
     */
    public static class FileItem {
        /**
         * Final: an item always refers to the same file, so a renamed file needs a new item.
         */
        public final File file;
        public boolean selected;

        public FileItem(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public void setChecked(boolean checked) {
            selected = checked;
        }
    }

    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {
        /**
         * The outer activity, given to Glide so that image loads follow this screen's lifecycle.
         */
        public final MyFileActivity activity = MyFileActivity.this;

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
        }

        @Override
        public void onBindViewHolder(FileHolder holder, int position) {
            // Glide loads the file and puts it into the recycled ImageView, in place of whatever
            // the cell showed before.
            Glide.with(activity).load(fileItems.get(position).getFile()).into(holder.image);
            // New listeners are made on every bind, so each one holds the position of the item now
            // in this cell.
            holder.image.setOnClickListener(new FileItemClickListener(this, position));
            holder.image.setOnLongClickListener(new MyFileSelectionModeLongClickListener(this));
            holder.delete.setOnClickListener(new DeleteImageClickListener(this, position));
            // The old listener is removed first. Otherwise setting a recycled checkbox to this
            // item's state would fire the previous item's ImageCheckListener.
            holder.check.setOnCheckedChangeListener(null);
            holder.check.setChecked(fileItems.get(position).selected);
            holder.check.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Set only after setChecked, so only a change the user makes reaches the listener.
            holder.check.setOnCheckedChangeListener(new ImageCheckListener(this, position));
        }

        @Override
        public int getItemCount() {
            return fileItems.size();
        }

        public class FileHolder extends RecyclerView.ViewHolder {
            public final ImageView image;
            public final CheckBox check;
            public final View delete;

            public FileHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.imgFile);
                check = itemView.findViewById(R.id.chkFile);
                delete = itemView.findViewById(R.id.imgFileDelete);
            }
        }
    }
}
