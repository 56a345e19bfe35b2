/*
 * Shows a three-column grid of featured apps read from stored preferences and opens each item's
 * url with an ACTION_VIEW intent. initView builds the adapter and loads the list once, when the
 * view is created, and displayData either fills the adapter and sets the click handler or shows
 * the empty-state message. A url that no app can open is logged under TAG.
 */
package com.obtemex.tvapp.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.channellist.MoreAppsAdapter;
import com.obtemex.tvapp.models.FeaturedItem;

import java.util.ArrayList;
import java.util.List;

public class MoreAppsFragment extends Fragment {

    View rootView;
    Activity activity;
    RecyclerView recyclerView;
    MoreAppsAdapter adapterMoreApps;
    AppPreferences sharedPref;

    /**
     * Log tag for taps whose url could not be opened.
     */
    public static final String TAG = "jrRjMzMyZP";

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.activity = (Activity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.onvmbzcr, container, false);
        initView();
        return rootView;
    }

    private void initView() {
        // Preferences are created here, not in onAttach, because this is where they are first
        // read.
        sharedPref = new AppPreferences(activity);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapterMoreApps = new MoreAppsAdapter(activity, new ArrayList<>());
        recyclerView.setAdapter(adapterMoreApps);

        displayData(sharedPref.getMoreAppsList());
    }

    private void displayData(List<FeaturedItem> items) {
        // A null list and an empty list both show the no-item view; the click listener is attached
        // only when there are items.
        if (items != null && items.size() > 0) {
            adapterMoreApps.setListData(items);
            adapterMoreApps.setOnItemClickListener((view, obj, position) -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(obj.url));
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // url; catching and logging it makes that tap do nothing.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "no app for " + obj.url + ": " + e.getMessage());
                }
            });
            showNoItemView(false);
        } else {
            showNoItemView(true);
        }
    }

    private void showNoItemView(boolean show) {
        View lyt_no_item = rootView.findViewById(R.id.lyt_no_item);
        ((TextView) rootView.findViewById(R.id.no_item_message)).setText(getString(R.string.bcqqegvgta));
        // show true makes the empty-state layout visible; false removes it from layout with GONE.
        if (show) {
            lyt_no_item.setVisibility(View.VISIBLE);
        } else {
            lyt_no_item.setVisibility(View.GONE);
        }
    }
}
