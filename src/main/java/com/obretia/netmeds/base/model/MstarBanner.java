/*
 * Describes one banner entry as Gson reads it from JSON: image sources, link and action targets,
 * display window strings, and two int fields, level and order. Every field is a String or an int,
 * so Java serialization can also write the object without extra types. The accessors sit above the
 * field list, but each getter and setter pair reads and writes exactly one field, so a pair never
 * touches another field.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MstarBanner implements Serializable {

    private String defaultBannerUrl;

    public String getDefaultBannerUrl() {
        return defaultBannerUrl;
    }

    public void setDefaultBannerUrl(String defaultBannerUrl) {
        this.defaultBannerUrl = defaultBannerUrl;
    }

    /**
     * actionUrl, appUrl, webUrl, url and linkpage each map to their own key, and none falls back
     * to another when it is empty.
     */
    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExtraTitle() {
        return extraTitle;
    }

    public void setExtraTitle(String extraTitle) {
        this.extraTitle = extraTitle;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    @SerializedName("id")
    private String id;

    /**
     * Gson fills this from either imageUrl or image when reading and writes it back under
     * imageUrl; imgUrl below is a separate field with its own key.
     */
    @SerializedName(value = "imageUrl", alternate = "image")
    private String imageUrl;

    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * Reads the banner or imageName key into imageName and writes the value out as banner, so the
     * field name and the output key differ.
     */
    @SerializedName(value = "banner", alternate = "imageName")
    private String imageName;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("linkpage")
    private String linkpage;

    @SerializedName("actionUrl")
    private String actionUrl;

    @SerializedName("webUrl")
    private String webUrl;

    @SerializedName("url")
    private String url;

    /**
     * A key missing from the JSON leaves level at 0, and order below behaves the same way, so a
     * value of 0 cannot be told apart from an absent key.
     */
    @SerializedName("level")
    private int level;

    @SerializedName("linktype")
    private String linktype;

    @SerializedName("appUrl")
    private String appUrl;

    @SerializedName("btnTitle")
    private String btnTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("extraTitle")
    private String extraTitle;

    /**
     * displayFrom and displayTo are kept as raw strings, and nothing here parses or compares them.
     */
    @SerializedName("displayFrom")
    private String displayFrom;

    @SerializedName("newPageId")
    private String newPageId;

    @SerializedName("displayTo")
    private String displayTo;

    @SerializedName("order")
    private int order;

    /**
     * The JSON key title maps to bannerTitle, so getBannerTitle and setBannerTitle handle what the
     * payload calls title.
     */
    @SerializedName("title")
    private String bannerTitle;


    @SerializedName("itemType")
    private String itemType;

    public String getDisplayTo() {
        return displayTo;
    }

    public void setDisplayTo(String displayTo) {
        this.displayTo = displayTo;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getDisplayFrom() {
        return displayFrom;
    }

    public void setDisplayFrom(String displayFrom) {
        this.displayFrom = displayFrom;
    }

    public String getNewPageId() {
        return newPageId;
    }

    public void setNewPageId(String newPageId) {
        this.newPageId = newPageId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLinktype() {
        return linktype;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getLinkpage() {
        return linkpage;
    }

    public void setLinkpage(String linkpage) {
        this.linkpage = linkpage;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
