/*
 * Loads a banner, wires up the result list and a horizontal chip row built from the cached
 * category names, and runs every search against a fresh read of the cached channel list. Text
 * changes and chip taps both end in showResults, which refills the single list the result adapter
 * holds and decides whether the no-result layout shows. The two searches do not combine: whichever
 * runs last replaces the results, and a chip tap leaves the typed text in the box. Tapping a
 * result opens PostDetailActivity and stores the channel id, as the home page does.
 */
package com.obtemex.tvapp.postdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.fragments.ChannelListFragment;
import com.obtemex.tvapp.utils.AdManager;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.channellist.ChipAdapter;
import com.obtemex.tvapp.models.Category;
import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Finds saved channels by typed text (title or category) or by a category chip. Started with
 * EXTRA_CATEGORY, it opens with that category's chip selected.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * The value is a category name, matched exactly against the trimmed parts of each channel's
     * category.
     */
    public static final String EXTRA_CATEGORY = "category";

    View parentView;
    EditText edtSearch;
    View lytNoResult;
    ChannelAdapter adapterChannel;
    ChipAdapter adapterChip;
    AppPreferences sharedPref;
    FavoriteDao db;
    AdManager adsManager;
    /**
     * The adapter keeps this list by reference; it is refilled for each search, so no ad slots are
     * inserted into the results.
     */
    final List<Channel> results = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_search);

        sharedPref = new AppPreferences(this);
        db = AppDatabase.getDb(this).get();
        adsManager = new AdManager(this);
        adsManager.loadBannerAd(Constant.show_banner_ad_search);

        parentView = findViewById(R.id.parent_view);
        Tools.setupToolbar(this, findViewById(R.id.toolbar), getString(R.string.screens_search_title), true);

        lytNoResult = findViewById(R.id.lyt_no_result);
        edtSearch = findViewById(R.id.edt_search);

        RecyclerView recyclerViewResult = findViewById(R.id.recycler_view_result);
        // ChannelAdapter needs a StaggeredGridLayoutManager; one span makes it a list.
        recyclerViewResult.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapterChannel = new ChannelAdapter(this, results);
        recyclerViewResult.setAdapter(adapterChannel);

        adapterChannel.setOnItemClickListener((view, obj, position) -> {
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra(Constant.EXTRA_CHANNEL, obj);
            startActivity(intent);

            sharedPref.savePostId(obj.id);
        });

        adapterChannel.setOnItemOverflowClickListener((view, obj, position) ->
                ChannelListFragment.showChannelSheet(this, parentView, obj));

        adapterChannel.setOnItemFavoriteClickListener((holder, view, obj, position) ->
                Tools.onItemFavoriteClicked(this, holder, parentView, db, obj));

        List<String> labels = new ArrayList<>();
        // Labels follow the cached category order, so a label's index is also its chip position.
        for (Category category : sharedPref.getCategoryList()) {
            labels.add(category.name);
        }
        RecyclerView recyclerViewChip = findViewById(R.id.recycler_view_chip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapterChip = new ChipAdapter(this, labels);
        recyclerViewChip.setAdapter(adapterChip);
        // A chip tap runs a category search on its label and leaves the search box untouched.
        adapterChip.setOnItemClickListener((view, label, position) -> searchCategory(label));

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including clearing the box, which empties the results.
                searchText(s.toString());
            }
        });

        String category = getIntent().getStringExtra(EXTRA_CATEGORY);
        if (category != null) {
            // indexOf finds the first equal label; a name with no chip still runs the search, only
            // without scrolling.
            int position = labels.indexOf(category);
            if (position >= 0) {
                recyclerViewChip.scrollToPosition(position);
            }
            searchCategory(category);
        }
    }

    /**
     * Channels whose title or category contains the text, ignoring case. Empty text clears the
     * results without the empty message.
     */
    private void searchText(String text) {
        // Both sides are lower-cased with the same default locale and the query is trimmed, so
        // "news " finds "World News".
        String query = text.trim().toLowerCase(Locale.getDefault());
        List<Channel> found = new ArrayList<>();
        if (query.isEmpty()) {
            showResults(found, false);
            return;
        }
        for (Channel channel : sharedPref.getPostList()) {
            // A substring match on the whole category string, so "ne" also matches a channel in
            // "Sports, News".
            if (channel.title.toLowerCase(Locale.getDefault()).contains(query)
                    || channel.category.toLowerCase(Locale.getDefault()).contains(query)) {
                found.add(channel);
            }
        }
        showResults(found, true);
    }

    /**
     * Channels whose comma-separated categories include the label, split as the adapters do.
     */
    private void searchCategory(String label) {
        List<Channel> found = new ArrayList<>();
        for (Channel channel : sharedPref.getPostList()) {
            // The same split as PostDetailActivity.firstCategory, but each part is also trimmed,
            // so in "Sports ,News" the part "Sports " still matches Sports.
            for (String category : channel.category.replace(", ", ",").split(",")) {
                if (category.trim().equals(label)) {
                    found.add(channel);
                    // break keeps a channel in the results only once, even when the label appears
                    // twice in its categories.
                    break;
                }
            }
        }
        showResults(found, true);
    }

    private void showResults(List<Channel> found, boolean showEmptyMessage) {
        results.clear();
        results.addAll(found);
        adapterChannel.notifyDataSetChanged();
        // For example, a category with no channels shows lyt_no_result, while a cleared search box
        // hides it.
        if (showEmptyMessage && found.isEmpty()) {
            lytNoResult.setVisibility(View.VISIBLE);
        } else {
            lytNoResult.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds the rows so hearts changed on other screens show their current state.
        adapterChannel.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns to the screen that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
