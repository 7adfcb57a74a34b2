/*
 * Binds the views of ActivityNameArt for ButterKnife. The two-argument constructor looks each id
 * up under the given root, or under the window's decor view when only the activity is passed. Each
 * result is assigned to the matching field of the target, and unbind hands the fields back by
 * setting each one to null. Every lookup except lotti goes through Utils.findOptionalViewAsType,
 * so an id missing from the layout leaves its field null instead of failing. Any field added here
 * needs both an assignment in the constructor and a null in unbind.
 */
package com.jalraren.textonphoto;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import io.github.florent37.shapeofview.ShapeOfView;
import butterknife.internal.Utils;
import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import com.jalraren.textonphoto.view.CustomTextView;
import com.jalraren.textonphoto.view.ShapedDraweeView;
import com.jalraren.xiaopo.flying.sticker.StickerView;

/**
 * target is held from construction until unbind and is the only state; unbind clears it first.
 */
public class ActivityNameArt_ViewBinding implements Unbinder {
    public ActivityNameArt target;

    @UiThread
    public ActivityNameArt_ViewBinding(ActivityNameArt target2) {
        // Uses the decor view as the search root, so the content view must already be set when
        // this runs.
        this(target2, target2.getWindow().getDecorView());
    }

    @UiThread
    public ActivityNameArt_ViewBinding(ActivityNameArt target2, View source) {
        // target is stored before any lookup, and the field assignments that follow all write into
        // it.
        this.target = target2;
        // Each call passes the id, a description naming the field for error messages, and the
        // class the view is cast to. A view of a different class makes the cast fail rather than
        // yield null.
        target2.rlmainscreen = Utils.findOptionalViewAsType(source, R.id.rlmainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target2.imgdown = Utils.findOptionalViewAsType(source, R.id.imgdown, "field 'imgdown'", ImageView.class);
        // tvText takes the app's CustomTextView type, not a plain TextView.
        target2.tvText = Utils.findOptionalViewAsType(source, R.id.tvText, "field 'tvText'", CustomTextView.class);
        // cardScreen, and Cardtext and Cardbw below, are all androidx CardView lookups.
        target2.cardScreen = Utils.findOptionalViewAsType(source, R.id.cardScreen, "field 'cardScreen'", CardView.class);
        target2.imgBg = Utils.findOptionalViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
        target2.imgBgblur = Utils.findOptionalViewAsType(source, R.id.imgBgblur, "field 'imgBgblur'", ImageView.class);
        target2.imgnon = Utils.findOptionalViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target2.llremovetext = Utils.findOptionalViewAsType(source, R.id.llremovetext, "field 'llremovetext'", LinearLayout.class);
        target2.tempshape = Utils.findOptionalViewAsType(source, R.id.tempshape, "field 'tempshape'", ImageView.class);
        // Ids are the ones ActivityImageEditor's layout uses for the same views.
        target2.seekBarColorPicker = Utils.findOptionalViewAsType(source, R.id.seekBarColorPicker, "field 'seekBarColorPicker'", SeekBar.class);
        // The four imgblack views, one per edge, each bound separately.
        target2.imgblackleft = Utils.findOptionalViewAsType(source, R.id.imgblackleft, "field 'imgblackleft'", ImageView.class);
        target2.imgblackright = Utils.findOptionalViewAsType(source, R.id.imgblackright, "field 'imgblackright'", ImageView.class);
        target2.imgblacktop = Utils.findOptionalViewAsType(source, R.id.imgblacktop, "field 'imgblacktop'", ImageView.class);
        target2.imgblackbottom = Utils.findOptionalViewAsType(source, R.id.imgblackbottom, "field 'imgblackbottom'", ImageView.class);
        // borderSeekbar is a SeekBar like seekBarColorPicker above; the two differ only by id.
        target2.borderSeekbar = Utils.findOptionalViewAsType(source, R.id.borderSeekbar, "field 'borderSeekbar'", SeekBar.class);
        // The four imgadd edge views. imgaddl alone is typed ShapeOfView, so its field must
        // accept that type.
        target2.imgaddt = Utils.findOptionalViewAsType(source, R.id.imgaddt, "field 'imgaddt'", ShapedDraweeView.class);
        target2.imgaddb = Utils.findOptionalViewAsType(source, R.id.imgaddb, "field 'imgaddb'", ShapedDraweeView.class);
        target2.imgaddl = Utils.findOptionalViewAsType(source, R.id.imgaddl, "field 'imgaddl'", ShapeOfView.class);
        target2.imgaddr = Utils.findOptionalViewAsType(source, R.id.imgaddr, "field 'imgaddr'", ShapedDraweeView.class);
        // The id and the field both spell llCahngeText, so a rename must change the layout id and
        // the field together.
        target2.llCahngeText = Utils.findOptionalViewAsType(source, R.id.llCahngeText, "field 'llCahngeText'", LinearLayout.class);
        target2.imgtextdone = Utils.findOptionalViewAsType(source, R.id.imgtextdone, "field 'imgtextdone'", ImageView.class);
        target2.textfullscreen = Utils.findOptionalViewAsType(source, R.id.textfullscreen, "field 'textfullscreen'", LinearLayout.class);
        // edttext is an AutoCompleteTextView, so the field's declared type must accept that class.
        target2.edttext = Utils.findOptionalViewAsType(source, R.id.edttext, "field 'edttext'", AutoCompleteTextView.class);
        // seekbartextsize, seekbartextpadding and seekbartextspace are three distinct SeekBar ids.
        target2.seekbartextsize = Utils.findOptionalViewAsType(source, R.id.seekbartextsize, "field 'seekbartextsize'", SeekBar.class);
        target2.seekbartextpadding = Utils.findOptionalViewAsType(source, R.id.seekbartextpadding, "field 'seekbartextpadding'", SeekBar.class);
        target2.seekbartextspace = Utils.findOptionalViewAsType(source, R.id.seekbartextspace, "field 'seekbartextspace'", SeekBar.class);
        target2.Cardtext = Utils.findOptionalViewAsType(source, R.id.Cardtext, "field 'Cardtext'", CardView.class);
        // Here the id and field spellings differ: RvstickerList feeds Rvstickerlist and RvshapList
        // feeds Rvshapelist, so a search by field name will not find the id.
        target2.Rvstickerlist = Utils.findOptionalViewAsType(source, R.id.RvstickerList, "field 'Rvstickerlist'", RecyclerView.class);
        target2.Rvshapelist = Utils.findOptionalViewAsType(source, R.id.RvshapList, "field 'Rvshapelist'", RecyclerView.class);
        // txtscrollView is typed LinearLayout, whatever its name suggests, so the field must match
        // that type.
        target2.txtscrollView = Utils.findOptionalViewAsType(source, R.id.txtscrollView, "field 'txtscrollView'", LinearLayout.class);
        target2.lltexteditor = Utils.findOptionalViewAsType(source, R.id.lltexteditor, "field 'lltexteditor'", LinearLayout.class);
        target2.lltextureshader = Utils.findOptionalViewAsType(source, R.id.lltextureshader, "field 'lltextureshader'", LinearLayout.class);
        // Same pattern as above: id RvcolorList, field Rvcolorlist.
        target2.Rvcolorlist = Utils.findOptionalViewAsType(source, R.id.RvcolorList, "field 'Rvcolorlist'", RecyclerView.class);
        target2.sbOpacitybar = Utils.findOptionalViewAsType(source, R.id.sbOpacitybar, "field 'sbOpacitybar'", SeekBar.class);
        // StickerView comes from the com.jalraren.xiaopo.flying.sticker package imported above.
        target2.stickerView = Utils.findOptionalViewAsType(source, R.id.stickerView, "field 'stickerView'", StickerView.class);
        target2.imgSticker = Utils.findOptionalViewAsType(source, R.id.imgSticker, "field 'imgSticker'", ImageView.class);
        // From llTextalign down to Llcolor, each binding is a LinearLayout looked up the same
        // optional way.
        target2.llTextalign = Utils.findOptionalViewAsType(source, R.id.llTextalign, "field 'llTextalign'", LinearLayout.class);
        target2.llsticker = Utils.findOptionalViewAsType(source, R.id.llsticker, "field 'llsticker'", LinearLayout.class);
        target2.llstickerlayer = Utils.findOptionalViewAsType(source, R.id.llstickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        target2.llframelist = Utils.findOptionalViewAsType(source, R.id.llframelist, "field 'llframelist'", LinearLayout.class);
        target2.llpatternlist = Utils.findOptionalViewAsType(source, R.id.llpatternlist, "field 'llpatternlist'", LinearLayout.class);
        target2.llemoji = Utils.findOptionalViewAsType(source, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target2.llblackwhite = Utils.findOptionalViewAsType(source, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target2.llFilter = Utils.findOptionalViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
        target2.llframe = Utils.findOptionalViewAsType(source, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target2.llborder = Utils.findOptionalViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target2.llback = Utils.findOptionalViewAsType(source, R.id.llback, "field 'llback'", LinearLayout.class);
        target2.llbackground = Utils.findOptionalViewAsType(source, R.id.llbackground, "field 'llbackground'", LinearLayout.class);
        target2.llAddText = Utils.findOptionalViewAsType(source, R.id.llAddText, "field 'llAddText'", LinearLayout.class);
        target2.llTextstyle = Utils.findOptionalViewAsType(source, R.id.llTextstyle, "field 'llTextstyle'", LinearLayout.class);
        target2.llTextColor = Utils.findOptionalViewAsType(source, R.id.llTextColor, "field 'llTextColor'", LinearLayout.class);
        target2.llTextbackground = Utils.findOptionalViewAsType(source, R.id.llTextbackground, "field 'llTextbackground'", LinearLayout.class);
        target2.llTextshadow = Utils.findOptionalViewAsType(source, R.id.llTextshadow, "field 'llTextshadow'", LinearLayout.class);
        target2.llTextshape = Utils.findOptionalViewAsType(source, R.id.llTextshape, "field 'llTextshape'", LinearLayout.class);
        // Llcolor starts with a capital L, unlike the other ll fields; its id and field match
        // exactly.
        target2.Llcolor = Utils.findOptionalViewAsType(source, R.id.Llcolor, "field 'Llcolor'", LinearLayout.class);
        target2.Rvthumbnails = Utils.findOptionalViewAsType(source, R.id.Rvthumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        // scrollView is a HorizontalScrollView, separate from txtscrollView, which is a
        // LinearLayout.
        target2.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target2.imgdone = Utils.findOptionalViewAsType(source, R.id.imgdone, "field 'imgdone'", ImageView.class);
        // lotti alone uses source.findViewById directly, with no class check and no description. A
        // missing id gives null, the same as the optional lookups.
        target2.lotti = source.findViewById(R.id.lotti);
        target2.Cardbw = Utils.findOptionalViewAsType(source, R.id.Cardbw, "field 'Cardbw'", CardView.class);
        // DottedSeekbar has no import, so it resolves to a class in com.jalraren.textonphoto
        // itself.
        target2.seekBarshadowcolor = Utils.findOptionalViewAsType(source, R.id.seekBarshadowcolor, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        // RvFontlist, RvFramlist and RvPatternlist use ids spelled exactly like their fields.
        target2.RvFontlist = Utils.findOptionalViewAsType(source, R.id.RvFontlist, "field 'RvFontlist'", RecyclerView.class);
        target2.RvFramlist = Utils.findOptionalViewAsType(source, R.id.RvFramlist, "field 'RvFramlist'", RecyclerView.class);
        target2.RvPatternlist = Utils.findOptionalViewAsType(source, R.id.RvPatternlist, "field 'RvPatternlist'", RecyclerView.class);
        // Rvsticker_list is a different id from RvstickerList, which is bound to Rvstickerlist.
        target2.Rvsticker_list = Utils.findOptionalViewAsType(source, R.id.Rvsticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        // Rltextview is the last binding, and unbind clears it last too.
        target2.Rltextview = Utils.findOptionalViewAsType(source, R.id.Rltextview, "field 'Rltextview'", RelativeLayout.class);
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ActivityNameArt target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so the check above trips on any later call.
        this.target = null;
        // Each bound field is set back to null in the same order it was bound, releasing the views
        // the activity holds.
        target2.rlmainscreen = null;
        target2.imgdown = null;
        target2.tvText = null;
        target2.cardScreen = null;
        target2.imgBg = null;
        target2.imgBgblur = null;
        target2.imgnon = null;
        target2.llremovetext = null;
        target2.tempshape = null;
        target2.seekBarColorPicker = null;
        target2.imgblackleft = null;
        target2.imgblackright = null;
        target2.imgblacktop = null;
        target2.imgblackbottom = null;
        target2.borderSeekbar = null;
        target2.imgaddt = null;
        target2.imgaddb = null;
        target2.imgaddl = null;
        target2.imgaddr = null;
        target2.llCahngeText = null;
        target2.imgtextdone = null;
        target2.textfullscreen = null;
        target2.edttext = null;
        target2.seekbartextsize = null;
        target2.seekbartextpadding = null;
        target2.seekbartextspace = null;
        target2.Cardtext = null;
        target2.Rvstickerlist = null;
        target2.Rvshapelist = null;
        target2.txtscrollView = null;
        target2.lltexteditor = null;
        target2.lltextureshader = null;
        target2.Rvcolorlist = null;
        target2.sbOpacitybar = null;
        target2.stickerView = null;
        target2.imgSticker = null;
        target2.llTextalign = null;
        target2.llsticker = null;
        target2.llstickerlayer = null;
        target2.llframelist = null;
        target2.llpatternlist = null;
        target2.llemoji = null;
        target2.llblackwhite = null;
        target2.llFilter = null;
        target2.llframe = null;
        target2.llborder = null;
        target2.llback = null;
        target2.llbackground = null;
        target2.llAddText = null;
        target2.llTextstyle = null;
        target2.llTextColor = null;
        target2.llTextbackground = null;
        target2.llTextshadow = null;
        target2.llTextshape = null;
        target2.Llcolor = null;
        target2.Rvthumbnails = null;
        target2.scrollView = null;
        target2.imgdone = null;
        // lotti is cleared like the others, even though it was bound without a type check.
        target2.lotti = null;
        target2.Cardbw = null;
        target2.seekBarshadowcolor = null;
        target2.RvFontlist = null;
        target2.RvFramlist = null;
        target2.RvPatternlist = null;
        target2.Rvsticker_list = null;
        target2.Rltextview = null;
    }
}
