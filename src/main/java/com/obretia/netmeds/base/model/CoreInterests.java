package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A final class with final accessors, so no subclass can override them. All three fields stay
 * mutable through the setters.
 */
public final class CoreInterests {

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * The argument order is title, image, url, while the fields are declared image first, so call
     * sites must follow this order.
     */
    public CoreInterests(String title, String image, String url){
        this.title = title;
        this.image = image;
        this.url = url;
    }

    /**
     * Mask 7 is 1|2|4, so all three arguments become null.
     */
    public CoreInterests() {
        this(null, null, null, 7, null);
    }

    // Each set bit in mask replaces the matching argument with its default (null)
    public CoreInterests(String title, String image, String url, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 (1|4) nulls title and url and keeps image. The marker argument is
        // never read.
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : url);
    }
}
