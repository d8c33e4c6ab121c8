package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * Only "slide" is named for the list here, with no alternate as in ConsultationHomeSliderConfigs.
 */
public class ConsultationPopularConcernConfigs {

    @c_2("descp")
    private String descp;

    @c_2("slide")
    private List<ConcernSlides> slidesList;

    @c_2("title1")
    private String title1;

    @c_2("title2")
    private String title2;

    /**
     * A primitive boolean, so it reads false when never set.
     */
    @c_2("enableFlag")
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
