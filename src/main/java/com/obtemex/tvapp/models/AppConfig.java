/*
 * Serializable app-wide settings: on/off flags for app features plus URLs, a contact address, an
 * API key and a license key as strings, with strings defaulting to empty.
 */
package com.obtemex.tvapp.models;

import java.io.Serializable;

public class AppConfig implements Serializable {
    public String status = "";
    public boolean enable_app_protection;
    public boolean enable_vpn_access;
    public String redirect_url = "";
    public String privacy_policy_url = "";
    public String email_feedback_and_report = "";
    public String youtube_api_key = "";
    public boolean landscape_mode_as_default_player_orientation;
    public boolean enable_exit_dialog;
    public boolean show_related_channels;
    public boolean enable_rtl_mode;
    public boolean enable_dark_mode_as_default_theme;
    public String base64_license_key = "";
}
