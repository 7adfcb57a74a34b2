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

import com.github.florent37.shapeofview.ShapeOfView;
import com.jalraren.textonphoto.binding.ButterKnifeUtils;
import com.jalraren.textonphoto.annotation.BindingConstructorMarker;
import com.jalraren.textonphoto.annotation.UnbindAnnotation;
import com.jalraren.textonphoto.view.CustomTextView;
import com.jalraren.textonphoto.view.ShapedDraweeView;
import com.jalraren.xiaopo.flying.sticker.StickerView;

/**
 * Assigns every bound view of ActivityNameArt from the layout. unbind nulls the same fields.
 */
public class ActivityNameArt_ViewBinding implements Unbinder {
    public ActivityNameArt target;

    @BindingConstructorMarker
    public ActivityNameArt_ViewBinding(ActivityNameArt target2) {
        // Searches the whole window through its decor view.
        this(target2, target2.getWindow().getDecorView());
    }

    @BindingConstructorMarker
    public ActivityNameArt_ViewBinding(ActivityNameArt target2, View source) {
        this.target = target2;
        target2.rlmainscreen = ButterKnifeUtils.findViewAsType(source, R.id.rl_mainscreen, "field 'rlmainscreen'", RelativeLayout.class);
        target2.imgdown = ButterKnifeUtils.findViewAsType(source, R.id.img_bottom, "field 'imgdown'", ImageView.class);
        target2.tvText = ButterKnifeUtils.findViewAsType(source, R.id.tv_text, "field 'tvText'", CustomTextView.class);
        target2.cardScreen = ButterKnifeUtils.findViewAsType(source, R.id.card_screen, "field 'cardScreen'", CardView.class);
        target2.imgBg = ButterKnifeUtils.findViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
        target2.imgBgblur = ButterKnifeUtils.findViewAsType(source, R.id.img_bg_blur, "field 'imgBgblur'", ImageView.class);
        target2.imgnon = ButterKnifeUtils.findViewAsType(source, R.id.imgnon, "field 'imgnon'", ImageView.class);
        target2.llremovetext = ButterKnifeUtils.findViewAsType(source, R.id.ll_removetext, "field 'llremovetext'", LinearLayout.class);
        target2.tempshape = ButterKnifeUtils.findViewAsType(source, R.id.tempshape, "field 'tempshape'", ImageView.class);
        // Field names do not always match their ids: seekBarColorPicker is R.id.seekBar.
        target2.seekBarColorPicker = ButterKnifeUtils.findViewAsType(source, R.id.seekBar, "field 'seekBarColorPicker'", SeekBar.class);
        // The four black edge views: left, right, top and bottom.
        target2.imgblackleft = ButterKnifeUtils.findViewAsType(source, R.id.img_black_left, "field 'imgblackleft'", ImageView.class);
        target2.imgblackright = ButterKnifeUtils.findViewAsType(source, R.id.img_black_right, "field 'imgblackright'", ImageView.class);
        target2.imgblacktop = ButterKnifeUtils.findViewAsType(source, R.id.img_black_top, "field 'imgblacktop'", ImageView.class);
        target2.imgblackbottom = ButterKnifeUtils.findViewAsType(source, R.id.img_black_bottom, "field 'imgblackbottom'", ImageView.class);
        target2.borderSeekbar = ButterKnifeUtils.findViewAsType(source, R.id.border_seekbar, "field 'borderSeekbar'", SeekBar.class);
        // The four img_add edge views. img_add_l alone is typed ShapeOfView, so its field must
        // accept that type.
        target2.imgaddt = ButterKnifeUtils.findViewAsType(source, R.id.img_add_t, "field 'imgaddt'", ShapedDraweeView.class);
        target2.imgaddb = ButterKnifeUtils.findViewAsType(source, R.id.img_add_b, "field 'imgaddb'", ShapedDraweeView.class);
        target2.imgaddl = ButterKnifeUtils.findViewAsType(source, R.id.img_add_l, "field 'imgaddl'", ShapeOfView.class);
        target2.imgaddr = ButterKnifeUtils.findViewAsType(source, R.id.img_add_r, "field 'imgaddr'", ShapedDraweeView.class);
        target2.llCahngeText = ButterKnifeUtils.findViewAsType(source, R.id.ll_cahngeText, "field 'llCahngeText'", LinearLayout.class);
        target2.imgtextdone = ButterKnifeUtils.findViewAsType(source, R.id.img_text_done, "field 'imgtextdone'", ImageView.class);
        target2.textfullscreen = ButterKnifeUtils.findViewAsType(source, R.id.text_full_screen, "field 'textfullscreen'", LinearLayout.class);
        target2.edttext = ButterKnifeUtils.findViewAsType(source, R.id.edt_text, "field 'edttext'", AutoCompleteTextView.class);
        target2.seekbartextsize = ButterKnifeUtils.findViewAsType(source, R.id.seekbar_text_size, "field 'seekbartextsize'", SeekBar.class);
        target2.seekbartextpadding = ButterKnifeUtils.findViewAsType(source, R.id.seekbar_text_padding, "field 'seekbartextpadding'", SeekBar.class);
        target2.seekbartextspace = ButterKnifeUtils.findViewAsType(source, R.id.seekbar_text_space, "field 'seekbartextspace'", SeekBar.class);
        target2.Cardtext = ButterKnifeUtils.findViewAsType(source, R.id.cardtext, "field 'Cardtext'", CardView.class);
        target2.Rvstickerlist = ButterKnifeUtils.findViewAsType(source, R.id.rv_stickerlist, "field 'Rvstickerlist'", RecyclerView.class);
        target2.Rvshapelist = ButterKnifeUtils.findViewAsType(source, R.id.rv_shapelist, "field 'Rvshapelist'", RecyclerView.class);
        target2.txtscrollView = ButterKnifeUtils.findViewAsType(source, R.id.txt_scrollView, "field 'txtscrollView'", LinearLayout.class);
        target2.lltexteditor = ButterKnifeUtils.findViewAsType(source, R.id.ll_texteditor, "field 'lltexteditor'", LinearLayout.class);
        target2.lltextureshader = ButterKnifeUtils.findViewAsType(source, R.id.ll_textureshader, "field 'lltextureshader'", LinearLayout.class);
        target2.Rvcolorlist = ButterKnifeUtils.findViewAsType(source, R.id.rv_colorlist, "field 'Rvcolorlist'", RecyclerView.class);
        target2.sbOpacitybar = ButterKnifeUtils.findViewAsType(source, R.id.sb_opacity_bar, "field 'sbOpacitybar'", SeekBar.class);
        target2.stickerView = ButterKnifeUtils.findViewAsType(source, R.id.sticker_view, "field 'stickerView'", StickerView.class);
        target2.imgSticker = ButterKnifeUtils.findViewAsType(source, R.id.image_sticker, "field 'imgSticker'", ImageView.class);
        target2.llTextalign = ButterKnifeUtils.findViewAsType(source, R.id.ll_textalign, "field 'llTextalign'", LinearLayout.class);
        target2.llsticker = ButterKnifeUtils.findViewAsType(source, R.id.ll_sticker, "field 'llsticker'", LinearLayout.class);
        target2.llstickerlayer = ButterKnifeUtils.findViewAsType(source, R.id.ll_stickerlayer, "field 'llstickerlayer'", LinearLayout.class);
        // The id spelling here is ll_framlist, and the next id is llpatternList.
        target2.llframelist = ButterKnifeUtils.findViewAsType(source, R.id.ll_framlist, "field 'llframelist'", LinearLayout.class);
        target2.llpatternlist = ButterKnifeUtils.findViewAsType(source, R.id.llpatternList, "field 'llpatternlist'", LinearLayout.class);
        target2.llemoji = ButterKnifeUtils.findViewAsType(source, R.id.llemoji, "field 'llemoji'", LinearLayout.class);
        target2.llblackwhite = ButterKnifeUtils.findViewAsType(source, R.id.llblackwhite, "field 'llblackwhite'", LinearLayout.class);
        target2.llFilter = ButterKnifeUtils.findViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        target2.llframe = ButterKnifeUtils.findViewAsType(source, R.id.llframe, "field 'llframe'", LinearLayout.class);
        target2.llborder = ButterKnifeUtils.findViewAsType(source, R.id.llborder, "field 'llborder'", LinearLayout.class);
        target2.llback = ButterKnifeUtils.findViewAsType(source, R.id.llback, "field 'llback'", LinearLayout.class);
        target2.llbackground = ButterKnifeUtils.findViewAsType(source, 2131362059, "field 'llbackground'", LinearLayout.class);
        target2.llAddText = ButterKnifeUtils.findViewAsType(source, R.id.ll_add_text, "field 'llAddText'", LinearLayout.class);
        target2.llTextstyle = ButterKnifeUtils.findViewAsType(source, R.id.ll_textstyle, "field 'llTextstyle'", LinearLayout.class);
        target2.llTextColor = ButterKnifeUtils.findViewAsType(source, R.id.ll_text_color, "field 'llTextColor'", LinearLayout.class);
        target2.llTextbackground = ButterKnifeUtils.findViewAsType(source, R.id.ll_textbackground, "field 'llTextbackground'", LinearLayout.class);
        target2.llTextshadow = ButterKnifeUtils.findViewAsType(source, R.id.ll_textshadow, "field 'llTextshadow'", LinearLayout.class);
        target2.llTextshape = ButterKnifeUtils.findViewAsType(source, R.id.ll_textshape, "field 'llTextshape'", LinearLayout.class);
        target2.Llcolor = ButterKnifeUtils.findViewAsType(source, R.id.ll_color, "field 'Llcolor'", LinearLayout.class);
        target2.Rvthumbnails = ButterKnifeUtils.findViewAsType(source, R.id.rv_thumbnails, "field 'Rvthumbnails'", RecyclerView.class);
        target2.scrollView = ButterKnifeUtils.findViewAsType(source, R.id.scrollView, "field 'scrollView'", HorizontalScrollView.class);
        target2.imgdone = ButterKnifeUtils.findViewAsType(source, R.id.img_done, "field 'imgdone'", ImageView.class);
        // Bound with findView, without the type argument the other bindings pass.
        target2.lotti = ButterKnifeUtils.findView(source, R.id.lotti, "field 'lotti'");
        target2.Cardbw = ButterKnifeUtils.findViewAsType(source, R.id.cardbw, "field 'Cardbw'", CardView.class);
        // Bound as DottedSeekbar, not SeekBar like the other seekbars.
        target2.seekBarshadowcolor = ButterKnifeUtils.findViewAsType(source, R.id.seekbar_text_shadow, "field 'seekBarshadowcolor'", DottedSeekbar.class);
        target2.RvFontlist = ButterKnifeUtils.findViewAsType(source, R.id.rv_Fontlist, "field 'RvFontlist'", RecyclerView.class);
        target2.RvFramlist = ButterKnifeUtils.findViewAsType(source, R.id.rv_Framlist, "field 'RvFramlist'", RecyclerView.class);
        target2.RvPatternlist = ButterKnifeUtils.findViewAsType(source, R.id.rv_Patternlist, "field 'RvPatternlist'", RecyclerView.class);
        // rv_sticker_list is a different id from rv_stickerlist, which is bound to Rvstickerlist.
        target2.Rvsticker_list = ButterKnifeUtils.findViewAsType(source, R.id.rv_sticker_list, "field 'Rvsticker_list'", RecyclerView.class);
        target2.Rltextview = ButterKnifeUtils.findViewAsType(source, R.id.rl_textview, "field 'Rltextview'", RelativeLayout.class);
    }

    @Override
    @UnbindAnnotation
    public void unbind() {
        ActivityNameArt target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws.
        this.target = null;
        // Each field assigned in the constructor is nulled here, so a new binding needs a line in
        // both places.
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
