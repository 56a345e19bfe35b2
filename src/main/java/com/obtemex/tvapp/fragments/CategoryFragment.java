/*
 * Builds a grid of the cached categories, taking its column count from the saved category column
 * preference, and turns a tap into a SearchActivity launch that carries the category name. The
 * preference and the cache are read only when the view is created, so any change shows the next
 * time onCreateView runs.
 */
package com.obtemex.tvapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.postdetail.SearchActivity;
import com.obtemex.tvapp.channellist.CategoryAdapter;

import java.util.ArrayList;

/**
 * The category page: the categories of the saved config; a tap shows that category's channels in
 * SearchActivity.
 */
public class CategoryFragment extends Fragment {

    View rootView;
    Activity activity;
    RecyclerView recyclerView;
    CategoryAdapter adapterCategory;
    AppPreferences sharedPref;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // Kept for building the preferences, the adapter and the intents; the cast assumes the
        // host is an Activity.
        this.activity = (Activity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        sharedPref = new AppPreferences(activity);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The stored index is zero-based, so adding one gives the span count: 0 becomes one column
        // and 2 becomes three.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(sharedPref.getCategoryColumnPosition() + 1,
                StaggeredGridLayoutManager.VERTICAL));
        adapterCategory = new CategoryAdapter(activity, new ArrayList<>(sharedPref.getCategoryList()));
        recyclerView.setAdapter(adapterCategory);

        adapterCategory.setOnItemClickListener((view, c, position) -> {
            Intent intent = new Intent(activity, SearchActivity.class);
            // SearchActivity matches this name exactly against each channel's trimmed categories.
            intent.putExtra(SearchActivity.EXTRA_CATEGORY, c.name);
            startActivity(intent);
        });
    }
}
