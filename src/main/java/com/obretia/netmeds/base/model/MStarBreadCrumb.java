/*
 * Carries one breadcrumb step as read by Gson: id, level, display name and URL path, with the int
 * fields left at 0 when the JSON omits them.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a category's breadcrumb path.
 */
public class MStarBreadCrumb {
    @SerializedName("id")
    private int id;
    @SerializedName("level")
    private int level;
    @SerializedName("name")
    private String name;
    @SerializedName("urlPath")
    private String urlPath;

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getUrlPath() {
        return urlPath;
    }
}
