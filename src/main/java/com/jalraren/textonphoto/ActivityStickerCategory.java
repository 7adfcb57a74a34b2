/*
 * Shows sticker categories as tabs over a ViewPager and returns the picked sticker to the calling
 * activity in the "stickerurl" result extra. If AdConfig.categories is still empty, setupPager
 * leaves the loading dialog showing and starts a fetch with a CategoryLoadListener instead of
 * building the pager.
 */
package com.jalraren.textonphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalraren.textonphoto.listeners.StickerPagerAdapter;
import com.jalraren.textonphoto.listeners.CategoryLoadListener;
import com.jalraren.textonphoto.listeners.StickerGridAdapter;
import com.jalraren.textonphoto.ads.AdConfig;
import com.jalraren.textonphoto.ads.AdHelper;
import com.jalraren.textonphoto.dialog.LoadingDialog;
import com.jalraren.textonphoto.base.BaseActivity;

public class ActivityStickerCategory extends BaseActivity
	implements StickerGridAdapter.StickerSelectListener {

	public TabLayout tabLayout;
	public ViewPager viewPager;
	public LinearLayout bannerLayout;
	public StickerPagerAdapter pagerAdapter;
	
	public void setupPager() {
		// Every call shows the dialog first, so the non-empty path must dismiss it; the fetch path
		// returns with it still up.
		LoadingDialog.getInstance().show(this);
		
		// Categories not loaded yet: fetch them first
		if (AdConfig.categories.size() == 0) {
			AdConfig.fetchCategories(new CategoryLoadListener(this));
			return;
		}
		
		LoadingDialog.getInstance().dismiss();
		
		// The pager adapter is built only once categories exist, and setupWithViewPager then takes
		// the tab titles from the adapter.
		pagerAdapter = new StickerPagerAdapter(getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		tabLayout.setupWithViewPager(viewPager);
	}
	
	@Override
	public void returnSticker(String stickername) {
		Intent backintent = new Intent();
		backintent.putExtra("stickerurl", stickername);
		setResult(RESULT_OK, backintent);
		finish();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_sticker_retain);
		
		tabLayout = findViewById(R.id.sticker_tabs);
		viewPager = findViewById(R.id.sticker_pager);
		bannerLayout = findViewById(R.id.llbanner);
		
		setupPager();
		
		AdHelper.loadBanner(this, findViewById(R.id.llbanner));
	}
	
	/**
	 * Uses the same "stickerurl" key, but with a Bitmap, which is a Parcelable, instead of a
	 * String. A caller that reads this extra must expect either type.
	 */
	public void returnBitmap(Bitmap b) {
		Intent backintent = new Intent();
		backintent.putExtra("stickerurl", b);
		setResult(RESULT_OK, backintent);
		finish();
	}
}
