/*
 * Switches the image editor's panels in response to sticker gestures. Tapping a picture sticker
 * opens the seek-bar panel, and double-tapping a text sticker opens the text panel filled with
 * that sticker's text. Deleting a sticker closes any open panel; the other events are only logged.
 */
package com.jalraren.textonphoto.listeners;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jalraren.textonphoto.ActivityImageEditor;
import androidx.annotation.NonNull;
import com.jalraren.textonphoto.sticker.DrawableSticker;
import com.jalraren.textonphoto.sticker.Sticker;
import com.jalraren.textonphoto.sticker.TextSticker;
import com.jalraren.xiaopo.flying.sticker.StickerView;

/**
 * Listener for sticker related events in the editor.
 * Handles double tap (edit text), delete, click, and other sticker interactions.
 */
public class StickerEventListener implements StickerView.OnStickerOperationListener {

    public final ActivityImageEditor editor;

    public StickerEventListener(ActivityImageEditor editor) {
        this.editor = editor;
    }

    public void invalidateStickerView() {
        editor.stickerView.invalidate();
    }

    @Override
    public void onStickerClicked(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerClicked");
        // For a DrawableSticker, hideallview is given llseekbar and then llseekbar slides up; a
        // click on a text sticker changes nothing here.
        if (sticker instanceof DrawableSticker) {
            editor.hideallview(editor.llseekbar);
            editor.slideUp(editor.llseekbar);
        }
    }

    @Override
    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onDoubleTapped: double tap will be with two click");
        // Shows the text layout, hides the done button and slides scrollView out in favour of
        // txtscrollView. It then loads the sticker's text into edttext before clicking llAddText,
        // so that click's handler sees the filled box.
        if (sticker instanceof TextSticker) {
            editor.resetTabAlpha();
            editor.Rltextview.setVisibility(RelativeLayout.VISIBLE);
            editor.imgdone.setVisibility(FrameLayout.GONE);
            editor.slideOutThen(editor.scrollView, editor.txtscrollView);
            editor.edttext.setText(((TextSticker) sticker).getText());
            editor.llAddText.performClick();
        }
    }

    @Override
    public void onStickerTouchedDown(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerTouchedDown");
    }

    @Override
    public void onStickerAdded(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerAdded");
    }

    @Override
    public void onStickerDeleted(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerDeleted");
        // If the text layout is open, back is pressed; if txtscrollView is still visible after
        // that, the strip swap and visibility changes are undone here.
        if (editor.Rltextview.getVisibility() == RelativeLayout.VISIBLE) {
            editor.onBackPressed();
            if (editor.txtscrollView.getVisibility() == HorizontalScrollView.VISIBLE) {
                editor.slideOutThen(editor.txtscrollView, editor.scrollView);
                editor.Rltextview.setVisibility(RelativeLayout.GONE);
                editor.imgdone.setVisibility(FrameLayout.VISIBLE);
            }
        }
        // Checked after the text branch, so a deletion while the seek-bar panel is also visible
        // goes through onBackPressed a second time.
        if (editor.llseekbar.getVisibility() == LinearLayout.VISIBLE) {
            editor.onBackPressed();
        }
    }

    @Override
    public void onStickerZoomFinished(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDragFinished(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerFlipped(@NonNull Sticker sticker) {
        Log.d(editor.TAG, "onStickerFlipped");
    }
}
