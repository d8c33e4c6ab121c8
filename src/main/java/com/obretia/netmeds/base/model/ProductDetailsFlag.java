package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Four flags, each paired with a title: similarEnable, comboEnable, packOfBuy and
 * individualBundleEnable.
 */
public class ProductDetailsFlag {

    /**
     * The flags are primitive booleans, so each is false unless set.
     */
    @c_2("similarEnable")
    private boolean similarEnable;

    @c_2("comboEnable")
    private boolean comboEnable;

    /**
     * packOfBuy has no Enable suffix, so its accessors are isPackOfBuy and setPackOfBuy.
     */
    @c_2("packOfBuy")
    private boolean packOfBuy;

    @c_2("individualBundleEnable")
    private boolean individualBundleEnable;

    /**
     * The titles are separate Strings. A title may be null even when its flag is true, and nothing
     * here ties the two together.
     */
    @c_2("similarEnableTitle")
    private String similarEnableTitle;

    @c_2("comboEnableTitle")
    private String comboEnableTitle;

    @c_2("packOfBuyTitle")
    private String packOfBuyTitle;

    @c_2("individualBundleEnableTitle")
    private String individualBundleEnableTitle;

    public String getComboEnableTitle() {
        return comboEnableTitle;
    }

    public String getIndividualBundleEnableTitle() {
        return individualBundleEnableTitle;
    }

    public String getPackOfBuyTitle() {
        return packOfBuyTitle;
    }

    public String getSimilarEnableTitle() {
        return similarEnableTitle;
    }

    public boolean isComboEnable() {
        return comboEnable;
    }

    public boolean isIndividualBundleEnable() {
        return individualBundleEnable;
    }

    public boolean isPackOfBuy() {
        return packOfBuy;
    }

    public boolean isSimilarEnable() {
        return similarEnable;
    }

    public void setComboEnable(boolean comboEnable) {
        this.comboEnable = comboEnable;
    }

    public void setComboEnableTitle(String comboEnableTitle) {
        this.comboEnableTitle = comboEnableTitle;
    }

    public void setIndividualBundleEnable(boolean individualBundleEnable) {
        this.individualBundleEnable = individualBundleEnable;
    }

    public void setIndividualBundleEnableTitle(String individualBundleEnableTitle) {
        this.individualBundleEnableTitle = individualBundleEnableTitle;
    }

    public void setPackOfBuy(boolean packOfBuy) {
        this.packOfBuy = packOfBuy;
    }

    public void setPackOfBuyTitle(String packOfBuyTitle) {
        this.packOfBuyTitle = packOfBuyTitle;
    }

    public void setSimilarEnable(boolean similarEnable) {
        this.similarEnable = similarEnable;
    }

    public void setSimilarEnableTitle(String similarEnableTitle) {
        this.similarEnableTitle = similarEnableTitle;
    }
}
