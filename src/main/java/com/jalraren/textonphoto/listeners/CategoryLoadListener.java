/*
 * Load callback for the category screen. It always dismisses the shared loading dialog, and only
 * on success builds the sticker pager adapter, attaches it and links the tabs to the pager.
 */
package com.jalraren.textonphoto.listeners;

import com.jalraren.textonphoto.ActivityStickerCategory;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.dialog.LoadingDialog;

public class CategoryLoadListener implements AdConfig.LoadCallback {
    public final ActivityStickerCategory activity;

    public CategoryLoadListener(ActivityStickerCategory activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(boolean failed) {
        LoadingDialog.getInstance().dismiss();
        if (!failed) {
            activity.pagerAdapter = new StickerPagerAdapter(activity.getSupportFragmentManager());
            activity.viewPager.setAdapter(activity.pagerAdapter);
            // Linked after the adapter is set, so the tabs come from its pages.
            activity.tabLayout.setupWithViewPager(activity.viewPager);
        }
    }
}
