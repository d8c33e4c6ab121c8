/*
 * Describes one product option for Gson to map to and from JSON: prices, a SKU id, a name, a
 * duration, quantity limits, a recommended flag and an availability status. price, name and
 * quantity are public fields while the rest are private, so callers can bypass the accessors for
 * those three. Gson reads and writes both kinds the same way.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class PrimeMemberShipProduct {

    /**
     * Prices are strings, so no arithmetic or currency format is applied here.
     */
    @SerializedName("price")
    public String price;

    @SerializedName("originalPrice")
    private String originalPrice;

    @SerializedName("skuId")
    private String skuId;

    @SerializedName("name")
    public String name;

    @SerializedName("duration")
    private String duration;

    /**
     * recommended and the quantity fields are boxed types, so they stay null when the JSON omits
     * them. Unboxing getRecommended() or getQuantity() into a primitive would then throw
     * NullPointerException.
     */
    @SerializedName("recommended")
    private Boolean recommended;

    @SerializedName("quantity")
    public Integer quantity;

    /**
     * Nothing here keeps quantity between minimumQuantity and maximumSelectableQuantity; the
     * setters store whatever they are given.
     */
    @SerializedName("minimumQuantity")
    private Integer minimumQuantity;

    @SerializedName("maximumSelectableQuantity")
    private Integer maximumSelectableQuantity;

    @SerializedName("availableStatus")
    private String availableStatus;

    public String getAvailableStatus() {
        return availableStatus;
    }

    public String getDuration() {
        return duration;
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

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setDuration(String duration) {
        this.duration = duration;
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

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
