/*
 * Slider settings: a list of ConcernSlides and an on/off flag, each accepting two JSON spellings.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConsultationHomeSliderConfigs {

    /**
     * When reading, Gson accepts either slide or list for this field; when writing, it emits only
     * slide.
     */
    @SerializedName(value = "slide", alternate = "list")
    private List<ConcernSlides> slidesList;

    /**
     * Primitive boolean, so a reply with neither enableFlag nor enabled leaves it false.
     */
    @SerializedName(value = "enableFlag", alternate = "enabled")
    private boolean enableFlag;

    public List<ConcernSlides> getSlidesList() {
        return slidesList;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setSlidesList(List<ConcernSlides> slidesList) {
        this.slidesList = slidesList;
    }
}
