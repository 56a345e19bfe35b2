/*
 * Reads the channel from the launching intent, loads the banner and native ads as their Constant
 * flags allow, fills the header views, and tints the three action icons for the stored theme.
 * Play, favourite and share are handed to Tools together with the shared favourites DAO and
 * parent_view. The related list is built only once, in onCreate, from the cached channels.
 * onResume keeps the heart icon and the saved post id in step with this channel each time the
 * screen comes back to the front. A tap on a related channel starts another instance of this
 * activity on top, so following related channels builds up a back stack.
 */
package com.obtemex.tvapp.postdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.fragments.ChannelListFragment;
import com.obtemex.tvapp.utils.AdManager;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.channellist.ChannelListAdapter;
import com.obtemex.tvapp.models.AppConfig;
import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel from the Constant.EXTRA_CHANNEL extra: image, title, first category, description, play,
 * favourite and share, and its related channels when the config asks for them.
 */
public class PostDetailActivity extends AppCompatActivity {

    View parentView;
    ImageView btnFavorite;
    Channel channel;
    AppPreferences sharedPref;
    FavoriteDao db;
    AdManager adsManager;
    ChannelListAdapter adapterRelated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_post_detail);

        sharedPref = new AppPreferences(this);
        db = AppDatabase.getDb(this).get();
        adsManager = new AdManager(this);
        adsManager.loadBannerAd(Constant.show_banner_ad_channel_details);
        adsManager.loadNativeAd(Constant.show_native_ad_channel_details);
        // The result is used without a null check, so the activity must be started with a Channel
        // under this key.
        channel = (Channel) getIntent().getSerializableExtra(Constant.EXTRA_CHANNEL);

        parentView = findViewById(R.id.parent_view);
        Tools.setupToolbar(this, findViewById(R.id.toolbar), "", true);

        ImageView postImage = findViewById(R.id.post_image);
        // With no image URL the view is hidden, not left blank.
        if (!channel.image.equals("")) {
            // Spaces are percent-encoded before loading. The 0.1 thumbnail shows a tenth-size
            // image first, and DiskCacheStrategy.ALL keeps both the source and the decoded image
            // on disk.
            Glide.with(this).load(channel.image.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(postImage);
            postImage.setVisibility(View.VISIBLE);
        } else {
            postImage.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.post_title)).setText(channel.title);
        ((TextView) findViewById(R.id.post_category)).setText(firstCategory(channel));
        ((TextView) findViewById(R.id.post_description)).setText(channel.description);

        ImageView btnPlay = findViewById(R.id.btn_detail_play);
        btnFavorite = findViewById(R.id.btn_detail_favorite);
        ImageView btnShare = findViewById(R.id.btn_detail_share);

        int iconColor;
        // The icon tint follows the stored theme preference, not the system configuration.
        if (sharedPref.getIsDarkTheme()) {
            iconColor = ContextCompat.getColor(this, R.color.color_dark_icon);
        } else {
            iconColor = ContextCompat.getColor(this, R.color.color_light_icon);
        }
        btnPlay.setColorFilter(iconColor);
        btnFavorite.setColorFilter(iconColor);
        btnShare.setColorFilter(iconColor);

        btnPlay.setOnClickListener(view -> Tools.playChannel(this, parentView, channel));
        // btnFavorite is passed so that Tools can switch its icon; onResume also redraws it from
        // the database.
        btnFavorite.setOnClickListener(view -> Tools.onItemFavoriteClicked(this, btnFavorite, parentView, db, channel));
        btnShare.setOnClickListener(view -> Tools.sharePost(this, channel.title));

        displayRelated();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A related channel opened from here saved its own id; the related list hides this one.
        sharedPref.savePostId(channel.id);
        // Favourites may have changed on another screen since this one was shown.
        if (db.getFavorite(channel.id) != null) {
            btnFavorite.setImageResource(R.drawable.ic_menu_favorite);
        } else {
            btnFavorite.setImageResource(R.drawable.ic_menu_favorite_outline);
        }
        if (adapterRelated != null) {
            adapterRelated.notifyDataSetChanged();
        }
    }

    /**
     * Channels whose first category is this channel's first category. The open channel stays in
     * the list; ChannelListAdapter hides it through getPostId and shows at most five rows.
     */
    private void displayRelated() {
        List<AppConfig> apps = sharedPref.getAppsList();
        // Related channels appear only when the first cached app config enables them; otherwise
        // lyt_related keeps the visibility set in the layout.
        if (apps == null || apps.size() == 0 || !apps.get(0).show_related_channels) {
            return;
        }
        String category = firstCategory(channel);
        List<Channel> related = new ArrayList<>();
        for (Channel c : sharedPref.getPostList()) {
            // The comparison is exact and case-sensitive, and the open channel always matches
            // itself.
            if (firstCategory(c).equals(category)) {
                related.add(c);
            }
        }

        RecyclerView recyclerView = findViewById(R.id.recycler_view_related);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapterRelated = new ChannelListAdapter(this, related, false);
        recyclerView.setAdapter(adapterRelated);

        adapterRelated.setOnItemClickListener((view, obj, position) -> {
            // Saved before the new screen starts; when the user comes back, this screen's onResume
            // writes its own id again.
            sharedPref.savePostId(obj.id);
            Intent intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra(Constant.EXTRA_CHANNEL, obj);
            startActivity(intent);
        });

        adapterRelated.setOnItemFavoriteClickListener((holder, view, obj, position) ->
                Tools.onItemFavoriteClicked(this, holder.btnFavorite, parentView, db, obj));

        adapterRelated.setOnItemOverflowClickListener((view, obj, position) ->
                ChannelListFragment.showChannelSheet(this, parentView, obj));

        findViewById(R.id.lyt_related).setVisibility(View.VISIBLE);
    }

    /**
     * The first entry of the comma-separated categories, split as the adapters do.
     */
    private static String firstCategory(Channel c) {
        // ", " becomes "," first, so "News, Sports" splits into News and Sports and the first
        // category is News; a leading space before the first entry is kept.
        String[] categories = c.category.replace(", ", ",").split(",");
        // A category of only commas splits to an empty array.
        if (categories.length > 0) {
            return categories[0];
        }
        // Both ",," and an empty category end up as the empty string, so such channels count as
        // related to each other.
        return "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen and returns to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
