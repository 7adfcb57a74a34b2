/*
 * Runs the photo editing screen: it loads the picked image as the background, layers text, shape
 * and image stickers over it in a StickerView, restyles the selected sticker, applies filters,
 * frames and patterns, and saves after a confirmation. Every tab click goes through onClick.
 * onClick first hides the optional seek bars and slides out open panels, then opens the panel for
 * the tapped tab. The String field TAG is shared state: colour tabs set it, and applyColor reads
 * it to decide what the next palette pick recolours. onCreate must bind views and create textStore
 * before initListeners, which ends by registering edttext as a TextWatcher so typing rewrites the
 * selected TextSticker.
 */
package com.jalraren.textonphoto;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.ads.InterstitialAd;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.jalraren.textonphoto.base.BaseActivity;
import android.app.AlertDialog;
import android.view.Gravity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalraren.textonphoto.callbacks.TextEditorListener;
import com.jalraren.textonphoto.color.ColorSelectionListeners;
import com.jalraren.textonphoto.helper.ActivityHelper;
import com.jalraren.textonphoto.filters.FilterEffect;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.data.QuoteStore;
import com.bumptech.glide.Glide;
import com.jalraren.textonphoto.listeners.AnimationEndShowListener;
import com.jalraren.textonphoto.listeners.BlurAlphaSeekListener;
import com.jalraren.textonphoto.listeners.CaptureRunnable;
import com.jalraren.textonphoto.listeners.ColorAdapter;
import com.jalraren.textonphoto.listeners.DeferredSetupRunnable;
import com.jalraren.textonphoto.listeners.EditorDialogCancelListener;
import com.jalraren.textonphoto.listeners.EditorAdClosedStickerListener;
import com.jalraren.textonphoto.listeners.EditorCancelAndFinishListener;
import com.jalraren.textonphoto.listeners.EditorColorListener;
import com.jalraren.textonphoto.listeners.EditorFinishClickListener;
import com.jalraren.textonphoto.listeners.EditorOptionClickListener;
import com.jalraren.textonphoto.listeners.EditorSeekBarListener;
import com.jalraren.textonphoto.listeners.FilterableStringAdapter;
import com.jalraren.textonphoto.listeners.FontAdapter;
import com.jalraren.textonphoto.listeners.EditorHideViewAnimationListener;
import com.jalraren.textonphoto.listeners.ImageEditorCancelListener;
import com.jalraren.textonphoto.listeners.ImageEditorSaveClickListener;
import com.jalraren.textonphoto.listeners.ImageGridAdapter;
import com.jalraren.textonphoto.listeners.ImgDownAnimationListener;
import com.jalraren.textonphoto.listeners.OpacitySeekListener;
import com.jalraren.textonphoto.listeners.PaddingSeekListener;
import com.jalraren.textonphoto.listeners.PreDrawRegisterRunnable;
import com.jalraren.textonphoto.listeners.ShadowOffsetSeekListener;
import com.jalraren.textonphoto.listeners.StickerOpacitySeekListener;
import com.jalraren.textonphoto.listeners.StickerBitmapLoadTarget;
import com.jalraren.textonphoto.listeners.StickerEventListener;
import com.jalraren.textonphoto.listeners.StickerListAdapter;
import com.jalraren.textonphoto.listeners.BorderWidthSeekListener;
import com.jalraren.textonphoto.listeners.StickerSizeListener;
import com.jalraren.textonphoto.listeners.TextClickListener;
import com.jalraren.textonphoto.listeners.TextPresetClickListener;
import com.jalraren.textonphoto.model.QuoteItem;
import com.jalraren.textonphoto.helper.DragTouchListener;
import com.jalraren.textonphoto.resources.ResourceStore;
import com.jalraren.textonphoto.sticker.DeleteIcon;
import com.jalraren.textonphoto.sticker.DrawableSticker;
import com.jalraren.textonphoto.sticker.FlipIcon;
import com.jalraren.textonphoto.sticker.ZoomIconEvent;
import com.jalraren.textonphoto.sticker.IconSticker;
import com.jalraren.textonphoto.sticker.TextSticker;
import androidx.core.content.ContextCompat;
import com.jalraren.textonphoto.view.CustomTextView;
import com.jalraren.textonphoto.view.ShapedDraweeView;
import com.jalraren.xiaopo.flying.sticker.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The interfaces it implements let the adapters, colour controls and text field call back into the
 * editor directly. That lets one activity instance receive font, shape, sticker, colour, removal
 * and text events.
 */
@SuppressLint({"WrongConstant"})
public class ActivityImageEditor extends BaseActivity implements View.OnClickListener, FontAdapter.FontClickListener,
        ImageGridAdapter.AdapterCallback, StickerListAdapter.StickerSelectListener, ColorAdapter.ColorClickListener,
        FilterableStringAdapter.RemoveCallback, ColorSelectionListeners.ColorTargetListener, TextEditorListener, TextWatcher {

    // Selects the target applyColor recolours: "T_color", "T_bgcolor", "layer", "T_shadowcolor"
    // and "T_bcolor" each have a branch there. The starting value "action" and the "T_tcolor" set
    // by the pattern tab match none of them. With either value, a colour changes nothing while a
    // sticker is selected and shows the select-object toast when none is.
    public String TAG = "action";
    // Radius used with shadowDx and shadowDy whenever a shadow colour is applied, both to the
    // tvText preview in applyColorToTarget and to the TextSticker shadow layer in applyColor.
    public int shadowRadius = 3;
    // Position in the alignment cycle driven by the llTextalign tab. It starts at 1 (centred). The
    // first tap moves it to 2 with ALIGN_NORMAL, the next to 0 with ALIGN_OPPOSITE, and the next
    // back to 1 with ALIGN_CENTER.
    public int textAlignState = 1;
    // Alpha that settab gives every unselected tool tab so the active one stands out;
    // resetTabAlpha puts all tabs back to 1.
    public float dimAlpha = 0.4f;
    // Border width applied together with every border colour, both on tvText and on a selected
    // TextSticker, so width and colour never get out of step.
    public float textBorderWidth = 1.5f;

    @BindView(R.id.edttext)
    public AutoCompleteTextView edttext;

    @BindView(R.id.imgblackbottom)
    public ImageView imgblackbottom;

    @BindView(R.id.imgblackleft)
    public ImageView imgblackleft;

    @BindView(R.id.imgblackright)
    public ImageView imgblackright;

    @BindView(R.id.imgblacktop)
    public ImageView imgblacktop;

    @BindView(R.id.imgdown)
    public ImageView imgdown;

    @BindView(R.id.imgnon)
    public ImageView imgnon;

    @BindView(R.id.llCahngeText)
    public LinearLayout llCahngeText;

    @BindView(R.id.llFilter)
    public LinearLayout llFilter;

    @BindView(R.id.llTextColor)
    public LinearLayout llTextColor;

    @BindView(R.id.llTextalign)
    public LinearLayout llTextalign;

    @BindView(R.id.llTextbackground)
    public LinearLayout llTextbackground;

    @BindView(R.id.llTextshadow)
    public LinearLayout llTextshadow;

    @BindView(R.id.llTextshape)
    public LinearLayout llTextshape;

    @BindView(R.id.llTextstyle)
    public LinearLayout llTextstyle;

    @BindView(R.id.llback)
    public LinearLayout llback;

    @BindView(R.id.llbackground)
    public LinearLayout llbackground;

    @BindView(R.id.llblackwhite)
    public LinearLayout llblackwhite;

    @BindView(R.id.llborder)
    public LinearLayout llborder;

    @BindView(R.id.llemoji)
    public LinearLayout llemoji;

    @BindView(R.id.llframe)
    public LinearLayout llframe;

    @BindView(R.id.llframelist)
    public LinearLayout llframelist;

    @BindView(R.id.llpatternlist)
    public LinearLayout llpatternlist;

    @BindView(R.id.llremovetext)
    public LinearLayout llremovetext;

    @BindView(R.id.llseekbar)
    public LinearLayout llseekbar;

    @BindView(R.id.llsticker)
    public LinearLayout llsticker;

    @BindView(R.id.llstickerlayer)
    public LinearLayout llstickerlayer;

    @BindView(R.id.lltexteditor)
    public LinearLayout lltexteditor;

    @BindView(R.id.lltextureshader)
    public LinearLayout lltextureshader;

    @BindView(R.id.imgtemp)
    public ImageView imgtemp;

    @BindView(R.id.rlmainscreen)
    public RelativeLayout rlmainscreen;

    @BindView(R.id.sbOpacitybar)
    public SeekBar sbOpacitybar;

    @BindView(R.id.scrollView)
    public HorizontalScrollView scrollView;

    @BindView(R.id.seekBarColorPicker)
    public SeekBar seekBarColorPicker;

    @BindView(R.id.seekBarshadowcolor)
    public DottedSeekbar seekBarshadowcolor;

    @BindView(R.id.seekBartransparent)
    public SeekBar seekBartransparent;

    @BindView(R.id.seekbartextpadding)
    public SeekBar seekbartextpadding;

    @BindView(R.id.seekbartextsize)
    public SeekBar seekbartextsize;

    @BindView(R.id.seekbartextspace)
    public SeekBar seekbartextspace;

    @BindView(R.id.stickerView)
    public StickerView stickerView;

    @BindView(R.id.textfullscreen)
    public LinearLayout textfullscreen;

    @BindView(R.id.tvShape)
    public TextView tvShape;

    @BindView(R.id.tvText)
    public CustomTextView tvText;

    @BindView(R.id.txtscrollView)
    public LinearLayout txtscrollView;

    @BindView(R.id.imgadd)
    public ShapedDraweeView imgadd;

    @BindView(R.id.imgaddb)
    public ShapedDraweeView imgaddb;

    @BindView(R.id.imgaddl)
    public ShapedDraweeView imgaddl;

    @BindView(R.id.imgaddr)
    public ShapedDraweeView imgaddr;

    @BindView(R.id.imgaddt)
    public ShapedDraweeView imgaddt;

    @BindView(R.id.imgBg)
    public ImageView imgBg;

    @BindView(R.id.imgBgblur)
    public ImageView imgBgblur;

    @BindView(R.id.imgSticker)
    public ImageView imgSticker;

    @BindView(R.id.llAddText)
    public LinearLayout llAddText;

    @BindView(R.id.RvFontlist)
    public RecyclerView RvFontlist;

    @BindView(R.id.RvFramlist)
    public RecyclerView RvFramlist;

    @BindView(R.id.RvPatternlist)
    public RecyclerView RvPatternlist;

    @BindView(R.id.RvcolorList)
    public RecyclerView Rvcolorlist;

    @BindView(R.id.RvshapList)
    public RecyclerView Rvshapelist;

    @BindView(R.id.Rvsticker_list)
    public RecyclerView Rvsticker_list;

    @BindView(R.id.RvstickerList)
    public RecyclerView Rvstickerlist;

    @BindView(R.id.Rvtext_list)
    public RecyclerView Rvtext_list;

    @BindView(R.id.Rvthumbnails)
    public RecyclerView Rvthumbnails;

    @BindView(R.id.Cardbw)
    public CardView Cardbw;

    @BindView(R.id.Cardtext)
    public CardView Cardtext;

    @BindView(R.id.Llcolor)
    public LinearLayout Llcolor;

    @BindView(R.id.Rltextview)
    public RelativeLayout Rltextview;

    @BindView(R.id.borderSeekbar)
    public SeekBar borderSeekbar;

    @BindView(R.id.colorSeekBar)
    public ColorSeekBar colorSeekBar;

    @BindView(R.id.cardScreen)
    public CardView cardScreen;

    @BindView(R.id.imgdone)
    public ImageView imgdone;

    @BindView(R.id.imgtextdone)
    public ImageView imgtextdone;

    // Full-size image that applyFilter scales down before running an effect. Because the scaled
    // copy is made from this bitmap, it must be assigned before any filter with a positive type is
    // chosen.
    public Bitmap sourceBitmap;
    // Parsed from the launching intent's "imageUri" extra in initListeners. It is reused by
    // applyFilter to decode the unfiltered image again when the no-filter option is picked.
    public Uri imageUri;
    public Shader shader;
    public File tempFile;
    // Created lazily by showSelectObjectToast on its first call and then kept, so later warnings
    // re-show the same Toast object.
    public Toast toast;
    // Starting text for tvText and edttext. A quote returned for request 33 replaces it, and the
    // remove-text tab puts the current value back on tvText before hiding it.
    public String defaultText = "Type here";
    public ImageView backButton;

    // Created in onCreate before initListeners runs, because loadSavedTexts reads through it
    // during setup and onDestroy writes the last typed text through it.
    public QuoteStore textStore;
    // Each is a final one-element array, so other objects can hold the same reference and write
    // the measured width and height into slot 0. applyFilter scales sourceBitmap to these sizes; a
    // zero in either makes Bitmap.createScaledBitmap throw.
    public final int[] viewWidthHolder = new int[1];
    public final int[] viewHeightHolder = new int[1];
    // Requested in onCreate and again on every onResume. The sticker tab shows it only when
    // isLoaded() reports true; otherwise that tab opens the sticker picker straight away.
    public InterstitialAd interstitialAd;
    // Colour of the last palette pick, starting as opaque black. setTextAlphaFromProgress keeps
    // its red, green and blue channels and replaces only the alpha.
    public int textColor = -16777216;
    public String[] fontNames;
    // Two gradient stops that updateColorPicker paints on the seekBarColorPicker track. Index 0
    // follows each palette pick and index 1 stays white, so the track runs from the picked colour
    // to white.
    public int[] colorPalette = new int[]{-16777216, -1};
    // Read from the ResourceStore singleton when the activity object is constructed.
    // onFontSelected builds the asset path "fonts/" plus the name at the tapped index, so this
    // array must be in the same order as the list shown by FontAdapter.
    public String[] fontFileNames = ResourceStore.getInstance().fontNames;

    // Frame choices shown in RvFramlist by ResourceAdapter in mode 2, with R.mipmap.ic_none first.
    // Each row hands its position to EditorOptionClickListener.
    public int[] frameIds = new int[]{R.mipmap.ic_none, R.drawable.frame_1, R.drawable.frame_3, R.drawable.frame_4, R.drawable.frame_5,
            R.drawable.frame_6, R.drawable.frame_7, R.drawable.frame_8, R.drawable.frame_2};

    // Toggles the text preview between full-screen and wrap-content layout
    public boolean textWrapped = true;

    // Pattern choices shown in RvPatternlist by ResourceAdapter in mode 3. As with frames,
    // R.mipmap.ic_none comes first and a tap passes the row position to EditorOptionClickListener.
    public int[] patternIds = new int[]{R.mipmap.ic_none, R.drawable.pattern_03, R.drawable.pattern_04, R.drawable.pattern_05, R.drawable.pattern_06,
            R.drawable.pattern_07, R.drawable.pattern_08, R.drawable.pattern_09, R.drawable.pattern_10, R.drawable.pattern_11, R.drawable.pattern_12, R.drawable.pattern_13, R.drawable.pattern_14, R.drawable.pattern_15,
            R.drawable.pattern_16, R.drawable.pattern_17, R.drawable.pattern_18, R.drawable.pattern_19, R.drawable.pattern_21, R.drawable.pattern_01,
            R.drawable.pattern_20, R.drawable.pattern_22, R.drawable.pattern_23, R.drawable.pattern_24, R.drawable.pattern_25, R.drawable.pattern_26,
            R.drawable.pattern_27, R.drawable.pattern_02};

    // onItemClicked uses the tapped grid position directly as an index here. ImageGridAdapter
    // receives this same array, so grid order and index always agree.
    public int[] shapeIds = new int[]{R.drawable.shape_2, R.drawable.shape_5, R.drawable.shape_1, R.drawable.shape_3,
            R.drawable.shape_4, R.drawable.shape_6, R.drawable.shape_7};

    // Replaced by loadSavedTexts on each reload; its texts become the autocomplete suggestions for
    // edttext.
    public ArrayList<QuoteItem> savedTexts = new ArrayList<>();

    // Preset lines listed in Rvtext_list by TextAdapter. Tapping a row passes that adapter and the
    // row position to TextPresetClickListener.
    public String[] quotes = new String[]{
        "\"Strive not to be a success, but rather to be of value.\"",
        "\"The two most important days in your life are the day you are born and the day you find out why.\"",
        "\"Believe you can and you’re halfway there.\"",
        "\"Our lives begin to end the day we become silent about things that matter.\"",
        "\"Your time is limited, so don’t waste it living someone else’s life.\"",
        "\"It’s not the years in your life that count. It’s the life in your years.\"",
        "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
        "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
        "\"Arise, Awake and Stop not until the goal is reached.\"",
        "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
        "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
        "\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\""
    };

    // Shadow offsets in x and y, paired with shadowRadius in both shadow paths so the preview and
    // the sticker use the same geometry.
    public int shadowDx = 2;
    public int shadowDy = 2;

    static {
        // Runs once when the class is initialised, before any instance exists. If the native
        // library cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the activity
        // class cannot be used at all.
        System.loadLibrary("NativeImageProcessor");
    }

    @Override
    public void onStickerSelected(int i) {
    }

    // Applies a colour to the part named by target rather than the one held in TAG. Text colour
    // goes to the selected TextSticker; background, shadow and border go to the tvText preview;
    // "layer" fills imgSticker. A colour of 0 means clear for background and layer. An unknown
    // target does nothing, and any exception is logged and swallowed.
    @Override
    public void applyColorToTarget(int color, String target) {
        try {
            if (target.equals("T_color")) {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker ts = (TextSticker) stickerView.getCurrentSticker();
                    ts.setTextColor(color, color);
                    ts.resizeText();
                    stickerView.invalidate();
                }
            } else if (target.equals("T_bgcolor")) {
                // Masking with 0xFFFFFF keeps only red, green and blue, and the format string
                // forces alpha 0x66. For example, 0xFFFF0000 becomes "#66FF0000", the same red at
                // 102 of 255 opacity, so the photo shows through the text background.
                if (color == 0) {
                    tvText.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    tvText.setBackgroundColor(Color.parseColor(String.format("#66%06X", new Object[]{Integer.valueOf(color & 0xFFFFFF)})));
                }
            } else if (target.equals("layer")) {
                imgSticker.setVisibility(View.VISIBLE);
                // The layer is stretched to fill its parent before colouring, so the tint covers
                // the whole picture rather than the view's earlier size.
                android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
                imgSticker.setLayoutParams(params);
                if (color == 0) {
                    imgSticker.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    // The 0x44 prefix gives the layer a lighter 68 of 255 alpha than the text
                    // background. For example, 0xFF00FF00 becomes "#4400FF00".
                    imgSticker.setBackgroundColor(Color.parseColor(String.format("#44%06X", new Object[]{Integer.valueOf(color & 0xFFFFFF)})));
                }
            } else if (target.equals("T_shadowcolor")) {
                // Copies the typed text onto the preview first. clearShadow then runs before
                // setShadow, so the new shadow is built from the current radius and offsets.
                tvText.setText(edttext.getText().toString());
                tvText.clearShadow();
                tvText.setShadow(shadowRadius, shadowDx, shadowDy, color);
            } else if (target.equals("T_bcolor")) {
                tvText.setText(edttext.getText().toString());
                tvText.setBorder(textBorderWidth, color);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void callonback() {
        onBackPressed();
    }

    // Inner adapter for the preset quote list. It keeps a reference to the enclosing editor so its
    // click listener can act on this activity.
    public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextViewHolder> {
        public final ActivityImageEditor editor = ActivityImageEditor.this;
        public LayoutInflater inflater;
        public String[] texts;

        public TextAdapter(Context ctx, String[] items) {
            inflater = LayoutInflater.from(ctx);
            texts = items;
        }

        @Override
        public int getItemCount() {
            return texts.length;
        }

        @Override
        public void onBindViewHolder(TextViewHolder holder, int position) {
            holder.textView.setText(texts[position]);
            holder.textView.setOnClickListener(new TextPresetClickListener(this, position));
        }

        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The null marker goes to the two-argument holder constructor, which ignores it and
            // delegates to the one-argument form that finds tvItem.
            return new TextViewHolder(inflater.inflate(R.layout.row_text, parent, false), null);
        }

        public class TextViewHolder extends RecyclerView.ViewHolder {
            public TextView textView;

            public TextViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.tvItem);
            }

            public TextViewHolder(View itemView, EditorFinishClickListener marker) {
                this(itemView);
            }
        }
    }

    // Image row adapter fed from one of two sources: mode 1 reads the Drawable array and every
    // other mode reads resource ids. Only the array given to the chosen constructor is set. Mode 1
    // must therefore come with the Drawable constructor, and modes 2 and 3 with the id
    // constructor.
    public class ResourceAdapter extends RecyclerView.Adapter<ResourceAdapter.ImageViewHolder> {
        public final ActivityImageEditor editor = ActivityImageEditor.this;
        /**
         * Taken from the length of whichever array the constructor received, so getItemCount
         * matches the populated source.
         */
        public int itemCount = 0;
        public int displayMode = 1;
        public LayoutInflater inflater;
        public int[] resourceIds;
        public Drawable[] drawables;

        public ResourceAdapter(Context ctx, int[] ids, int mode) {
            inflater = LayoutInflater.from(ctx);
            resourceIds = ids;
            displayMode = mode;
            itemCount = ids.length;
        }

        public ResourceAdapter(ActivityImageEditor editor, Drawable[] items, int mode) {
            inflater = LayoutInflater.from(editor);
            itemCount = items.length;
            drawables = items;
            displayMode = mode;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // Mode 1 is the sticker row built from ResourceStore drawables. Frames (mode 2) and
            // patterns (mode 3) load by resource id, position 0 included.
            if (displayMode == 1) {
                holder.imageView.setImageDrawable(drawables[position]);
            } else if (position == 0) {
                holder.imageView.setImageResource(resourceIds[position]);
            } else {
                holder.imageView.setImageResource(resourceIds[position]);
            }
            // The listener gets this adapter, and with it displayMode, plus the position. Frame,
            // pattern and sticker taps can therefore share one listener class.
            holder.imageView.setOnClickListener(new EditorOptionClickListener(this, position));
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ImageViewHolder(inflater.inflate(R.layout.row_image, parent, false), null);
        }

        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            public ImageViewHolder(View itemView) {
                super(itemView);
                imageView = (ImageView) itemView.findViewById(R.id.imgItem);
            }

            public ImageViewHolder(View itemView, EditorFinishClickListener marker) {
                this(itemView);
            }
        }
    }

    // Fits original inside targetWidth by targetHeight while keeping its aspect ratio, shrinking
    // whichever side would overflow. Example: a 1000x2000 image (ratio 0.5) into 1080x1920 (ratio
    // 0.5625) takes the first branch, giving a width of 0.5 × 1920 = 960, so the result is
    // 960x1920.
    private Bitmap scaleBitmap(Bitmap original, int targetWidth, int targetHeight) {
        // A zero or negative target in either dimension skips scaling and returns the bitmap
        // unchanged.
        if (targetHeight > 0 && targetWidth > 0) {
            float ratio = (float) original.getWidth() / original.getHeight();
            // If the target is wider than the image, height limits the size. Otherwise width does:
            // a 4000x3000 image (ratio 1.333) into 1080x1920 keeps width 1080 and gets height 1080
            // / 1.333 = 810.
            if ((float) targetWidth / targetHeight > ratio) {
                targetWidth = (int) (ratio * targetHeight);
            } else {
                targetHeight = (int) (targetWidth / ratio);
            }

            // Filtering is on for a smoother result. The same call also enlarges, so a photo
            // smaller than the screen is scaled up until one side meets it.
            return Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
        }

        return original;
    }

    // Decodes the image at uri, turns it upright from its EXIF orientation tag, and fits it to the
    // display with scaleBitmap. It returns null when decoding yields null, or when any Exception
    // or OutOfMemoryError occurs along the way, so callers can receive null.
    private Bitmap loadBitmap(Uri uri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            if (bitmap == null) {
                return bitmap;
            }

            // ExifInterface is opened from a file path, so getPathFromUri has to resolve one for
            // the uri. A missing orientation tag falls back to ORIENTATION_NORMAL.
            ExifInterface exif = new ExifInterface(getPathFromUri(uri));
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int angle;
            // Only the three plain rotations are mapped. Mirrored orientations and any other value
            // give 0 degrees.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: angle = 90; break;
                case ExifInterface.ORIENTATION_ROTATE_180: angle = 180; break;
                case ExifInterface.ORIENTATION_ROTATE_270: angle = 270; break;
                default: angle = 0; break;
            }

            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.postRotate(angle);
            // A rotated copy is made even at 0 degrees. For 90 and 270, width and height swap, and
            // the swapped size is what scaleBitmap then fits.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            // The fit uses the full display size in pixels. For a 1080x1920 display, a 3000x4000
            // photo comes out 1080x1440.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            return scaleBitmap(bitmap, dm.widthPixels, dm.heightPixels);
        } catch (OutOfMemoryError | Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // Sets Rvthumbnails up as a horizontal list starting at the first item. Filling it is left to
    // postFilterThumbnails, which runs the setup later on the Looper.
    public void setupThumbnails() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        llm.scrollToPosition(0);
        Rvthumbnails.setLayoutManager(llm);
        Rvthumbnails.setHasFixedSize(true);
        postFilterThumbnails();
    }

    // Handles a tap in the colour palette, where paramInt indexes ResourceStore.colors. The pick
    // becomes both textColor and the first gradient stop. The opacity bar is reset to 0, the
    // colour is applied through applyColor to whatever TAG targets, and the bar's gradient is then
    // repainted.
    @Override
    public void onColorSelected(int paramInt) {
        textColor = ResourceStore.colors[paramInt];
        colorPalette[0] = ResourceStore.colors[paramInt];
        seekBarColorPicker.setProgress(0);
        applyColor(colorPalette[0]);
        updateColorPicker();
    }

    // Called once from onCreate after the views are bound. It routes every tab to onClick,
    // attaches the seek bar listeners and loads the background from the intent. It then fills the
    // font, shape, sticker, preset text, frame, pattern and colour lists, installs the sticker
    // control icons, and finally registers edttext's watcher through loadSavedTexts.
    public void initListeners() {
        tvText.setText(defaultText);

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

        // The drawing cache is turned on here, and again in captureTextBitmap just before the
        // snapshot is taken.
        tvText.setDrawingCacheEnabled(true);
        tvText.setOnClickListener(new TextClickListener(this));


        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seek_dot);

        seekbartextpadding.setOnSeekBarChangeListener(new PaddingSeekListener(this));
        seekbartextspace.setOnSeekBarChangeListener(new StickerOpacitySeekListener(this));
        seekbartextsize.setOnSeekBarChangeListener(new StickerSizeListener(this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new ShadowOffsetSeekListener(this));
        borderSeekbar.setOnSeekBarChangeListener(new BorderWidthSeekListener(this));
        sbOpacitybar.setOnSeekBarChangeListener(new BlurAlphaSeekListener(this));

        seekBarColorPicker.setOnSeekBarChangeListener(new OpacitySeekListener(this));


        colorSeekBar.setOnColorChangeListener(new EditorColorListener(this));
        seekBartransparent.setOnSeekBarChangeListener(new EditorSeekBarListener(this));

        // The launching intent must carry "imageUri" as a string extra. The parsed uri is kept in
        // the field for later filter resets.
        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        loadBackground(imageUri);


        // If fonts fail to load, the exception is logged, RvFontlist is left without an adapter,
        // and the rest of setup still runs.
        try {
            ResourceStore.getInstance().loadFonts(this);
            RvFontlist.setLayoutManager(new GridLayoutManager(this, 4));
            RvFontlist.setHasFixedSize(true);
            RvFontlist.setAdapter(new FontAdapter(this, fontFileNames));
        } catch (Exception e) {
            e.printStackTrace();
        }


        Rvshapelist.setLayoutManager(new GridLayoutManager(this, 4));
        Rvshapelist.setHasFixedSize(true);
        Rvshapelist.setAdapter(new ImageGridAdapter(this, shapeIds));

        try {
            ResourceStore.getInstance().loadStickers(this);
            // The sticker row is set up only when loadStickers produced at least one drawable,
            // which is the Drawable array that ResourceAdapter mode 1 reads.
            if (ResourceStore.getInstance().stickerDrawables.length > 0) {
                Rvsticker_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                Rvsticker_list.setHasFixedSize(true);
                Rvsticker_list.setAdapter(new ResourceAdapter(this, ResourceStore.getInstance().stickerDrawables, 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Rvtext_list.setLayoutManager(new GridLayoutManager(this, 1));
        Rvtext_list.setHasFixedSize(true);
        Rvtext_list.setAdapter(new TextAdapter(this, quotes));

        RvFramlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvFramlist.setHasFixedSize(true);
        // Frames and patterns use the resource-id constructor, with modes 2 and 3 respectively.
        RvFramlist.setAdapter(new ResourceAdapter(this, frameIds, 2));

        RvPatternlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RvPatternlist.setHasFixedSize(true);
        RvPatternlist.setAdapter(new ResourceAdapter(this, patternIds, 3));

        Rvcolorlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorAdapter(this, ResourceStore.colors));

        setupStickerIcons();
        // This setText runs before loadSavedTexts registers the activity as edttext's TextWatcher.
        // The default text is therefore not routed through onTextChanged into a sticker or a
        // toast.
        edttext.setText(defaultText);
        loadSavedTexts();
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
    }

    // Snapshots the tvText preview and adds the image as a new DrawableSticker.
    // Bitmap.createBitmap copies the drawing cache, so the sticker keeps its pixels after the
    // cache changes. If the cache is null or the copy runs out of memory, the error is logged,
    // CaptureRunnable is never posted and no sticker is added. On success, CaptureRunnable runs
    // one second later on this thread's Looper.
    public void captureTextBitmap() {

        Bitmap bitmap = null;
        try {
            // Snapshot the text preview from its drawing cache
            tvText.setDrawingCacheEnabled(true);
            Bitmap viewBitmap = Bitmap.createBitmap(tvText.getDrawingCache());
            if (viewBitmap != null) {
                bitmap = viewBitmap;
            }
            new Handler().postDelayed(new CaptureRunnable(this), 1000);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Add the snapshot as a sticker, unless the capture failed
        if (bitmap != null) {
            stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
        }

    }

    // Starts the slide-out animation on view and hands its end to EditorHideViewAnimationListener;
    // this method does not change the view's visibility itself. It also hides the imgdown arrow
    // and clears the tab highlight, so every panel close resets the toolbar look.
    public void slideDown(View view) {
        imgdown.setVisibility(View.GONE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        view.startAnimation(anim);
        anim.setAnimationListener(new EditorHideViewAnimationListener(this, view));
        resetTabAlpha();
    }

    // Swaps one bar for another. view slides out, and both views go to AnimationEndShowListener,
    // which gets nextView for when the animation ends.
    public void slideOutThen(View view, View nextView) {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_out);
        view.startAnimation(anim);
        anim.setAnimationListener(new AnimationEndShowListener(this, view, nextView));
    }

    // Replaces the background with a filtered or original image. A positive type runs the effect
    // on a scaled copy of sourceBitmap; zero or below restores the unfiltered photo.
    @Override
    public void applyFilter(FilterEffect effect, int type) {

        // Both the bitmap and the resource are cleared before the new image is built, so the old
        // picture is no longer referenced during the work.
        imgBg.setImageBitmap(null);
        imgBg.setImageResource(0);
        if (type > 0) {

            // Each filter starts from sourceBitmap rather than from what imgBg shows, so effects
            // never stack. Scaling with filter off keeps the preview resize fast.
            imgBg.setImageBitmap(effect.apply(Bitmap.createScaledBitmap(sourceBitmap, viewWidthHolder[0], viewHeightHolder[0], false)));
        } else {
            // The original is decoded again from imageUri through loadBitmap, so it is rotated and
            // screen-fitted the same way as at first load.
            imgBg.setImageBitmap(loadBitmap(imageUri));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    // Called through the adapter's remove callback. Rebuilding from textStore gives edttext a new
    // suggestion adapter and registers the watcher again.
    @Override
    public void onItemRemoved(int paramInt) {
        loadSavedTexts();
    }

    // Resolves a file path for uri by querying the content resolver for the DATA column. It
    // returns null for a null uri, and uri.getPath() when the query returns no cursor. The cursor
    // is closed in finally even if reading the column throws, and such exceptions propagate to the
    // caller.
    public String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor query = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (query != null) {
            try {
                final int columnIndexOrThrow = query.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                query.moveToFirst();
                return query.getString(columnIndexOrThrow);
            } finally {
                query.close();
            }
        }
        return uri.getPath();
    }

    // Uses edttext's window token to dismiss the keyboard. Any failure is only logged, so
    // onBackPressed carries on.
    public void hideKeyboard() {
        try {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.edttext.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // For a photo from the online list, DiskCacheStrategy.NONE and skipMemoryCache(true) make each load read
    // the URI again. PreDrawRegisterRunnable runs two seconds later on this thread's Looper with
    // the same URI.
    public void loadBackground(Uri uri) {
        if (AdConfig.getInstance().fromImageList) {
            Glide.with(this).load(uri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgBg);
        } else {
            imgBg.setImageBitmap(loadBitmap(uri));
        }
        // The drag listener on tvShape is set on every call, so loading another background
        // replaces it rather than adding a second one.
        tvShape.setOnTouchListener(new DragTouchListener());
        new Handler().postDelayed(new PreDrawRegisterRunnable(this, uri), 2000);
    }

    // Called first in onClick, so each tab starts with these four bars gone and its case then
    // shows only the bar it needs. seekBartransparent, seekbartextsize and seekbartextspace are
    // left as they are.
    public void hideSeekBars() {
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);

        borderSeekbar.setVisibility(View.GONE);
        seekbartextpadding.setVisibility(View.GONE);
    }

    // i becomes the alpha directly and must lie between 0 and 255. For a textColor of 0xFFFF0000
    // and i = 128, applyColor receives 0x80FF0000, half-transparent red, and applies it to
    // whatever TAG targets.
    public void setTextAlphaFromProgress(int i) {
        applyColor(Color.argb(i, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
    }

    // Loads the typeface from assets on each selection and sets it on the selected TextSticker,
    // with resizeText before the redraw. No selection shows the toast and a non-text sticker is
    // ignored. A font name with no matching asset throws, and that exception is only logged.
    @Override
    public void onFontSelected(int fontIndex) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontFileNames[fontIndex]);

                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    currentSticker.setTypeface(typeface);
                    currentSticker.resizeText();
                    stickerView.invalidate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handles a tap in the shape grid. onBackPressed first closes the topmost open panel; then the
    // drawable at shapeIds[which] is added as a new sticker, and tvText's background is cleared.
    @Override
    public void onItemClicked(int which) {
        onBackPressed();
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(this, shapeIds[which])));
        tvText.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {
    }

    // Closes open panels before a tab acts. For llTextColor, llTextbackground, llTextshadow and
    // llborder, Llcolor is set GONE at once instead of animated, so their case in onClick always
    // finds it hidden and slides it up again with the new TAG. lltextureshader just loses it, and
    // any other tab animates it out. Every other panel is slid out only when visible.
    public void hideallview(View view) {
        if (!(view.getId() == R.id.llTextColor
                || view.getId() == R.id.llTextbackground
                || view.getId() == R.id.llTextshadow
                || view.getId() == R.id.llborder
                || view.getId() == R.id.lltextureshader)) {
            if (this.Llcolor.getVisibility() == View.VISIBLE) {
                slideDown(this.Llcolor);
            }
        } else if (this.Llcolor.getVisibility() == View.VISIBLE) {
            this.Llcolor.setVisibility(View.GONE);
        }
        if (llseekbar.getVisibility() == View.VISIBLE) {
            slideDown(llseekbar);
        }
        if (llframelist.getVisibility() == View.VISIBLE) {
            slideDown(llframelist);
        }
        if (llpatternlist.getVisibility() == View.VISIBLE) {
            slideDown(llpatternlist);
        }
        if (Rvtext_list.getVisibility() == View.VISIBLE) {
            slideDown(Rvtext_list);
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
    }

    // The tab highlight is cleared for every result. Both handled requests read extras from data,
    // so they depend on a result intent being present whenever RESULT_OK comes back.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        resetTabAlpha();
        if (requestCode == 33 && resultCode == RESULT_OK) {
            // Request 33 is the quote picker opened from llCahngeText.
            // The quote also becomes defaultText, so the remove-text tab later
            // restores it. Setting edttext passes it through onTextChanged() to the selected
            // TextSticker.
            String stringExtra = data.getStringExtra("quotes");
            tvText.setText(stringExtra);
            defaultText = stringExtra;
            edttext.setText(defaultText);
            tvText.setVisibility(View.VISIBLE);
        }
        // Request 99 comes from the sticker picker started by the sticker tab. The sticker list is
        // refreshed first, then Glide loads the chosen "stickerurl" as a bitmap and delivers it to
        // StickerBitmapLoadTarget.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            ResourceStore.getInstance().refreshStickers(this);
            Glide.with(this).load(data.getStringExtra("stickerurl")).asBitmap().into(new StickerBitmapLoadTarget(this));
        }
    }

    // Closes one layer per press. The first visible panel in the order below slides out. With no
    // panel open, the text toolbar gives way to the main one and the save button comes back. Only
    // on the main toolbar does the leave-confirmation dialog appear. The keyboard and imgdown are
    // hidden on every path.
    @Override
    public void onBackPressed() {
        resetTabAlpha();
        imgdown.setVisibility(View.GONE);
        hideKeyboard();
        ViewGroup viewToClose = null;

        // The order decides which panel closes when several are visible at once: the seek bar
        // panel first and the shape list last.
        if (llseekbar.getVisibility() == View.VISIBLE) {
            viewToClose = llseekbar;
        } else if (Llcolor.getVisibility() == View.VISIBLE) {
            viewToClose = Llcolor;
        } else if (llpatternlist.getVisibility() == View.VISIBLE) {
            viewToClose = llpatternlist;
        } else if (Cardbw.getVisibility() == View.VISIBLE) {
            viewToClose = Cardbw;
        } else if (Rvtext_list.getVisibility() == View.VISIBLE) {
            viewToClose = Rvtext_list;
        } else if (llframelist.getVisibility() == View.VISIBLE) {
            viewToClose = llframelist;
        } else if (Rvsticker_list.getVisibility() == View.VISIBLE) {
            viewToClose = Rvsticker_list;
        } else if (Cardtext.getVisibility() == View.VISIBLE) {
            viewToClose = Cardtext;
        } else if (Rvthumbnails.getVisibility() == View.VISIBLE) {
            viewToClose = Rvthumbnails;
        } else if (Rvstickerlist.getVisibility() == View.VISIBLE) {
            viewToClose = Rvstickerlist;
        } else if (RvFontlist.getVisibility() == View.VISIBLE) {
            viewToClose = RvFontlist;
        } else if (Rvshapelist.getVisibility() == View.VISIBLE) {
            viewToClose = Rvshapelist;
        }

        if (viewToClose != null) {
            slideDown(viewToClose);
        } else {
            if (txtscrollView.getVisibility() == View.VISIBLE) {
                // Text mode ends here without capturing tvText, unlike imgtextdone, which also
                // turns the preview into a sticker.
                slideOutThen(txtscrollView, this.scrollView);
                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
            } else {
                // YES is handled by EditorCancelAndFinishListener and NO by
                // EditorDialogCancelListener; this method itself does not finish the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Leave this page ?");
                builder.setPositiveButton("YES", new EditorCancelAndFinishListener(this));
                builder.setNegativeButton("NO", new EditorDialogCancelListener(this));
                builder.show();
            }
        }
    }

    // The view is made visible before the animation starts so the slide-in is drawn.
    // ImgDownAnimationListener receives the end of the animation.
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.slide_in);
        view.startAnimation(anim);
        anim.setAnimationListener(new ImgDownAnimationListener(this));
    }

    // Adds a new TextSticker with placeholder text, white, centred, at size 20, with resizeText
    // after all style setters. It then enters text mode: the preview text is cleared, the text
    // toolbar replaces the main one and the save button hides. performClick on llAddText runs
    // onClick's llAddText case, which opens the input card.
    public void addText() {
        TextSticker textSticker = new TextSticker(this);
        textSticker.setText("Double tap\nTo add text !");
        textSticker.setTextColor(-1, -1);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setTextSize(20.0f);
        textSticker.resizeText();
        tvText.setText("");
        stickerView.addSticker(textSticker);
        Rltextview.setVisibility(View.VISIBLE);
        imgdone.setVisibility(View.GONE);

        slideOutThen(scrollView, txtscrollView);
        llAddText.performClick();

        // If edttext still holds the placeholder, it is swapped for "Hello!". That edit passes
        // through onTextChanged to the selected TextSticker.
        if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
            edttext.setText("Hello!");
        }
    }

    // Only a DrawableSticker takes the alpha; a text sticker or an empty selection is left alone.
    // The seek bar panel is shown in every case.
    public void setStickerAlpha(int alpha) {
        if (stickerView.getCurrentSticker() != null && stickerView.getCurrentSticker() instanceof DrawableSticker) {
            DrawableSticker currentSticker = (DrawableSticker) stickerView.getCurrentSticker();
            currentSticker.setAlpha(alpha);
            stickerView.invalidate();
        }
        llseekbar.setVisibility(View.VISIBLE);
    }

    // Tints only a DrawableSticker; other selections stay as they are, and the seek bar panel is
    // shown either way.
    public void setStickerTint(int color) {
        if (stickerView.getCurrentSticker() != null && stickerView.getCurrentSticker() instanceof DrawableSticker) {
            DrawableSticker currentSticker = (DrawableSticker) stickerView.getCurrentSticker();
            currentSticker.setTint(color);
            stickerView.invalidate();
        }
        llseekbar.setVisibility(View.VISIBLE);
        llseekbar.setVisibility(View.VISIBLE);
    }

    // Central handler for the tabs and buttons registered in initListeners. It first hides the
    // four optional seek bars and closes open panels. The case for the tapped id then highlights
    // its tab with settab, shows its own bar or list, and for colour tabs sets TAG so the next
    // palette pick knows its target.
    @Override
    public void onClick(View view) {
        hideSeekBars();
        hideallview(view);

        // Saturation 0 makes the ColorMatrix a grayscale filter. It is built on every click but
        // used only by the four side-image cases.
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0.0f);
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(colorMatrix);

        switch (view.getId()) {
            case R.id.llAddText:
                settab(llAddText);
                tvText.setVisibility(View.VISIBLE);

                // When edttext still shows the new-sticker placeholder, it is replaced and the
                // sticker gets a transparent background. Otherwise the selected sticker's text is
                // loaded into edttext, and the watcher writes that same text back to the sticker.
                if (edttext.getText().toString().equals("Double tap\nTo add text !")) {
                    edttext.setText("Hello!");

                    if (stickerView.getCurrentSticker() instanceof TextSticker) {
                        TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                        // A transparent rectangle sized to the sticker's current width and height
                        // replaces any background set earlier through the text background tab.
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setColor(Color.TRANSPARENT);
                        gradientDrawable.setSize(textSticker.getWidth(), textSticker.getHeight());
                        textSticker.setBackgroundDrawable(gradientDrawable, Color.TRANSPARENT);
                        stickerView.invalidate();
                    }
                } else if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                    edttext.setText(textSticker.getText());
                }

                edttext.setFocusable(true);

                // Toggles the input card: shown when hidden, slid out when already open.
                if (Cardtext.getVisibility() != View.VISIBLE) {
                    slideUp(Cardtext);
                } else {
                    slideDown(Cardtext);
                }
                break;
            // Each side button shows exactly one of the four side images in grayscale and hides
            // the other three; imgnon hides all four.
            case R.id.imgblackbottom:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.VISIBLE);
                imgaddb.setColorFilter(colorFilter);
                break;
            case R.id.imgblackleft:
                imgaddb.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddl.setVisibility(View.VISIBLE);
                imgaddl.setColorFilter(colorFilter);
                break;
            case R.id.imgblackright:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.VISIBLE);
                imgaddr.setColorFilter(colorFilter);
                break;
            case R.id.imgblacktop:
                imgaddb.setVisibility(View.GONE);
                imgaddl.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddt.setVisibility(View.VISIBLE);
                imgaddt.setColorFilter(colorFilter);
                break;
            case R.id.imgdown:
                onBackPressed();
                break;
            case R.id.imgnon:
                imgaddl.setVisibility(View.GONE);
                imgaddt.setVisibility(View.GONE);
                imgaddr.setVisibility(View.GONE);
                imgaddb.setVisibility(View.GONE);
                break;
            // Saving happens only after confirmation, through ImageEditorSaveClickListener; NO
            // goes to ImageEditorCancelListener.
            case R.id.imgdone:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setMessage("Are you sure want to save this image ?");
                dialogBuilder.setPositiveButton("YES", new ImageEditorSaveClickListener(this));
                dialogBuilder.setNegativeButton("NO", new ImageEditorCancelListener(this));
                dialogBuilder.show();
                break;
            // Leaves text mode: the main toolbar and save button return, then captureTextBitmap
            // turns the tvText preview into an image sticker.
            case R.id.imgtextdone:
                slideOutThen(txtscrollView, scrollView);
                Rltextview.setVisibility(View.GONE);
                imgdone.setVisibility(View.VISIBLE);
                captureTextBitmap();
                break;
            case R.id.llCahngeText:
                resetTabAlpha();
                // Request code 33 is matched in onActivityResult, which takes the returned
                // "quotes" extra.
                startActivityForResult(new Intent(this, ActivityLifofCategory.class), 33);
                break;
            case R.id.llFilter:
                settab(llFilter);

                if (Rvthumbnails.getVisibility() != View.VISIBLE) {
                    slideUp(Rvthumbnails);
                } else {
                    slideDown(Rvthumbnails);
                }
                break;
            case R.id.llTextColor:
                settab(llTextColor);
                // hideallview has already set Llcolor to GONE for this tab, so the check below
                // always slides it up. The TAG set afterwards routes the next pick to text colour.
                seekBarColorPicker.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }

                TAG = "T_color";
                break;
            case R.id.llTextalign:
                try {
                    if (stickerView.getCurrentSticker() == null) {
                        showSelectObjectToast();
                    } else {
                        resetTabAlpha();

                        // Cycles centre, then normal, then opposite alignment. Each step casts the
                        // selection to TextSticker inside the try, and a failed cast is only
                        // logged.
                        if (textAlignState == 0) {
                            textAlignState = 1;
                            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                            textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                            textSticker.resizeText();
                            stickerView.invalidate();
                        } else if (textAlignState == 1) {
                            textAlignState = 2;
                            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                            textSticker.setTextAlign(Layout.Alignment.ALIGN_NORMAL);
                            textSticker.resizeText();
                            stickerView.invalidate();
                        } else if (textAlignState == 2) {
                            textAlignState = 0;
                            TextSticker textSticker = (TextSticker) stickerView.getCurrentSticker();
                            textSticker.setTextAlign(Layout.Alignment.ALIGN_OPPOSITE);
                            textSticker.resizeText();
                            stickerView.invalidate();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.llTextbackground:
                settab(llTextbackground);
                // The padding bar is hidden again here and the opacity bar shown; the next pick
                // fills a rectangle behind the selected text.
                seekbartextpadding.setVisibility(View.GONE);
                seekBarColorPicker.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }

                TAG = "T_bgcolor";
                break;
            case R.id.llTextshadow:
                settab(llTextshadow);
                // Only the shadow offset bar is shown. The picked colour is combined with
                // shadowRadius, shadowDx and shadowDy in applyColor.
                seekBarshadowcolor.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }

                TAG = "T_shadowcolor";
                break;
            case R.id.llTextshape:
                settab(llTextshape);

                if (Rvshapelist.getVisibility() != View.VISIBLE) {
                    slideUp(Rvshapelist);
                } else {
                    slideDown(Rvshapelist);
                }
                break;
            case R.id.llTextstyle:
                settab(llTextstyle);

                if (RvFontlist.getVisibility() != View.VISIBLE) {
                    slideUp(RvFontlist);
                } else {
                    slideDown(RvFontlist);
                }
                break;
            case R.id.llback:
                onBackPressed();
                break;
            case R.id.llblackwhite:
                settab(llblackwhite);

                if (Cardbw.getVisibility() != View.VISIBLE) {
                    slideUp(Cardbw);
                } else {
                    slideDown(Cardbw);
                }
                break;
            case R.id.llborder:
                settab(llborder);
                // The border width bar is shown with the palette; applyColor sets colour and
                // textBorderWidth together.
                borderSeekbar.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }

                TAG = "T_bcolor";
                break;
            case R.id.llemoji:
                settab(llemoji);

                if (Rvsticker_list.getVisibility() != View.VISIBLE) {
                    slideUp(Rvsticker_list);
                } else {
                    slideDown(Rvsticker_list);
                }
                break;
            case R.id.llframe:
                settab(llframe);

                if (llframelist.getVisibility() != View.VISIBLE) {
                    slideUp(llframelist);
                } else {
                    slideDown(llframelist);
                }
                break;
            case R.id.llremovetext:
                // Puts defaultText back on the preview and hides it; the text stickers already
                // added stay on stickerView.
                tvText.setText(defaultText);
                tvText.setVisibility(View.GONE);
                break;
            case R.id.llstickerlayer:
                settab(llstickerlayer);
                // llstickerlayer is not in hideallview's colour list, so an open Llcolor is
                // animated out first. TAG "layer" is the only target that works with no sticker
                // selected.
                seekBarColorPicker.setVisibility(View.VISIBLE);

                if (Llcolor.getVisibility() != View.VISIBLE) {
                    slideUp(Llcolor);
                } else {
                    slideDown(Llcolor);
                }

                TAG = "layer";
                break;
            case R.id.lltexteditor:
                try {
                    // Every outcome ends in addText, including the caught exception when the
                    // selection is empty or is not a TextSticker.
                    if (!((TextSticker) stickerView.getCurrentSticker()).getText().equals("Double tap\nTo add text !")) {
                        addText();
                    } else {
                        addText();
                    }
                } catch (Exception e) {
                    addText();
                    e.printStackTrace();
                }
                break;
            case R.id.lltextureshader:
                settab(lltextureshader);

                if (llpatternlist.getVisibility() != View.VISIBLE) {
                    slideUp(llpatternlist);
                } else {
                    slideDown(llpatternlist);
                }

                // The pattern tab sets a TAG that applyColor has no branch for.
                TAG = "T_tcolor";
                break;
            case R.id.textfullscreen:
                resetTabAlpha();

                // MATCH_PARENT makes tvText fill its parent. Switching back to wrap content also
                // sets Rltextview's gravity to centre.
                if (textWrapped) {
                    textWrapped = false;
                    tvText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                } else {
                    textWrapped = true;
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    Rltextview.setGravity(Gravity.CENTER);
                    tvText.setLayoutParams(params);
                }
                break;
            case R.id.llsticker:
                settab(llsticker);
                InterstitialAd ad = interstitialAd;

                // A loaded interstitial is shown and EditorAdClosedStickerListener is attached for
                // its close. Otherwise the sticker picker opens at once with request code 99,
                // which onActivityResult handles.
                if (ad != null && ad.isLoaded()) {
                    interstitialAd.show();
                    interstitialAd.setAdListener(new EditorAdClosedStickerListener(this));
                } else {
                    startActivityForResult(new Intent(this, ActivityStickerCategory.class), 99);
                }
                break;
            default:
                break;
        }
    }

    // The steps run in a required order. The layout is set before ButterKnife binds the @BindView
    // fields, which are null until then. textStore is created before initListeners because
    // initListeners ends in loadSavedTexts, which reads through it. Ads are requested last.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_editor);
        butterknife.ButterKnife.bind(this);
        ActivityHelper.init(getApplicationContext());
        backButton = findViewById(R.id.Imgback);
        backButton.setOnClickListener(new EditorFinishClickListener(this));
        textStore = new QuoteStore();
        initListeners();

        AdHelper.loadBanner(this, (LinearLayout) findViewById(R.id.llbanner));
        interstitialAd = AdHelper.loadInterstitial(this);

    }

    // Restores full opacity on the same eighteen tabs that settab dims; the int 1 widens to an
    // alpha of 1.0.
    public void resetTabAlpha() {
        int alpha = 1;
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
    }

    // Dims all eighteen tabs to dimAlpha, then lifts selectedView back to 1. When selectedView is
    // one of those tabs, exactly one tab stands out.
    public void settab(View selectedView) {
        llblackwhite.setAlpha(dimAlpha);
        llFilter.setAlpha(dimAlpha);

        llTextshape.setAlpha(dimAlpha);
        llemoji.setAlpha(dimAlpha);
        llframe.setAlpha(dimAlpha);
        lltexteditor.setAlpha(dimAlpha);
        llsticker.setAlpha(dimAlpha);
        llstickerlayer.setAlpha(dimAlpha);

        llAddText.setAlpha(dimAlpha);
        llCahngeText.setAlpha(dimAlpha);
        llTextstyle.setAlpha(dimAlpha);
        llTextColor.setAlpha(dimAlpha);
        llTextbackground.setAlpha(dimAlpha);
        llTextshadow.setAlpha(dimAlpha);
        llborder.setAlpha(dimAlpha);
        lltextureshader.setAlpha(dimAlpha);

        llTextalign.setAlpha(dimAlpha);
        textfullscreen.setAlpha(dimAlpha);
        selectedView.setAlpha(1);
    }

    // Builds the control icons that StickerView draws on a selected sticker, giving each
    // IconSticker its own event object. It then makes stickerView transparent, unlocked and
    // constrained.
    public void setupStickerIcons() {
        int colorTransparent = Color.TRANSPARENT;
        // The three drawables are bound in array order to DeleteIcon, FlipIcon and ZoomIconEvent.
        int[] changeResource = new int[]{R.drawable.sticker_delete, R.drawable.sticker_flip, R.drawable.sticker_zoom};

        IconSticker[] stickers = new IconSticker[3];
        IconSticker deleteIcon = new IconSticker(ContextCompat.getDrawable(this, changeResource[0]), 0);
        deleteIcon.setIconEvent(new DeleteIcon());
        stickers[0] = deleteIcon;
        IconSticker flipIcon = new IconSticker(ContextCompat.getDrawable(this, changeResource[1]), 3);
        flipIcon.setIconEvent(new FlipIcon());
        stickers[1] = flipIcon;
        IconSticker zoomIcon = new IconSticker(ContextCompat.getDrawable(this, changeResource[2]), 1);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        stickers[2] = zoomIcon;

        List<IconSticker> entity = Arrays.asList(stickers);
        stickerView.setIcons(entity);
        stickerView.setBackgroundColor(colorTransparent);

        stickerView.setLocked(false);
        stickerView.setConstrained(true);
    }

    // After the base teardown, whatever is left in edttext is stored as a saved text, so it
    // appears among the suggestions next time; an empty field stores nothing.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!edttext.getText().toString().equals("")) {
            QuoteItem quoteItem = new QuoteItem();
            quoteItem.setText(edttext.getText().toString());
            textStore.saveQuote(this, quoteItem);
        }
    }

    // Requests a fresh interstitial every time the screen returns, replacing the reference the
    // sticker tab checks, and sets stickerView unlocked again.
    @Override
    public void onResume() {
        super.onResume();
        new StringBuilder().append("CurrentScreen: ").append(ActivityImageEditor.class.getSimpleName());
        interstitialAd = AdHelper.loadInterstitial(this);
        stickerView.setLocked(false);
    }

    // Reads saved texts from textStore and feeds them to edttext's autocomplete. A null result
    // means nothing is stored yet. In that case four greetings are created, added to the list and
    // saved one at a time, so later runs read them back. The list is then copied into a String
    // array in stored order.
    public void loadSavedTexts() {
        try {
            savedTexts = textStore.loadQuotes(this);

            if (savedTexts == null) {
                savedTexts = new ArrayList<>();

                QuoteItem qItem1 = new QuoteItem();
                qItem1.setText("Good Morning");
                savedTexts.add(qItem1);
                textStore.saveQuote(this, qItem1);

                QuoteItem qItem2 = new QuoteItem();
                qItem2.setText("Good Night");
                savedTexts.add(qItem2);
                textStore.saveQuote(this, qItem2);

                QuoteItem qItem3 = new QuoteItem();
                qItem3.setText("Happy Birthday");
                savedTexts.add(qItem3);
                textStore.saveQuote(this, qItem3);

                QuoteItem qItem4 = new QuoteItem();
                qItem4.setText("Congratulations");
                savedTexts.add(qItem4);
                textStore.saveQuote(this, qItem4);
            }
            String[] texts = new String[savedTexts.size()];
            for (int i = 0; i < texts.length; i++) {
                texts[i] = savedTexts.get(i).getText();
            }
            edttext.setAdapter(new FilterableStringAdapter(this, texts));
            // Registration happens only after loadQuotes() returns. If it throws, later edits in
            // edttext no longer reach the selected sticker. A reload replaces the registration.
            edttext.removeTextChangedListener(this);
            edttext.addTextChangedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Mirrors each edit in edttext onto the selected TextSticker and resizes it. With no
    // selection, every keystroke shows the select-object toast; a non-text selection ignores the
    // edit.
    @Override
    public void onTextChanged(CharSequence textSequence, int i, int i2, int i3) {
        try {
            if (stickerView.getCurrentSticker() == null) {
                showSelectObjectToast();
            } else {
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    currentSticker.setText(String.valueOf(textSequence));
                    currentSticker.resizeText();
                    stickerView.invalidate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies a colour according to TAG. With a sticker selected, the text colour, background,
    // shadow and border branches return early unless it is a TextSticker, while "layer" fills
    // imgSticker at full size. With nothing selected, only "layer" works and any other TAG shows
    // the toast. Exceptions are logged.
    public void applyColor(int color) {
        try {
            if (stickerView.getCurrentSticker() != null) {
                if (TAG.equals("T_color")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    currentSticker.setTextColor(color, color);
                    currentSticker.resizeText();
                    stickerView.invalidate();
                } else if (TAG.equals("T_bgcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    // The background is a filled rectangle sized to the sticker's width and height
                    // at the moment the colour is picked, and it is passed with the colour itself.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                    gradientDrawable.setColor(color);
                    gradientDrawable.setSize(currentSticker.getWidth(), currentSticker.getHeight());
                    currentSticker.setBackgroundDrawable(gradientDrawable, color);
                    stickerView.invalidate();
                } else if (TAG.equals("layer")) {
                    imgSticker.setVisibility(View.VISIBLE);
                    android.widget.FrameLayout.LayoutParams layoutParam = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
                    imgSticker.setLayoutParams(layoutParam);
                    imgSticker.setBackgroundColor(color);
                } else if (TAG.equals("T_shadowcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    // The shadow uses the shared radius and offsets with the picked colour, and
                    // resizeText runs before the redraw.
                    currentSticker.setShadowLayer(shadowRadius, shadowDx, shadowDy, color);
                    currentSticker.resizeText();
                    stickerView.invalidate();
                } else if (TAG.equals("T_bcolor")) {
                    if (!(stickerView.getCurrentSticker() instanceof TextSticker)) {
                        return;
                    }
                    TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                    // Colour and width are set together, so the sticker's border width always
                    // matches textBorderWidth.
                    currentSticker.setBorderColor(color);
                    currentSticker.setBorderWidth(textBorderWidth);
                    currentSticker.resizeText();
                    stickerView.invalidate();
                }
            } else if (TAG.equals("layer")) {
                imgSticker.setVisibility(View.VISIBLE);
                android.widget.FrameLayout.LayoutParams layoutParam = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, android.widget.FrameLayout.LayoutParams.MATCH_PARENT);
                imgSticker.setLayoutParams(layoutParam);
                imgSticker.setBackgroundColor(color);
            } else {
                showSelectObjectToast();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // On the first call toast is null, so toast.getView() throws and the catch creates the Toast.
    // Later calls reuse that same object and show it again.
    public void showSelectObjectToast() {
        try {
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, "Please select object", Toast.LENGTH_SHORT);
        }

        toast.show();
    }

    // Posts DeferredSetupRunnable to this thread's Looper with the Application context. The
    // thumbnail setup therefore runs after the current work finishes rather than during it.
    public void postFilterThumbnails() {
        Application application;
        application = getApplication();
        new Handler().post(new DeferredSetupRunnable(this, application));
    }

    // Expects the seek bar's progress drawable to be a LayerDrawable whose layer 0 is a
    // GradientDrawable; another drawable type fails the casts. setColors repaints that layer from
    // colorPalette, so a red pick shows a red-to-white track.
    private void updateColorPicker() {
        LayerDrawable layerDrawable = (LayerDrawable) seekBarColorPicker.getProgressDrawable();
        GradientDrawable gradientDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        gradientDrawable.setColors(colorPalette);
        seekBarColorPicker.setProgressDrawable(layerDrawable);
    }
}
