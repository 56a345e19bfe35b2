/*
 * Creates the home channel grid from the cached channel list. The spans come from the channel
 * column preference, and padding is added only in grid modes. A row tap opens PostDetailActivity,
 * records the channel id and asks the host MainActivity for an interstitial. A heart tap goes
 * through Tools with the shared favourites DAO, and an overflow tap is handed to the
 * ChannelListFragment in the same fragment manager. The adapter is filled once per view, so a
 * newer cached list appears only when the view is built again.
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
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page: every channel of the saved config, as a list or a grid by the channel column
 * preference.
 */
public class PostFragment extends Fragment {

    View rootView;
    Activity activity;
    RecyclerView recyclerView;
    ChannelAdapter adapterChannel;
    FavoriteDao db;
    AppPreferences sharedPref;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The cast assumes the host is an Activity; the row click further casts it to
        // MainActivity.
        this.activity = (Activity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_post, container, false);
        db = AppDatabase.getDb(activity).get();
        sharedPref = new AppPreferences(activity);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The zero-based preference plus one: 0 gives one span, which is a list, while 1 and 2
        // give two and three.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(sharedPref.getChannelColumnPosition() + 1,
                StaggeredGridLayoutManager.VERTICAL));
        // Starts empty; the channels are set at the end of initView, after the listeners are
        // attached.
        adapterChannel = new ChannelAdapter(activity, new ArrayList<>());
        recyclerView.setAdapter(adapterChannel);
        // Only grid modes get padding from here; the single-column list gets none.
        if (sharedPref.getChannelColumnPosition() > 0) {
            recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small));
        }

        adapterChannel.setOnItemClickListener((view, obj, position) -> {
            Intent intent = new Intent(activity, PostDetailActivity.class);
            // PostDetailActivity reads the channel back with getSerializableExtra under this same
            // key.
            intent.putExtra(Constant.EXTRA_CHANNEL, obj);
            startActivity(intent);

            // The detail screen saves the same id again in its onResume, and its related list uses
            // it to hide the open channel.
            sharedPref.savePostId(obj.id);

            ((MainActivity) activity).showInterstitialAd();
        });

        adapterChannel.setOnItemOverflowClickListener((view, obj, position) -> showChannelSheet(obj));

        // Tools receives the row holder, the activity's parent_view and the shared DAO, and does
        // the toggle itself.
        adapterChannel.setOnItemFavoriteClickListener((holder, view, obj, position) ->
                Tools.onItemFavoriteClicked(activity, holder, activity.findViewById(R.id.parent_view), db, obj));

        // setListData inserts the ad slots into the list it is given: each read of the saved list
        // is a fresh copy, so the stored config is left as it is.
        List<Channel> list = sharedPref.getPostList();
        adapterChannel.setListData(list, list.size());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the rows so hearts changed on other screens show their current state.
        adapterChannel.notifyDataSetChanged();
    }

    /**
     * The action sheet lives in the favourites page of the same pager, which also refreshes its
     * list when the sheet changes a favourite.
     */
    private void showChannelSheet(Channel obj) {
        // Looks through the sibling fragments; if no ChannelListFragment is attached, the tap does
        // nothing.
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof ChannelListFragment) {
                ((ChannelListFragment) fragment).showBottomSheet(activity, activity.findViewById(R.id.parent_view), obj, true);
                return;
            }
        }
    }
}
