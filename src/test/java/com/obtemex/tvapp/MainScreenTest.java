/*
 * Exercises MainActivity's three pages, its view-type dialogs and its exit paths under
 * Robolectric. Most tests start the app through ConfigServer with the sample configuration,
 * sometimes with JSON flags flipped by text replacement. They select pages by bottom navigation,
 * pager moves, fake drags or back presses, then use assertPage to check the checked tab, the
 * toolbar title and which view-type button shows. The view-type tests start through
 * startController so that the new instance is reachable after OK recreates the activity, and
 * resetConstants clears the static RTL and dark-theme flags afterwards.
 */
package com.obtemex.tvapp;

import static com.obtemex.tvapp.MainPages.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.fragments.CategoryFragment;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.SplashActivity;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.RtlViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockWebServer;

/** Jobs 3, 7 and 13: the main screen's pages, its view-type dialogs and the exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void resetConstants() {
        // These flags are static and would otherwise carry the RTL and dark settings into later
        // tests.
        Constant.rtlMode = false;
        Constant.defaultDarkTheme = false;
    }

    @Test
    public void bottomNavigationAndSwipesSwitchPagesTitleAndButtons() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Home is page 0 and shows only the channel view-type button; in the light theme the bar
        // uses the light navigation colour.
        assertPage(main, 0, "Live TV", View.VISIBLE, View.GONE);
        assertEquals(main.getColor(R.color.color_light_bottom_navigation), ((ColorDrawable) nav.getBackground()).getColor());

        // Selecting a tab moves the pager, and the category page shows only the category view-type
        // button.
        nav.setSelectedItemId(R.id.navigation_category);
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertPage(main, 1, main.getString(R.string.bpvkjlfo), View.GONE, View.VISIBLE);

        // Moving the pager directly, as a swipe does, also updates the checked tab, the title and
        // the buttons; the favourites page shows neither view-type button.
        pager.setCurrentItem(2); // a swipe
        idle();
        assertPage(main, 2, main.getString(R.string.ivnipjdbnyrbsv), View.GONE, View.GONE);
        assertFalse(nav.getMenu().getItem(1).isChecked());

        // Back from another page returns to home instead of leaving the app.
        main.onBackPressed();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertPage(main, 0, "Live TV", View.VISIBLE, View.GONE);
        assertFalse(main.isFinishing());
    }

    @Test
    public void rtlModeRunsThePagesAndTheChannelSheetRightToLeftAndTheDarkThemeTintsTheBars() throws Exception {
        // String.replace changes nothing when the exact text is missing, so these spellings must
        // match the sample configuration for RTL and dark mode to take effect.
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"enable_rtl_mode\": false", "\"enable_rtl_mode\": true")
                .replace("\"enable_dark_mode_as_default_theme\": false", "\"enable_dark_mode_as_default_theme\": true"));
        // With the dark theme, the toolbar title is white and the bar uses the dark navigation
        // colour.
        assertEquals(main.getColor(R.color.color_white), ((TextView) main.findViewById(R.id.toolbar_title)).getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_dark_bottom_navigation),
                ((ColorDrawable) main.findViewById(R.id.navigation).getBackground()).getColor());
        ViewPager pager = main.findViewById(R.id.view_pager);
        RtlViewPager rtlPager = main.findViewById(R.id.view_pager_rtl);
        // In RTL mode the plain pager is hidden and left without an adapter, and the RTL pager
        // carries the pages.
        assertEquals(View.GONE, pager.getVisibility());
        assertNull(pager.getAdapter());
        assertEquals(View.VISIBLE, rtlPager.getVisibility());
        assertEquals(0, rtlPager.getCurrentItem());
        RecyclerView home = MainPages.list(main, PostFragment.class);
        // Right to left, the home page lies to the right of the category page.
        assertTrue(pageLeft(home) > pageLeft(MainPages.list(main, CategoryFragment.class)));

        // a swipe with the finger from left to right, three quarters of the page wide
        rtlPager.beginFakeDrag();
        rtlPager.fakeDragBy(rtlPager.getWidth() * 0.75f);
        rtlPager.endFakeDrag();
        idle();
        // In RTL the next page is on the left, so dragging the content to the right brings page 1.
        assertEquals(1, rtlPager.getCurrentItem());
        assertPage(main, 1, main.getString(R.string.bpvkjlfo), View.GONE, View.VISIBLE);

        // Alt and the left key: the page on the left
        rtlPager.executeKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0, KeyEvent.META_ALT_ON));
        idle();
        // Alt with the left arrow moves one page further in the same direction, to page 2.
        assertPage(main, 2, main.getString(R.string.ivnipjdbnyrbsv), View.GONE, View.GONE);

        BottomNavigationView nav = main.findViewById(R.id.navigation);
        // Tab selection maps to the same page numbers in the RTL pager, and back still returns to
        // page 0.
        nav.setSelectedItemId(R.id.navigation_home);
        idle();
        assertPage(main, 0, "Live TV", View.VISIBLE, View.GONE);
        nav.setSelectedItemId(R.id.navigation_category);
        idle();
        assertPage(main, 1, main.getString(R.string.bpvkjlfo), View.GONE, View.VISIBLE);
        nav.setSelectedItemId(R.id.navigation_favorite);
        idle();
        assertEquals(2, rtlPager.getCurrentItem());
        main.onBackPressed();
        idle();
        assertEquals(0, rtlPager.getCurrentItem());
        assertPage(main, 0, "Live TV", View.VISIBLE, View.GONE);

        MainPages.row(home, 0).findViewById(R.id.btn_more_options).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The channel sheet follows RTL mode, unlike the left-to-right sheet of the default mode.
        assertEquals(View.LAYOUT_DIRECTION_RTL, sheet.findViewById(R.id.sheet_title).getLayoutDirection());
    }

    @Test
    public void channelViewTypeCancelKeepsTheChoiceAndOkSavesItAndRecreatesWithThatManyColumns() throws Exception {
        ActivityController<MainActivity> controller = startController();
        MainActivity main = controller.get();
        // openViewTypeDialog also checks that position 0, the stored default, is the one selected.
        RecyclerView types = openViewTypeDialog(main, R.id.btn_channel_view_type, 0);
        // Picking an item moves the radio check to it, so only one type is selected at a time.
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(radio(types, 2).isChecked());
        assertFalse(radio(types, 0).isChecked());
        // Cancel discards the pick: the stored position stays 0 and the activity is not recreated.
        closeDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, new AppPreferences(main).getChannelColumnPosition());
        assertFalse(main.isDestroyed());

        types = openViewTypeDialog(main, R.id.btn_channel_view_type, 0);
        types.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // OK stores position 2 and recreates the activity. The controller then holds a new
        // instance with three spans and the three-column icon.
        closeDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals(2, new AppPreferences(main).getChannelColumnPosition());
        MainActivity recreated = controller.get();
        assertTrue(main.isDestroyed());
        assertEquals(3, spans(MainPages.list(recreated, PostFragment.class)));
        ImageView button = recreated.findViewById(R.id.btn_channel_view_type);
        assertEquals(R.drawable.ic_view_grid_3, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void categoryViewTypeCancelKeepsTheChoiceAndOkSavesItAndRecreatesWithThatManyColumns() throws Exception {
        // This is stored before start-up so the category page opens with two spans.
        new AppPreferences(RuntimeEnvironment.getApplication()).setCategoryColumnPosition(1);
        ActivityController<MainActivity> controller = startController();
        MainActivity main = controller.get();
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_category);
        idle();
        assertEquals(2, spans(MainPages.list(main, CategoryFragment.class)));

        RecyclerView types = openViewTypeDialog(main, R.id.btn_category_view_type, 1);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Cancel leaves position 1 stored and the screen in place.
        closeDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, new AppPreferences(main).getCategoryColumnPosition());
        assertFalse(main.isDestroyed());

        types = openViewTypeDialog(main, R.id.btn_category_view_type, 1);
        // Confirming position 0 gives a single-span category list on the recreated screen.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        closeDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals(0, new AppPreferences(main).getCategoryColumnPosition());
        assertEquals(1, spans(MainPages.list(controller.get(), CategoryFragment.class)));
    }

    @Test
    public void exitSheetRatesSharesAndExits() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        shadowOf(main).clearNextStartedActivities();
        // With the exit dialog enabled, back on the home page opens the exit sheet.
        main.onBackPressed();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.btn_rate).performClick();
        idle();
        // Rate opens the store app's market address and closes the sheet.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.obtemex.tvapp", rate.getDataString());
        assertFalse(sheet.isShowing());

        // no store app: the web store page
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=com.obtemex.tvapp"));
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        main.onBackPressed();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_rate).performClick();
        idle();
        assertEquals(web.getDataString(), shadowOf(main).getNextStartedActivity().getDataString());
        // Turning the checks off again keeps the later share and exit taps from needing resolvers.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        main.onBackPressed();
        idle();
        // This sheet action starts a chooser around an ACTION_SEND whose subject is "Live TV", and
        // it leaves the app running.
        ShadowDialog.getLatestDialog().findViewById(R.id.sduczwnf).performClick();
        idle();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Live TV", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle();
        Dialog last = ShadowDialog.getLatestDialog();
        // Exit finishes the activity and dismisses the sheet.
        last.findViewById(R.id.btn_exit).performClick();
        idle();
        assertTrue(main.isFinishing());
        assertFalse(last.isShowing());
    }

    @Test
    public void withoutExitDialogTheSecondBackWithinTwoSecondsFinishes() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"enable_exit_dialog\": true", "\"enable_exit_dialog\": false"));
        // Without the exit dialog, a first back only shows the R.string.qhhychndavql snackbar.
        main.onBackPressed();
        idle();
        TextView message = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(main.getString(R.string.qhhychndavql), message.getText().toString());
        assertFalse(main.isFinishing());

        // 2100 ms is just past the two-second window, so the next back counts as a first press
        // again.
        Thread.sleep(2100); // the app reads the wall clock
        main.onBackPressed();
        idle();
        assertFalse(main.isFinishing());

        // This press follows the previous one within two seconds, so it finishes the activity.
        main.onBackPressed();
        idle();
        assertTrue(main.isFinishing());
    }

    /**
     * page is both the pager item and the index of the bottom-navigation menu item that must be
     * checked, and the two visibilities are View constants.
     */
    private static void assertPage(MainActivity main, int page, String title, int channelType, int categoryType) {
        BottomNavigationView nav = main.findViewById(R.id.navigation);
        assertTrue(nav.getMenu().getItem(page).isChecked());
        assertEquals(title, ((TextView) main.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(channelType, main.findViewById(R.id.btn_channel_view_type).getVisibility());
        assertEquals(categoryType, main.findViewById(R.id.btn_category_view_type).getVisibility());
    }

    /** Taps the toolbar button and checks that the dialog lists the three view types with the saved one selected. */
    private static RecyclerView openViewTypeDialog(MainActivity main, int button, int saved) {
        main.findViewById(button).performClick();
        idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_type);
        assertEquals(3, types.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            // Exactly the saved position is checked, and every other radio is clear.
            assertEquals(i == saved, radio(types, i).isChecked());
        }
        return types;
    }

    private static void closeDialog(int button) {
        // The view-type dialog is an androidx AlertDialog. The button is picked by
        // DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, and the dialog must close after the
        // tap.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /** Where the page holding this list lies in the pager. */
    private static int pageLeft(View list) {
        View page = list;
        // Climbs until the direct child of a ViewPager, whose left edge gives the page's place;
        // the list must sit inside a pager for the loop to end.
        while (!(page.getParent() instanceof ViewPager)) {
            page = (View) page.getParent();
        }
        return page.getLeft();
    }

    private static int spans(RecyclerView list) {
        return ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount();
    }

    private static RadioButton radio(RecyclerView types, int position) {
        return types.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.radio_type);
    }

    /** The app's start as in ConfigServer.startMain, keeping the controller so a recreated screen can be seen. */
    private static ActivityController<MainActivity> startController() throws Exception {
        // The mock server serves the configuration only during start-up, and the finally shuts it
        // down even when start-up fails.
        MockWebServer server = ConfigServer.serve(ConfigServer.sampleConfig());
        try {
            // The splash screen loads the configuration and starts MainActivity.
            // awaitStartedActivity returns that intent, so the main screen is built from it and
            // its controller is kept.
            Robolectric.buildActivity(SplashActivity.class).setup();
            ActivityController<MainActivity> controller =
                    Robolectric.buildActivity(MainActivity.class, ConfigServer.awaitStartedActivity()).setup();
            idle();
            return controller;
        } finally {
            server.shutdown();
        }
    }
}
