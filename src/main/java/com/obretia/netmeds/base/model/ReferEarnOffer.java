/*
 * Read-only title and content parsed by Gson, with the same keys as the cash-back and invite
 * parts.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Offer part of refer-and-earn.
 */
public class ReferEarnOffer {
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
