/*
 * Describes one product as Gson reads it from several JSON shapes. Many fields accept two key
 * names: Gson reads either one and writes under the value name, so one class serves payloads that
 * spell keys differently. Prices, discounts and status labels are kept as strings with no parsing.
 * A second group of unannotated fields holds values set in Java after parsing, such as cart
 * quantity and attached banners. The class is Serializable, so an instance can go through Java
 * serialization as long as the objects it refers to are serializable too.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HRVProduct implements Serializable {

    /**
     * Reads either quantity or qty, and Gson writes it back as quantity. A missing key leaves 0.
     */
    @SerializedName(alternate = "qty", value = "quantity")
    private int quantity;
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("discount")
    private String discount;
    /**
     * Reads bestPrice or best_price and writes bestPrice. The value stays a string, so any
     * arithmetic on it needs parsing by the caller.
     */
    @SerializedName(alternate = "best_price", value = "bestPrice")
    private String bestPrice;
    /**
     * The key keeps the spelling discountPersentage, and the JSON must match it exactly for this
     * field to be filled.
     */
    @SerializedName("discountPersentage")
    private String discountPercentage;
    @SerializedName(alternate = "manufacturer_name", value = "manufacturerName")
    private String manufacturerName;
    /**
     * Distinct from subCategoryId below: this reads the key subcategoryIds as untyped Objects, so
     * JSON numbers arrive as Gson's default Double and callers must cast each element.
     */
    @SerializedName("subcategoryIds")
    private List<Object> subCategoryIds = null;
    /**
     * The canonical key is Price with a capital P; lowercase price is accepted only when reading.
     */
    @SerializedName(alternate = "price", value = "Price")
    private String price;
    @SerializedName(alternate = "drugSchedule", value = "schedule")
    private String schedule;
    @SerializedName(alternate = "formulation_types", value = "formulationTypes")
    private String formulationTypes;
    @SerializedName("pcatid")
    private String parentCategoryId;
    /**
     * Reads maxselectqty or maximumSelectableQuantity. A missing key leaves 0, which callers
     * cannot tell from a real limit of zero.
     */
    @SerializedName(alternate = "maximumSelectableQuantity", value = "maxselectqty")
    private int maxSelectQty;
    @SerializedName(alternate = "drug_type", value = "drugType")
    private String drugType;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("manufactureId")
    private String manufacturerId;
    @SerializedName("genericName")
    private String genericName;
    @SerializedName("minimumQuantity")
    private int minimumQuantity;
    @SerializedName("misc")
    private String misc;
    @SerializedName("packSizeTypeLabel")
    private String packSizeTypeLabel;
    /**
     * Reads subcatids as strings into an ArrayList, separate from the subCategoryIds list above.
     */
    @SerializedName("subcatids")
    private ArrayList<String> subCategoryId;
    @SerializedName(alternate = "categoryName", value = "subCategoryName")
    private String subCategoryName;
    /**
     * Reads brandName or name, so a payload that sends only name still fills the brand name.
     */
    @SerializedName(alternate = "name", value = "brandName")
    private String brandName;
    /**
     * Stored as long, though setCategoryId takes an Integer.
     */
    @SerializedName("categoryId")
    private long categoryId;
    @SerializedName("smallImage")
    private String smallImage;
    @SerializedName("parentCategoryName")
    private String parentCategoryName;
    @SerializedName("sku")
    private String sku;
    /**
     * Reads availableStatus or available_status as a plain string; no set of allowed values is
     * enforced here.
     */
    @SerializedName(alternate = "available_status", value = "availableStatus")
    private String availableStatus;
    @SerializedName(alternate = "actual_price", value = "actualPrice")
    private String actualPrice;
    @SerializedName("generic_dosage")
    private String genericDosage;

    /**
     * The fields from here down have no annotation. Under the default configuration, Gson maps
     * them by their Java names and also writes them out whenever an instance is serialized.
     */
    private int stockQty;
    private int rxRequired;
    private List<SlideBanner> slideBannerList;
    private ArrayList<MstarBanner> mstarBanner;
    /**
     * Gson builds the object through its implicit no-argument constructor, so this -1 initializer
     * survives parsing unless the JSON carries a hyperLocalTagMaxQty key. Callers see -1 until
     * JSON or setHyperLocalTagMaxQty supplies another value.
     */
    private int hyperLocalTagMaxQty = -1;
    private boolean isHyperLocalTag;
    /**
     * Starts at 0 and changes only through setCartQty, or through a cartQty key if one appears in
     * the JSON.
     */
    private int cartQty = 0;

    /**
     * Also unannotated, so a JSON key named type fills it directly.
     */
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
     * The Integer is unboxed and widened to long, so 42 becomes 42L, and passing null throws
     * NullPointerException.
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

    /**
     * Gson reads and writes the isHyperLocalTag field directly, so this setter and
     * isHyperLocalTag() serve only Java callers.
     */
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
     * Unboxes into the int field, so passing null throws NullPointerException; setMinimumQuantity
     * and setQuantity behave the same way.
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
