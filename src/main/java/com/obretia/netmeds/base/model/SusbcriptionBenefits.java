/*
 * Holds the benefits section read by Gson: a header, a button text and a list of slides.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SusbcriptionBenefits {
    @SerializedName("buttonText")
    private String buttonText;

    @SerializedName("header")
    private String header;

    /**
     * Stays null until Gson sees a "slides" key, so a payload without it leaves callers holding
     * null, not an empty list.
     */
    @SerializedName("slides")
    private List<SusbcriptionSlide> slides = null;

    public SusbcriptionBenefits() {
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getHeader() {
        return header;
    }

    public List<SusbcriptionSlide> getSlides() {
        return slides;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSlides(List<SusbcriptionSlide> slides) {
        this.slides = slides;
    }

}
