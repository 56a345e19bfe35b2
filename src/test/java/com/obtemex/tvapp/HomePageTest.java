/*
 * Checks the home, category and favourites lists of the main screen, and how ChannelAdapter places
 * its native-ad rows. The integration tests start the app from the sample configuration through
 * ConfigServer, read the lists with the MainPages helpers and tap rows, hearts and sheets. The
 * column test stores the column choices in AppPreferences before start-up so the pages read them
 * while building. The last test sets the static ad constants itself and feeds a ChannelAdapter
 * directly through adSlots, and resetConstants turns the two ad switches back off afterwards.
 */
package com.obtemex.tvapp;

import static com.obtemex.tvapp.MainPages.idle;
import static com.obtemex.tvapp.MainPages.list;
import static com.obtemex.tvapp.MainPages.row;
import static com.obtemex.tvapp.MainPages.snackbarShows;
import static com.obtemex.tvapp.MainPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.fragments.CategoryFragment;
import com.obtemex.tvapp.fragments.ChannelListFragment;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.SearchActivity;
import com.obtemex.tvapp.utils.Constant;
import com.solodroid.ads.sdk.format.NativeAdViewHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 4 and 5: the home and category pages, the native-ad slots and the column choice. */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @After
    public void resetConstants() {
        // These static fields outlive a single test in the same runtime, so the channel-list ad
        // switch that nativeAdSlots turns on is turned off here.
        Constant.show_native_ad_channel_list = false;
        Constant.main_ad = "";
    }

    @Test
    public void homeListsTheChannelsOpensARowTogglesTheHeartAndOpensTheSheet() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        RecyclerView rows = list(main, PostFragment.class);
        // With no column choice stored, the channel list is a single column.
        assertEquals(1, ((StaggeredGridLayoutManager) rows.getLayoutManager()).getSpanCount());
        // There are 8 adapter rows, among them the native-ad row at position 3, so a channel after
        // it sits one position later than its place in the data.
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals(Arrays.asList("World News 24", "City Report", "Stadium Live"),
                Arrays.asList(title(rows, 0), title(rows, 1), title(rows, 2)));
        assertEquals("News", ((TextView) row(rows, 1).findViewById(R.id.post_category)).getText().toString());
        assertTrue(rows.findViewHolderForAdapterPosition(3) instanceof NativeAdViewHolder);

        shadowOf(main).clearNextStartedActivities();
        // Tapping a row opens PostDetailActivity with the Channel as a serializable extra and
        // records its id as the post id.
        row(rows, 0).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", ((Channel) detail.getSerializableExtra(Constant.EXTRA_CHANNEL)).id);
        assertEquals("101", new AppPreferences(main).getPostId());

        FavoriteDao db = AppDatabase.getDb(main).get();
        ImageView heart = row(rows, 1).findViewById(R.id.btn_favorite);
        // The first tap writes City Report to the database, fills the icon and shows the
        // R.string.mhnsxylj snackbar. The second tap deletes it, restores the outline and shows
        // R.string.wpsggmzbmqxcnalf.
        heart.performClick();
        idle();
        assertEquals("City Report", db.getFavorite("102").title);
        assertEquals(R.drawable.ic_menu_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(snackbarShows(main.findViewById(R.id.parent_view), main.getString(R.string.mhnsxylj)));
        heart.performClick();
        idle();
        assertNull(db.getFavorite("102"));
        assertEquals(R.drawable.ic_menu_favorite_outline, shadowOf(heart.getDrawable()).getCreatedFromResId());
        assertTrue(snackbarShows(main.findViewById(R.id.parent_view), main.getString(R.string.wpsggmzbmqxcnalf)));

        // The overflow button opens the channel sheet, whose title and category come from the row;
        // with RTL mode off, the title runs left to right.
        row(rows, 2).findViewById(R.id.btn_more_options).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(View.LAYOUT_DIRECTION_LTR, sheet.findViewById(R.id.sheet_title).getLayoutDirection());
        assertEquals("Stadium Live", ((TextView) sheet.findViewById(R.id.sheet_title)).getText().toString());
        assertEquals("Sports", ((TextView) sheet.findViewById(R.id.sheet_category)).getText().toString());
        sheet.findViewById(R.id.btn_close).performClick();
        idle();

        // A long press returns true, meaning it was handled, and opens the same sheet for the
        // pressed row.
        assertTrue(row(rows, 1).performLongClick());
        idle();
        assertEquals("City Report", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_title)).getText().toString());
    }

    @Test
    public void aCategoryTapShowsThatCategorysChannels() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_category);
        idle();
        RecyclerView categories = list(main, CategoryFragment.class);
        // The category page lists three categories, and Sports is at position 1.
        assertEquals(3, categories.getAdapter().getItemCount());
        TextView sports = row(categories, 1).findViewById(R.id.category_name);
        assertEquals("Sports", sports.getText().toString());

        shadowOf(main).clearNextStartedActivities();
        // A category tap starts SearchActivity; building that activity from the very same intent
        // lets its own setup load the filtered results.
        row(categories, 1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        RecyclerView results = search.findViewById(R.id.recycler_view_result);
        assertEquals(3, results.getAdapter().getItemCount());
        // City Report is among the Sports results even though its home row shows News, so a
        // channel can carry more than one category.
        assertEquals(Arrays.asList("City Report", "Stadium Live", "Track and Field"),
                Arrays.asList(title(results, 0), title(results, 1), title(results, 2)));
    }

    @Test
    public void columnChoiceSetsSpansLayoutsAndTheGridAdSlot() throws Exception {
        // The preferences are written before start-up so the pages pick them up when they build
        // their lists.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Column position 1 gives two spans and position 2 gives three, as asserted below: the
        // span count is the position plus one.
        prefs.setChannelColumnPosition(1);
        prefs.setCategoryColumnPosition(2);
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());

        RecyclerView rows = list(main, PostFragment.class);
        assertEquals(2, ((StaggeredGridLayoutManager) rows.getLayoutManager()).getSpanCount());
        // In a grid, each row uses the vertical grid item layout instead of the list row.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) row(rows, 0)).getOrientation());
        // grid2: the first ad slot at native_ad_index_grid2 (4), taking the full width
        assertTrue(rows.findViewHolderForAdapterPosition(4) instanceof NativeAdViewHolder);
        // The ad row spans the full width, so it never shares a line with a channel.
        assertTrue(((StaggeredGridLayoutManager.LayoutParams) row(rows, 4).getLayoutParams()).isFullSpan());
        // The favourites list follows the same channel column choice.
        assertEquals(2, ((StaggeredGridLayoutManager) list(main, ChannelListFragment.class).getLayoutManager()).getSpanCount());

        RecyclerView categories = list(main, CategoryFragment.class);
        assertEquals(3, ((StaggeredGridLayoutManager) categories.getLayoutManager()).getSpanCount());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) row(categories, 0)).getOrientation());
    }

    @Test
    public void nativeAdSlotsFollowTheIndexAndIntervalOfTheColumnChoice() {
        // Each column choice has its own index and interval, and only the pair that matches the
        // stored choice applies.
        Constant.show_native_ad_channel_list = true;
        Constant.main_ad = "admob";
        Constant.native_ad_index_list = 3;
        Constant.native_ad_interval_list = 6;
        Constant.native_ad_index_grid2 = 4;
        Constant.native_ad_interval_grid2 = 8;
        Constant.native_ad_index_grid3 = 6;
        Constant.native_ad_interval_grid3 = 12;

        // For the list choice, with index 3 and interval 6, 25 channels give slots 3, 9, 15 and
        // 21. Seven channels leave room for slot 3 only, and 2 channels are fewer than the index,
        // so they get none.
        assertEquals(Arrays.asList(3, 9, 15, 21), adSlots(0, 25));
        assertEquals(Collections.singletonList(3), adSlots(0, 7));
        assertEquals(Collections.emptyList(), adSlots(0, 2));
        // Two columns use index 4 and interval 8; three columns use index 6 and interval 12.
        assertEquals(Arrays.asList(4, 12), adSlots(1, 20));
        assertEquals(Arrays.asList(6, 18), adSlots(2, 30));

        // Any ad network other than admob turns the slots off, and so does a false ad switch.
        Constant.main_ad = "unity";
        assertEquals(Collections.emptyList(), adSlots(0, 25));
        Constant.main_ad = "admob";
        Constant.show_native_ad_channel_list = false;
        assertEquals(Collections.emptyList(), adSlots(0, 25));
    }

    /** The rows ChannelAdapter shows as native ads for that many channels under that column choice. */
    private static List<Integer> adSlots(int columnPosition, int channels) {
        // A bare Activity serves as context for both AppPreferences and the adapter, and the
        // column choice is stored before the adapter is built.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        new AppPreferences(activity).setChannelColumnPosition(columnPosition);
        List<Channel> list = new ArrayList<>();
        for (int i = 0; i < channels; i++) {
            // Each channel carries only an id and a title; only their count decides where the
            // slots fall.
            Channel channel = new Channel();
            channel.id = String.valueOf(i);
            channel.title = "Channel " + i;
            list.add(channel);
        }
        ChannelAdapter adapter = new ChannelAdapter(activity, new ArrayList<>());
        adapter.setListData(list, list.size());
        List<Integer> slots = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 1 marks a native-ad row.
            if (adapter.getItemViewType(i) == 1) {
                slots.add(i);
            }
        }
        // Every row beyond the channels must be an ad row, so an ad slot never replaces a channel.
        assertEquals(channels + slots.size(), adapter.getItemCount());
        return slots;
    }
}
