/*
 * One banner page parsed by Gson into four read-only strings: title, header, description and
 * image.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One onboarding page of the subscription screen.
 */
public class SubscriptionBannersList {
    @SerializedName("title")
    private String title;
    @SerializedName("header")
    private String header;
    @SerializedName("description")
    private String description;
    /**
     * image is kept as the raw string from the JSON; nothing in this class loads or checks it.
     */
    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getHeader() {
        return header;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
