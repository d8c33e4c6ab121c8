/*
 * Groups the settings for a prescription-attach prompt, read from JSON by Gson: a Banner, a
 * PopupContent and an enabled flag.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class AttachPrescription {

    @SerializedName("banner")
    private Banner banner;

    @SerializedName("popupContent")
    private PopupContent popupContent;

    @SerializedName("enabled")
    private boolean enabled;

    public Banner getBanner() {
        return banner;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public PopupContent getPopupContent() {
        return popupContent;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPopupContent(PopupContent popupContent) {
        this.popupContent = popupContent;
    }
}
