/*
 * Describes one scratch card reward as Gson reads it, and implements Serializable so the whole
 * card can be written with Java serialization. Several field names differ from their JSON keys, so
 * a key change in the payload must be made in the annotation, not the field. Every field has a
 * plain getter and setter with no checks; validity dates stay strings, and texts, links and images
 * are kept as the payload sends them.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ScratchCard implements Serializable {
    /**
     * The field keeps a short name while its JSON key is longer; getAbout and setAbout follow the
     * field name.
     */
    @SerializedName("about_netmeds")
    private String about;
    /**
     * active_from and active_to are raw strings, so any comparison with the current time needs the
     * caller to parse them.
     */
    @SerializedName("active_from")
    private String activeFrom;
    @SerializedName("active_to")
    private String activeTo;
    /**
     * cta_button_link and cta_button_text map to the spelled-out callToActionLink and
     * callToActionText; nothing ties a link to its text, so either may be null alone.
     */
    @SerializedName("cta_button_link")
    private String callToActionLink;
    @SerializedName("cta_button_text")
    private String callToActionText;
    @SerializedName("code")
    private String code;
    @SerializedName("cover")
    private String coverImage;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("description")
    private String description;
    @SerializedName("how_to_avail")
    private String howToAvail;
    /**
     * linkType is a free string; no set of allowed values is enforced here.
     */
    @SerializedName("link_type")
    private String linkType;
    @SerializedName("offer_details")
    private String offerDetails;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("reward_title")
    private String rewardTitle;
    @SerializedName("scratch_icon")
    private String scratchIcon;
    /**
     * The key is show_card while the field and its accessors speak of the cover image; an absent
     * key reads as false.
     */
    @SerializedName("show_card")
    private boolean isShowCoverImage;

    public String getAbout() {
        return about;
    }

    public String getActiveFrom() {
        return activeFrom;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public String getCallToActionLink() {
        return callToActionLink;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public String getCode() {
        return code;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDescription() {
        return description;
    }

    public String getHowToAvail() {
        return howToAvail;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getOfferDetails() {
        return offerDetails;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public String getScratchIcon() {
        return scratchIcon;
    }

    public boolean isShowCoverImage() {
        return isShowCoverImage;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public void setActiveTo(String activeTo) {
        this.activeTo = activeTo;
    }

    public void setCallToActionLink(String callToActionLink) {
        this.callToActionLink = callToActionLink;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHowToAvail(String howToAvail) {
        this.howToAvail = howToAvail;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOfferDetails(String offerDetails) {
        this.offerDetails = offerDetails;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public void setScratchIcon(String scratchIcon) {
        this.scratchIcon = scratchIcon;
    }

    public void setShowCoverImage(boolean showCoverImage) {
        isShowCoverImage = showCoverImage;
    }
}
