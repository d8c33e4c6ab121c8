/*
 * Holds one product as Gson reads it from a JSON payload, each field bound to the key named in its
 * @SerializedName annotation. Plain getters and setters expose every field with no checks or
 * derived values, so whatever the payload or a caller stores is returned as is. Prices, discount,
 * status codes and ids stay strings while quantities are ints and cold storage a boolean, so
 * callers that compute with prices must parse them first. Keys missing from the payload leave Java
 * defaults: null for the strings and the image list, 0 for the ints and false for the flag.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ProductItem {
    /**
     * Status text and its code arrive under separate keys; nothing here keeps them in step, so a
     * setter changing one leaves the other as it was.
     */
    @SerializedName("availableStatus")
    private String availableStatus;
    @SerializedName("availableStatusCode")
    private String availableStatusCode;
    /**
     * quantity, maximumSelectableQuantity and minimumQuantity are independent ints; no setter
     * checks that quantity lies between the minimum and the maximum, and an absent key reads as 0.
     */
    @SerializedName("quantity")
    private int quantity;
    @SerializedName("maximumSelectableQuantity")
    private int maximumSelectableQuantity;
    /**
     * A JSON number under this key is still accepted, because Gson reads a numeric token into a
     * String field as its text, so 120.5 arrives as "120.5".
     */
    @SerializedName("actualPrice")
    private String actualPrice;
    @SerializedName("strikePrice")
    private String strikePrice;
    /**
     * Primitive boolean: an absent key and a JSON null both leave false, so the payload cannot
     * express an unknown value here.
     */
    @SerializedName("coldStorage")
    private boolean coldStorage;
    @SerializedName("drugType")
    private String drugType;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("subCategoryName")
    private String subCategoryName;
    @SerializedName("categoryId")
    private String categoryId;
    @SerializedName("discount")
    private String discount;
    @SerializedName("genericName")
    private String genericName;
    @SerializedName("groupId")
    private String groupId;
    @SerializedName("id")
    private String id;
    /**
     * The getter returns the stored list itself and setImageURL keeps the caller's reference, so a
     * change made through either side is seen by this object.
     */
    @SerializedName("imageURL")
    private List<String> imageURL;
    @SerializedName("manufacturerName")
    private String manufacturerName;
    @SerializedName("minimumQuantity")
    private int minimumQuantity;
    @SerializedName("name")
    private String name;
    @SerializedName("packSizeTypeLabel")
    private String packSizeTypeLabel;
    @SerializedName("returnableMessage")
    private String returnableMessage;
    /**
     * A string, not a boolean: a JSON true arrives as "true" through Gson's string reading, so
     * callers must compare text.
     */
    @SerializedName("rxRequired")
    private String rxRequired;
    @SerializedName("schedule")
    private String schedule;
    @SerializedName("skuId")
    private String skuId;
    @SerializedName("typeId")
    private String typeId;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public String getAvailableStatusCode() {
        return availableStatusCode;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getMaximumSelectableQuantity() {
        return maximumSelectableQuantity;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getGenericName() {
        return genericName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getId() {
        return id;
    }

    public List<String> getImageURL() {
        return imageURL;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getName() {
        return name;
    }

    public String getPackSizeTypeLabel() {
        return packSizeTypeLabel;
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

    public boolean isColdStorage() {
        return coldStorage;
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

    public void setColdStorage(boolean coldStorage) {
        this.coldStorage = coldStorage;
    }

    public void setImageURL(List<String> imageURL) {
        this.imageURL = imageURL;
    }

    public void setMaximumSelectableQuantity(int maximumSelectableQuantity) {
        this.maximumSelectableQuantity = maximumSelectableQuantity;
    }

    public void setMinimumQuantity(int minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackSizeTypeLabel(String packSizeTypeLabel) {
        this.packSizeTypeLabel = packSizeTypeLabel;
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

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
