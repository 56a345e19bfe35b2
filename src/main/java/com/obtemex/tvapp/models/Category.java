/*
 * Serializable category record with id, name and image, each defaulting to an empty string.
 */
package com.obtemex.tvapp.models;

import java.io.Serializable;

public class Category implements Serializable {
    public String id = "";
    public String name = "";
    public String image = "";
}
