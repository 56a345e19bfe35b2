/*
 * Plain data holder for the remote config: five public lists, each initialised empty, so a reader
 * that never assigns a field leaves an empty list rather than null.
 */
package com.obtemex.tvapp.callbacks;

import com.obtemex.tvapp.models.AdConfig;
import com.obtemex.tvapp.models.AppConfig;
import com.obtemex.tvapp.models.Category;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.models.FeaturedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote config document: {apps, ads, categories, channels, more_apps}.
 */
public class ConfigResponse {
    public List<AppConfig> apps = new ArrayList<>();
    public List<AdConfig> ads = new ArrayList<>();
    public List<Category> categories = new ArrayList<>();
    public List<Channel> channels = new ArrayList<>();
    public List<FeaturedItem> more_apps = new ArrayList<>();
}
