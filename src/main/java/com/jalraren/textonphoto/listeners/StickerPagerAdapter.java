/*
 * getItem stores only the category index in each page's arguments. StickerPage looks that index up
 * in AdConfig.categories, parses its imagesJson, and shows each object's "url" in a three-column
 * StickerGridAdapter grid. The count and titles also read the static list, so a page's index must
 * still be valid when its view is created.
 */
package com.jalraren.textonphoto.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.textonphoto.ads.AdConfig;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * One page per sticker category of AdConfig.categories, titled with its name.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {

    public StickerPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // The page count follows the static list each time the pager asks.
        return AdConfig.categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AdConfig.categories.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        // Only the index is stored, and the Bundle is kept when the fragment is recreated, so a
        // restored page rebuilds its grid from it.
        args.putInt("category", position);
        StickerPage page = new StickerPage();
        page.setArguments(args);
        return page;
    }

    /**
     * A grid of one category's stickers; the activity hosting it receives the tapped one.
     */
    public static class StickerPage extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ArrayList<String> urls = new ArrayList<>();
            try {
                // A JSONException stops the loop but keeps the urls read so far: if the third
                // object lacks "url", the grid shows the first two.
                JSONArray stickers = new JSONArray(AdConfig.categories.get(getArguments().getInt("category")).imagesJson);
                for (int i = 0; i < stickers.length(); i++) {
                    urls.add(stickers.getJSONObject(i).getString("url"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RecyclerView grid = new RecyclerView(inflater.getContext());
            // Three columns, so seven stickers fill two full rows and one cell of a third.
            grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
            // If the hosting activity does not implement StickerSelectListener, this cast throws
            // ClassCastException.
            grid.setAdapter(new StickerGridAdapter((StickerGridAdapter.StickerSelectListener) requireActivity(), urls));
            return grid;
        }
    }
}
