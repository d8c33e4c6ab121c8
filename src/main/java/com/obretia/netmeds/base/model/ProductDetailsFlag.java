package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * Switches read from JSON: four boolean flags, each paired with a title string under a key ending
 * in Title. Gson maps every field by its annotated key, and here each key matches its field name.
 * A missing flag key leaves false and a missing title leaves null.
 */
public class ProductDetailsFlag {

    @SerializedName("similarEnable")
    private boolean similarEnable;

    @SerializedName("comboEnable")
    private boolean comboEnable;

    /**
     * Unlike the other three flags, packOfBuy has no Enable suffix. It is read with isPackOfBuy,
     * and its title is kept in packOfBuyTitle.
     */
    @SerializedName("packOfBuy")
    private boolean packOfBuy;

    @SerializedName("individualBundleEnable")
    private boolean individualBundleEnable;

    /**
     * Each title is independent of its flag, so a title can be present while its flag is false, or
     * missing while its flag is true.
     */
    @SerializedName("similarEnableTitle")
    private String similarEnableTitle;

    @SerializedName("comboEnableTitle")
    private String comboEnableTitle;

    @SerializedName("packOfBuyTitle")
    private String packOfBuyTitle;

    @SerializedName("individualBundleEnableTitle")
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
