/*
 * Drives a photo editing screen where text, shapes, emoji and downloaded stickers are layered over
 * a background picture and then saved. onCreate binds the views, creates the quote store and calls
 * setupListeners. setupListeners wires every tab and seek bar to this activity, reads background
 * and effect URLs from AdConfig, fills the recycler lists and opens the frame panel. Taps go
 * through onClick, which first closes any open panel and then opens, toggles or acts for the
 * tapped tab. The shared TAG field records which target the next color pick styles. onBackPressed
 * closes the first open panel in a fixed order, and results from the gallery, crop, quote and
 * sticker screens come back through onActivityResult.
 */
package com.jalraren.textonphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.florent37.shapeofview.ShapeOfView;
import com.google.android.gms.ads.InterstitialAd;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.jalraren.textonphoto.color.ColorSelectionListeners;
import com.jalraren.textonphoto.listeners.ThumbnailClickListener;
import com.jalraren.textonphoto.listeners.StickerListAdapter;
import com.jalraren.textonphoto.listeners.FilterableStringAdapter;
import com.jalraren.textonphoto.listeners.FontAdapter;
import com.jalraren.textonphoto.listeners.ColorAdapter;
import com.jalraren.textonphoto.listeners.NameArtLoadListener;
import com.jalraren.textonphoto.listeners.StickerListener;
import com.jalraren.textonphoto.listeners.OpenBlackWhiteListener;
import com.jalraren.textonphoto.listeners.DialogDismissListener;
import com.jalraren.textonphoto.listeners.ArtAdClosedListener;
import com.jalraren.textonphoto.listeners.StickerCaptureRunnable;
import com.jalraren.textonphoto.listeners.ViewSwapAnimationListener;
import com.jalraren.textonphoto.listeners.DownloadRevealAnimationListener;
import com.jalraren.textonphoto.listeners.HideViewAnimationListener;
import com.jalraren.textonphoto.listeners.CancelAndFinishListener;
import com.jalraren.textonphoto.listeners.NameArtCloseListener;
import com.jalraren.textonphoto.listeners.CancelDialogListener;
import com.jalraren.textonphoto.listeners.DisableDrawingCacheRunnable;
import com.jalraren.textonphoto.listeners.NameArtAddTextClickListener;
import com.jalraren.textonphoto.listeners.NameArtPaddingSeekListener;
import com.jalraren.textonphoto.listeners.NameArtStickerOpacitySeekListener;
import com.jalraren.textonphoto.listeners.NameArtStickerSizeSeekListener;
import com.jalraren.textonphoto.listeners.NameArtShadowOffsetSeekListener;
import com.jalraren.textonphoto.listeners.NameArtBorderWidthSeekListener;
import com.jalraren.textonphoto.listeners.NameArtBlurSeekListener;
import com.jalraren.textonphoto.listeners.NameArtOpacitySeekListener;
import com.jalraren.textonphoto.listeners.NameArtNoOpScanListener;
import com.jalraren.textonphoto.listeners.ImageGridAdapter;
import com.jalraren.textonphoto.listeners.NameArtBitmapLoadTask;
import com.jalraren.textonphoto.listeners.NameArtLoadErrorListener;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.data.QuoteStore;
import com.jalraren.textonphoto.resources.ResourceStore;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.sticker.DeleteIcon;
import com.jalraren.textonphoto.sticker.DrawableSticker;
import com.jalraren.textonphoto.sticker.FlipIcon;
import com.jalraren.textonphoto.sticker.ZoomIconEvent;
import com.jalraren.textonphoto.sticker.IconSticker;
import com.jalraren.textonphoto.sticker.TextSticker;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.model.QuoteItem;
import androidx.core.content.ContextCompat;
import com.jalraren.textonphoto.helper.ActivityHelper;
import com.jalraren.textonphoto.base.BaseActivity;
import android.app.AlertDialog;
import com.jalraren.textonphoto.view.CustomTextView;
import com.jalraren.textonphoto.view.ShapedDraweeView;
import com.jalraren.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONArray;

/**
 * The activity is also the callback target for its adapters, the color target listener and the
 * text box's TextWatcher, so those objects call straight back into the methods below.
 */
@SuppressLint("WrongConstant")
public class ActivityNameArt extends BaseActivity implements View.OnClickListener, FontAdapter.FontClickListener, ImageGridAdapter.AdapterCallback, StickerListAdapter.StickerSelectListener, ColorAdapter.ColorClickListener, FilterableStringAdapter.RemoveCallback, ColorSelectionListeners.ColorTargetListener, TextWatcher {
    /**
     * Current color target. The color, background, shadow, border, layer and texture tabs in
     * onClick set it, and applyColorToSticker reads it. The empty start value matches no branch
     * there, so a pick made before any color tab is tapped changes nothing.
     */
    public String TAG = "";
    /**
     * Drawable ids for the pattern panel adapter, which is built with type 3. The adapter binds
     * cell i to pattern[i], so reordering the array changes which pattern each cell shows.
     */
    public int[] pattern = {R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05, R.drawable.pattern_06, R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10,
            R.drawable.pattern_11, R.drawable.pattern_12, R.drawable.pattern_13, R.drawable.pattern_14, R.drawable.pattern_15, R.drawable.pattern_16, R.drawable.pattern_17, R.drawable.pattern_18, R.drawable.pattern_19,
            R.drawable.pattern_21, R.drawable.pattern_01, R.drawable.pattern_20, R.drawable.pattern_22, R.drawable.pattern_23, R.drawable.pattern_24, R.drawable.pattern_25, R.drawable.pattern_26, R.drawable.pattern_27,
            R.drawable.pattern_02};

    // Loads the native image processing library
    static {
        System.loadLibrary("NativeImageProcessor");
    }

    public @BindView(R.id.cardScreen)
    CardView cardScreen;
    public @BindView(R.id.imgaddl)
    ShapeOfView imgaddl;
    public @BindView(R.id.imgaddt)
    ShapedDraweeView imgaddt;
    public @BindView(R.id.imgaddr)
    ShapedDraweeView imgaddr;
    public @BindView(R.id.imgaddb)
    ShapedDraweeView imgaddb;
    public @BindView(R.id.sbOpacitybar)
    SeekBar sbOpacitybar;
    public @BindView(R.id.seekBarshadowcolor)
    DottedSeekbar seekBarshadowcolor;

    public @BindView(R.id.seekbartextpadding)
    SeekBar seekbartextpadding;
    public @BindView(R.id.seekbartextspace)
    SeekBar seekbartextspace;
    public @BindView(R.id.seekbartextsize)
    SeekBar seekbartextsize;
    public @BindView(R.id.stickerView)
    StickerView stickerView;
    public @BindView(R.id.tvText)
    CustomTextView tvText;
    public @BindView(R.id.rlmainscreen)
    RelativeLayout rlmainscreen;
    public @BindView(R.id.borderSeekbar)
    SeekBar borderSeekbar;
    public @BindView(R.id.lotti)
    View lotti;
    /**
     * Text of every saved quote. loadQuoteTexts rebuilds it and hands it to the autocomplete
     * adapter of edttext.
     */
    public String[] quoteTexts;
    public @BindView(R.id.Llcolor)
    LinearLayout Llcolor;
    public Uri imgUri;
    public final int[] colorHolder = new int[1];
    public final int[] sizeHolder = new int[1];
    public @BindView(R.id.RvFramlist)
    RecyclerView RvFramlist;
    public @BindView(R.id.RvPatternlist)
    RecyclerView RvPatternlist;
    public @BindView(R.id.RvcolorList)
    RecyclerView Rvcolorlist;
    public @BindView(R.id.Cardtext)
    CardView Cardtext;
    public @BindView(R.id.Cardbw)
    CardView Cardbw;
    public @BindView(R.id.RvFontlist)
    RecyclerView RvFontlist;
    public @BindView(R.id.RvstickerList)
    RecyclerView Rvstickerlist;
    public @BindView(R.id.Rvsticker_list)
    RecyclerView Rvsticker_list;
    public @BindView(R.id.llblackwhite)
    LinearLayout llblackwhite;
    public @BindView(R.id.llemoji)
    LinearLayout llemoji;
    public @BindView(R.id.llpatternlist)
    LinearLayout llpatternlist;
    public @BindView(R.id.llsticker)
    LinearLayout llsticker;
    public @BindView(R.id.llstickerlayer)
    LinearLayout llstickerlayer;
    public @BindView(R.id.llremovetext)
    LinearLayout llremovetext;
    public @BindView(R.id.llAddText)
    LinearLayout llAddText;

    public @BindView(R.id.llCahngeText)
    LinearLayout llCahngeText;
    public @BindView(R.id.llframe)
    LinearLayout llframe;
    public @BindView(R.id.llframelist)
    LinearLayout llframelist;
    public @BindView(R.id.llFilter)
    LinearLayout llFilter;
    public @BindView(R.id.lltexteditor)
    LinearLayout lltexteditor;
    public @BindView(R.id.llTextalign)
    LinearLayout llTextalign;
    public @BindView(R.id.llTextbackground)
    LinearLayout llTextbackground;
    public @BindView(R.id.llTextstyle)
    LinearLayout llTextstyle;
    public @BindView(R.id.llTextColor)
    LinearLayout llTextColor;
    public @BindView(R.id.llTextshadow)
    LinearLayout llTextshadow;
    public @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    public @BindView(R.id.txtscrollView)
    LinearLayout txtscrollView;

    /**
     * Shape drawables for the shape grid. onItemClicked turns grid index i into a DrawableSticker
     * built from shapeArray[i].
     */
    public int[] shapeArray = {R.drawable.shape_2, R.drawable.shape_5, R.drawable.shape_1, R.drawable.shape_3, R.drawable.shape_4, R.drawable.shape_6, R.drawable.shape_7};

    /**
     * Background image URLs read from the "Smokebg" config entry. The same list also feeds the
     * Glide fallback in ThumbnailAdapter.
     */
    public ArrayList<String> frames = new ArrayList<>();
    /**
     * Overlay URLs read from the "Smokelayer" entry. Only the one at the intent's position is
     * loaded, into imgBgblur.
     */
    public ArrayList<String> alleffects = new ArrayList<String>();


    //Font
    public String[] fonts = ResourceStore.getInstance().fontNames;


    public @BindView(R.id.seekBarColorPicker)
    SeekBar seekBarColorPicker;
    public Bitmap bitmap;
    public @BindView(R.id.imgBg)
    ImageView imgBg;
    public @BindView(R.id.imgBgblur)
    ImageView imgBgblur;
    public @BindView(R.id.Rltextview)
    RelativeLayout Rltextview;

    public @BindView(R.id.imgdown)
    ImageView imgdown;

    public @BindView(R.id.imgdone)
    ImageView imgdone;

    public @BindView(R.id.RvshapList)
    RecyclerView Rvshapelist;
    public @BindView(R.id.Rvthumbnails)
    RecyclerView Rvthumbnails;
    public @BindView(R.id.imgSticker)
    ImageView imgSticker;
    public @BindView(R.id.edttext)
    AutoCompleteTextView edttext;
    public @BindView(R.id.tempshape)
    ImageView tempshape;

    /**
     * Base color for applyColorAlpha. onColorSelected replaces it, and applyColorAlpha only swaps
     * its alpha byte.
     */
    public int textColor = Color.BLACK;
    public @BindView(R.id.llback)
    LinearLayout llback;
    public @BindView(R.id.llbackground)
    LinearLayout llbackground;
    public @BindView(R.id.imgblackbottom)
    ImageView imgblackbottom;
    public @BindView(R.id.imgblacktop)
    ImageView imgblacktop;
    public @BindView(R.id.imgblackleft)
    ImageView imgblackleft;
    public @BindView(R.id.imgblackright)
    ImageView imgblackright;
    public @BindView(R.id.imgnon)
    ImageView imgnon;

    public @BindView(R.id.lltextureshader)
    LinearLayout lltextureshader;
    public Shader textureShader;

    /**
     * Set by StickerDownloadTask on its worker thread to the downloaded file, then read in
     * onPostExecute.
     */
    public File tempImageFile;

    /**
     * Next step of the align cycle. Starting at 1 means the first align tap gives ALIGN_NORMAL,
     * not center.
     */
    public int alignCount = 1;

    /**
     * alpha is the opacity settab gives to the tabs that are not selected. border_width is the
     * stroke passed along with every border color.
     */
    public float alpha = 0.4f, border_width = 1.5f;
    /**
     * Last quote text returned from the quote screen under request code 33.
     */
    public String edittext_string = "Type here";
    /**
     * Tracks the full screen toggle: true while tvText wraps its content, false while it fills
     * Rltextview.
     */
    public boolean isTextViewWrapped = true;

    /**
     * Shadow geometry reused whenever a shadow color is picked: radius 3, offset 2 right and 2
     * down.
     */
    public int shadowRadius = 3, shadowDx = 2, shadowDy = 2;


    public ArrayList<QuoteItem> quotes = new ArrayList<>();
    public QuoteStore quoteStore;

    public @BindView(R.id.llTextshape)
    LinearLayout llTextshape;
    public @BindView(R.id.llborder)
    LinearLayout llborder;
    public @BindView(R.id.textfullscreen)
    LinearLayout textfullscreen;
    public @BindView(R.id.imgtextdone)
    ImageView imgtextdone;


    /**
     * Two stops of the color picker's gradient. Index 0 follows the last swatch tapped; index 1
     * starts white and nothing in this class changes it.
     */
    public int[] solidColoes = {Color.parseColor("#000000"), Color.parseColor("#ffffff")};

    /**
     * Created on the first call to showSelectObjectToast and reused after that.
     */
    public Toast toast;
    public ImageView backButton;
    /**
     * Requested in onCreate. The sticker tab shows the ad only when it is non-null and loaded;
     * otherwise it opens the sticker screen directly.
     */
    public InterstitialAd interstitialAd;
    /**
     * Pushes solidColoes into the picker's progress drawable. The layout must give the seek bar a
     * LayerDrawable whose layer 0 is a GradientDrawable, or the casts below throw.
     */
    private void refreshColorPickerDrawable() {
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();

        // Get the first layer (gradient layer) and update its color array
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setColors(solidColoes);

        // Reapply the drawable to the SeekBar to refresh it
        seekBarColorPicker.setProgressDrawable(layerDrawable);
    }


    /**
     * Adds a placeholder text sticker, switches the bottom bar to the text toolbar and opens the
     * text panel. performClick runs the llAddText branch of onClick synchronously: open panels
     * close, the tab is highlighted and Cardtext toggles. If edttext still holds the placeholder
     * afterwards, it is replaced, and onTextChanged writes the new text to the selected sticker as
     * well.
     */
    public void addNewText() {
        TextSticker sticker = new TextSticker(this);
        sticker.setText("Double tap\nTo add text !");
        sticker.setTextColor(Color.WHITE, Color.WHITE);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.setTextSize(20.0F);
        // Recomputes the sticker bounds after text, color, alignment and size are set. Every text
        // sticker change in this class is followed by resizeText and then invalidate.
        sticker.resizeText();
        stickerView.addSticker(sticker);
        Rltextview.setVisibility(View.VISIBLE);

        imgdone.setVisibility(View.GONE);
        // Slides the main toolbar out and passes both toolbars to the animation listener.
        // onBackPressed and the imgtextdone branch make the reverse call.
        transitionViews(scrollView, txtscrollView);
        llAddText.performClick();
        if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
            edttext.setText("Hello!");
        }
    }

    /**
     * Required by StickerListAdapter.StickerSelectListener. A selection from that list changes
     * nothing here.
     */
    @Override
    public void onStickerSelected(int i) {

    }

    /**
     * Color callback that carries its own target name instead of reading TAG. Text color goes to
     * the selected TextSticker. Background, shadow and border style the tvText view, and the layer
     * color tints imgSticker across the whole frame. For background and layer, a value of 0 clears
     * to transparent instead of being parsed as a color.
     */
    @Override
    public void applyColorToTarget(int i, String str) {
        if (str.equals("T_color")) {
            if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.setTextColor(i, i);
                textSticker.resizeText();
                stickerView.invalidate();
            }
        } else if (str.equals("T_bgcolor")) {
            if (i == 0) {
                tvText.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            // Masking with 0xFFFFFF keeps red, green and blue and drops alpha, and the #66 prefix
            // sets a fixed alpha of 0x66. For example, i = 0xFF3366CC formats as "#663366CC".
            tvText.setBackgroundColor(Color.parseColor(String.format("#66%06X", new Object[]{Integer.valueOf(i & 16777215)})));
        } else if (str.equals("layer")) {
            imgSticker.setVisibility(View.VISIBLE);
            // The layer is stretched to fill its FrameLayout parent before it is tinted.
            imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (i == 0) {
                imgSticker.setBackgroundColor(Color.TRANSPARENT);
                return;
            }
            // Same masking as the text background but with alpha 0x44, so 0xFF00FF00 becomes
            // "#4400FF00".
            imgSticker.setBackgroundColor(Color.parseColor(String.format("#44%06X", new Object[]{Integer.valueOf(i & 16777215)})));

        } else if (str.equals("T_shadowcolor")) {
            // The old shadow is cleared first. The new one uses the shared radius and offsets with
            // color i.
            tvText.clearShadow();
            tvText.setShadow(shadowRadius, shadowDx, shadowDy, i);
        } else if (str.equals("T_bcolor")) {
            {
                // The stroke width is the shared border_width; only the color comes from the pick.
                tvText.setBorder(border_width, i);
            }
        }

    }

    /**
     * The body is empty, so a call leaves imgUri and the views unchanged.
     */
    public void setImageUri(Uri imageUri) {

    }

    /**
     * Plays slide_out on view and hands both views to ViewSwapAnimationListener. Attaching the
     * listener after startAnimation still works, because the animation only begins on the next
     * frame.
     */
    public void transitionViews(View view, View view2) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new ViewSwapAnimationListener(this, view, view2));
    }

    /**
     * Only onTextChanged does work for this watcher.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * Hides the soft keyboard that edttext opened. A failure is only logged, so back handling
     * continues.
     */
    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called after a quote is removed from the suggestion list. Reloading rebuilds quoteTexts and
     * the adapter from the store.
     */
    @Override
    public void onItemRemoved(int i) {
        loadQuoteTexts();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Wires the whole screen. It must run after ButterKnife.bind and after quoteStore is created,
     * since it ends with loadQuoteTexts. It registers this activity as click listener for the tabs
     * and gives each seek bar its own listener object. It then reads the two URL lists from
     * AdConfig, starts the background and effect loads, fills the font, shape, sticker, pattern
     * and color lists, sets the sticker icons and finally opens the frame panel.
     */
    public void setupListeners() {
        imgdown.setOnClickListener(this);
        llbackground.setOnClickListener(this);
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        textfullscreen.setOnClickListener(this);
        lltexteditor.setOnClickListener(this);
        llTextshape.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llblackwhite.setOnClickListener(this);
        llsticker.setOnClickListener(this);
        llFilter.setOnClickListener(this);
        llemoji.setOnClickListener(this);
        llstickerlayer.setOnClickListener(this);

        imgdone.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llback.setOnClickListener(this);

        imgblackbottom.setOnClickListener(this);
        imgblacktop.setOnClickListener(this);
        imgblackleft.setOnClickListener(this);
        imgblackright.setOnClickListener(this);
        imgnon.setOnClickListener(this);
        llCahngeText.setOnClickListener(this);
        llframe.setOnClickListener(this);

        llremovetext.setOnClickListener(this);
        lltextureshader.setOnClickListener(this);
        llborder.setOnClickListener(this);
        imgtextdone.setOnClickListener(this);
        // The drawing cache is turned on here so captureTextBitmap can read tvText's pixels later.
        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new NameArtAddTextClickListener(this));

        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seek_dot);
        // Each seek bar gets a separate listener object holding this activity; what each one
        // changes is decided in that class.
        seekbartextpadding.setOnSeekBarChangeListener(new NameArtPaddingSeekListener(this));
        seekbartextspace.setOnSeekBarChangeListener(new NameArtStickerOpacitySeekListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new NameArtStickerSizeSeekListener(this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new NameArtShadowOffsetSeekListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new NameArtBorderWidthSeekListener(this));
        sbOpacitybar.setOnSeekBarChangeListener(new NameArtBlurSeekListener(this));
        seekBarColorPicker.setOnSeekBarChangeListener(new NameArtOpacitySeekListener(this));

        // Scans every config entry. An entry named "Smokebg" supplies background URLs and
        // "Smokelayer" supplies effect URLs, each as a JSON array of objects with a "url" field. A
        // bad entry is logged and skipped. If a name appears twice, its URLs are appended again.
        for (int i = 0; i < AdConfig.dataList.size(); i++) {
            if (AdConfig.dataList.get(i).name.equals("Smokebg")) {
                try {
                    JSONArray jsonArray = new JSONArray(AdConfig.dataList.get(i).value);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        frames.add(jsonArray.getJSONObject(j).getString("url"));
                    }
                    RvFramlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    RvFramlist.setHasFixedSize(true);
                    // Type 2 marks the URL list. The frame list gets an adapter only when a
                    // "Smokebg" entry parses all the way through.
                    RvFramlist.setAdapter(new ThumbnailAdapter(this, frames, 2));
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            if (AdConfig.dataList.get(i).name.equals("Smokelayer")) {
                try {
                    JSONArray jsonArray = new JSONArray(AdConfig.dataList.get(i).value);
                    for (int j = 0; j < jsonArray.length(); j++) {
                        alleffects.add(jsonArray.getJSONObject(j).getString("url"));
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }

        // The "position" extra picks the background and defaults to 0. An index past the end of
        // frames throws, which is only logged, and imgBg stays empty.
        try {
            Glide.with(this).load(frames.get(getIntent().getIntExtra("position", 0))).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgBg);
        }catch (Exception ex){
            ex.printStackTrace();
        }



        // The effect at the same position loads into imgBgblur while lotti is shown. If there is
        // no such URL, the catch hides lotti again, which matters because the save tap in onClick
        // only works while lotti is GONE.
        try {

            GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(imgBgblur);
            imgBgblur.setVisibility(View.VISIBLE);
            lotti.setVisibility(View.VISIBLE);
            Glide.with(this).load(alleffects.get(getIntent().getIntExtra("position", 0))).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().listener(new NameArtLoadListener(this)).into(imageViewTarget);

        } catch (Exception ex) {
            lotti.setVisibility(View.GONE);
            ex.printStackTrace();
        }


        // Font list

        try {
            // loadFonts runs before the adapter is created. Any failure leaves the font list
            // without an adapter.
            ResourceStore.getInstance().loadFonts(this);
            RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
            RvFontlist.setHasFixedSize(true);
            RvFontlist.setAdapter(new FontAdapter(this, fonts));
        } catch (Exception e3) {
            e3.printStackTrace();
        }

        //Shape

        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);

        Rvshapelist.setAdapter(new ImageGridAdapter(this, shapeArray));

        //Stickers
        try {
            // Type 1 marks drawable thumbnails. With no sticker drawables loaded, the emoji list
            // gets no adapter.
            ResourceStore.getInstance().loadStickers(this);
            if (ResourceStore.getInstance().stickerDrawables.length > 0)
            {
                Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                Rvsticker_list.setHasFixedSize(true);
                Rvsticker_list.setAdapter(new ThumbnailAdapter(this, ResourceStore.getInstance().stickerDrawables, 1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }




        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RvPatternlist.setHasFixedSize(true);
        // Type 3 marks resource id thumbnails, bound straight from the pattern array.
        RvPatternlist.setAdapter(new ThumbnailAdapter(this, pattern, 3));

        // Color list
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        // One swatch row serves every color target; which target a tap styles depends on TAG at
        // that moment.
        Rvcolorlist.setAdapter(new ColorAdapter(this, ResourceStore.colors));

        // The icons must be set before stickers are added so that each selected sticker shows
        // delete, flip and zoom handles.
        setupStickerIcons();
        // Also registers this activity as the TextWatcher of edttext.
        loadQuoteTexts();
        // Opens the frame panel through the same onClick path a tap takes, so llframe is
        // highlighted and llframelist toggles.
        llframe.performClick();

        // Sticker add, select and edit events from the view go to StickerListener, which holds
        // this activity.
        stickerView.setOnStickerOperationListener(new StickerListener(this));
    }

    @Override
    public void onColorSelected(int color) {
        // color is an index into ResourceStore.colors, not a color value. The picker's progress is
        // reset to 0 and its gradient redrawn from the new first stop.
        textColor = ResourceStore.colors[color];
        solidColoes[0] = ResourceStore.colors[color];
        seekBarColorPicker.setProgress(0);
        applyColorToSticker(solidColoes[0]);
        refreshColorPickerDrawable();
    }


    public void callonback() {
        onBackPressed();
    }

    /**
     * Restores full opacity on the same 19 toolbar tabs that settab dims. A new tab has to be
     * added to both lists.
     */
    public void resetTabAlphas() {
        llblackwhite.setAlpha(1.0f);
        llFilter.setAlpha(1.0f);
        llTextshape.setAlpha(1.0f);
        llemoji.setAlpha(1.0f);
        llframe.setAlpha(1.0f);
        lltexteditor.setAlpha(1.0f);
        llsticker.setAlpha(1.0f);
        llstickerlayer.setAlpha(1.0f);
        llAddText.setAlpha(1.0f);
        llCahngeText.setAlpha(1.0f);
        llTextstyle.setAlpha(1.0f);
        llTextColor.setAlpha(1.0f);
        llTextbackground.setAlpha(1.0f);
        llTextshadow.setAlpha(1.0f);
        llborder.setAlpha(1.0f);
        lltextureshader.setAlpha(1.0f);
        llTextalign.setAlpha(1.0f);
        textfullscreen.setAlpha(1.0f);
        llbackground.setAlpha(1.0f);
    }


    /**
     * Shape grid callback. onBackPressed first closes the first open panel, which is the grid
     * itself when it is the only one open. Then shapeArray[i] is added as a sticker and tvText's
     * background is cleared.
     */
    @Override
    public void onItemClicked(int i) {
        onBackPressed();
        DrawableSticker drawableSticker = new DrawableSticker(ContextCompat.getDrawable(this, shapeArray[i]));
        stickerView.addSticker(drawableSticker);
        tvText.setBackgroundColor(Color.TRANSPARENT);

    }

    /**
     * Hides four of the option seek bars before each tap is handled. The onClick branches then
     * show only the one bar they need.
     */
    public void hideSeekBars() {
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
    }

    /**
     * Applies fonts[i] from the assets fonts folder to the selected TextSticker. With nothing
     * selected it shows the toast, and a non-text sticker is left as it is. A missing asset makes
     * createFromAsset throw, which is only logged.
     */
    @Override
    public void onFontSelected(int i) {

        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fonts[i]);
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.setTypeface(typeface);
                textSticker.resizeText();
                stickerView.invalidate();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives the sticker view its three handles, delete, flip and zoom, each an IconSticker wired
     * to its own event. The view is left unlocked so stickers can be moved, and constrained to its
     * bounds.
     */
    public void setupStickerIcons() {
        IconSticker deleteIconSticker = new IconSticker(ContextCompat.getDrawable(this, R.drawable.sticker_delete), 0);
        deleteIconSticker.setIconEvent(new DeleteIcon());
        IconSticker flipIcon = new IconSticker(ContextCompat.getDrawable(this, R.drawable.sticker_flip), 3);
        flipIcon.setIconEvent(new FlipIcon());
        IconSticker zoomIcon = new IconSticker(ContextCompat.getDrawable(this, R.drawable.sticker_zoom), 1);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        stickerView.setIcons(Arrays.asList(new IconSticker[]{deleteIconSticker, flipIcon, zoomIcon}));
        stickerView.setBackgroundColor(Color.TRANSPARENT);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
    }

    /**
     * Rebuilds textColor with alpha i, which has to be 0 to 255, and applies it to the current TAG
     * target. For textColor 0xFFFF0000 and i = 128, the result is 0x80FF0000.
     */
    public void applyColorAlpha(int i) {
        applyColorToSticker(Color.argb(i, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }

    /**
     * Reads saved quotes into quotes and quoteTexts and makes them the suggestions of edttext.
     * When the store returns null, four default quotes are created and each one is saved, so the
     * next load finds them. The watcher is removed before it is added again, so repeated calls
     * from setupListeners and onItemRemoved leave this activity registered once, and each
     * keystroke updates the sticker once.
     */
    public void loadQuoteTexts() {
        try {
            this.quotes = this.quoteStore.loadQuotes(this);
            if (this.quotes == null) {
                this.quotes = new ArrayList<>();
                QuoteItem quoteItem = new QuoteItem();
                quoteItem.setText("Good Morning");
                this.quotes.add(quoteItem);
                this.quoteStore.saveQuote(this, quoteItem);
                QuoteItem quoteItem2 = new QuoteItem();
                quoteItem2.setText("Good Night");
                this.quotes.add(quoteItem2);
                this.quoteStore.saveQuote(this, quoteItem2);

                QuoteItem quoteItem3 = new QuoteItem();
                quoteItem3.setText("Happy Birthday");
                this.quotes.add(quoteItem3);
                this.quoteStore.saveQuote(this, quoteItem3);
                QuoteItem quoteItem22 = new QuoteItem();
                quoteItem22.setText("Congratulations");
                this.quotes.add(quoteItem22);
                this.quoteStore.saveQuote(this, quoteItem22);

            }
            this.quoteTexts = new String[this.quotes.size()];
            for (int i = 0; i < this.quotes.size(); i++) {
                this.quoteTexts[i] = this.quotes.get(i).getText();
            }
            this.edttext.setAdapter(new FilterableStringAdapter(this, this.quoteTexts));
            this.edttext.removeTextChangedListener(this);
            this.edttext.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies color i to whatever TAG names: the text color, background rectangle, shadow or
     * border of the selected TextSticker, or the full-frame tint of imgSticker. With nothing
     * selected it shows the toast, even for the layer target. A non-text sticker is skipped for
     * the text targets. Unlike applyColorToTarget, the value keeps its own alpha and 0 has no
     * special meaning.
     */
    public void applyColorToSticker(int i) {

        try {
            if (this.stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (this.TAG.equals("T_color")) {
                if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                TextSticker textSticker = (TextSticker) this.stickerView.getCurrentSticker();
                textSticker.setTextColor(i, i);
                textSticker.resizeText();
                this.stickerView.invalidate();
            } else if (this.TAG.equals("T_bgcolor")) {
                if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                TextSticker textSticker2 = (TextSticker) this.stickerView.getCurrentSticker();
                GradientDrawable gradientDrawable = new GradientDrawable();
                // A rectangle sized to the sticker's current width and
                // height.
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setColor(i);
                gradientDrawable.setSize(textSticker2.getWidth(), textSticker2.getHeight());
                textSticker2.setBackgroundDrawable(gradientDrawable, i);
                this.stickerView.invalidate();
            } else if (this.TAG.equals("layer")) {

                imgSticker.setVisibility(View.VISIBLE);
                imgSticker.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                imgSticker.setBackgroundColor(i);
            } else if (this.TAG.equals("T_shadowcolor")) {
                if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                TextSticker textSticker3 = (TextSticker) this.stickerView.getCurrentSticker();
                textSticker3.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
                textSticker3.resizeText();
                this.stickerView.invalidate();
            } else if (this.TAG.equals("T_bcolor")) {
                if (!(this.stickerView.getCurrentSticker() instanceof TextSticker)) {
                    return;
                }
                TextSticker textSticker4 = (TextSticker) this.stickerView.getCurrentSticker();
                // Width is set with the color, so the border uses the shared border_width.
                textSticker4.setBorderColor(i);
                textSticker4.setBorderWidth(border_width);
                textSticker4.resizeText();
                this.stickerView.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Snapshots tvText into a new DrawableSticker. The copy is made while the cache is enabled,
     * and DisableDrawingCacheRunnable runs one second later. If the cache is missing, createBitmap
     * throws; that failure or an OutOfMemoryError is only logged, and then no sticker is added.
     */
    public void captureTextBitmap() {
        Bitmap capturedBitmap = null;
        try {
            this.tvText.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(this.tvText.getDrawingCache());
            if (bitmap != null) {
                capturedBitmap = bitmap;
            }
            new Handler().postDelayed(new DisableDrawingCacheRunnable(this), 1000);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (capturedBitmap != null) {
            this.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), capturedBitmap)));
        }
    }

    /**
     * Shows "Please select object", building the toast on the first call and reusing the same
     * toast on later calls.
     */
    public void showSelectObjectToast() {
        try {
            // Throws while no toast has been created yet
            this.toast.getView().isShown();
        } catch (Exception e) {
            this.toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }
        this.toast.show();
    }


    /**
     * resetTabAlphas runs for every result. Each request code is checked on its own rather than in
     * an else chain, so only the crop check has an else branch.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        resetTabAlphas();
        // Request codes: 1 is the gallery pick started by the background tab, 33 is the quote
        // screen, 99 is the sticker category and 69 is the UCrop result.
        if (i2 == RESULT_OK && i == 1 && intent != null) {
            try {
                Uri data = intent.getData();
                // The picked image goes to UCrop, which writes the result to destination.jpg in
                // the cache folder; every crop overwrites that same file.
                UCrop.of(data, Uri.fromFile(new File(getCacheDir(), "destination.jpg"))).start(this);


            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }

        if (i == 33 && i2 == RESULT_OK) {
            // The quote is copied to tvText, the edittext_string field and edttext. Setting
            // edttext also fires onTextChanged, so a selected TextSticker gets the quote too.
            String stringExtra = intent.getStringExtra("quotes");
            this.tvText.setText(stringExtra);
            this.edittext_string = stringExtra;
            this.edttext.setText(stringExtra);
            this.tvText.setVisibility(View.VISIBLE);
        }

        if (i == 99 && i2 == RESULT_OK) {
            // The download runs off the main thread; its onPostExecute handles what follows.
            new StickerDownloadTask().execute(intent.getStringExtra("stickerurl"));
        }


        if (i2 == RESULT_OK && i == UCrop.REQUEST_CROP) {
            Uri outputUri = UCrop.getOutput(intent);

            lotti.setVisibility(View.VISIBLE);
            imgaddl.setVisibility(View.VISIBLE);

            // Glide skips both caches because every crop reuses the same file path, and a cached
            // copy would show the previous crop.
            Glide.with(this).load(outputUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(tempshape);

            imgaddl.setDrawingCacheEnabled(true);
            // imgaddl's drawing cache is enabled just before, and StickerCaptureRunnable runs one
            // second later on the main thread.
            new Handler().postDelayed(new StickerCaptureRunnable(this), 1000);

        } else if (i2 == UCrop.RESULT_ERROR) {
            // Reached for any request whose result code is UCrop.RESULT_ERROR, because the request
            // code is not checked here.
            Toast.makeText(this, UCrop.getError(intent).getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Closes one thing per press: the first visible panel in the order Llcolor, pattern list,
     * Cardbw, frame list, emoji list, Cardtext, thumbnails, sticker list, fonts, shapes. With no
     * panel open, the text toolbar returns to the main toolbar. On the main toolbar, a dialog asks
     * before leaving. imgdown is hidden and the keyboard closed on every press.
     */
    @Override
    public void onBackPressed() {
        resetTabAlphas();
        View view;
        imgdown.setVisibility(View.GONE);
        hideKeyboard();
        if (this.Llcolor.getVisibility() == View.VISIBLE) {
            view = this.Llcolor;
        } else if (llpatternlist.getVisibility() == View.VISIBLE) {
            view = llpatternlist;
        } else if (Cardbw.getVisibility() == View.VISIBLE) {
            view = Cardbw;
        } else if (llframelist.getVisibility() == View.VISIBLE) {
            view = llframelist;
        } else if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            view = Rvsticker_list;
        }else if (Cardtext.getVisibility() == View.VISIBLE) {
            view = Cardtext;
        } else if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            view = Rvthumbnails;
        } else if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            view = Rvstickerlist;

        } else if (RvFontlist.getVisibility() == View.VISIBLE) {
            view = RvFontlist;
        } else if (Rvshapelist.getVisibility() == View.VISIBLE) {
            view = Rvshapelist;
        } else {

            if (txtscrollView.getVisibility()==View.VISIBLE){
                transitionViews(txtscrollView, scrollView);

                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
                return;
            }else{
                AlertDialog.Builder genericAdDialog = new AlertDialog.Builder(this);
                genericAdDialog.setMessage("Leave this page ?");
                genericAdDialog.setPositiveButton("YES", new CancelAndFinishListener(this));
                genericAdDialog.setNegativeButton("NO", new CancelDialogListener(this));
                genericAdDialog.show();
                return;
            }

        }

        // Only the single panel found above slides away; any others stay open until the next
        // press.
        slideDown(view);

    }


    @Override
    public void onClick(View view) {
        // Seek bars are hidden first, so each tab shows only its own bar.
        hideSeekBars();
        // Color tabs close the color panel at once, every other tab slides it away
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder|| view.getId() == R.id.lltextureshader) {
            // Because the panel is already GONE when the switch runs, a color tab always reopens
            // Llcolor with its new target instead of closing it.
            if (this.Llcolor.getVisibility() == View.VISIBLE) {
                this.Llcolor.setVisibility(View.GONE);
            }
        }
        else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            // Here the panel stays VISIBLE while it slides, so a tab outside the list above, such
            // as llstickerlayer, sees it open and closes it.
            slideDown(this.Llcolor);
        }

        // Every other open panel is slid away before the switch. slideDown only starts the
        // animation and leaves the panel VISIBLE, so the branches below still see it as open and
        // toggle it closed with a second slideDown.
        if (llframelist.getVisibility() == View.VISIBLE) {
            slideDown(llframelist);
        }
        if (llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(llpatternlist);
        }
        if (Cardbw.getVisibility() == View.VISIBLE) {
            slideDown(Cardbw);
        }
        if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            slideDown(Rvsticker_list);
        }
        if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            slideDown(Rvthumbnails);
        }
        if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            slideDown(Rvstickerlist);
        }
        if (RvFontlist.getVisibility() == View.VISIBLE) {
            slideDown(RvFontlist);
        }
        if (Rvshapelist.getVisibility() == View.VISIBLE) {
            slideDown(Rvshapelist);
        }
        if (Cardtext.getVisibility() == View.VISIBLE) {
            slideDown(Cardtext);
        }



        // A saturation of 0 turns every color gray. The filter is applied to the top, bottom or
        // right border image chosen below.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        switch (view.getId()) {
            case R.id.imgdone:

                // Saving is offered only while lotti is GONE; while it is visible the tap does
                // nothing.
                if (lotti.getVisibility() == View.GONE) {
                    AlertDialog.Builder genericAdDialog = new AlertDialog.Builder(this);
                    genericAdDialog.setMessage("Are you sure want to save this image ?");
                    genericAdDialog.setPositiveButton("YES", new OpenBlackWhiteListener(this));
                    genericAdDialog.setNegativeButton("NO", new DialogDismissListener(this));
                    genericAdDialog.show();
                }
                return;


            case R.id.llback:
                onBackPressed();
                return;


            // Removes all four border images.
            case R.id.imgnon:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.GONE);


                return;
            case R.id.imgblackbottom:

                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.VISIBLE);
                this.imgaddb.setColorFilter(colorMatrixColorFilter);


                return;
            case R.id.imgblacktop:

                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddt.setVisibility(View.VISIBLE);
                this.imgaddt.setColorFilter(colorMatrixColorFilter);


                return;
            // Each border option shows its own image and hides the other three. The left image is
            // a ShapeOfView and gets no gray filter.
            case R.id.imgblackleft:


                imgaddb.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddl.setVisibility(View.VISIBLE);


                return;
            case R.id.imgblackright:


                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.VISIBLE);
                this.imgaddr.setColorFilter(colorMatrixColorFilter);


                return;


            case R.id.llframe:
                // settab runs after the pre-switch slideDown calls, which reset every alpha, so
                // this highlight is the one that stays.
                settab(llframe);

                if (llframelist.getVisibility() != View.VISIBLE) {
                    slideUp(llframelist);
                    return;
                }

                slideDown(llframelist);

                return;

            case R.id.imgdown:
                onBackPressed();
                return;


            case R.id.llemoji:
                settab(llemoji);


                if (Rvsticker_list.getVisibility() != View.VISIBLE) {
                    slideUp(Rvsticker_list);
                    return;
                }

                slideDown(Rvsticker_list);
                return;


            // Resets imgaddl to the mask drawable and calls ActivityHelper's clearCache, then
            // opens a chooser for any image type. The result comes back with request code 1 and
            // goes on to UCrop.
            case R.id.llbackground:

                resetTabAlphas();
                imgaddl.setDrawable(R.drawable.shape_mask);
                ActivityHelper.getInstance().clearCache();

                try {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return;


            case R.id.llTextshape:

                settab(llTextshape);

                if (Rvshapelist.getVisibility() != View.VISIBLE) {
                    slideUp(Rvshapelist);
                    return;
                }

                slideDown(Rvshapelist);
                return;


            // Shows the color picker and sets TAG so that swatch and picker values style the
            // selected sticker's background.
            case R.id.llTextbackground:
                settab(llTextbackground);

                seekBarColorPicker.setVisibility(View.VISIBLE);
                seekbartextpadding.setVisibility(View.GONE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }
                this.TAG = "T_bgcolor";
                return;


            // Sets TAG to the layer target, so picks tint imgSticker across the frame instead of
            // styling a sticker.
            case R.id.llstickerlayer:

                settab(llstickerlayer);


                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }
                this.TAG = "layer";
                return;


            case R.id.llTextColor:

                settab(llTextColor);

                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }
                this.TAG = "T_color";
                return;

            // The shadow tab shows its dotted seek bar in place of the color picker.
            case R.id.llTextshadow:

                settab(llTextshadow);

                seekBarshadowcolor.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }
                this.TAG = "T_shadowcolor";
                return;

            // The border tab shows borderSeekbar; colors picked afterwards use border_width as the
            // stroke.
            case R.id.llborder:

                settab(llborder);

                borderSeekbar.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }
                this.TAG = "T_bcolor";
                return;


            case R.id.llTextalign:

                // Cycles the alignment: center, normal, opposite
                try {
                    if (stickerView.getCurrentSticker() != null) {

                        resetTabAlphas();

                    // Starting from 1, the first tap gives ALIGN_NORMAL (count becomes 2), the
                    // second ALIGN_OPPOSITE (0) and the third ALIGN_CENTER (1). The count moves
                    // before the cast, so a selected non-text sticker throws here, which is
                    // logged, and the cycle still advances.
                    if (alignCount == 0) {


                        alignCount = 1;
                        TextSticker modelView = (TextSticker) stickerView.getCurrentSticker();
                        modelView.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                        modelView.resizeText();
                        stickerView.invalidate();


                    } else if (alignCount == 1) {

                        alignCount = 2;
                        TextSticker modelView = (TextSticker) stickerView.getCurrentSticker();
                        modelView.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                        modelView.resizeText();
                        stickerView.invalidate();

                    } else if (alignCount == 2) {

                        alignCount = 0;
                        TextSticker modelView = (TextSticker) stickerView.getCurrentSticker();
                        modelView.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                        modelView.resizeText();
                        stickerView.invalidate();


                    }
                } else {
                    showSelectObjectToast();
                }
                } catch (Exception ex){
                    ex.printStackTrace();
                }
                return;

            case R.id.textfullscreen:

                resetTabAlphas();

                // The first tap makes tvText fill Rltextview; the next one wraps it again and
                // centers it.
                if (isTextViewWrapped) {
                    isTextViewWrapped = false;

                    tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

                } else {
                    isTextViewWrapped = true;

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    Rltextview.setGravity(Gravity.CENTER);

                    tvText.setLayoutParams(layoutParams);
                }


                return;


            case R.id.llCahngeText:

                resetTabAlphas();
                // Opens the quote screen; its pick returns under request code 33.
                startActivityForResult(new Intent(this, ActivityLifofCategory.class), 33);
                return;


            case R.id.lltexteditor:

                // Adds a new text sticker unless the selected one is still the placeholder
                try {
                    // A null selection makes getText throw, and a non-text sticker fails this
                    // cast. Both cases reach the catch, which also adds a text sticker.
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();

                    if(!textSticker.getText().equals("Double tap\nTo add text !"))
                    {
                        addNewText();
                    }

                } catch (Exception e) {
                    addNewText();
                    e.printStackTrace();
                }
                return;


            case R.id.llFilter:
                settab(llFilter);


                if (Rvthumbnails.getVisibility() != View.VISIBLE) {
                    slideUp(Rvthumbnails);
                    return;
                }

                slideDown(Rvthumbnails);
                return;

            case R.id.llTextstyle:
                settab(llTextstyle);
                if (RvFontlist.getVisibility() != View.VISIBLE) {
                    slideUp(RvFontlist);
                    return;
                }
                slideDown(RvFontlist);
                return;


            case R.id.llsticker:

                settab(llsticker);
                // The ad listener is attached after show. The sticker screen opens directly with
                // code 99 only when no ad is ready.
                if (interstitialAd !=null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new ArtAdClosedListener(this));

                } else {
                    startActivityForResult(new Intent(ActivityNameArt.this, ActivityStickerCategory.class), 99);
                }


                return;

            case R.id.lltextureshader:

                // This tab is in the color-tab group at the top of onClick, so Llcolor closes at
                // once while the pattern list toggles.
                settab(lltextureshader);
                if (llpatternlist.getVisibility() != View.VISIBLE) {
                    slideUp(llpatternlist);
                } else {
                    slideDown(llpatternlist);
                }
                this.TAG = "T_tcolor";
                return;


            case R.id.llAddText:
                settab(llAddText);



                tvText.setVisibility(View.VISIBLE);
                // While edttext still holds the placeholder, it becomes "Hello!", which
                // onTextChanged writes to the selected sticker, and that sticker's background is
                // made transparent. Otherwise edttext is filled from the selected TextSticker's
                // text.
                if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
                    edttext.setText("Hello!");

                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker modelView = (TextSticker) stickerView.getCurrentSticker();
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(Color.TRANSPARENT);
                        gradientDrawable.setSize(modelView.getWidth(), modelView.getHeight());
                        modelView.setBackgroundDrawable(gradientDrawable, Color.TRANSPARENT);

                        stickerView.invalidate();
                    }
                } else {
                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker modelView = (TextSticker) stickerView.getCurrentSticker();

                        edttext.setText(modelView.getText());
                    }
                }

                edttext.setFocusable(true);


                if (Cardtext.getVisibility() != View.VISIBLE) {
                    slideUp(Cardtext);
                    return;
                }

                slideDown(Cardtext);
                return;

            case R.id.imgtextdone:
                // Leaves text editing: the main toolbar returns, the save button reappears and
                // tvText is captured as an image sticker.
                transitionViews(txtscrollView, scrollView);
                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
                captureTextBitmap();
                return;


            case R.id.llblackwhite:
                settab(llblackwhite);

                // Toggles the black-and-white border options card.
                if (Cardbw.getVisibility() != View.VISIBLE) {
                    slideUp(Cardbw);
                    return;
                }

                slideDown(Cardbw);
                return;

            default:
        }
    }

    /**
     * quoteStore must exist before setupListeners, because that method calls loadQuoteTexts. The
     * back arrow is found with findViewById rather than bound. Banner and interstitial are
     * requested after the editor is wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_art);
        ButterKnife.bind(this);

        ActivityHelper.init(getApplication());

        quoteStore = new QuoteStore();

        setupListeners();


        backButton=(ImageView)findViewById(R.id.Imgback);

        backButton.setOnClickListener(new NameArtCloseListener(this));
        AdHelper.loadBanner(this, (LinearLayout) findViewById(R.id.llbanner));
        interstitialAd= AdHelper.loadInterstitial(this);

    }

    /**
     * Saves whatever is in edttext as a new quote when it is not empty. This runs after
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        String text = edttext.getText().toString();
        if (!text.equals("")) {
            QuoteItem quoteItem2 = new QuoteItem();
            quoteItem2.setText(text);
            quoteStore.saveQuote(this, quoteItem2);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unlocks the sticker view every time the screen returns to the foreground, so stickers
        // can be moved again.
        stickerView.setLocked(false);

    }
    /**
     * Copies every change in edttext into the selected TextSticker, including changes made by
     * setText in code. With nothing selected, each change shows the toast.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                textSticker.setText(String.valueOf(charSequence));
                textSticker.resizeText();
                stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dims all 19 tabs to alpha and shows view at full opacity. onClick reaches this after its
     * slideDown calls have reset every alpha, so the highlight set here is the one that remains.
     */
    public void settab(View view) {
        llblackwhite.setAlpha(alpha);
        llFilter.setAlpha(alpha);
        llTextshape.setAlpha(alpha);
        llemoji.setAlpha(alpha);
        llframe.setAlpha(alpha);
        lltexteditor.setAlpha(alpha);
        llsticker.setAlpha(alpha);
        llstickerlayer.setAlpha(alpha);
        llAddText.setAlpha(alpha);
        llCahngeText.setAlpha(alpha);
        llTextstyle.setAlpha(alpha);
        llTextColor.setAlpha(alpha);
        llTextbackground.setAlpha(alpha);
        llTextshadow.setAlpha(alpha);
        llborder.setAlpha(alpha);
        lltextureshader.setAlpha(alpha);
        llTextalign.setAlpha(alpha);
        textfullscreen.setAlpha(alpha);
        llbackground.setAlpha(alpha);
        view.setAlpha(1.0f);
    }

    /**
     * Plays slide_out on view without changing its visibility; the end state is left to
     * HideViewAnimationListener, so the view stays VISIBLE until that listener runs. Tab alphas
     * are reset and imgdown is hidden.
     */
    public void slideDown(View view) {
        imgdown.setVisibility(View.GONE);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new HideViewAnimationListener(this, view));
        resetTabAlphas();
    }

    /**
     * The view is made visible first so the slide_in animation is drawn.
     */
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new DownloadRevealAnimationListener(this));
    }

    /**
     * Downloads one sticker image from the URL given to execute into Share Images/sent/tempImg.jpg
     * on external storage, showing the shared loading dialog meanwhile. Each run overwrites that
     * same file.
     */
    public class StickerDownloadTask extends AsyncTask<String, Integer, String> {
        public final ActivityNameArt activity = ActivityNameArt.this;
        public StickerDownloadTask() {
        }




        /**
         * Returns the written file's path, or null when the download failed.
         */
        @Override
        public String doInBackground(String... strArr) {
            try {
                URL url = new URL(strArr[0]);
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                int contentLength = openConnection.getContentLength();
                new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                // mkdirs returns false when the folder already exists; the result is ignored and
                // the write goes ahead.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + "Share Images" + File.separator + "sent" + File.separator);
                file.mkdirs();
                tempImageFile = new File(file, "tempImg.jpg");
                // Both streams close whether the copy ends or throws.
                try (bufferedInputStream; FileOutputStream fileOutputStream = new FileOutputStream(tempImageFile)) {
                    byte[] bArr = new byte[1024];
                    long j = 0;
                    while (true) {
                        int read = bufferedInputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        j += (long) read;
                        // Percent done is bytes read times 100 over the reported length, computed
                        // in long math: 512 of 2048 bytes gives 25. A reported length of 0 divides
                        // by zero, which throws and makes the task return null. An unknown length
                        // of -1 gives negative values.
                        publishProgress(new Integer[]{Integer.valueOf((int) ((100 * j) / ((long) contentLength)))});
                        fileOutputStream.write(bArr, 0, read);
                    }
                    fileOutputStream.flush();
                }
                return tempImageFile.getAbsolutePath();
            } catch (Exception unused) {
            }
            // Any failure, such as a bad URL, a lost connection or a storage error, reaches this
            // return.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            LoadingDialog.getInstance().show(ActivityNameArt.this);
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                // A failed download wrote no new file: the loader goes and the user is told.
                if (str == null) {
                    LoadingDialog.getInstance().dismiss();
                    Toast.makeText(ActivityNameArt.this, "Internet Connection is too slow.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // tempImageFile is assigned on the background thread and read here after
                // doInBackground returns.
                MediaScannerConnection.scanFile(ActivityNameArt.this, new String[]{tempImageFile.getAbsolutePath()}, null, new NameArtNoOpScanListener(this));
                // NameArtBitmapLoadTask runs two seconds later on the main thread.
                new Handler().postDelayed(new NameArtBitmapLoadTask(this), 2000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * One adapter class serves three lists, chosen by type: 1 binds sticker drawables, 2 the frame
     * URLs and 3 pattern resource ids. count is fixed from the array or list size at construction,
     * so items added to the list later are not shown until a new adapter is set.
     */
    public class ThumbnailAdapter extends RecyclerView.Adapter<ActivityNameArt.ThumbnailAdapter.ThumbnailHolder> {
        public final ActivityNameArt activity = ActivityNameArt.this;
        public LayoutInflater inflater;
        public int count = 0;
        public ArrayList<String> urls;
        public int type = 1;
        public int[] resid;
        public Drawable[] sticker;

        public ThumbnailAdapter(Context context, int[] iArr, int ty) {
            this.inflater = LayoutInflater.from(context);
            this.resid = iArr;
            type = ty;
            count = iArr.length;
        }

        public ThumbnailAdapter(ActivityNameArt editingActivity, ArrayList<String> arrayList, int ty) {
            this.inflater = LayoutInflater.from(editingActivity);
            this.urls = arrayList;
            type = ty;
            count = arrayList.size();
        }

        public ThumbnailAdapter(ActivityNameArt editingActivity, Drawable[] di, int ty) {
            this.inflater = LayoutInflater.from(editingActivity);
            count = di.length;
            sticker = di;
            type = ty;
        }


        public class ThumbnailHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ProgressBar progressBar;

            public ThumbnailHolder(View view) {
                super(view);
                this.imageView = (ImageView) view.findViewById(R.id.imgItem);
                this.progressBar = (ProgressBar) view.findViewById(R.id.itemProgress);
            }
        }

        @Override
        public int getItemCount() {
            return count;
        }

        @Override
        public void onBindViewHolder(ActivityNameArt.ThumbnailAdapter.ThumbnailHolder thumbnailHolder, int i) {
            // Types 2 and 3 both try resid first. Only the int[] constructor sets resid, so for
            // the URL list the indexing throws, and the catch is the path that loads frames.get(i)
            // through Glide with the progress bar shown.
            if (type == 1) {
                thumbnailHolder.imageView.setImageDrawable(sticker[i]);
            } else {
                try {
                    thumbnailHolder.imageView.setImageResource(resid[i]);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    GlideDrawableImageViewTarget imageViewTarget = new GlideDrawableImageViewTarget(thumbnailHolder.imageView);

                    // Show the progress bar while loading
                    thumbnailHolder.progressBar.setVisibility(View.VISIBLE);

                    Glide.with(ActivityNameArt.this).load(frames.get(i)).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().listener(new NameArtLoadErrorListener(this, thumbnailHolder)).into(imageViewTarget);
                }
            }
            // The click listener gets this adapter and the position; the action for each type is
            // handled there.
            thumbnailHolder.imageView.setOnClickListener(new ThumbnailClickListener(this, i));
        }

        @Override
        public ActivityNameArt.ThumbnailAdapter.ThumbnailHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Every row is inflated from row_image, which has to contain imgItem and itemProgress
            // for the holder lookups.
            return new ActivityNameArt.ThumbnailAdapter.ThumbnailHolder(this.inflater.inflate(R.layout.row_image, viewGroup, false));
        }

    }


}
