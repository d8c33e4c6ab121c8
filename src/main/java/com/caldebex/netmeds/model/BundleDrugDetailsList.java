package com.caldebex.netmeds.model;

import km.c_2;

/**
 * One item of a bundle. Prices are held as Strings and nothing here parses them or compares
 * quantities.
 */
public class BundleDrugDetailsList {

    /**
     * Typed Object, so any value type can be stored and callers must check the type before use.
     */
    @c_2("groupId")
    private Object groupId;

    @c_2("selectionId")
    private String selectionId;

    @c_2("skuId")
    private String skuId;

    @c_2("name")
    private String name;

    /**
     * Boxed Integers, so quantity and its limits can be null. Nothing checks that quantity lies
     * between minimumQuantity and maximumSelectableQuantity.
     */
    @c_2("quantity")
    private Integer quantity;

    @c_2("actualPrice")
    private String actualPrice;

    @c_2("strikePrice")
    private String strikePrice;

    @c_2("minimumQuantity")
    private Integer minimumQuantity;

    @c_2("maximumSelectableQuantity")
    private Integer maximumSelectableQuantity;

    @c_2("imageURL")
    private String imageURL = null;

    @c_2("subCategoryName")
    private String subCategoryName;

    @c_2("pageName")
    private String pageName;

    @c_2("manufacturerName")
    private String manufacturerName;

    @c_2("categoryName")
    private String categoryName;

    @c_2("id")
    private String id;

    @c_2("categoryId")
    private String categoryId;

    /**
     * A primitive boolean, so unlike the other fields it reads false when never set.
     */
    @c_2("coldStorage")
    private boolean coldStorage;

    @c_2("drugType")
    private String drugType;

    /**
     * Kept as text, not a boolean, so callers compare string values.
     */
    @c_2("rxRequired")
    private String rxRequired;

    @c_2("typeId")
    private String typeId;

    @c_2("availableStatus")
    private String availableStatus;

    @c_2("availableStatusCode")
    private String availableStatusCode;

    @c_2("returnableMessage")
    private String returnableMessage;

    @c_2("schedule")
    private String schedule;

    @c_2("genericName")
    private String genericName;

    @c_2("packSizeTypeLabel")
    private String packSizeTypeLabel;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public String getAvailableStatusCode() {
        return availableStatusCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * The getter uses the get prefix, not is, for this boolean.
     */
    public boolean getColdStorage() {
        return coldStorage;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getGenericName() {
        return genericName;
    }

    public Object getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public Integer getMaximumSelectableQuantity() {
        return maximumSelectableQuantity;
    }

    public Integer getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getName() {
        return name;
    }

    public String getPackSizeTypeLabel() {
        return packSizeTypeLabel;
    }

    public String getPageName() {
        return pageName;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getReturnableMessage() {
        return returnableMessage;
    }

    public String getRxRequired() {
        return rxRequired;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSelectionId() {
        return selectionId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setAvailableStatusCode(String availableStatusCode) {
        this.availableStatusCode = availableStatusCode;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setColdStorage(boolean coldStorage) {
        this.coldStorage = coldStorage;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setMaximumSelectableQuantity(Integer maximumSelectableQuantity) {
        this.maximumSelectableQuantity = maximumSelectableQuantity;
    }

    public void setMinimumQuantity(Integer minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackSizeTypeLabel(String packSizeTypeLabel) {
        this.packSizeTypeLabel = packSizeTypeLabel;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setReturnableMessage(String returnableMessage) {
        this.returnableMessage = returnableMessage;
    }

    public void setRxRequired(String rxRequired) {
        this.rxRequired = rxRequired;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSelectionId(String selectionId) {
        this.selectionId = selectionId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
