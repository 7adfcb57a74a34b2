/*
 * Receives sticker view events for the name-art screen, and logs most of them with the activity's
 * tag. A double tap on a text sticker opens text editing: it switches the panels, fills the edit
 * box with the sticker's text and clicks the add-text control. Deleting a sticker while the text
 * panel is showing leaves editing through onBackPressed. If the text scroll view is still visible
 * after that, it switches the panels back by hand.
 */
package com.jalraren.textonphoto.listeners;

import android.util.Log;
import android.view.View;

import com.jalraren.textonphoto.ActivityNameArt;
import com.jalraren.textonphoto.sticker.Sticker;
import com.jalraren.textonphoto.sticker.TextSticker;
import com.jalraren.xiaopo.flying.sticker.StickerView;

public class StickerListener
    implements StickerView.OnStickerOperationListener
{

    public final ActivityNameArt activity;

    public StickerListener(ActivityNameArt activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerDeleted");
        // Reacts only when the text panel is open; otherwise deleting a sticker changes nothing on
        // screen.
        if(activity.Rltextview.getVisibility() == View.VISIBLE)
        {
            activity.onBackPressed();
            // Checked again after onBackPressed, so that panels left in text mode are switched
            // back and the done button is shown again.
            if(activity.txtscrollView.getVisibility() == View.VISIBLE)
            {
                activity.transitionViews(activity.txtscrollView, activity.scrollView);
                activity.Rltextview.setVisibility(View.GONE);
                activity.imgdone.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStickerClicked(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerAdded(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerAdded");
    }

    @Override
    public void onStickerDoubleTapped(Sticker sticker)
    {
        Log.d(activity.TAG, "onDoubleTapped: double tap will be with two click");
        // Double taps on other sticker types are ignored.
        if(sticker instanceof TextSticker)
        {
            activity.resetTabAlphas();
            activity.Rltextview.setVisibility(View.VISIBLE);
            activity.imgdone.setVisibility(View.GONE);
            activity.transitionViews(activity.scrollView, activity.txtscrollView);
            activity.edttext.setText(((TextSticker)sticker).getText());
            activity.llAddText.performClick();
        }
    }

    @Override
    public void onStickerTouchedDown(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerTouchedDown");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(activity.TAG, "onStickerFlipped");
    }

    /**
     * Only invalidates the sticker view so that it redraws; no sticker state changes.
     */
    public void refreshStickerView()
    {
        activity.stickerView.invalidate();
    }
}
