/*
 * Holds one product record that Gson fills from JSON, and the app also reads and edits it through
 * its getters and setters. Many fields list alternate keys, so both snake_case and camelCase
 * payloads land in the same field, and fields without @SerializedName are matched by their own
 * field names. Money values are BigDecimal and start at zero, and that zero stays when a key is
 * absent. Equality and hashing rest only on productCode, while compareTo orders by
 * sortedEstDelDate. A static slot holds one instance that getInstance, getProductDetails and
 * setProductDetails share across callers.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Equality and ordering use different fields. Two products with the same delivery date but
 * different codes compare as 0 yet are not equal, so a TreeSet or TreeMap built on this ordering
 * would keep only one of them.
 */
public class MStarProductDetails implements Serializable, Comparable<MStarProductDetails>
{

    @SerializedName("actionUrl")
    private String actionUrl;
    @SerializedName("appUrl")
    private String appUrl;
    /**
     * Gson accepts any of the three keys for this field. If a payload carries more than one of
     * them, the value read last in the JSON is the one kept.
     */
    @SerializedName(value = "product_image_path", alternate = {"image", "imageUrl"})
    private String product_image_path;
    @SerializedName(value = "availability_status", alternate = "availabilityStatus")
    private String availabilityStatus;
    /**
     * displayName and name are fed by different keys, so a payload can fill one and leave the
     * other null.
     */
    @SerializedName(value = "display_name", alternate = "displayName")
    private String displayName;
    @SerializedName("name")
    private String name;
    @SerializedName(value = "manufacturer_name", alternate = "manufactureName")
    private String manufacturerName;
    @SerializedName(value = "banner", alternate = "imageName")
    private String imageName;
    /**
     * Left at 0 when no key matches, because it is a primitive int.
     */
    @SerializedName(value = "max_qty_in_order", alternate = "maxQty")
    private int maxQtyInOrder;
    @SerializedName(value = "rx_required", alternate = "rxRequired")
    private boolean rxRequired;
    /**
     * This field has no annotation, so Gson matches it only by the key "defaultBannerUrl".
     */
    private String defaultBannerUrl;
    @SerializedName(value = "product_type", alternate = "productType")
    private String productType;
    /**
     * This code is the whole identity used by equals and hashCode. A payload that lacks it leaves
     * 0, so all such records are equal to one another.
     */
    @SerializedName(value = "product_code", alternate = "productCode")
    private int productCode;
    @SerializedName("is_returnable")
    private boolean isReturnable;
    @SerializedName("pack_size")
    private String packSize;
    @SerializedName(value = "selling_price", alternate = "sellingPrice")
    private BigDecimal sellingPrice = BigDecimal.ZERO;
    /**
     * Feeds getDiscount. It is kept apart from discountPercentage (discount_pct) and from
     * discountUpto, which reads the plain "discount" key as a string.
     */
    @SerializedName(value = "discount_rate", alternate = "discountRate")
    private BigDecimal discount = BigDecimal.ZERO;
    /**
     * Whichever of the two keys appears must hold a JSON array, because the field is a List.
     */
    @SerializedName(value = "categories", alternate = "categoryName")
    private List<MStarCategory> categories;
    @SerializedName(value = "pack_label", alternate = "packLabel")
    private String packLabel;
    @SerializedName("mrp")
    private BigDecimal mrp = BigDecimal.ZERO;
    @SerializedName("discount_pct")
    private BigDecimal discountPercentage = BigDecimal.ZERO;
    @SerializedName(value = "best_price", alternate = "bestPrice")
    private BigDecimal bestPrice = BigDecimal.ZERO;
    @SerializedName("unit_product_discount")
    private BigDecimal unitProductDiscount = BigDecimal.ZERO;
    @SerializedName("line_product_discount")
    private BigDecimal lineProductDiscount = BigDecimal.ZERO;
    @SerializedName("unit_coupon_discount")
    private BigDecimal unitCouponDiscount = BigDecimal.ZERO;
    @SerializedName("line_coupon_discount")
    private BigDecimal lineCouponDiscount = BigDecimal.ZERO;
    @SerializedName("line_mrp")
    private BigDecimal lineMrp = BigDecimal.ZERO;
    @SerializedName("rate")
    private BigDecimal rate = BigDecimal.ZERO;
    @SerializedName("line_value")
    private BigDecimal lineValue = BigDecimal.ZERO;
    /**
     * Neither visibility field is annotated, so Gson fills them only from keys that match the
     * field names exactly. Otherwise they stay 0 until the setters run.
     */
    private int quantityPickerVisibility;
    private int addToCartVisibility;
    @SerializedName(value = "stock_qty", alternate = "stockQty")
    private int stockQty;
    @SerializedName("type_of_package")
    private String typeOfPackage;
    @SerializedName("description")
    private String description;
    /**
     * Declared as Object, so Gson keeps the JSON's own shape: a number becomes a Double, a string
     * a String, and an object a map. Callers must check the runtime type.
     */
    @SerializedName("brand_id")
    private Object brandId;
    /**
     * The key starts with a capital I, and Gson key matching is case-sensitive.
     */
    @SerializedName("Inventory_fcs")
    private List<InventoryContent> inventory_fcs;
    @SerializedName("type")
    private String type;
    @SerializedName("linkpage")
    private String linkpage;
    @SerializedName("linktype")
    private String linktype;
    @SerializedName("level")
    private int level;
    @SerializedName("order")
    private int order;
    /**
     * Nests records of this same class. Gson builds the tree recursively, to whatever depth the
     * JSON has.
     */
    @SerializedName("subCatList")
    private List<MStarProductDetails> subCatList;
    @SerializedName("is_alternate_available")
    private boolean isAlternateAvailable;
    @SerializedName("is_alternate_switched")
    private boolean isAlternateSwitched;
    @SerializedName("alternate_product_mrp")
    private BigDecimal alternateProductMrp = BigDecimal.ZERO;
    @SerializedName("alternate_product_line_value")
    private BigDecimal alternateProductLineValue = BigDecimal.ZERO;
    /**
     * Supplies the minimum order quantity that getMinQtyInOrder returns.
     */
    @SerializedName(value = "json_ext", alternate = "product_json_ext")
    private JsonExt jsonExt;
    @SerializedName("newPageId")
    private String newPageId;
    @SerializedName("dosage")
    private String dosage;
    @SerializedName(value = "schedule", alternate = "product_schedule")
    private String schedule;
    @SerializedName("image_paths")
    private List<String> imagePaths;
    @SerializedName("brand_name")
    private String brandName;
    @SerializedName("generic_id")
    private int genericId;
    @SerializedName("generic_with_dosage_id")
    private int genericWithDosageId;
    /**
     * Also typed as Object, so it gets the same runtime-type handling as brandId.
     */
    @SerializedName("health_concern_id")
    private Object obreVelId;
    @SerializedName("multiple_qty_rules")
    private MStarPackOfNRulesModel packOfNRules;
    @SerializedName("manufacturer_id")
    private int manufacturerId;
    /**
     * The start and end discount times are kept as raw strings. No parsing is done here, so their
     * format is whatever the payload sends.
     */
    @SerializedName("startDiscountPercentage")
    private int startDiscountPercentage;
    @SerializedName("startDiscountTime")
    private String startDiscountTime;
    @SerializedName("endDiscountPercentage")
    private int endDiscountPercentage;
    @SerializedName("endDiscountTime")
    private String endDiscountTime;
    @SerializedName("extraTitle")
    private String extraTitle;
    @SerializedName("genericDosage")
    private String genericDosage;
    /**
     * Reads the plain "discount" key. It is a different value from the discount_rate BigDecimal in
     * discount.
     */
    @SerializedName("discount")
    private String discountUpto;
    @SerializedName("similar_products")
    private String similarProducts;
    @SerializedName("cheaper")
    private String cheaper;
    @SerializedName("frequently_bought_together")
    private String frequentlyBoughtTogether;
    @SerializedName("manufacturer")
    private MstarBaseIdUrl manufacturer;
    @SerializedName("generic")
    private MstarBaseIdUrl generic;
    @SerializedName("generic_with_dosage")
    private MstarBaseIdUrl genericWithDosage;
    /**
     * Used only for ordering in compareTo. It stays null unless set, and that null makes an item
     * sort after every dated item.
     */
    private Date sortedEstDelDate;
    @SerializedName("is_dpco")
    private boolean isDpco;
    @SerializedName("formulation_type")
    private String formulationType;
    @SerializedName("manufacturer_url")
    private String manufacturerUrl;
    private String sellerAddress;
    /**
     * Gson matches this boolean by the key "isHyperLocalTag", the exact field name.
     */
    private boolean isHyperLocalTag;
    private List<MstarFacetItemDetails> brandList;
    @SerializedName("displayFrom")
    private String displayFrom;
    @SerializedName("displayTo")
    private String displayTo;
    @SerializedName("itemType")
    private String itemType;
    @SerializedName("variants")
    private List<Variant> productVariant;
    private String pageName;
    private String pageSource;
    /**
     * The JSON key "qty" lands here. It is kept apart from minQtyInOrder and maxQtyInOrder.
     */
    @SerializedName("qty")
    private int cartQuantity;
    /**
     * Filled from JSON and by setMinQtyInOrder, but getMinQtyInOrder works out its result from
     * jsonExt instead of returning this field.
     */
    @SerializedName("min_qty_in_per_order")
    private int minQtyInOrder;
    @SerializedName("updated_time")
    private String updatedTime;
    private String itemExpiry;
    private String notAddedToCartMessage;
    private MStarAddedProductsResult productAddResult;
    @SerializedName("youSave")
    private String youSave;
    @SerializedName("is_cold_storage")
    private boolean isColdStorage;
    private String itemSeller;
    private boolean isForPeopleAlsoViewed;
    private boolean isBuyPack;
    /**
     * isOutOfStockProduct and outofStock are two separate flags. Only outofStock is fed by the
     * "out_of_stock" key.
     */
    private boolean isOutOfStockProduct;
    private boolean isNotAbleToAddToCartStatus;
    @SerializedName("webUrl")
    private String webUrl;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("url")
    private String url;
    @SerializedName("alternate_product_name")
    private String alternateProductName;
    private String deliveryEstimate;
    /**
     * The JSON key "title" lands in bannerTitle.
     */
    @SerializedName("title")
    private String bannerTitle;
    @SerializedName("btnTitle")
    private String btnTitle;
    @SerializedName("out_of_stock")
    private boolean outofStock;
    @SerializedName("url_path")
    private String urlPath;
    /**
     * This static field belongs to the class, not to any record. Gson skips static fields, and
     * Java serialization does not write them either.
     */
    private static MStarProductDetails productDetails;
    /**
     * The id field is kept apart from productCode, and equals and hashCode ignore it.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("perTabletCost")
    private String perTabletCost;
    private boolean isNotifyGuestUser;
    /**
     * Starts at -1, not 0. Because Gson builds records through the no-arg constructor, the -1
     * survives when the key is absent.
     */
    private int hyperLocalTagMaxQty = -1;

    /**
     * Gson uses this no-arg constructor when it is present, so the field initializers run: the
     * BigDecimal zeros and the -1 for hyperLocalTagMaxQty.
     */
    public MStarProductDetails() {
    }

    /**
     * Creates the shared instance on the first call and returns the same object on later calls.
     * There is no locking, so two threads calling at once can each build one.
     */
    public static MStarProductDetails getInstance() {
        if (productDetails == null)
            productDetails = new MStarProductDetails();
        return productDetails;
    }

    /**
     * Unlike getInstance, this never creates an instance, so it returns null until something fills
     * the slot.
     */
    public static  MStarProductDetails getProductDetails() {
        return productDetails;
    }

    /**
     * Replaces the shared instance. Passing null empties the slot: the next getInstance call then
     * creates a new empty record, and getProductDetails returns null until then.
     */
    public static void setProductDetails(MStarProductDetails productDetails) {
        MStarProductDetails.productDetails = productDetails;
    }

    public int getAddToCartVisibility() {
        return addToCartVisibility;
    }

    public BigDecimal getAlternateProductLineValue() {
        return alternateProductLineValue;
    }

    public BigDecimal getAlternateProductMrp() {
        return alternateProductMrp;
    }


    public String getAlternateProductName() {
        return alternateProductName;
    }

    public String getAvailabilityStatus() {
        return availabilityStatus;
    }

    public BigDecimal getBestPrice() {
        return bestPrice;
    }

    public Object getBrandId() {
        return brandId;
    }

    public List<MstarFacetItemDetails> getBrandList() {
        return brandList;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getCartQuantity() {
        return cartQuantity;
    }

    public List<MStarCategory> getCategories() {
        return categories;
    }

    public String getCheaper() {
        return cheaper;
    }

    public String getDeliveryEstimate() {
        return deliveryEstimate;
    }

    /**
     * Returns the discount_rate value. It starts at zero unless JSON or setDiscount changes it.
     */
    public BigDecimal getDiscount() {
        return discount;
    }

    public BigDecimal getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * Returns the raw string from the "discount" key, which may be null.
     */
    public String getDiscountUpto() {
        return discountUpto;
    }

    public String getDisplayFrom() {
        return displayFrom;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayTo() {
        return displayTo;
    }

    public String getDosage() {
        return dosage;
    }

    public int getEndDiscountPercentage() {
        return endDiscountPercentage;
    }

    public String getEndDiscountTime() {
        return endDiscountTime;
    }

    public String getFormulationType() {
        return formulationType;
    }

    public String getFrequentlyBoughtTogether() {
        return frequentlyBoughtTogether;
    }

    public MstarBaseIdUrl getGeneric() {
        return generic;
    }

    public String getGenericDosage() {
        return genericDosage;
    }

    public int getGenericId() {
        return genericId;
    }

    public MstarBaseIdUrl getGenericWithDosage() {
        return genericWithDosage;
    }

    public int getGenericWithDosageId() {
        return genericWithDosageId;
    }

    public Object getObreVelId() {
        return obreVelId;
    }

    /**
     * Returns -1 when neither JSON nor setHyperLocalTagMaxQty has set a value.
     */
    public int getHyperLocalTagMaxQty() {
        return hyperLocalTagMaxQty;
    }

    public int getId() {
        return id;
    }

    public String getImageName() {
        return imageName;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }

    /**
     * Its setter is named setInventory, not setInventory_fcs.
     */
    public List<InventoryContent> getInventory_fcs() {
        return inventory_fcs;
    }

    public String getItemExpiry() {
        return itemExpiry;
    }

    public String getItemSeller() {
        return itemSeller;
    }

    public JsonExt getJsonExt() {
        return jsonExt;
    }

    public int getLevel() {
        return level;
    }

    public BigDecimal getLineCouponDiscount() {
        return lineCouponDiscount;
    }

    public BigDecimal getLineMrp() {
        return lineMrp;
    }

    public BigDecimal getLineProductDiscount() {
        return lineProductDiscount;
    }

    public BigDecimal getLineValue() {
        return lineValue;
    }

    public String getLinkpage() {
        return linkpage;
    }

    public String getLinktype() {
        return linktype;
    }

    public MstarBaseIdUrl getManufacturer() {
        return manufacturer;
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    public String getManufacturerName() {
        return manufacturerName;
    }

    public String getManufacturerUrl() {
        return manufacturerUrl;
    }

    public int getMaxQtyInOrder() {
        return maxQtyInOrder;
    }

    // Uses the minimum from json_ext when positive, otherwise 1.
    public int getMinQtyInOrder() {
        // getJsonExt runs up to three times here. The null check comes first, so a missing jsonExt
        // falls through to 1 without reading the quantity. For example, a minimum of 3 returns 3,
        // and a minimum of 0 or -2 returns 1.
        if (getJsonExt() != null && getJsonExt().getMinInOrderQty() > 0) {
            return getJsonExt().getMinInOrderQty();
        }
        return 1;
    }

    public BigDecimal getMrp() {
        return mrp;
    }

    public String getName() {
        return name;
    }

    public String getNotAddedToCartMessage() {
        return notAddedToCartMessage;
    }

    public String getPackLabel() {
        return packLabel;
    }

    public MStarPackOfNRulesModel getPackOfNRules() {
        return packOfNRules;
    }

    public String getPackSize() {
        return packSize;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageSource() {
        return pageSource;
    }

    public String getPerTabletCost() {
        return perTabletCost;
    }

    public MStarAddedProductsResult getProductAddResult() {
        return productAddResult;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductType() {
        return productType;
    }

    public List<Variant> getProductVariant() {
        return productVariant;
    }

    public String getProduct_image_path() {
        return product_image_path;
    }

    public int getQuantityPickerVisibility() {
        return quantityPickerVisibility;
    }

    public BigDecimal getRate() {
        return rate;
    }

    public String getSchedule() {
        return schedule;
    }

    public String getSellerAddress() {
        return sellerAddress;
    }

    public BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    public String getSimilarProducts() {
        return similarProducts;
    }

    /**
     * Returns null unless setSortedEstDelDate or a matching JSON key has filled it. compareTo
     * handles that null.
     */
    public Date getSortedEstDelDate() {
        return sortedEstDelDate;
    }

    public int getStartDiscountPercentage() {
        return startDiscountPercentage;
    }

    public String getStartDiscountTime() {
        return startDiscountTime;
    }

    public int getStockQty() {
        return stockQty;
    }

    public List<MStarProductDetails> getSubCatList() {
        return subCatList;
    }

    public String getTypeOfPackage() {
        return typeOfPackage;
    }

    public BigDecimal getUnitCouponDiscount() {
        return unitCouponDiscount;
    }

    public BigDecimal getUnitProductDiscount() {
        return unitProductDiscount;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public String getYouSave() {
        return youSave;
    }

    public boolean isAlternateAvailable() {
        return isAlternateAvailable;
    }

    public boolean isAlternateSwitched() {
        return isAlternateSwitched;
    }

    public boolean isBuyPack() {
        return isBuyPack;
    }

    public boolean isColdStorage() {
        return isColdStorage;
    }

    /**
     * The getter is named isDpcoProduct and reads the isDpco field, which the "is_dpco" key fills.
     */
    public boolean isDpcoProduct() {
        return isDpco;
    }

    public boolean isForPeopleAlsoViewed() {
        return isForPeopleAlsoViewed;
    }

    public boolean isHyperLocalTag() {
        return isHyperLocalTag;
    }

    public boolean isNotAbleToAddToCartStatus() {
        return isNotAbleToAddToCartStatus;
    }

    public boolean isNotifyGuestUser() {
        return isNotifyGuestUser;
    }

    public boolean isOutOfStockProduct() {
        return isOutOfStockProduct;
    }

    /**
     * Reads only outofStock, the flag fed by JSON. isOutOfStockProduct is read separately.
     */
    public boolean isOutofStock() {
        return outofStock;
    }

    public boolean isReturnable() {
        return isReturnable;
    }

    public boolean isRxRequired() {
        return rxRequired;
    }

    public void setAddToCartVisibility(int addToCartVisibility) {
        this.addToCartVisibility = addToCartVisibility;
    }

    /**
     * Because of the "is" prefix on the field, this setter drops it from its name. The same holds
     * for the other boolean setters here.
     */
    public void setAlternateAvailable(boolean alternateAvailable) {
        isAlternateAvailable = alternateAvailable;
    }

    public void setAlternateProductLineValue(BigDecimal alternateProductLineValue) {
        this.alternateProductLineValue = alternateProductLineValue;
    }

    public void setAlternateProductMrp(BigDecimal alternateProductMrp) {
        this.alternateProductMrp = alternateProductMrp;
    }

    public void setAlternateProductName(String alternateProductName) {
        this.alternateProductName = alternateProductName;
    }

    public void setAlternateSwitched(boolean alternateSwitched) {
        isAlternateSwitched = alternateSwitched;
    }

    public void setAvailabilityStatus(String availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
    }

    /**
     * Passing null replaces the zero default with null. This holds for every BigDecimal setter in
     * this class.
     */
    public void setBestPrice(BigDecimal bestPrice) {
        this.bestPrice = bestPrice;
    }

    public void setBrandId(Object brandId) {
        this.brandId = brandId;
    }

    public void setBrandList(List<MstarFacetItemDetails> brandList) {
        this.brandList = brandList;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuyPack(boolean buyPack) {
        isBuyPack = buyPack;
    }

    public void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    public void setCategories(List<MStarCategory> categories) {
        this.categories = categories;
    }

    public void setCheaper(String cheaper) {
        this.cheaper = cheaper;
    }

    public void setColdStorage(boolean coldStorage) {
        isColdStorage = coldStorage;
    }

    public void setDeliveryEstimate(String deliveryEstimate) {
        this.deliveryEstimate = deliveryEstimate;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(BigDecimal discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscountUpto(String discountUpto) {
        this.discountUpto = discountUpto;
    }

    public void setDisplayFrom(String displayFrom) {
        this.displayFrom = displayFrom;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayTo(String displayTo) {
        this.displayTo = displayTo;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public void setDpco(boolean dpco) {
        isDpco = dpco;
    }

    public void setEndDiscountPercentage(int endDiscountPercentage) {
        this.endDiscountPercentage = endDiscountPercentage;
    }

    public void setEndDiscountTime(String endDiscountTime) {
        this.endDiscountTime = endDiscountTime;
    }

    public void setForPeopleAlsoViewed(boolean forPeopleAlsoViewed) {
        isForPeopleAlsoViewed = forPeopleAlsoViewed;
    }

    public void setFormulationType(String formulationType) {
        this.formulationType = formulationType;
    }

    public void setFrequentlyBoughtTogether(String frequentlyBoughtTogether) {
        this.frequentlyBoughtTogether = frequentlyBoughtTogether;
    }

    public void setGeneric(MstarBaseIdUrl generic) {
        this.generic = generic;
    }

    public void setGenericDosage(String genericDosage) {
        this.genericDosage = genericDosage;
    }

    public void setGenericId(int genericId) {
        this.genericId = genericId;
    }

    public void setGenericWithDosage(MstarBaseIdUrl genericWithDosage) {
        this.genericWithDosage = genericWithDosage;
    }

    public void setGenericWithDosageId(int genericWithDosageId) {
        this.genericWithDosageId = genericWithDosageId;
    }

    public void setObreVelId(Object obreVelId) {
        this.obreVelId = obreVelId;
    }

    public void setHyperLocalTag(boolean hyperLocalTag) {
        isHyperLocalTag = hyperLocalTag;
    }

    public void setHyperLocalTagMaxQty(int hyperLocalTagMaxQty) {
        this.hyperLocalTagMaxQty = hyperLocalTagMaxQty;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    /**
     * Writes inventory_fcs, the same list that getInventory_fcs returns.
     */
    public void setInventory(List<InventoryContent> inventories) {
        inventory_fcs = inventories;
    }

    public void setItemExpiry(String itemExpiry) {
        this.itemExpiry = itemExpiry;
    }

    public void setItemSeller(String itemSeller) {
        this.itemSeller = itemSeller;
    }

    public void setJsonExt(JsonExt jsonExt) {
        this.jsonExt = jsonExt;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setLineCouponDiscount(BigDecimal lineCouponDiscount) {
        this.lineCouponDiscount = lineCouponDiscount;
    }

    public void setLineMrp(BigDecimal lineMrp) {
        this.lineMrp = lineMrp;
    }

    public void setLineProductDiscount(BigDecimal lineProductDiscount) {
        this.lineProductDiscount = lineProductDiscount;
    }

    public void setLineValue(BigDecimal lineValue) {
        this.lineValue = lineValue;
    }

    public void setLinkpage(String linkpage) {
        this.linkpage = linkpage;
    }

    public void setLinktype(String linktype) {
        this.linktype = linktype;
    }

    public void setManufacturer(MstarBaseIdUrl manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setManufacturerId(int manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setManufacturerUrl(String manufacturerUrl) {
        this.manufacturerUrl = manufacturerUrl;
    }

    public void setMaxQtyInOrder(int maxQtyInOrder) {
        this.maxQtyInOrder = maxQtyInOrder;
    }

    /**
     * Only stores the value. getMinQtyInOrder still reads jsonExt, so this call does not change
     * what that getter returns.
     */
    public void setMinQtyInOrder(int minQtyInOrder) {
        this.minQtyInOrder = minQtyInOrder;
    }

    public void setMrp(BigDecimal mrp) {
        this.mrp = mrp;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotAbleToAddToCartStatus(boolean notAbleToAddToCartStatus) {
        isNotAbleToAddToCartStatus = notAbleToAddToCartStatus;
    }

    public void setNotAddedToCartMessage(String notAddedToCartMessage) {
        this.notAddedToCartMessage = notAddedToCartMessage;
    }

    public void setNotifyGuestUser(boolean notifyGuestUser) {
        isNotifyGuestUser = notifyGuestUser;
    }

    public void setOutOfStockProduct(boolean outOfStockProduct) {
        isOutOfStockProduct = outOfStockProduct;
    }

    public void setOutofStock(boolean outofStock) {
        this.outofStock = outofStock;
    }

    public void setPackLabel(String packLabel) {
        this.packLabel = packLabel;
    }

    public void setPackOfNRules(MStarPackOfNRulesModel packOfNRules) {
        this.packOfNRules = packOfNRules;
    }

    public void setPackSize(String packSize) {
        this.packSize = packSize;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageSource(String pageSource) {
        this.pageSource = pageSource;
    }

    public void setPerTabletCost(String perTabletCost) {
        this.perTabletCost = perTabletCost;
    }

    public void setProductAddResult(MStarAddedProductsResult productAddResult) {
        this.productAddResult = productAddResult;
    }

    /**
     * Changing the code changes hashCode and equals. A record already held in a HashSet or used as
     * a HashMap key under its old code can no longer be found there.
     */
    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProductVariant(List<Variant> productVariant) {
        this.productVariant = productVariant;
    }

    public void setProduct_image_path(String product_image_path) {
        this.product_image_path = product_image_path;
    }


    public void setQuantityPickerVisibility(int quantityPickerVisibility) {
        this.quantityPickerVisibility = quantityPickerVisibility;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRxRequired(boolean rxRequired) {
        this.rxRequired = rxRequired;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public void setSellerAddress(String sellerAddress) {
        this.sellerAddress = sellerAddress;
    }

    public void setSellingPrice(BigDecimal sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSimilarProducts(String similarProducts) {
        this.similarProducts = similarProducts;
    }

    /**
     * Setting or clearing the date does not re-sort any list that already holds this record. The
     * list has to be sorted again.
     */
    public void setSortedEstDelDate(Date sortedEstDelDate) {
        this.sortedEstDelDate = sortedEstDelDate;
    }

    public void setStartDiscountPercentage(int startDiscountPercentage) {
        this.startDiscountPercentage = startDiscountPercentage;
    }

    public void setStartDiscountTime(String startDiscountTime) {
        this.startDiscountTime = startDiscountTime;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }


    public void setSubCatList(List<MStarProductDetails> subCatList) {
        this.subCatList = subCatList;
    }

    public void setTypeOfPackage(String typeOfPackage) {
        this.typeOfPackage = typeOfPackage;
    }

    public void setUnitCouponDiscount(BigDecimal unitCouponDiscount) {
        this.unitCouponDiscount = unitCouponDiscount;
    }

    public void setUnitProductDiscount(BigDecimal unitProductDiscount) {
        this.unitProductDiscount = unitProductDiscount;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public void setYouSave(String youSave) {
        this.youSave = youSave;
    }


    @Override
    public boolean equals(Object other) {
        // Returning early for the same reference skips the type check and the cast.
        if (other == this) {
            return true;
        }

        // The instanceof test also rejects null. It also lets a subclass instance be equal to a
        // record of this class when their codes match.
        if (!(other instanceof MStarProductDetails)) {
            return false;
        }

        MStarProductDetails productDetail = (MStarProductDetails) other;

        // Only productCode is compared. Two records with code 1234 but different prices or names
        // are equal, so a HashSet keeps just one of them.
        return productDetail.productCode == this.productCode;

    }

    @Override
    public int hashCode() {
        // Returns the code itself, so equal codes always give equal hashes, matching equals.
        return productCode;
    }

    @Override
    public int compareTo(MStarProductDetails product) {
        // An item with no date sorts after every dated item, and two undated items compare as 0.
        // With the stable sort of Collections.sort, undated items keep their incoming relative
        // order at the end.
        if (getSortedEstDelDate() != null && product.getSortedEstDelDate() != null) {
            // With both dates present, this is plain Date ordering: the earlier date returns a
            // negative value, the later a positive one, and equal instants return 0. A null
            // argument throws NullPointerException at the first getSortedEstDelDate call.
            return getSortedEstDelDate().compareTo(product.getSortedEstDelDate());
        }
        if (getSortedEstDelDate() != null) {
            // Only this record has a date, so it goes first.
            return -1;
        }
        if (product.getSortedEstDelDate() != null) {
            // Only the other record has a date, so this undated record goes after it.
            return 1;
        }
        return 0;
    }
}
