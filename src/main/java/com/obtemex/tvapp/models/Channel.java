/*
 * Serializable channel record; every field but saved_date carries @Expose, so a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation reads and writes only those.
 */
package com.obtemex.tvapp.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Channel implements Serializable {
    public long saved_date = -1;
    @Expose
    public String id = "";
    @Expose
    public String category = "";
    @Expose
    public String title = "";
    @Expose
    public String image = "";
    @Expose
    public String description = "";
    @Expose
    public String streaming_url = "";
    @Expose
    public String user_agent = "";
}
