/*
 * Describes one slide: a title, an image, three link fields and a link type. Gson fills it from
 * JSON, and both ConsultationHomeSliderConfigs and ConsultationPopularConcernConfigs hold lists of
 * it.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ConcernSlides {
    /**
     * The Java name differs from the JSON key, since the value arrives under newurl; renaming the
     * field is harmless, but the annotation string must stay.
     */
    @SerializedName("newurl")
    private String consultationURL;

    @SerializedName("image")
    private String image;

    /**
     * The key is spelled inAppURL with upper-case URL, while the accessor is getInAppUrl; the JSON
     * spelling must be kept exactly.
     */
    @SerializedName("inAppURL")
    private String inAppUrl;

    @SerializedName("linktype")
    private String linktype;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;


    public String getConsultationURL() {
        return consultationURL;
    }


    public String getImage() {
        return image;
    }


    public String getInAppUrl() {
        return inAppUrl;
    }


    public String getLinktype() {
        return linktype;
    }


    public String getTitle() {
        return title;
    }


    public String getUrl() {
        return url;
    }

    public void setConsultationURL(String consultationURL) {
        this.consultationURL = consultationURL;
    }


    public void setImage(String image) {
        this.image = image;
    }


    public void setInAppUrl(String inAppUrl) {
        this.inAppUrl = inAppUrl;
    }


    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public void setUrl(String url) {
        this.url = url;
    }
}
