/*
 * Wraps one private SharedPreferences file that holds both the cached remote-config lists and
 * small user settings. Each list is written as a Gson JSON string under its own key. Reading
 * parses that string into a brand-new list, so callers may change what they get without touching
 * the stored copy. Scalar settings are plain typed entries with fixed defaults. Every write uses
 * apply(), so it reaches memory at once and disk later.
 */
package com.obtemex.tvapp.database.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtemex.tvapp.models.AdConfig;
import com.obtemex.tvapp.models.AppConfig;
import com.obtemex.tvapp.models.Category;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.models.FeaturedItem;
import com.obtemex.tvapp.utils.Constant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * App settings and the cached config lists. Lists are stored as Gson JSON; an unset list reads as
 * an empty list.
 */
public class AppPreferences {

    private static final String PREFS_NAME = "app_preferences";
    private static final String KEY_APPS = "apps_list";
    private static final String KEY_ADS = "ads_list";
    private static final String KEY_CATEGORIES = "categories_list";
    private static final String KEY_POSTS = "posts_list";
    private static final String KEY_MORE_APPS = "more_apps_list";
    private static final String KEY_CHANNEL_COLUMN = "channel_column_position";
    private static final String KEY_CATEGORY_COLUMN = "category_column_position";
    private static final String KEY_DARK_THEME = "dark_theme";
    private static final String KEY_IN_APP_REVIEW_TOKEN = "in_app_review_token";
    private static final String KEY_POST_ID = "post_id";

    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public AppPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveAppsList(List<AppConfig> list) {
        saveList(KEY_APPS, list);
    }

    public List<AppConfig> getAppsList() {
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds AppConfig objects instead of generic maps; the other getters do the same for
        // their types.
        return getList(KEY_APPS, new TypeToken<List<AppConfig>>() {}.getType());
    }

    public void saveAdList(List<AdConfig> list) {
        saveList(KEY_ADS, list);
    }

    public List<AdConfig> getAdList() {
        return getList(KEY_ADS, new TypeToken<List<AdConfig>>() {}.getType());
    }

    public void saveCategoryList(List<Category> list) {
        saveList(KEY_CATEGORIES, list);
    }

    public List<Category> getCategoryList() {
        return getList(KEY_CATEGORIES, new TypeToken<List<Category>>() {}.getType());
    }

    public void savePostList(List<Channel> list) {
        saveList(KEY_POSTS, list);
    }

    public List<Channel> getPostList() {
        return getList(KEY_POSTS, new TypeToken<List<Channel>>() {}.getType());
    }

    public void saveMoreAppsList(List<FeaturedItem> list) {
        saveList(KEY_MORE_APPS, list);
    }

    public List<FeaturedItem> getMoreAppsList() {
        return getList(KEY_MORE_APPS, new TypeToken<List<FeaturedItem>>() {}.getType());
    }

    // 0 = list, 1 = 2 columns, 2 = 3 columns
    public int getChannelColumnPosition() {
        // Stored zero-based: the fragments add one to get the span count, so the default 0 gives a
        // single-column list.
        return sharedPreferences.getInt(KEY_CHANNEL_COLUMN, 0);
    }

    public void setChannelColumnPosition(int position) {
        sharedPreferences.edit().putInt(KEY_CHANNEL_COLUMN, position).apply();
    }

    public int getCategoryColumnPosition() {
        return sharedPreferences.getInt(KEY_CATEGORY_COLUMN, 0);
    }

    public void setCategoryColumnPosition(int position) {
        sharedPreferences.edit().putInt(KEY_CATEGORY_COLUMN, position).apply();
    }

    public boolean getIsDarkTheme() {
        // Until the user changes the switch, the theme follows Constant.defaultDarkTheme rather
        // than a fixed value.
        return sharedPreferences.getBoolean(KEY_DARK_THEME, Constant.defaultDarkTheme);
    }

    public void setIsDarkTheme(boolean isDarkTheme) {
        sharedPreferences.edit().putBoolean(KEY_DARK_THEME, isDarkTheme).apply();
    }

    public int getInAppReviewToken() {
        // Reads as 0 when never written; this class only stores and returns the number.
        return sharedPreferences.getInt(KEY_IN_APP_REVIEW_TOKEN, 0);
    }

    public void updateInAppReviewToken(int value) {
        sharedPreferences.edit().putInt(KEY_IN_APP_REVIEW_TOKEN, value).apply();
    }

    public void savePostId(String postId) {
        sharedPreferences.edit().putString(KEY_POST_ID, postId).apply();
    }

    public String getPostId() {
        // Unset reads as the empty string rather than null, so callers can compare it without a
        // null check.
        return sharedPreferences.getString(KEY_POST_ID, "");
    }

    private <T> void saveList(String key, List<T> list) {
        // The whole list is serialised again on every save. Saving null writes the JSON text null,
        // which getList turns back into an empty list.
        sharedPreferences.edit().putString(key, gson.toJson(list)).apply();
    }

    private <T> List<T> getList(String key, Type type) {
        String json = sharedPreferences.getString(key, null);
        // No entry means the key was never saved.
        if (json == null) {
            return new ArrayList<>();
        }
        List<T> list = gson.fromJson(json, type);
        // Gson returns null for the JSON text null or for an empty string, so both fall back to an
        // empty list.
        if (list == null) {
            return new ArrayList<>();
        }
        // A newly parsed list on every call, so no two callers ever share one.
        return list;
    }
}
