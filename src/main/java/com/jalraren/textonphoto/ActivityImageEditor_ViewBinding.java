/*
 * Connects an ActivityImageEditor to the views of its layout. The constructor looks up each id
 * under one root view and stores the view, cast to the field's declared type, straight into the
 * activity's public fields. unbind later sets every one of those fields back to null. The
 * one-argument constructor uses the window's decor view as that root, so the layout must already
 * be the activity's content when it runs. Between the two calls the binding holds the activity in
 * target, and unbind can succeed only once per binding.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.rtugeek.android.colorseekbar.ColorSeekBar;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.jalraren.textonphoto.view.CustomTextView;
import com.jalraren.textonphoto.view.ShapedDraweeView;
import com.jalraren.xiaopo.flying.sticker.StickerView;

public class ActivityImageEditor_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. It is the only state the binding keeps,
     * and unbind also uses it as the flag that blocks a second run.
     */
    public ActivityImageEditor target;

    /**
     * Entry point for an activity: delegates to the two-argument constructor with the decor view,
     * which spans the whole window, so ids are searched in everything setContentView installed.
     * Running it before setContentView leaves the required views absent and the first lookup
     * throws.
     */
    @UiThread
    public ActivityImageEditor_ViewBinding(ActivityImageEditor target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field in one pass on the UI thread. Each findRequiredViewAsType call throws when
     * the id is not found under source, or when the view found is not of the given class. Because
     * the assignments run in order, a failure leaves the fields above it set and the ones below
     * untouched.
     */
    @UiThread
    public ActivityImageEditor_ViewBinding(ActivityImageEditor target, View source) {
        // Kept so unbind can later clear the fields of this same activity.
        this.target = target;
        // The quoted text only names the field in the error message. The id and the class argument
        // decide which view is bound and what type it must have.
        target.Cardbw = Utils.findRequiredViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        target.Cardtext = Utils.findRequiredViewAsType(source, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        target.Llcolor = Utils.findRequiredViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target.Rltextview = Utils.findRequiredViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
        target.RvFontlist = Utils.findRequiredViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target.RvFramlist = Utils.findRequiredViewAsType(source, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target.RvPatternlist = Utils.findRequiredViewAsType(source, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        // Field and id names differ here: Rvcolorlist is filled from the id RvcolorList, and the
        // next line fills Rvshapelist from RvshapList. A layout rename has to follow the id, not
        // the field.
        target.Rvcolorlist = Utils.findRequiredViewAsType(source, R.id.RvcolorList, "field 'Rvcolorlist'", RecyclerView.class);
        target.Rvshapelist = Utils.findRequiredViewAsType(source, R.id.RvshapList, "field 'Rvshapelist'", RecyclerView.class);
        // Rvsticker_list and Rvstickerlist (id RvstickerList, next line) are two separate views
        // with separate ids, though their names differ only by an underscore and letter case.
        target.Rvsticker_list = Utils.findRequiredViewAsType(source, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target.Rvstickerlist = Utils.findRequiredViewAsType(source, R.id.RvstickerList, "field 'Rvstickerlist'", RecyclerView.class);
        target.Rvtext_list = Utils.findRequiredViewAsType(source, R.id.Rvtext_list, "field 'Rvtext_list'", RecyclerView.class);
        target.Rvthumbnails = Utils.findRequiredViewAsType(source, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target.borderSeekbar = Utils.findRequiredViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        target.cardScreen = Utils.findRequiredViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        // Typed as the library's ColorSeekBar, so the layout element with this id must be that
        // class or a subclass, or the type check throws.
        target.colorSeekBar = Utils.findRequiredViewAsType(source, R.id.colorSeekBar, "field 'colorSeekBar'", ColorSeekBar.class);
        target.edttext = Utils.findRequiredViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target.imgBgblur = Utils.findRequiredViewAsType(source, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target.imgSticker = Utils.findRequiredViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // These five fields, imgadd, imgaddb, imgaddl, imgaddr and imgaddt, take this app's
        // ShapedDraweeView rather than a plain ImageView. The layout must declare that class for
        // each of the five ids.
        target.imgadd = Utils.findRequiredViewAsType(source, R.id.imgadd, "field 'imgadd'", ShapedDraweeView.class);
        target.imgaddb = Utils.findRequiredViewAsType(source, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target.imgaddl = Utils.findRequiredViewAsType(source, R.id.imgaddl, "field 'imgaddl'", ShapedDraweeView.class);
        target.imgaddr = Utils.findRequiredViewAsType(source, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        target.imgaddt = Utils.findRequiredViewAsType(source, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        // The four imgblack fields are bound one per side (bottom, left, right, top) as plain
        // ImageViews.
        target.imgblackbottom = Utils.findRequiredViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        target.imgblackleft = Utils.findRequiredViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target.imgblackright = Utils.findRequiredViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target.imgblacktop = Utils.findRequiredViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target.imgdone = Utils.findRequiredViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        target.imgdown = Utils.findRequiredViewAsType(source, R.id.imgdown, "field 'imgdown'", ImageView.class);
        target.imgnon = Utils.findRequiredViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target.imgtemp = Utils.findRequiredViewAsType(source, R.id.imgtemp, "field 'imgtemp'", ImageView.class);
        target.imgtextdone = Utils.findRequiredViewAsType(source, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        // Every ll-prefixed field from here through lltextureshader is bound as a LinearLayout.
        // Any other ViewGroup under one of those ids fails the type check.
        target.llAddText = Utils.findRequiredViewAsType(source, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        target.llCahngeText = Utils.findRequiredViewAsType(source, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target.llTextColor = Utils.findRequiredViewAsType(source, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target.llTextalign = Utils.findRequiredViewAsType(source, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target.llTextbackground = Utils.findRequiredViewAsType(source, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target.llTextshadow = Utils.findRequiredViewAsType(source, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target.llTextshape = Utils.findRequiredViewAsType(source, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        target.llTextstyle = Utils.findRequiredViewAsType(source, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target.llback = Utils.findRequiredViewAsType(source, R.id.llback, "field 'llback'", LinearLayout.class);
        target.llbackground = Utils.findRequiredViewAsType(source, R.id.llbackground, "field 'llbackground'", LinearLayout.class);
        target.llblackwhite = Utils.findRequiredViewAsType(source, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target.llborder = Utils.findRequiredViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target.llemoji = Utils.findRequiredViewAsType(source, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target.llframe = Utils.findRequiredViewAsType(source, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target.llframelist = Utils.findRequiredViewAsType(source, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target.llpatternlist = Utils.findRequiredViewAsType(source, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target.llremovetext = Utils.findRequiredViewAsType(source, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target.llseekbar = Utils.findRequiredViewAsType(source, R.id.llseekbar, "field 'llseekbar'", LinearLayout.class);
        target.llsticker = Utils.findRequiredViewAsType(source, R.id.llsticker, "field 'llsticker'", LinearLayout.class);
        target.llstickerlayer = Utils.findRequiredViewAsType(source, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target.lltexteditor = Utils.findRequiredViewAsType(source, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target.lltextureshader = Utils.findRequiredViewAsType(source, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        // rlmainscreen must be a RelativeLayout and scrollView (two lines down) a
        // HorizontalScrollView. The later txtscrollView is bound as a LinearLayout, despite its
        // name.
        target.rlmainscreen = Utils.findRequiredViewAsType(source, R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target.sbOpacitybar = Utils.findRequiredViewAsType(source, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target.seekBarColorPicker = Utils.findRequiredViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // Typed DottedSeekbar, a class in this same package, which is why it needs no import. The
        // other seek bars here are plain SeekBar and accept any SeekBar subclass in the layout.
        target.seekBarshadowcolor = Utils.findRequiredViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target.seekBartransparent = Utils.findRequiredViewAsType(source, R.id.seekBartransparent, "field 'seekBartransparent'", SeekBar.class);
        target.seekbartextpadding = Utils.findRequiredViewAsType(source, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target.seekbartextsize = Utils.findRequiredViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target.seekbartextspace = Utils.findRequiredViewAsType(source, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        // Bound as the sticker package's StickerView, so the layout must place that view class
        // under this id.
        target.stickerView = Utils.findRequiredViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        target.textfullscreen = Utils.findRequiredViewAsType(source, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tvShape, "field 'tvShape'", TextView.class);
        // tvText needs this app's CustomTextView, while tvShape just above accepts any TextView.
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", CustomTextView.class);
        target.txtscrollView = Utils.findRequiredViewAsType(source, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityImageEditor target = this.target;
        // The only guard against unbinding twice. It works because target is cleared on the very
        // next step, so a second call finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields. The local copy still reaches the activity for the assignments
        // below, while any later call already fails the check.
        this.target = null;
        // Each field assigned in the constructor appears once below. A field added to the
        // constructor but not here would keep its view after unbind.
        target.Cardbw = null;
        target.Cardtext = null;
        target.Llcolor = null;
        target.Rltextview = null;
        target.RvFontlist = null;
        target.RvFramlist = null;
        target.RvPatternlist = null;
        target.Rvcolorlist = null;
        target.Rvshapelist = null;
        target.Rvsticker_list = null;
        target.Rvstickerlist = null;
        target.Rvtext_list = null;
        target.Rvthumbnails = null;
        target.borderSeekbar = null;
        target.cardScreen = null;
        target.colorSeekBar = null;
        target.edttext = null;
        target.imgBg = null;
        target.imgBgblur = null;
        target.imgSticker = null;
        target.imgadd = null;
        target.imgaddb = null;
        target.imgaddl = null;
        target.imgaddr = null;
        target.imgaddt = null;
        target.imgblackbottom = null;
        target.imgblackleft = null;
        target.imgblackright = null;
        target.imgblacktop = null;
        target.imgdone = null;
        target.imgdown = null;
        target.imgnon = null;
        target.imgtemp = null;
        target.imgtextdone = null;
        target.llAddText = null;
        target.llCahngeText = null;
        target.llFilter = null;
        target.llTextColor = null;
        target.llTextalign = null;
        target.llTextbackground = null;
        target.llTextshadow = null;
        target.llTextshape = null;
        target.llTextstyle = null;
        target.llback = null;
        target.llbackground = null;
        target.llblackwhite = null;
        target.llborder = null;
        target.llemoji = null;
        target.llframe = null;
        target.llframelist = null;
        target.llpatternlist = null;
        target.llremovetext = null;
        target.llseekbar = null;
        target.llsticker = null;
        target.llstickerlayer = null;
        target.lltexteditor = null;
        target.lltextureshader = null;
        target.rlmainscreen = null;
        target.sbOpacitybar = null;
        target.scrollView = null;
        target.seekBarColorPicker = null;
        target.seekBarshadowcolor = null;
        target.seekBartransparent = null;
        target.seekbartextpadding = null;
        target.seekbartextsize = null;
        target.seekbartextspace = null;
        target.stickerView = null;
        target.textfullscreen = null;
        target.tvShape = null;
        target.tvText = null;
        target.txtscrollView = null;
    }
}
