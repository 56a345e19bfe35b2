/*
 * Holds app-wide static values: final constants for a key, indexes, limits and durations, plus
 * mutable fields for selection state, display modes and ad settings. Every class in the process
 * shares the same copy of each field, and the non-final ones have no synchronization.
 */
package com.obtemex.tvapp.utils;

public class Constant {

    public static final String EXTRA_CHANNEL = "IuPRpFcrPTM";

    // Selected data
    public static int selectedCategoryPosition;
    /**
     * Both selection fields start at 0, the Java default for an int, until code assigns them. They
     * live in static memory, so they last only as long as the process.
     */
    public static int selectedChannelPosition;

    public static final int DEFAULT_INDEX = 0;
    /**
     * All four flags start false. Being static and non-final, they are shared state for the whole
     * process rather than values for one screen.
     */
    public static boolean rtlMode = false, isLandscapeMode = false, isAppOpen = false, defaultDarkTheme = false;

    public static final int MAX_RELATED_CHANNELS = 5;
    public static final int TWO_SECONDS_MS = 2000;
    public static final int ONE_SECOND_MS = 1000;
    public static final int TYPE_ZERO = 0, TYPE_TWO = 2;
    public static final int MODE_ONE = 1, MODE_TWO = 2;



    /**
     * The ad unit, zone, key and placement IDs for each network start as empty strings and are
     * non-final, so they hold real values only after some code assigns them.
     */
    public static String admob_banner_unit_id = "";
    public static String admob_interstitial_unit_id = "";
    public static String admob_app_open_unit_id = "";
    public static String admob_native_unit_id = "";

    public static String ad_manager_banner_unit_id = "";
    public static String ad_manager_interstitial_unit_id = "";
    public static String ad_manager_app_open_unit_id = "";
    public static String ad_manager_native_unit_id = "";

    public static String applovin_banner_zone_id = "";
    public static String applovin_interstitial_zone_id = "";

    public static String applovin_banner_unit_id = "";
    public static String applovin_interstitial_unit_id = "";
    public static String applovin_native_manual_unit_id = "";
    public static String applovin_open_ad_unit_id = "";

    public static String fan_banner_unit_id = "";
    public static String fan_interstitial_unit_id = "";
    public static String fan_native_unit_id = "";

    public static String ironsource_app_key = "";
    public static String ironsource_banner_id = "";
    public static String ironsource_interstitial_id = "";

    public static String unity_game_id = "";
    public static String unity_banner_placement_id = "";
    public static String unity_interstitial_placement_id = "";

    public static String startapp_app_id = "";
    public static String main_ad = "";
    public static String backup_ad = "";


    /**
     * These booleans, and the int intervals and indexes below, default to false and 0 until they
     * are assigned.
     */
    public static boolean show_banner_ad_home, show_banner_ad_search,
            show_banner_ad_channel_details, show_banner_ad_category_details;
    public static String ad_status = "";
    public static int interstitial_ad_interval;
    public static int native_ad_interval_list, native_ad_interval_grid2, native_ad_interval_grid3, native_ad_index_list, native_ad_index_grid2, native_ad_index_grid3;
    public static boolean show_interstitial_ad_channel_list, show_interstitial_ad_channel_details,
            show_native_ad_channel_list, show_native_ad_channel_details;
    public static String native_ad_channel_details_position = "";
    public static String native_ad_style = "";
    public static boolean show_open_ad_on_app_start, show_open_ad_on_app_resume;
}
