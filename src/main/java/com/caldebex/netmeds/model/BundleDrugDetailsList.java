/*
 * Gson-mapped record for one item in a bundle, covering identifiers, names, quantities, prices,
 * catalogue placement, storage and prescription flags, and availability. Each field maps to the
 * JSON key in its @SerializedName annotation and is exposed by a plain getter and setter with no
 * checks.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class BundleDrugDetailsList {

    /**
     * Typed Object, so Gson fills it with whatever JSON shape arrives: a string, a number as
     * Double, a map, a list, a boolean or null.
     */
    @SerializedName("groupId")
    private Object groupId;

    @SerializedName("selectionId")
    private String selectionId;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("name")
    private String name;

    /**
     * Boxed Integer, so it is null when the key is absent, unlike the primitive coldStorage.
     */
    @SerializedName("quantity")
    private Integer quantity;

    /**
     * Both prices are kept as strings, so comparing or summing them needs parsing first.
     */
    @SerializedName("actualPrice")
    private String actualPrice;

    @SerializedName("strikePrice")
    private String strikePrice;

    /**
     * Minimum and maximum are stored independently; nothing here checks that quantity lies between
     * them.
     */
    @SerializedName("minimumQuantity")
    private Integer minimumQuantity;

    @SerializedName("maximumSelectableQuantity")
    private Integer maximumSelectableQuantity;

    /**
     * The explicit null matches the default value.
     */
    @SerializedName("imageURL")
    private String imageURL = null;

    @SerializedName("subCategoryName")
    private String subCategoryName;

    @SerializedName("pageName")
    private String pageName;

    @SerializedName("manufacturerName")
    private String manufacturerName;

    @SerializedName("categoryName")
    private String categoryName;

    /**
     * id, skuId and selectionId are separate keys, and none is derived from another here.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("categoryId")
    private String categoryId;

    /**
     * Primitive boolean, so a missing key or a JSON null leaves it false, because Gson does not
     * assign null to a primitive; it cannot express an unknown value.
     */
    @SerializedName("coldStorage")
    private boolean coldStorage;

    @SerializedName("drugType")
    private String drugType;

    /**
     * rxRequired is a string rather than a boolean, holding whatever text the JSON carries.
     */
    @SerializedName("rxRequired")
    private String rxRequired;

    @SerializedName("typeId")
    private String typeId;

    @SerializedName("availableStatus")
    private String availableStatus;

    /**
     * availableStatus and availableStatusCode are separate strings, and nothing here ties one to
     * the other.
     */
    @SerializedName("availableStatusCode")
    private String availableStatusCode;

    @SerializedName("returnableMessage")
    private String returnableMessage;

    @SerializedName("schedule")
    private String schedule;

    @SerializedName("genericName")
    private String genericName;

    @SerializedName("packSizeTypeLabel")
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

    public boolean getColdStorage() {
        return coldStorage;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getGenericName() {
        return genericName;
    }

    /**
     * Callers have to check the runtime type before using this value.
     */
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
