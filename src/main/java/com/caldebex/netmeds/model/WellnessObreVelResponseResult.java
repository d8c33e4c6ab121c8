/*
 * Holds the result part of a JSON reply, as used by WellnessObreVelResponse. It contains header
 * text, a sub-header, a description, a redirection id and a list of
 * WellnessObreVelCategoryListResponse entries.
 */
package com.caldebex.netmeds.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class WellnessObreVelResponseResult {
    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "header")
    private String header;

    /**
     * The list starts as null and stays null when the key is absent, so callers must check it
     * before iterating. getList returns the stored list object itself, so changes made through it
     * show up here.
     */
    @SerializedName(value = "list")
    private List<WellnessObreVelCategoryListResponse> list = null;

    /**
     * redirectionCatid is kept as a string under the key exactly as spelled.
     */
    @SerializedName(value = "redirectionCatid")
    private String redirectionCatid;

    @SerializedName(value = "subHeader")
    private String subHeader;

    public String getDescription() {
        return description;
    }

    public String getHeader() {
        return header;
    }

    public List<WellnessObreVelCategoryListResponse> getList() {
        return list;
    }

    public String getRedirectionCatid() {
        return redirectionCatid;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setList(List<WellnessObreVelCategoryListResponse> list) {
        this.list = list;
    }

    public void setRedirectionCatid(String redirectionCatid) {
        this.redirectionCatid = redirectionCatid;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }
}
