/*
 * Settings for a popular-concerns block: a description, two titles, a ConcernSlides list and an
 * enable flag, all filled by Gson.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConsultationPopularConcernConfigs {

    @SerializedName("descp")
    private String descp;

    /**
     * Unlike ConsultationHomeSliderConfigs, only the key slide is accepted here, so a reply that
     * uses list leaves this field null.
     */
    @SerializedName("slide")
    private List<ConcernSlides> slidesList;

    @SerializedName("title1")
    private String title1;

    @SerializedName("title2")
    private String title2;

    /**
     * Primitive boolean, so a missing enableFlag key reads as false, and no alternate key such as
     * enabled is recognised.
     */
    @SerializedName("enableFlag")
    private boolean enableFlag;

    public String getDescp() {
        return descp;
    }

    public List<ConcernSlides> getSlidesList() {
        return slidesList;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public boolean isEnableFlag() {
        return enableFlag;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setEnableFlag(boolean enableFlag) {
        this.enableFlag = enableFlag;
    }

    public void setSlidesList(List<ConcernSlides> slidesList) {
        this.slidesList = slidesList;
    }

    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
