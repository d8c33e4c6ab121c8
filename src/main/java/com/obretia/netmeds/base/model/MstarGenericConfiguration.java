/*
 * Holds a generic-medicine configuration as Gson reads it: a banner list, a content object and
 * several display strings. The JSON keys banner and content map to fields named genericBannerList
 * and genericContent. Renaming those fields leaves parsing unchanged, but changing an annotation
 * value does change it. Every field starts null and stays null when its key is absent.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for GenericConfiguration
 */

public class MstarGenericConfiguration {

    @SerializedName("banner")
    private List<GenericBanner> genericBannerList;

    /**
     * Both prices and saveUpTo are kept as Strings exactly as received. No number is parsed or
     * compared here, so any formatting in the payload reaches the getter unchanged.
     */
    @SerializedName("brandMedicinePrice")
    private String brandMedicinePrice;

    @SerializedName("content")
    private GenericContent genericContent;

    @SerializedName("genericMedicinePrice")
    private String genericMedicinePrice;

    @SerializedName("genericWorks")
    private String genericWorks;

    @SerializedName("saveUpTo")
    private String saveUpTo;


    public String getBrandMedicinePrice() {
        return brandMedicinePrice;
    }

    public List<GenericBanner> getGenericBannerList() {
        return genericBannerList;
    }

    public GenericContent getGenericContent() {
        return genericContent;
    }

    public String getGenericMedicinePrice() {
        return genericMedicinePrice;
    }

    public String getGenericWorks() {
        return genericWorks;
    }

    public String getSaveUpTo() {
        return saveUpTo;
    }

    public void setBrandMedicinePrice(String brandMedicinePrice) {
        this.brandMedicinePrice = brandMedicinePrice;
    }

    public void setGenericBannerList(List<GenericBanner> genericBannerList) {
        this.genericBannerList = genericBannerList;
    }

    public void setGenericContent(GenericContent genericContent) {
        this.genericContent = genericContent;
    }

    public void setGenericMedicinePrice(String genericMedicinePrice) {
        this.genericMedicinePrice = genericMedicinePrice;
    }

    public void setGenericWorks(String genericWorks) {
        this.genericWorks = genericWorks;
    }

    public void setSaveUpTo(String saveUpTo) {
        this.saveUpTo = saveUpTo;
    }

}
