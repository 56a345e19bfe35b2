/*
 * Serializable featured entry with id, title, image and url strings, all empty by default.
 */
package com.obtemex.tvapp.models;

import java.io.Serializable;

public class FeaturedItem implements Serializable {
    public String id = "";
    public String title = "";
    public String image = "";
    public String url = "";
}
