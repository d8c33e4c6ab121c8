package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * Model class for GenericConfiguration
 */

public class MstarGenericConfiguration {

    /**
     * This list is null until set, not empty.
     */
    @c_2("banner")
    private List<GenericBanner> genericBannerList;

    /**
     * Both prices and saveUpTo are Strings and are kept exactly as given. Any comparison or
     * arithmetic needs parsing first, which can fail on non-numeric text.
     */
    @c_2("brandMedicinePrice")
    private String brandMedicinePrice;

    @c_2("content")
    private GenericContent genericContent;

    @c_2("genericMedicinePrice")
    private String genericMedicinePrice;

    @c_2("genericWorks")
    private String genericWorks;

    @c_2("saveUpTo")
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
