/*
 * Shows the finished image handed over through AdConfig's pending fields and lets the user save it
 * as a PNG or send it to another app. onCreate reads pendingFile first and falls back to
 * pendingBitmap, so a non-null savedFile is what tells the later handlers that the image already
 * exists on disk. Every share button first checks the write-storage permission, then either passes
 * savedFile to dispatchShare through shareFile or has saveTempAndShare write the bitmap to a new
 * timestamped file first. dispatchShare turns the file into a FileProvider content Uri and picks
 * the Intent by a one-character type code.
 */
package com.jalraren.textonphoto;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalraren.textonphoto.listeners.GivePermissionListener;
import com.jalraren.textonphoto.listeners.NotNowListener;
import com.jalraren.textonphoto.listeners.ScanCompleteListener;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityOutput extends BaseActivity {

    /**
     * Set only in onCreate, and only when no pending file was passed. saveToGallery and
     * saveTempAndShare compress it, and both reach that step only while savedFile is null.
     */
    public Bitmap outputBitmap;
    /**
     * The file the image already lives in. When it is non-null, saveToGallery reports the image as
     * already downloaded and the share buttons skip writing a new file. saveToGallery sets it
     * after a successful write; saveTempAndShare does not.
     */
    public File savedFile;

    public boolean shareRequested = false;
    public boolean shareStarted = false;

    /**
     * These four fields are filled by ActivityOutput_ViewBinding when ButterKnife.bind runs in
     * onCreate. They are null before that and again after unbind.
     */
    @BindView(R.id.Imgback)
    public ImageView Imgback;

    @BindView(R.id.Imgoutput)
    public ImageView Imgoutput;

    @BindView(R.id.TvTitle)
    public TextView TvTitle;

    @BindView(R.id.llbanner)
    public LinearLayout llbanner;

    /**
     * Checks only WRITE_EXTERNAL_STORAGE, which is the same permission requestStoragePermission
     * asks for.
     */
    private boolean hasStoragePermission() {
        return checkCallingOrSelfPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_output);
        // Binding must follow setContentView, because the lookups search the inflated layout;
        // Imgoutput and TvTitle below are null until this line runs.
        ButterKnife.bind(this);

        try {
            // A file from the previous screen takes precedence over the bitmap, and the branch
            // chosen here decides whether outputBitmap is ever set.
            savedFile = AdConfig.getInstance().pendingFile;

            if (savedFile == null) {
                outputBitmap = AdConfig.getInstance().pendingBitmap;
                Imgoutput.setImageBitmap(outputBitmap);
            } else {
                // Disk and memory caching are both off, so the file is decoded from disk on every
                // load, and no cached copy from an earlier file at the same path can be shown.
                Glide.with(this)
                        .load(savedFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(Imgoutput);
            }

            TvTitle.setText("Save & Share");

        } catch (Exception e) {
            // A failure is only logged. The screen stays open, perhaps without the image or the
            // title, and the banner below still loads because it sits outside the try.
            e.printStackTrace();
        }

        AdHelper.loadBanner(
                this,
                findViewById(R.id.llbanner)
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 matches the one requestStoragePermission sends. On a grant the method
        // just returns, so the user must tap the button again to carry on. An empty grantResults
        // array throws inside the try, is logged, and also returns. A denial, or any other request
        // code, falls through to the dialog below.
        if (requestCode == 1) {
            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }

        // Not granted: explain why the permission is needed
        AlertDialog.Builder alertDialog = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                : new AlertDialog.Builder(this);

        // The positive and negative buttons hand the activity to GivePermissionListener and
        // NotNowListener. Which of them runs decides what happens next; this method itself does
        // nothing more after show().
        alertDialog.setTitle("Permission alert")
                .setMessage("If you don't give permission you can't save or share it.")
                .setPositiveButton("Give Permission", new GivePermissionListener(this))
                .setNegativeButton("Not now", new NotNowListener(this))
                .setIcon(R.mipmap.ic_launcher).show();
    }

    /**
     * Uses request code 1, which onRequestPermissionsResult tests. Below API 23 it does nothing,
     * so the calling button returns without any prompt or message.
     */
    public void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.Imgback)
    public void callonback() {
        onBackPressed();
    }

    /**
     * Type "1" opens the system chooser. Without the permission it only starts the request and
     * returns; nothing retries the share after a grant.
     */
    @OnClick(R.id.Imgshare)
    public void Imgshare() {
        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        // An existing file is shared as it is. Otherwise a new PNG is written first, and that
        // write goes through the same folder and naming as saveToGallery.
        if (savedFile != null) shareFile("1", savedFile);
        else prepareShare("1");
    }

    /**
     * Reached only from the share buttons, and only while savedFile is null.
     */
    public void prepareShare(String sharetype) {
        saveTempAndShare(sharetype);
    }

    /**
     * shareStarted flips to true on the first call and stays true. dispatchShare runs on every
     * call, whatever its value.
     */
    public void shareFile(String sharetype, File f) {
        if (!shareStarted) {
            shareStarted = true;
        }

        dispatchShare(sharetype, f);
    }

    /**
     * The already-saved check comes before the permission check, so a screen opened with a file
     * never prompts for permission. The PNG goes to a "Text on photo" folder at the root of
     * external storage. The media scanner is then told about the path so that gallery apps can
     * list it.
     */
    public void saveToGallery() {
        if (savedFile != null) {
            Toast.makeText(this, "Already downloaded", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        // Names have one-second resolution: "Textonphoto", then 8 date digits, "_", 6 time digits,
        // then ".png". Two saves within the same second produce the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());

        try {
            // If pendingBitmap was null, compress throws a NullPointerException, and the catch
            // shows "Download failed".
            Bitmap bmp = outputBitmap;
            String path = Environment.getExternalStorageDirectory()
                    .toString() + "/Text on photo/";

            File dir = new File(path);
            // The mkdirs result is ignored. If the folder is missing, the FileOutputStream below
            // throws, and the catch tells the user.
            dir.mkdirs();

            File f = new File(dir, "Textonphoto" + timeStamp + ".png");

            // The stream closes before savedFile is set. A write error therefore skips the
            // assignment, the scan and the success toast.
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }
            savedFile = f;

            // A null MIME type array makes the scanner derive the type from the .png extension.
            // ScanCompleteListener receives the completion callback.
            MediaScannerConnection.scanFile(
                    this,
                    new String[]{f.toString()},
                    null,
                    new ScanCompleteListener(this)
            );

            // The toast names the folder, not the file name.
            Toast.makeText(
                    this,
                    "Download Completed at " + path,
                    Toast.LENGTH_SHORT
            ).show();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes to the same folder with the same name pattern as saveToGallery. It does not set
     * savedFile or scan the file, so each share tap while savedFile is null writes a further PNG.
     * For example, taps one second apart leave two files, while two taps within the same second
     * reuse one name, and the second write replaces the first.
     */
    public void saveTempAndShare(String sharetype) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        try {
            Bitmap bmp = outputBitmap;

            String path = Environment.getExternalStorageDirectory().toString() + "/Text on photo/";
            File dir = new File(path);
            dir.mkdirs();

            File f = new File(dir, "Textonphoto" + timeStamp + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            }

            // dispatchShare catches its own errors, so "Share failed" mostly reports failures in
            // the folder or file write above.
            shareFile(sharetype, f);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Share failed", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.Imgsave)
    public void saveBitmap() {
        saveToGallery();
    }

    /**
     * Same flow as Imgshare, with type code "3".
     */
    @OnClick(R.id.llfb)
    public void callfb() {
        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null) shareFile("3", savedFile);
        else prepareShare("3");
    }

    /**
     * Same flow as Imgshare, with type code "4".
     */
    @OnClick(R.id.llinsta)
    public void callinsta() {
        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null) shareFile("4", savedFile);
        else prepareShare("4");
    }

    /**
     * Same flow as Imgshare, with type code "2".
     */
    @OnClick(R.id.llwhtup)
    public void callwhtup() {
        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null) shareFile("2", savedFile);
        else prepareShare("2");
    }

    /**
     * Same flow as Imgshare, with type code "7", which opens the "Set As" chooser instead of a
     * send.
     */
    @OnClick(R.id.setwallpaper)
    public void setwallpaper() {
        shareRequested = true;

        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        if (savedFile != null) shareFile("7", savedFile);
        else prepareShare("7");
    }

    /**
     * Each case builds a content Uri under the authority packageName + ".provider". That authority
     * must match a FileProvider declared for this app, with a root that covers the file; otherwise
     * getUriForFile throws IllegalArgumentException and the case's catch runs. A type code that
     * matches no case does nothing. The send cases attach the PNG as EXTRA_STREAM along with a
     * promotional EXTRA_TEXT that carries a store link built from this app's package name.
     */
    public void dispatchShare(String shareType, File file) {
        Intent shareIntent;
        Uri uri;

        // "1" chooser, "2" WhatsApp, "3" Facebook, "4" Instagram, "7" set as
        switch (shareType) {
            // Errors in this case, and in case "7", are only logged, so the user sees no message.
            case "1":
                try {
                    uri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            new File(file.getAbsolutePath())
                    );

                    shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/png");

                    String appLink = "\nDownload Best Text on Photo Editor" +
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            getPackageName() +
                            " \n";

                    shareIntent.putExtra(Intent.EXTRA_TEXT, appLink + "\nMake your stylish text on photo now.");

                    startActivityForResult(
                            Intent.createChooser(shareIntent, "Share File"),
                            33
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "2":
                try {
                    uri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            new File(file.getAbsolutePath())
                    );

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    // setPackage restricts the Intent to one app. If that app is missing,
                    // startActivity throws ActivityNotFoundException, and the catch shows the
                    // not-found toast. Any other exception, such as one from getUriForFile, shows
                    // the same toast.
                    shareIntent.setPackage("com.whatsapp");

                    String applink1 = "\nDownload Best Text on Photo Editor" +
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            getPackageName() +
                            " \n";

                    shareIntent.putExtra(Intent.EXTRA_TEXT, applink1 + "\nMake your stylish text on photo now.");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(
                            this,
                            "Whatsapp App not found.Please intsall it",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                break;

            case "3":
                try {
                    uri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            new File(file.getAbsolutePath())
                    );

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");

                    String applink2 = "\nDownload Best Text on Photo Editor" +
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            getPackageName() +
                            " \n";

                    shareIntent.putExtra(Intent.EXTRA_TEXT, applink2 + "\nMake your stylish text on photo now.");

                    shareIntent.setPackage("com.facebook.katana");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(
                            this,
                            "Facebook App not found.Please intsall it",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                break;

            case "4":
                try {
                    uri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            new File(file.getAbsolutePath())
                    );

                    shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.setPackage("com.instagram.android");

                    String applink3 = "\nDownload Best Text on Photo Editor" +
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            getPackageName() +
                            " \n";

                    shareIntent.putExtra(Intent.EXTRA_TEXT, applink3 + "\nMake your stylish text on photo now.");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(
                            this,
                            "Instagram App not found.Please intsall it",
                            Toast.LENGTH_SHORT
                    ).show();
                }
                break;

            case "7":
                try {
                    uri = FileProvider.getUriForFile(
                            this,
                            getPackageName() + ".provider",
                            new File(file.getAbsolutePath())
                    );

                    // ACTION_ATTACH_DATA carries the Uri as the Intent's data rather than as an
                    // extra, and the type is repeated in the "mimeType" extra.
                    shareIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                    shareIntent.setDataAndType(uri, "image/png");
                    shareIntent.putExtra("mimeType", "image/png");

                    String applink5 = "\nDownload Best Text on Photo Editor" +
                            "\n\n" +
                            "https://play.google.com/store/apps/details?id=" +
                            getPackageName() +
                            " \n";

                    shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            applink5 + "\nMake your stylish text on photo now."
                    );

                    // The read grant lets whichever app the chooser picks open the content Uri.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    startActivity(Intent.createChooser(shareIntent, "Set As"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
