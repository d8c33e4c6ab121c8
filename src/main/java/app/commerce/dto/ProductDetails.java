/*
 * Holds one product as Gson reads it from JSON: catalogue details plus the cart-line amounts, and
 * it answers availability questions from those values. Gson builds each instance with the
 * no-argument constructor, which goes through the mask constructor so every money field starts at
 * zero and the others at null, false or 0; fields present in the JSON then overwrite those
 * defaults. isOrderable, isDiscontinuedOrTemp, isRestrictedStatus and isSuspendedStatus all read
 * the single availabilityStatus letter, ignoring case, and isOrderable also reads productCode,
 * stockQty and maxQtyInOrder. Equality and hashing use productCode alone. toProductDetails turns
 * an instance into MStarProductDetails by a Gson round trip through JSON.
 */
package app.commerce.dto;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.Brand;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.JsonExt;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MStarPackOfNRulesModel;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MstarBaseIdUrl;
import com.obretia.netmeds.base.model.Variant;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

/**
 * Identity comes from productCode alone, so changing state through the four setters never moves an
 * instance between equals classes or hash buckets.
 */
public final class ProductDetails {

    /**
     * Gson accepts either "selling_price" or "sellingPrice" when reading and always writes
     * "selling_price"; the same read-either, write-value rule holds for every field below that
     * declares an alternate.
     */
    @SerializedName(alternate = "sellingPrice", value = "selling_price")
    private final BigDecimal sellingPrice;

    @SerializedName(value = "updated_time")
    private final String updatedTime;

    @SerializedName(alternate = "rxRequired", value = "rx_required")
    private final boolean rxRequired;

    @SerializedName(value = "manufacturer_url")
    private final String manufacturerUrl;

    @SerializedName(value = "is_cold_storage")
    private final boolean isColdStorage;

    /**
     * Read from "json_ext" or "product_json_ext"; getMinInOrderQtyOrDefault takes its minimum
     * quantity from here and falls back to 1 when this is null.
     */
    @SerializedName(alternate = "product_json_ext", value = "json_ext")
    private final JsonExt jsonExt;

    @SerializedName(alternate = "discountRate", value = "discount_rate")
    private final BigDecimal discount;

    /**
     * The only value that equals and hashCode compare. isOrderable also tests it against 2001,
     * 2002 and 2004 whenever the status is not "A".
     */
    @SerializedName(alternate = "productCode", value = "product_code")
    private final int productCode;

    @SerializedName(alternate = "packLabel", value = "pack_label")
    private final String packLabel;

    /**
     * Together with maxQtyInOrder this decides isOrderable for an "A" product, and both must be
     * above zero; for example, stockQty 0 with maxQtyInOrder 10 gives false.
     */
    @SerializedName(alternate = "stockQty",value = "stock_qty")
    private int stockQty;

    /**
     * Mapped to the short key "qty" in both directions; setCartQuantity is the only setter that
     * changes it.
     */
    @SerializedName(value = "qty")
    private int cartQuantity;

    @SerializedName(value = "generic_with_dosage_id")
    private final int genericWithDosageId;

    @SerializedName(value = "type_of_package")
    private final String typeOfPackage;

    /**
     * Read from "categories" or "categoryName"; whichever key is present must hold a JSON array
     * for Gson to fill this list.
     */
    @SerializedName(alternate = "categoryName", value = "categories")
    private final List<MStarCategory> categories;

    @SerializedName(value = "url_path")
    private final String urlPath;

    @SerializedName(value = "multiple_qty_rules")
    private final MStarPackOfNRulesModel packOfNRules;

    @SerializedName(value = "manufacturer_id")
    private final int manufacturerId;

    @SerializedName(value = "generic_id")
    private final int genericId;

    @SerializedName(value = "image_paths")
    private final List<String> imagePaths;

    /**
     * Read from "max_qty_in_order" or "maxQty"; 0, which is also the default, makes isOrderable
     * false for an "A" product whatever the stock.
     */
    @SerializedName(alternate = "maxQty", value = "max_qty_in_order")
    private int maxQtyInOrder;

    @SerializedName(value = "mrp")
    private final BigDecimal mrp;

    @SerializedName(value = "brand_name")
    private final String brandName;

    @SerializedName(alternate = "manufactureName", value = "manufacturer_name")
    private final String manufacturerName;

    @SerializedName(alternate = "displayName", value = "display_name")
    private final String displayName;

    @SerializedName(value = "similar_products")
    private final String similarProducts;

    @SerializedName(value = "frequently_bought_together")
    private final String frequentlyBoughtTogether;

    /**
     * A one-letter code compared ignoring case: "A" drives the stock test in isOrderable, "C" or
     * "T" isDiscontinuedOrTemp, "R" isRestrictedStatus and "S" isSuspendedStatus. Null or any
     * other value makes all four status checks false and leaves isOrderable to the productCode
     * test.
     */
    @SerializedName(alternate = "availabilityStatus", value = "availability_status")
    private String availabilityStatus;

    @SerializedName(alternate = "product_schedule",value = "schedule")
    private final String schedule;

    @SerializedName(alternate = "productType",value = "product_type")
    private final String productType;

    @SerializedName(value = "pack_size")
    private final String packSize;

    @SerializedName(value = "is_dpco")
    private final boolean isDpco;

    @SerializedName(value = "formulation_type")
    private final String formulationType;

    @SerializedName(value = "manufacturer")
    private final MstarBaseIdUrl manufacturer;

    @SerializedName(value = "generic_with_dosage")
    private final MstarBaseIdUrl genericWithDosage;

    @SerializedName(value = "generic")
    private final MstarBaseIdUrl generic;

    /**
     * Three JSON names feed this one field: "product_image_path" is written, and "image" or
     * "imageUrl" are also accepted when reading. toString prints it under the snake-case field
     * name.
     */
    @SerializedName(alternate = {"image","imageUrl"},value = "product_image_path")
    private final String product_image_path;

    @SerializedName(value = "discount_pct")
    private final BigDecimal discountPercentage;

    @SerializedName(value = "is_alternate_available")
    private final boolean isAlternateAvailable;

    @SerializedName(value = "is_alternate_switched")
    private final boolean isAlternateSwitched;

    @SerializedName(value = "is_returnable")
    private final boolean isReturnable;

    @SerializedName(value = "variants")
    private final List<Variant> productVariant;

    @SerializedName(alternate = "bestPrice",value = "best_price")
    private final BigDecimal bestPrice;

    @SerializedName(value = "brand")
    private final Brand brand;

    @SerializedName(value = "Inventory_fcs")
    private List<InventoryContent> inventory_fcs;
    /**
     * The camel-case keys from here down to "cheaper" have no snake-case alternate, so Gson reads
     * them only under these exact spellings.
     */
    @SerializedName(value = "genericDosage")
    private final String genericDosage;

    @SerializedName(value = "perTabletCost")
    private final String perTabletCost;

    @SerializedName(value = "youSave")
    private final String youSave;

    @SerializedName(value = "cheaper")
    private final String cheaper;

    @SerializedName(value = "salt_synonyms")
    private final String saltSynonyms;

    /**
     * These unit and line amounts and the line totals below become zero, not null, in an instance
     * built through the no-argument constructor and missing them in the JSON.
     */
    @SerializedName(value = "unit_product_discount")
    private final BigDecimal unitProductDiscount;

    @SerializedName(value = "line_product_discount")
    private final BigDecimal lineProductDiscount;

    @SerializedName(value = "unit_coupon_discount")
    private final BigDecimal unitCouponDiscount;

    @SerializedName(value ="line_coupon_discount")
    private final BigDecimal lineCouponDiscount;

    @SerializedName(value ="line_mrp")
    private final BigDecimal lineMrp;

    /**
     * Exposed through getLinePrice rather than an accessor named after the field.
     */
    @SerializedName(value ="rate")
    private final BigDecimal rate;

    @SerializedName(value ="line_value")
    private final BigDecimal lineValue;

    @SerializedName(value ="line_discount")
    private final BigDecimal lineDiscount;

    @SerializedName(value = "dosage")
    private final String dosage;

    /**
     * Set from "out_of_stock" or by setOutOfStock. isOrderable does not read it, so the two can
     * report different things for the same product.
     */
    @SerializedName(value = "out_of_stock")
    private boolean outOfStock;

    @SerializedName(value = "alternate_product_name")
    private String alternateProductName;

    @SerializedName(value = "alternate_product_mrp")
    private final BigDecimal alternateProductMrp;

    @SerializedName(value = "alternate_product_line_value")
    private BigDecimal alternateProductLineValue;

    /**
     * Has no annotation, so Gson reads and writes it under its field name productAddResult;
     * setProductAddResult replaces it after construction.
     */
    private MStarAddedProductsResult productAddResult;

    /**
     * Unannotated like the field above, so Gson maps it by its field name and it is exposed
     * through isHyperLocalTag.
     */
    private boolean isHyperLocalTag;

    /**
     * Has no getter; the value leaves the object only through toString and through the JSON that
     * toProductDetails builds, and it defaults to 0.
     */
    private int hyperLocalTagMaxQty;

    /**
     * Gson calls this constructor when it creates an instance, so any field missing from the JSON
     * keeps the default chosen here.
     */
    public ProductDetails() {
        // The 65 leading arguments are placeholders. Masks -1 and -1 set every bit of the first
        // two masks, and 1 sets the only bit read from the third, so every field takes its
        // mask-constructor default: for example, mrp becomes zero and availabilityStatus null.
        this(null, null, false, null, false, null, null, 0, null, 0, 0, 0, null, null, null, null, 0, 0, null, 0,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, false, false, false, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, false, null, null, null, null, false, 0,
                -1, -1, 1, null);
    }

    public final int getManufacturerId() {
        return manufacturerId;
    }

    public final int getGenericWithDosageId() {
        return genericWithDosageId;
    }

    public final String getManufacturerName() {
        return manufacturerName;
    }

    public final int getMaxQtyInOrder() {
        return maxQtyInOrder;
    }

    /**
     * Returns the JsonExt minimum order quantity only when it is positive, and 1 otherwise. A null
     * jsonExt, a minimum of 0 or a minimum of -2 all give 1, while a minimum of 3 gives 3.
     */
    public final int getMinInOrderQtyOrDefault() {
        return jsonExt != null
                && jsonExt.getMinInOrderQty() > 0 ?
                jsonExt.getMinInOrderQty() : 1;
    }

    public final BigDecimal getMrp() {
        return mrp;
    }

    public final boolean isOutOfStock() {
        return outOfStock;
    }

    public final String getPackLabel() {
        return packLabel;
    }

    public final String getPackSize() {
        return packSize;
    }

    public final String getPerTabletCost() {
        return perTabletCost;
    }

    public final MStarAddedProductsResult getProductAddResult() {
        return productAddResult;
    }

    public final int getProductCode() {
        return productCode;
    }

    public final String getProductType() {
        return productType;
    }

    public final List<Variant> getProductVariant() {
        return productVariant;
    }

    /**
     * Returns the field that any of the three image keys filled.
     */
    public final String getProductImagePath() {
        return product_image_path;
    }

    public final boolean isRxRequired() {
        return rxRequired;
    }

    public final String getSaltSynonyms() {
        return saltSynonyms;
    }

    public final String getSchedule() {
        return schedule;
    }

    public final BigDecimal getSellingPrice() {
        return sellingPrice;
    }

    /** The unit rate charged on a cart line. */
    public final BigDecimal getLinePrice() {
        return rate;
    }

    public final String getSimilarProducts() {
        return similarProducts;
    }

    public final int getStockQty() {
        return stockQty;
    }

    public final String getUrlPath() {
        return urlPath;
    }

    public final String getYouSave() {
        return youSave;
    }

    public final boolean isAlternateAvailable() {
        return isAlternateAvailable;
    }

    public final boolean isAlternateSwitched() {
        return isAlternateSwitched;
    }

    public final boolean isColdStorage() {
        return isColdStorage;
    }

    public final boolean isDpco() {
        return isDpco;
    }

    public final BigDecimal getAlternateProductLineValue() {
        return alternateProductLineValue;
    }

    public final boolean isHyperLocalTag() {
        return isHyperLocalTag;
    }

    public final String getAlternateProductName() {
        return alternateProductName;
    }

    /**
     * With status "A" in any case, the answer is stock and limit both positive; otherwise it is
     * membership of productCode in 2001, 2002 or 2004. Examples: "a" with stockQty 5 and
     * maxQtyInOrder 0 gives false; null with code 2004 gives true; "C" with code 1234 gives false.
     */
    public final boolean isOrderable() {
        // The null and empty checks run first, so the case-insensitive comparison only sees a
        // non-empty status.
        return (availabilityStatus == null || availabilityStatus.length() == 0 || !StringsKt.equals("A", availabilityStatus, true))
                ? productCode == 2002 || productCode == 2001 || productCode == 2004 : stockQty > 0 && maxQtyInOrder > 0;
    }

    public final String getAvailabilityStatus() {
        return availabilityStatus;
    }

    /**
     * Kotlin's equals with ignoreCase returns false when the status is null, so a product with no
     * status is neither "C" nor "T"; "t" counts as a match.
     */
    public final boolean isDiscontinuedOrTemp() {
        return StringsKt.equals("C", availabilityStatus, true) || StringsKt.equals("T", availabilityStatus, true);
    }

    public final BigDecimal getBestPrice() {
        return bestPrice;
    }

    /**
     * True for "R" or "r", and false for null.
     */
    public final boolean isRestrictedStatus() {
        return StringsKt.equals("R", availabilityStatus, true);
    }

    public final Brand getBrand() {
        return brand;
    }

    /**
     * True for "S" or "s", and false for null.
     */
    public final boolean isSuspendedStatus() {
        return StringsKt.equals("S", availabilityStatus, true);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProductDetails)) return false;
        ProductDetails otherProduct = (ProductDetails) other;
        return (otherProduct.productCode == productCode);
    }

    public final String getBrandName() {
        return brandName;
    }

    public final boolean isReturnable() {
        return isReturnable;
    }

    public final int getCartQuantity() {
        return cartQuantity;
    }

    /**
     * Changing the status changes isOrderable and all four status checks at once, since each of
     * them reads this field.
     */
    public final void setAvailabilityStatus(String availabilityStatus){
        this.availabilityStatus = availabilityStatus;
    }

    public final List<MStarCategory> getCategories() {
        return categories;
    }

    /**
     * The value is stored as given; maxQtyInOrder and the minimum from getMinInOrderQtyOrDefault
     * are not applied here.
     */
    public final void setCartQuantity(int cartQuantity) {
        this.cartQuantity = cartQuantity;
    }

    /**
     * Returns productCode itself, which keeps hashing consistent with equals: equal codes always
     * give equal hashes.
     */
    @Override
    public int hashCode() {
        return productCode;
    }

    public final String getCheaper() {
        return cheaper;
    }

    public final void setOutOfStock(boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    public final BigDecimal getDiscount() {
        return discount;
    }

    /**
     * The stored result is returned by getProductAddResult and written into the JSON of
     * toProductDetails under the key productAddResult.
     */
    public final void setProductAddResult(MStarAddedProductsResult productAddOrRemoveResult) {
        productAddResult = productAddOrRemoveResult;
    }

    public final BigDecimal getDiscountPercentage() {
        return discountPercentage;
    }

    /**
     * Serializes this object with Gson under the value names above, then parses that JSON as
     * MStarProductDetails. A value carries over only where the target maps the same JSON name, and
     * Gson by default leaves null fields out of its output. Each call creates two Gson instances.
     */
    public final MStarProductDetails toProductDetails() {
        return new Gson().fromJson(new Gson().toJson(this), MStarProductDetails.class);
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getFormulationType() {
        return formulationType;
    }

    public final String getFrequentlyBoughtTogether() {
        return frequentlyBoughtTogether;
    }

    public final MstarBaseIdUrl getGeneric() {
        return generic;
    }

    public final String getGenericDosage() {
        return genericDosage;
    }

    public final MstarBaseIdUrl getGenericWithDosage() {
        return genericWithDosage;
    }

    public final List<String> getImagePaths() {
        return imagePaths;
    }

    /**
     * Returns the list read from the capitalised "Inventory_fcs" key.
     */
    public final List<InventoryContent> getInventoryFcs() {
        return inventory_fcs;
    }

    public final JsonExt getJsonExt() {
        return jsonExt;
    }


    @Override
    public String toString() {
        // Each field is first copied into a local of the same name, and the appends below read
        // those locals.
        BigDecimal sellingPrice = this.sellingPrice;
        String updatedTime = this.updatedTime;
        boolean rxRequired = this.rxRequired;
        String manufacturerUrl = this.manufacturerUrl;
        boolean isColdStorage = this.isColdStorage;
        JsonExt jsonExt = this.jsonExt;
        BigDecimal discount = this.discount;
        int productCode = this.productCode;
        String packLabel = this.packLabel;
        int stockQty = this.stockQty;
        int cartQuantity = this.cartQuantity;
        int genericWithDosageId = this.genericWithDosageId;
        String typeOfPackage = this.typeOfPackage;
        List categories = this.categories;
        String urlPath = this.urlPath;
        MStarPackOfNRulesModel packOfNRules = this.packOfNRules;
        int manufacturerId = this.manufacturerId;
        int genericId = this.genericId;
        List imagePaths = this.imagePaths;
        int maxQtyInOrder = this.maxQtyInOrder;
        BigDecimal mrp = this.mrp;
        String brandName = this.brandName;
        String manufacturerName = this.manufacturerName;
        String displayName = this.displayName;
        String similarProducts = this.similarProducts;
        String frequentlyBoughtTogether = this.frequentlyBoughtTogether;
        String availabilityStatus = this.availabilityStatus;
        String schedule = this.schedule;
        String productType = this.productType;
        String packSize = this.packSize;
        boolean isDpco = this.isDpco;
        String formulationType = this.formulationType;
        MstarBaseIdUrl manufacturer = this.manufacturer;
        MstarBaseIdUrl genericWithDosage = this.genericWithDosage;
        MstarBaseIdUrl generic = this.generic;
        String product_image_path = this.product_image_path;
        BigDecimal discountPercentage = this.discountPercentage;
        boolean isAlternateAvailable = this.isAlternateAvailable;
        boolean isAlternateSwitched = this.isAlternateSwitched;
        boolean isReturnable = this.isReturnable;
        List productVariant = this.productVariant;
        BigDecimal bestPrice = this.bestPrice;
        Brand brand = this.brand;
        List inventory_fcs = this.inventory_fcs;
        String genericDosage = this.genericDosage;
        String perTabletCost = this.perTabletCost;
        String youSave = this.youSave;
        String cheaper = this.cheaper;
        String saltSynonyms = this.saltSynonyms;
        BigDecimal unitProductDiscount = this.unitProductDiscount;
        BigDecimal lineProductDiscount = this.lineProductDiscount;
        BigDecimal unitCouponDiscount = this.unitCouponDiscount;
        BigDecimal lineCouponDiscount = this.lineCouponDiscount;
        BigDecimal lineMrp = this.lineMrp;
        BigDecimal rate = this.rate;
        BigDecimal lineValue = this.lineValue;
        BigDecimal lineDiscount = this.lineDiscount;
        String dosage = this.dosage;
        boolean outOfStock = this.outOfStock;
        String alternateProductName = this.alternateProductName;
        BigDecimal alternateProductMrp = this.alternateProductMrp;
        BigDecimal alternateProductLineValue = this.alternateProductLineValue;
        MStarAddedProductsResult productAddResult = this.productAddResult;
        boolean isHyperLocalTag = this.isHyperLocalTag;
        int hyperLocalTagMaxQty = this.hyperLocalTagMaxQty;
        StringBuilder sb = new StringBuilder("ProductDetails(sellingPrice=");
        sb.append(sellingPrice);
        sb.append(", updatedTime=");
        sb.append(updatedTime);
        sb.append(", rxRequired=");
        sb.append(rxRequired);
        sb.append(", manufacturerUrl=");
        sb.append(manufacturerUrl);
        sb.append(", isColdStorage=");
        sb.append(isColdStorage);
        sb.append(", jsonExt=");
        sb.append(jsonExt);
        sb.append(", discount=");
        sb.append(discount);
        sb.append(", productCode=");
        sb.append(productCode);
        sb.append(", packLabel=");
        sb.append(packLabel);
        sb.append(", stockQty=");
        sb.append(stockQty);
        sb.append(", cartQuantity=");
        sb.append(cartQuantity);
        sb.append(", genericWithDosageId=");
        sb.append(genericWithDosageId);
        sb.append(", typeOfPackage=");
        sb.append(typeOfPackage);
        sb.append(", categories=");
        sb.append(categories);
        sb.append(", urlPath=");
        sb.append(urlPath);
        sb.append(", packOfNRules=");
        sb.append(packOfNRules);
        sb.append(", manufacturerId=");
        sb.append(manufacturerId);
        sb.append(", genericId=");
        sb.append(genericId);
        sb.append(", imagePaths=");
        sb.append(imagePaths);
        sb.append(", maxQtyInOrder=");
        sb.append(maxQtyInOrder);
        sb.append(", mrp=");
        sb.append(mrp);
        sb.append(", brandName=");
        sb.append(brandName);
        sb.append(", manufacturerName=");
        sb.append(manufacturerName);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", similarProducts=");
        sb.append(similarProducts);
        sb.append(", frequentlyBoughtTogether=");
        sb.append(frequentlyBoughtTogether);
        sb.append(", availabilityStatus=");
        sb.append(availabilityStatus);
        sb.append(", schedule=");
        sb.append(schedule);
        sb.append(", productType=");
        sb.append(productType);
        sb.append(", packSize=");
        sb.append(packSize);
        sb.append(", isDpco=");
        sb.append(isDpco);
        sb.append(", formulationType=");
        sb.append(formulationType);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", genericWithDosage=");
        sb.append(genericWithDosage);
        sb.append(", generic=");
        sb.append(generic);
        sb.append(", product_image_path=");
        sb.append(product_image_path);
        sb.append(", discountPercentage=");
        sb.append(discountPercentage);
        sb.append(", isAlternateAvailable=");
        sb.append(isAlternateAvailable);
        sb.append(", isAlternateSwitched=");
        sb.append(isAlternateSwitched);
        sb.append(", isReturnable=");
        sb.append(isReturnable);
        sb.append(", productVariant=");
        sb.append(productVariant);
        sb.append(", bestPrice=");
        sb.append(bestPrice);
        sb.append(", brand=");
        sb.append(brand);
        sb.append(", inventory_fcs=");
        sb.append(inventory_fcs);
        sb.append(", genericDosage=");
        sb.append(genericDosage);
        sb.append(", perTabletCost=");
        sb.append(perTabletCost);
        sb.append(", youSave=");
        sb.append(youSave);
        sb.append(", cheaper=");
        sb.append(cheaper);
        sb.append(", saltSynonyms=");
        sb.append(saltSynonyms);
        sb.append(", unitProductDiscount=");
        sb.append(unitProductDiscount);
        sb.append(", lineProductDiscount=");
        sb.append(lineProductDiscount);
        sb.append(", unitCouponDiscount=");
        sb.append(unitCouponDiscount);
        sb.append(", lineCouponDiscount=");
        sb.append(lineCouponDiscount);
        sb.append(", lineMrp=");
        sb.append(lineMrp);
        sb.append(", rate=");
        sb.append(rate);
        sb.append(", lineValue=");
        sb.append(lineValue);
        sb.append(", lineDiscount=");
        sb.append(lineDiscount);
        sb.append(", dosage=");
        sb.append(dosage);
        sb.append(", outOfStock=");
        sb.append(outOfStock);
        sb.append(", alternateProductName=");
        sb.append(alternateProductName);
        sb.append(", alternateProductMrp=");
        sb.append(alternateProductMrp);
        sb.append(", alternateProductLineValue=");
        sb.append(alternateProductLineValue);
        sb.append(", productAddResult=");
        sb.append(productAddResult);
        sb.append(", isHyperLocalTag=");
        sb.append(isHyperLocalTag);
        sb.append(", hyperLocalTagMaxQty=");
        sb.append(hyperLocalTagMaxQty);
        sb.append(")");
        return sb.toString();
    }


    public final BigDecimal getLineCouponDiscount() {
        return lineCouponDiscount;
    }

    public final BigDecimal getLineDiscount() {
        return lineDiscount;
    }

    public final BigDecimal getLineMrp() {
        return lineMrp;
    }

    public final BigDecimal getLineProductDiscount() {
        return lineProductDiscount;
    }

    public final BigDecimal getLineValue() {
        return lineValue;
    }

    public final MstarBaseIdUrl getManufacturer() {
        return manufacturer;
    }

    /**
     * Stores every argument as given, with no checks and no copies, so a list passed in stays
     * shared with the caller and later changes to it show through the getters.
     */
    public ProductDetails(BigDecimal sellingPrice, String updatedTime, boolean rxRequired,
                          String manufacturerUrl, boolean isColdStorage, JsonExt jsonExt,
                          BigDecimal discount, int productCode, String packLabel,
                          int stockQty, int cartQuantity, int genericWithDosageId, String typeOfPackage,
                          List<? extends MStarCategory> categories, String urlPath, MStarPackOfNRulesModel packOfNRules,
                          int manufacturerId, int genericId, List<String> imagePaths,
                          int maxQtyInOrder, BigDecimal mrp, String brandName,
                          String manufacturerName, String displayName, String similarProducts,
                          String frequentlyBoughtTogether, String availabilityStatus, String schedule,
                          String productType, String packSize, boolean isDpco,
                          String formulationType, MstarBaseIdUrl manufacturer, MstarBaseIdUrl genericWithDosage,
                          MstarBaseIdUrl generic, String product_image_path, BigDecimal discountPercentage,
                          boolean isAlternateAvailable, boolean isAlternateSwitched, boolean isReturnable,
                          List<? extends Variant> productVariant, BigDecimal bestPrice, Brand brand,
                          List<InventoryContent> inventory_fcs, String genericDosage, String perTabletCost,
                          String youSave, String cheaper, String saltSynonyms,
                          BigDecimal unitProductDiscount, BigDecimal lineProductDiscount, BigDecimal unitCouponDiscount,
                          BigDecimal lineCouponDiscount, BigDecimal lineMrp, BigDecimal rate,
                          BigDecimal lineValue, BigDecimal lineDiscount, String dosage,
                          boolean outOfStock, String alternateProductName, BigDecimal alternateProductMrp,
                          BigDecimal alternateProductLineValue, MStarAddedProductsResult productAddResult, boolean isHyperLocalTag,
                          int hyperLocalTagMaxQty) {
        this.sellingPrice = sellingPrice;
        this.updatedTime = updatedTime;
        this.rxRequired = rxRequired;
        this.manufacturerUrl = manufacturerUrl;
        this.isColdStorage = isColdStorage;
        this.jsonExt = jsonExt;
        this.discount = discount;
        this.productCode = productCode;
        this.packLabel = packLabel;
        this.stockQty = stockQty;
        this.cartQuantity = cartQuantity;
        this.genericWithDosageId = genericWithDosageId;
        this.typeOfPackage = typeOfPackage;
        // The cast narrows the wildcard type without a runtime check and keeps the caller's list
        // object.
        this.categories = (List<MStarCategory>) categories;
        this.urlPath = urlPath;
        this.packOfNRules = packOfNRules;
        this.manufacturerId = manufacturerId;
        this.genericId = genericId;
        this.imagePaths = imagePaths;
        this.maxQtyInOrder = maxQtyInOrder;
        this.mrp = mrp;
        this.brandName = brandName;
        this.manufacturerName = manufacturerName;
        this.displayName = displayName;
        this.similarProducts = similarProducts;
        this.frequentlyBoughtTogether = frequentlyBoughtTogether;
        this.availabilityStatus = availabilityStatus;
        this.schedule = schedule;
        this.productType = productType;
        this.packSize = packSize;
        this.isDpco = isDpco;
        this.formulationType = formulationType;
        this.manufacturer = manufacturer;
        this.genericWithDosage = genericWithDosage;
        this.generic = generic;
        this.product_image_path = product_image_path;
        this.discountPercentage = discountPercentage;
        this.isAlternateAvailable = isAlternateAvailable;
        this.isAlternateSwitched = isAlternateSwitched;
        this.isReturnable = isReturnable;
        // Same unchecked narrowing as for categories; the variant list is kept as passed.
        this.productVariant = (List<Variant>) productVariant;
        this.bestPrice = bestPrice;
        this.brand = brand;
        this.inventory_fcs = inventory_fcs;
        this.genericDosage = genericDosage;
        this.perTabletCost = perTabletCost;
        this.youSave = youSave;
        this.cheaper = cheaper;
        this.saltSynonyms = saltSynonyms;
        this.unitProductDiscount = unitProductDiscount;
        this.lineProductDiscount = lineProductDiscount;
        this.unitCouponDiscount = unitCouponDiscount;
        this.lineCouponDiscount = lineCouponDiscount;
        this.lineMrp = lineMrp;
        this.rate = rate;
        this.lineValue = lineValue;
        this.lineDiscount = lineDiscount;
        this.dosage = dosage;
        this.outOfStock = outOfStock;
        this.alternateProductName = alternateProductName;
        this.alternateProductMrp = alternateProductMrp;
        this.alternateProductLineValue = alternateProductLineValue;
        this.productAddResult = productAddResult;
        this.isHyperLocalTag = isHyperLocalTag;
        this.hyperLocalTagMaxQty = hyperLocalTagMaxQty;
    }

    // Each set bit in the masks replaces the matching argument, in declaration order, with its default value.
    public ProductDetails(BigDecimal sellingPrice, String updatedTime, boolean rxRequired, String manufacturerUrl, boolean isColdStorage, JsonExt jsonExt, BigDecimal discount, int productCode, String packLabel, int stockQty, int cartQuantity, int genericWithDosageId, String typeOfPackage, List categories, String urlPath, MStarPackOfNRulesModel packOfNRules, int manufacturerId, int genericId, List imagePaths, int maxQtyInOrder, BigDecimal mrp, String brandName, String manufacturerName, String displayName, String similarProducts, String frequentlyBoughtTogether, String availabilityStatus, String schedule, String productType, String packSize, boolean isDpco, String formulationType, MstarBaseIdUrl manufacturer, MstarBaseIdUrl genericWithDosage, MstarBaseIdUrl generic, String product_image_path, BigDecimal discountPercentage, boolean isAlternateAvailable, boolean isAlternateSwitched, boolean isReturnable, List productVariant, BigDecimal bestPrice, Brand brand, List inventory_fcs, String genericDosage, String perTabletCost, String youSave, String cheaper, String saltSynonyms, BigDecimal unitProductDiscount, BigDecimal lineProductDiscount, BigDecimal unitCouponDiscount, BigDecimal lineCouponDiscount, BigDecimal lineMrp, BigDecimal rate, BigDecimal lineValue, BigDecimal lineDiscount, String dosage, boolean outOfStock, String alternateProductName, BigDecimal alternateProductMrp, BigDecimal alternateProductLineValue, MStarAddedProductsResult productAddResult, boolean isHyperLocalTag, int hyperLocalTagMaxQty, int firstMask, int secondMask, int thirdMask, DefaultConstructorMarker marker) {
        // Worked example: a firstMask of 67108864 (bit 26), with the other masks zero, replaces
        // only availabilityStatus with null. Integer.MIN_VALUE is bit 31, which defaults
        // formulationType in the first mask and isHyperLocalTag in the second. Only bit 0 of
        // thirdMask is read. Money defaults are zero BigDecimals, not null, and the marker
        // argument is never read.
        this((firstMask & 1) != 0 ? new BigDecimal(0) : sellingPrice,
                (firstMask & 2) != 0 ? null : updatedTime,
                (firstMask & 4) != 0 ? false : rxRequired,
                (firstMask & 8) != 0 ? null : manufacturerUrl,
                (firstMask & 16) != 0 ? false : isColdStorage,
                (firstMask & 32) != 0 ? null : jsonExt,
                (firstMask & 64) != 0 ? new BigDecimal(0) : discount,
                (firstMask & 128) != 0 ? 0 : productCode,
                (firstMask & 256) != 0 ? null : packLabel,
                (firstMask & 512) != 0 ? 0 : stockQty,
                (firstMask & 1024) != 0 ? 0 : cartQuantity,
                (firstMask & 2048) != 0 ? 0 : genericWithDosageId,
                (firstMask & 4096) != 0 ? null : typeOfPackage,
                (firstMask & 8192) != 0 ? null : categories,
                (firstMask & 16384) != 0 ? null : urlPath,
                (firstMask & 32768) != 0 ? null : packOfNRules,
                (firstMask & 65536) != 0 ? 0 : manufacturerId,
                (firstMask & 131072) != 0 ? 0 : genericId,
                (firstMask & 262144) != 0 ? null : imagePaths,
                (firstMask & 524288) != 0 ? 0 : maxQtyInOrder,
                (firstMask & 1048576) != 0 ? new BigDecimal(0) : mrp,
                (firstMask & 2097152) != 0 ? null : brandName,
                (firstMask & 4194304) != 0 ? null : manufacturerName,
                (firstMask & 8388608) != 0 ? null : displayName,
                (firstMask & 16777216) != 0 ? null : similarProducts,
                (firstMask & 33554432) != 0 ? null : frequentlyBoughtTogether,
                (firstMask & 67108864) != 0 ? null : availabilityStatus,
                (firstMask & 134217728) != 0 ? null : schedule,
                (firstMask & 268435456) != 0 ? null : productType,
                (firstMask & 536870912) != 0 ? null : packSize,
                (firstMask & 1073741824) != 0 ? false : isDpco,
                (Integer.MIN_VALUE & firstMask) != 0 ? null : formulationType,
                (secondMask & 1) != 0 ? null : manufacturer,
                (secondMask & 2) != 0 ? null : genericWithDosage,
                (secondMask & 4) != 0 ? null : generic,
                (secondMask & 8) != 0 ? null : product_image_path,
                (secondMask & 16) != 0 ? new BigDecimal(0) : discountPercentage,
                (secondMask & 32) != 0 ? false : isAlternateAvailable,
                (secondMask & 64) != 0 ? false : isAlternateSwitched,
                (secondMask & 128) != 0 ? false : isReturnable,
                (secondMask & 256) != 0 ? null : productVariant,
                (secondMask & 512) != 0 ? new BigDecimal(0) : bestPrice,
                (secondMask & 1024) != 0 ? null : brand,
                (secondMask & 2048) != 0 ? null : inventory_fcs,
                (secondMask & 4096) != 0 ? null : genericDosage,
                (secondMask & 8192) != 0 ? null : perTabletCost,
                (secondMask & 16384) != 0 ? null : youSave,
                (32768 & secondMask) != 0 ? null : cheaper,
                (65536 & secondMask) != 0 ? null : saltSynonyms,
                (131072 & secondMask) != 0 ? new BigDecimal(0) : unitProductDiscount,
                (262144 & secondMask) != 0 ? new BigDecimal(0) : lineProductDiscount,
                (524288 & secondMask) != 0 ? new BigDecimal(0) : unitCouponDiscount,
                (1048576 & secondMask) != 0 ? new BigDecimal(0) : lineCouponDiscount,
                (2097152 & secondMask) != 0 ? new BigDecimal(0) : lineMrp,
                (4194304 & secondMask) != 0 ? new BigDecimal(0) : rate,
                (8388608 & secondMask) != 0 ? new BigDecimal(0) : lineValue,
                (16777216 & secondMask) != 0 ? new BigDecimal(0) : lineDiscount,
                (33554432 & secondMask) != 0 ? null : dosage,
                (67108864 & secondMask) != 0 ? false : outOfStock,
                (134217728 & secondMask) != 0 ? null : alternateProductName,
                (268435456 & secondMask) != 0 ? BigDecimal.ZERO : alternateProductMrp,
                (536870912 & secondMask) != 0 ? BigDecimal.ZERO : alternateProductLineValue,
                (1073741824 & secondMask) != 0 ? null : productAddResult,
                (secondMask & Integer.MIN_VALUE) != 0 ? false : isHyperLocalTag,
                (thirdMask & 1) != 0 ? 0 : hyperLocalTagMaxQty);
    }
}
