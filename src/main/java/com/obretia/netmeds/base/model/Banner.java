/*
 * Describes one banner as read from JSON by Gson: image, title, description, id, url, action url,
 * button title, position id and three colour strings. Every field is a String with a plain getter
 * and setter. Colours, ids and positions are not parsed or checked here.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    /**
     * On reading, Gson fills url from either url or imageUrl, and if both keys appear the one read
     * last wins. On writing, only the url key is produced.
     */
    @SerializedName(value = "url", alternate = "imageUrl")
    private String url;

    @SerializedName("actionUrl")
    private String actionUrl;

    @SerializedName("buttonTitle")
    private String buttonTitle;

    @SerializedName("positionId")
    private String positionId;

    @SerializedName("titleTextColour")
    private String titleTextColour;

    /**
     * Colour values are kept as raw strings. Whoever applies them must parse whatever format the
     * server sends.
     */
    @SerializedName("bgColour")
    private String bgColour;

    @SerializedName("descriptionTextColour")
    private String descriptionTextColour;

    public String getActionUrl() {
        return actionUrl;
    }

    public String getBgColour() {
        return bgColour;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionTextColour() {
        return descriptionTextColour;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTextColour() {
        return titleTextColour;
    }

    public String getUrl() {
        return url;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setBgColour(String bgColour) {
        this.bgColour = bgColour;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionTextColour(String descriptionTextColour) {
        this.descriptionTextColour = descriptionTextColour;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleTextColour(String titleTextColour) {
        this.titleTextColour = titleTextColour;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
