/*
 * Holds one cart line parsed by Gson. The keyed fields take the server's SKU, quantity limits,
 * prices kept as strings, labels, drug type and schedule, and cold-storage flag. A second group of
 * transient fields holds seller, address, delivery, expiry and stock details, which callers set
 * after parsing. A third group has neither an annotation nor transient, and records the product
 * this line replaced and whether a revert is offered. Because the class is Serializable, Java
 * serialization keeps the first and third groups and drops the transient ones.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CartItemResult implements Serializable {
    @SerializedName("skuId")
    private String skuId;

    @SerializedName("qty")
    private Integer quantity = 0;

    @SerializedName("maxQuantity")
    private Integer maxQuantity = 0;

    @SerializedName("actualPrice")
    private String actualPrice;

    @SerializedName("strikePrice")
    private String strikePrice;

    @SerializedName("name")
    private String name;

    @SerializedName("packSizeTypeLabel")
    private String packSizeTypeLabel;

    @SerializedName("availableStatus")
    private String availableStatus;

    @SerializedName("availableStatusText")
    private String availableStatusText;

    @SerializedName("drugType")
    private String drugType;

    @SerializedName("drugSchedule")
    private String drugSchedule;

    @SerializedName("itemId")
    private String itemId;

    /**
     * Boxed Boolean, so a missing key leaves null, which is distinct from false. getColdStorage
     * returns it unchanged, and unboxing a missing value throws NullPointerException.
     */
    @SerializedName("coldStorage")
    private Boolean coldStorage;

    @SerializedName("manufacturerName")
    private String manufacturerName;

    /**
     * Gson skips transient fields by default and so does Java serialization. These five values are
     * therefore lost on a round trip and must be set again after parsing or deserializing.
     */
    private transient String itemSeller;
    private transient String sellerAddress;
    private transient String deliveryEstimate;
    private transient String itemExpiry;
    private transient boolean isOutOfStockProduct;

    /**
     * With no annotation and no transient marker, Gson reads and writes these fields under their
     * Java names, such as "originalProductName" and "isCartRevertAvailable", and Java
     * serialization keeps them.
     */
    private String originalProductName;
    private String originalProductCode;
    /**
     * Primitive double and int, so absent values read as 0.0 and 0, and zero also means never set.
     */
    private double originalProductPrice;
    private int originalProductQuantity;
    private boolean isCartRevertAvailable;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public String getAvailableStatusText() {
        return availableStatusText;
    }

    public Boolean getColdStorage() {
        return coldStorage;
    }

    public String getDeliveryEstimate() {
        return deliveryEstimate;
    }

    public String getDrugSchedule() {
        return drugSchedule;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getItemExpiry() {
        return itemExpiry;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemSeller() {
        return itemSeller;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public Integer getMaxQuantity() {
        return maxQuantity;
    }

    public String getName() {
        return name;
    }

    public String getOriginalProductCode() {
        return originalProductCode;
    }

    public String getOriginalProductName() {
        return originalProductName;
    }

    public double getOriginalProductPrice() {
        return originalProductPrice;
    }

    public int getOriginalProductQuantity() {
        return originalProductQuantity;
    }

    public String getPackSizeTypeLabel() {
        return packSizeTypeLabel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    /**
     * Bean tools see this property as cartRevertAvailable because of the is-prefix. Gson goes by
     * the field name isCartRevertAvailable instead.
     */
    public boolean isCartRevertAvailable() {
        return isCartRevertAvailable;
    }

    public boolean isOutOfStockProduct() {
        return isOutOfStockProduct;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setAvailableStatusText(String availableStatusText) {
        this.availableStatusText = availableStatusText;
    }

    public void setCartRevertAvailable(boolean cartRevertAvailable) {
        isCartRevertAvailable = cartRevertAvailable;
    }

    public void setColdStorage(Boolean coldStorage) {
        this.coldStorage = coldStorage;
    }

    public void setDeliveryEstimate(String deliveryEstimate) {
        this.deliveryEstimate = deliveryEstimate;
    }

    public void setDrugSchedule(String drugSchedule) {
        this.drugSchedule = drugSchedule;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setItemExpiry(String itemExpiry) {
        this.itemExpiry = itemExpiry;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemSeller(String itemSeller) {
        this.itemSeller = itemSeller;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setMaxQuantity(Integer maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginalProductCode(String originalProductCode) {
        this.originalProductCode = originalProductCode;
    }

    public void setOriginalProductName(String originalProductName) {
        this.originalProductName = originalProductName;
    }

    public void setOriginalProductPrice(double originalProductPrice) {
        this.originalProductPrice = originalProductPrice;
    }

    public void setOriginalProductQuantity(int originalProductQuantity) {
        this.originalProductQuantity = originalProductQuantity;
    }

    public void setOutOfStockProduct(boolean outOfStockProduct) {
        isOutOfStockProduct = outOfStockProduct;
    }

    public void setPackSizeTypeLabel(String packSizeTypeLabel) {
        this.packSizeTypeLabel = packSizeTypeLabel;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }
}
