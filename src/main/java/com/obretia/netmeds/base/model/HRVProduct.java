package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import km.JsonKey;

/**
 * Product model that is read from JSON and is also Serializable. Any field holding an object at
 * serialization time must itself be serializable, or writing it throws NotSerializableException.
 * This includes the elements of the SlideBanner and MstarBanner lists set below.
 */
public class HRVProduct implements Serializable {

    /**
     * Read from "quantity", with "qty" listed as an alternate key; the other fields that have
     * alternates follow the same pattern. The field is a primitive, so a missing key leaves 0.
     */
    @JsonKey(alternate = "qty", value = "quantity")
    private int quantity;
    @JsonKey("id")
    private String id;
    @JsonKey("image")
    private String image;
    /**
     * Prices and discounts are all strings. Parse them before doing arithmetic, and expect null
     * when a key is absent.
     */
    @JsonKey("discount")
    private String discount;
    @JsonKey(alternate = "best_price", value = "bestPrice")
    private String bestPrice;
    /**
     * The key is spelled "discountPersentage" and must match the payload exactly, whatever the
     * field is called.
     */
    @JsonKey("discountPersentage")
    private String discountPercentage;
    @JsonKey(alternate = "manufacturer_name", value = "manufacturerName")
    private String manufacturerName;
    /**
     * Stays null unless "subcategoryIds" is present. This is a different key from "subcatids"
     * below, and it feeds a different field of a different type.
     */
    @JsonKey("subcategoryIds")
    private List<Object> subCategoryIds = null;
    @JsonKey(alternate = "price", value = "Price")
    private String price;
    @JsonKey(alternate = "drugSchedule", value = "schedule")
    private String schedule;
    @JsonKey(alternate = "formulation_types", value = "formulationTypes")
    private String formulationTypes;
    @JsonKey("pcatid")
    private String parentCategoryId;
    /**
     * A primitive int, so an absent value reads as 0, which a caller cannot tell apart from a zero
     * limit.
     */
    @JsonKey(alternate = "maximumSelectableQuantity", value = "maxselectqty")
    private int maxSelectQty;
    @JsonKey(alternate = "drug_type", value = "drugType")
    private String drugType;
    @JsonKey("imageUrl")
    private String imageUrl;
    @JsonKey("manufactureId")
    private String manufacturerId;
    @JsonKey("genericName")
    private String genericName;
    @JsonKey("minimumQuantity")
    private int minimumQuantity;
    @JsonKey("misc")
    private String misc;
    @JsonKey("packSizeTypeLabel")
    private String packSizeTypeLabel;
    @JsonKey("subcatids")
    private ArrayList<String> subCategoryId;
    @JsonKey(alternate = "categoryName", value = "subCategoryName")
    private String subCategoryName;
    @JsonKey(alternate = "name", value = "brandName")
    private String brandName;
    /**
     * The field is a long, but setCategoryId takes an Integer. That setter unboxes its argument,
     * so null throws NullPointerException, and only ids within int range can pass through it.
     */
    @JsonKey("categoryId")
    private long categoryId;
    @JsonKey("smallImage")
    private String smallImage;
    @JsonKey("parentCategoryName")
    private String parentCategoryName;
    @JsonKey("sku")
    private String sku;
    @JsonKey(alternate = "available_status", value = "availableStatus")
    private String availableStatus;
    @JsonKey(alternate = "actual_price", value = "actualPrice")
    private String actualPrice;
    @JsonKey("generic_dosage")
    private String genericDosage;

    /**
     * The fields from here down carry no JSON key. Parsing never fills them; they change only
     * through their setters.
     */
    private int stockQty;
    /**
     * Held as an int, not a boolean.
     */
    private int rxRequired;
    private List<SlideBanner> slideBannerList;
    private ArrayList<MstarBanner> mstarBanner;
    /**
     * Starts at -1 rather than 0. Code that reads it before setHyperLocalTagMaxQty runs gets -1.
     */
    private int hyperLocalTagMaxQty = -1;
    private boolean isHyperLocalTag;
    private int cartQty = 0;

    private String type;

    public String getActualPrice() {
        return actualPrice;
    }

    public String getAvailableStatus() {
        return availableStatus;
    }

    public String getBestPrice() {
        return bestPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCartQty() {
        return cartQty;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountPercentage() {
        return discountPercentage;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getFormulationTypes() {
        return formulationTypes;
    }

    public String getGenericDosage() {
        return genericDosage;
    }

    public String getGenericName() {
        return genericName;
    }

    public int getHyperLocalTagMaxQty() {
        return hyperLocalTagMaxQty;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public int getMaxSelectQty() {
        return maxSelectQty;
    }

    public int getMinimumQuantity() {
        return minimumQuantity;
    }

    public String getMisc() {
        return misc;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this product.
     */
    public ArrayList<MstarBanner> getMstarBanner() {
        return mstarBanner;
    }

    public String getPackSizeTypeLabel() {
        return packSizeTypeLabel;
    }

    public String getParentCategoryId() {
        return parentCategoryId;
    }

    public String getParentCategoryName() {
        return parentCategoryName;
    }

    public String getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRxRequired() {
        return rxRequired;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSku() {
        return sku;
    }

    public List<SlideBanner> getSlideBannerList() {
        return slideBannerList;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public int getStockQty() {
        return stockQty;
    }

    public ArrayList<String> getSubCategoryId() {
        return subCategoryId;
    }

    public List<Object> getSubCategoryIds() {
        return subCategoryIds;
    }

    public String getSubCategoryName() {
        return subCategoryName;
    }

    public String getType() {
        return type;
    }

    public boolean isHyperLocalTag() {
        return isHyperLocalTag;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAvailableStatus(String availableStatus) {
        this.availableStatus = availableStatus;
    }

    public void setBestPrice(String bestPrice) {
        this.bestPrice = bestPrice;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCartQty(int cartQty) {
        this.cartQty = cartQty;
    }

    /**
     * Unboxes its argument, so null throws NullPointerException. The value is widened to long on
     * assignment.
     */
    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setFormulationTypes(String formulationTypes) {
        this.formulationTypes = formulationTypes;
    }

    public void setGenericDosage(String genericDosage) {
        this.genericDosage = genericDosage;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setHyperLocalTag(boolean hyperLocalTag) {
        isHyperLocalTag = hyperLocalTag;
    }

    public void setHyperLocalTagMaxQty(int hyperLocalTagMaxQty) {
        this.hyperLocalTagMaxQty = hyperLocalTagMaxQty;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    /**
     * Takes an Integer into an int field, so null throws NullPointerException. setMinimumQuantity
     * and setQuantity do the same.
     */
    public void setMaxSelectQty(Integer maxSelectQty) {
        this.maxSelectQty = maxSelectQty;
    }

    public void setMinimumQuantity(Integer minimumQuantity) {
        this.minimumQuantity = minimumQuantity;
    }

    public void setMisc(String misc) {
        this.misc = misc;
    }

    public void setMstarBanner(ArrayList<MstarBanner> mstarBanner) {
        this.mstarBanner = mstarBanner;
    }

    public void setPackSizeTypeLabel(String packSizeTypeLabel) {
        this.packSizeTypeLabel = packSizeTypeLabel;
    }

    public void setParentCategoryId(String parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setParentCategoryName(String parentCategoryName) {
        this.parentCategoryName = parentCategoryName;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setRxRequired(int rxRequired) {
        this.rxRequired = rxRequired;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSlideBannerList(List<SlideBanner> slideBannerList) {
        this.slideBannerList = slideBannerList;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }

    public void setSubCategoryId(ArrayList<String> subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setSubCategoryIds(List<Object> subCategoryIds) {
        this.subCategoryIds = subCategoryIds;
    }

    public void setSubCategoryName(String subCategoryName) {
        this.subCategoryName = subCategoryName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
