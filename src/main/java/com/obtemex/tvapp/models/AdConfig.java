/*
 * Serializable holder for ad settings: which ad sources to use, where and how often ads appear,
 * and the unit and app identifiers each network needs.
 */
package com.obtemex.tvapp.models;

import java.io.Serializable;

public class AdConfig implements Serializable {
    /**
     * String fields start empty, so readers get an empty string rather than null unless a null is
     * assigned later.
     */
    public String ad_status = "";
    public String main_ad = "";
    public String backup_ad = "";
    /**
     * Numeric fields default to 0 and flags to false until filled in.
     */
    public int interstitial_ad_interval;
    public boolean show_banner_ad_home;
    public boolean show_banner_ad_category_details;
    public boolean show_banner_ad_channel_details;
    public boolean show_banner_ad_search;
    public boolean show_interstitial_ad_channel_list;
    public boolean show_interstitial_ad_channel_details;
    public boolean show_native_ad_channel_list;
    public String native_ad_style = "";
    /**
     * Index and interval come in pairs, one pair each for the list, grid2 and grid3 layouts.
     */
    public int native_ad_index_list;
    public int native_ad_interval_list;
    public int native_ad_index_grid2;
    public int native_ad_interval_grid2;
    public int native_ad_index_grid3;
    public int native_ad_interval_grid3;
    public boolean show_native_ad_channel_details;
    public String native_ad_channel_details_position = "";
    public boolean show_open_ad_on_app_start;
    public boolean show_open_ad_on_app_resume;
    /**
     * Identifiers below are grouped by ad network, each holding the unit, placement, zone or app
     * keys that network uses.
     */
    public String admob_banner_unit_id = "";
    public String admob_interstitial_unit_id = "";
    public String admob_native_unit_id = "";
    public String admob_app_open_unit_id = "";
    public String ad_manager_banner_unit_id = "";
    public String ad_manager_interstitial_unit_id = "";
    public String ad_manager_native_unit_id = "";
    public String ad_manager_app_open_unit_id = "";
    public String fan_banner_unit_id = "";
    public String fan_interstitial_unit_id = "";
    public String fan_native_unit_id = "";
    public String startapp_app_id = "";
    public String unity_game_id = "";
    public String unity_banner_placement_id = "";
    public String unity_interstitial_placement_id = "";
    public String applovin_banner_unit_id = "";
    public String applovin_interstitial_unit_id = "";
    public String applovin_native_manual_unit_id = "";
    public String applovin_open_ad_unit_id = "";
    public String applovin_banner_zone_id = "";
    public String applovin_interstitial_zone_id = "";
    public String ironsource_app_key = "";
    public String ironsource_banner_id = "";
    public String ironsource_interstitial_id = "";
}
