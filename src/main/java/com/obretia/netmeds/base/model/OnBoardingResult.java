/*
 * Holds one onboarding screen's title, image and description, parsed by Gson from keys of the same
 * names, with plain getters and setters.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class OnBoardingResult {

    @SerializedName("onBoardingTitle")
    private String onBoardingTitle;
    /**
     * The image value is kept as the string sent; this class neither loads nor checks it, and it
     * is null when the key is absent.
     */
    @SerializedName("onBoardingImage")
    private String onBoardingImage;
    @SerializedName("onBoardingDescription")
    private String onBoardingDescription;

    public String getOnBoardingDescription() {
        return onBoardingDescription;
    }

    public String getOnBoardingImage() {
        return onBoardingImage;
    }

    public String getOnBoardingTitle() {
        return onBoardingTitle;
    }

    public void setOnBoardingDescription(String onBoardingDescription) {
        this.onBoardingDescription = onBoardingDescription;
    }

    public void setOnBoardingImage(String onBoardingImage) {
        this.onBoardingImage = onBoardingImage;
    }

    public void setOnBoardingTitle(String onBoardingTitle) {
        this.onBoardingTitle = onBoardingTitle;
    }
}
