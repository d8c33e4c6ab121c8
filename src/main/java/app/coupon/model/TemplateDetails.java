/*
 * Holds one content entry that Gson reads from JSON: text, image and link fields, price and stock
 * fields, brand-story fields, and nested entries of the same type in subCatList. Each
 * SerializedName gives the key the field is written under and, where listed, other keys that fill
 * the same field when reading. The no-argument constructor passes every value through the mask
 * constructor with all bits set, so each field starts at a fixed default that Gson keeps whenever
 * the JSON omits that key. Most fields are final; setters change imageUrl, inventory_fcs, the two
 * hyper-local values, the prepared ad details and seen after parsing. All 51 fields, mutable ones
 * included, take part in equals, hashCode and toString.
 */
package app.coupon.model;

import app.ads.details.PreparedJioAdDetails;
import app.commerce.dto.ProductDetails;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.InventoryContent;
import com.obretia.netmeds.base.model.JsonExt;
import com.obretia.netmeds.base.model.MStarCategory;
import com.obretia.netmeds.base.model.MstarBaseIdUrl;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class is final, so the instanceof test in equals can only match TemplateDetails itself,
 * which keeps equals symmetric without a getClass comparison.
 */
public final class TemplateDetails {
    @SerializedName("id")
    private final int id;
    @SerializedName("pageId")
    private final int pageId;
    /**
     * Reading accepts "name" or "title", but Gson always writes the primary name. So the JSON
     * built in toTemplateDetails carries this value under "name" and never under "title".
     */
    @SerializedName(value = "name", alternate = "title")
    private final String title;
    @SerializedName("level")
    private final int level;
    /**
     * Any of the three keys fills this field when reading, and "product_image_path" is the key
     * used when writing. It is not final because setImageUrl can replace the parsed value later.
     */
    @SerializedName(value = "product_image_path", alternate = {"image", "imageUrl"})
    private String imageUrl;
    @SerializedName(value = "banner", alternate = {"imageName"})
    private final String imageName;
    @SerializedName(value = "url", alternate = "link")
    private final String url;
    /**
     * Gson matches keys case-sensitively, so "linktype" and "linkType" are listed separately; a
     * key spelled any other way leaves the field at null.
     */
    @SerializedName(value = "linktype", alternate = "linkType")
    private final String linktype;
    @SerializedName("displayFrom")
    private final String displayFrom;
    @SerializedName("displayTo")
    private final String displayTo;
    /**
     * The JSON key "discount" fills this String field. The BigDecimal field named discount reads
     * "discount_rate" or "discountRate" instead, so the two must not be mixed up when mapping
     * payloads.
     */
    @SerializedName("discount")
    private final String discountUpto;
    /**
     * Nested entries use this same class, so equals, hashCode and toString descend into every
     * child and their cost grows with the size of the whole tree.
     */
    @SerializedName("subCatList")
    private final List<TemplateDetails> subCatList;
    @SerializedName("header")
    private final String header;
    @SerializedName("description")
    private final String description;
    @SerializedName("descriptionTextColor")
    private final String descriptionTextColor;
    @SerializedName("algoliaFilters")
    private final AlgoliaFilters algoliaFilters;
    @SerializedName(value = "display_name", alternate = "displayName")
    private final String displayName;
    /**
     * The four price fields are BigDecimal, so equality and hash depend on scale as well as value;
     * equals shows a worked case.
     */
    @SerializedName("mrp")
    private final BigDecimal mrp;
    @SerializedName(value = "selling_price", alternate = "sellingPrice")
    private final BigDecimal sellingPrice;
    @SerializedName(value = "discount_rate", alternate = "discountRate")
    private final BigDecimal discount;
    @SerializedName(value = "best_price", alternate = "bestPrice")
    private final BigDecimal bestPrice;
    /**
     * Kept as an int, so a missing key leaves 0. Both "product_code" and "productCode" are
     * accepted when reading.
     */
    @SerializedName(value = "product_code", alternate = "productCode")
    private final int productCode;
    @SerializedName("productType")
    private final String productType;
    /**
     * Only the snake_case key is listed here and for image_paths. A payload that spells these keys
     * "brandName" or "imagePaths" leaves them at null.
     */
    @SerializedName("brand_name")
    private final String brandName;
    @SerializedName("image_paths")
    private final List<String> imagePaths;
    @SerializedName("manufactureName")
    private final String manufactureName;
    /**
     * Not final, yet no method here changes it after construction. Only the constructor or Gson's
     * reflective field writes set it.
     */
    @SerializedName("availabilityStatus")
    private String availabilityStatus;
    @SerializedName("rxRequired")
    private final boolean rxRequired;
    @SerializedName("stockQty")
    private final int stockQty;
    @SerializedName("maxQty")
    private final int maxQty;
    @SerializedName("json_ext")
    private final JsonExt jsonExt;
    @SerializedName("categories")
    private final List<MStarCategory> categories;
    @SerializedName("manufacturer")
    private final MstarBaseIdUrl manufacturer;
    @SerializedName(value = "pack_label", alternate = {"packLabel"})
    private final String packLabel;
    /**
     * With the defaulting constructors this field becomes "" rather than null, and
     * jioCustomImageSize does the same. Code reading either one should therefore test for empty
     * text, not only for null.
     */
    @SerializedName("jioAdsIDAndroid")
    private final String jioAdsId;
    @SerializedName("jioCustomImageSize")
    private final String jioCustomImageSize;
    @SerializedName("schedule")
    private final String scheduleType;
    /**
     * The key starts with a capital I, and Gson's matching is case-sensitive. setInventoryFcs
     * replaces whatever list was parsed.
     */
    @SerializedName("Inventory_fcs")
    private List<InventoryContent> inventory_fcs;
    /**
     * This field and the next two have no annotation, so the default Gson naming uses the field
     * name itself as the key. That is the key toTemplateDetails writes them under.
     */
    private final String sectionId;
    /**
     * Starts false and 0 from the defaults, and normally changes only through setHyperLocalTag and
     * setHyperLocalTagMaxQty. Both values still feed equals and hashCode.
     */
    private boolean isHyperLocalTag;
    private int hyperLocalTagMaxQty;
    /**
     * Being transient, this field is skipped by Gson in both directions. It never comes from JSON
     * and is dropped by the round trip in toTemplateDetails, yet equals, hashCode and toString
     * still include it.
     */
    private transient PreparedJioAdDetails preparedJioAdDetails;
    @SerializedName("brand_story_identifier")
    private final String brandStoryIdentifier;

    @SerializedName("brand_id")
    private final String brandId;

    @SerializedName("brand_logo_url")
    private final String brandLogoUrl;

    @SerializedName("cta_text")
    private final String ctaText;

    @SerializedName("cta_url_bau")
    private final String ctaUrlBau;

    @SerializedName("subtitle")
    private final String subtitle;


    /**
     * Not final and without a setter; getStories hands out this same list object.
     */
    @SerializedName("stories")
    private List<Story> stories;
    /**
     * The defaulting constructors set this to 100, not 0, so an entry whose JSON lacks
     * "brand_sequence" keeps 100.
     */
    @SerializedName("brand_sequence")
    private final int brandSequence;
    /**
     * Written under the key "seen" by default Gson naming. Only setSeen changes it after
     * construction.
     */
    private int seen;

    /**
     * Here mask0 is -1, which sets all 32 bits and defaults id through categories. The value
     * 524287 equals 0x7FFFF and sets the low 19 bits of mask1, which cover the 19 parameters from
     * manufacturer to seen. Every value argument in this call is therefore replaced: ints become
     * 0, booleans false, references null, the four prices fresh BigDecimal zeros, jioAdsId and
     * jioCustomImageSize "", and brandSequence 100. Gson builds instances through a no-argument
     * constructor when one exists, then overwrites only the keys that are present.
     */
    public TemplateDetails() {
        this(0, 0, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, 0, null, null, null, null, null, false, 0, 0, null, null, null, null, null, null, null,
                null, null, false, 0, null, null, null, null, null, null, null, null, 0, 0, -1, 524287, null);
    }

    public final PreparedJioAdDetails getPreparedJioAdDetails() {
        return this.preparedJioAdDetails;
    }

    public final int getProductCode() {
        return this.productCode;
    }

    public final String getProductType() {
        return this.productType;
    }

    public final String getScheduleType() {
        return this.scheduleType;
    }

    public final String getSectionId() {
        return this.sectionId;
    }

    public final int getSeen() {
        return this.seen;
    }

    public final BigDecimal getSellingPrice() {
        return this.sellingPrice;
    }

    /**
     * Returns the stored list itself, not a copy. Changing its contents changes this object's
     * equals and hashCode results.
     */
    public final List<Story> getStories() {
        return stories;
    }

    /**
     * Also the live nested list, with the same effect on equals and hashCode as getStories.
     */
    public final List<TemplateDetails> getSubCatList() {
        return this.subCatList;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setHyperLocalTag(boolean isHyperLocalTag) {
        this.isHyperLocalTag = isHyperLocalTag;
    }

    public final void setHyperLocalTagMaxQty(int hyperLocalTagMaxQty) {
        this.hyperLocalTagMaxQty = hyperLocalTagMaxQty;
    }

    /**
     * Overrides whatever value came from "product_image_path", "image" or "imageUrl". The new
     * value is also what toTemplateDetails writes under "product_image_path".
     */
    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores the given list reference; passing null makes equals and hashCode treat the field as
     * absent.
     */
    public final void setInventoryFcs(List<InventoryContent> inventoryFcs) {
        this.inventory_fcs = inventoryFcs;
    }

    public final void setPreparedJioAdDetails(PreparedJioAdDetails preparedJioAdDetails) {
        this.preparedJioAdDetails = preparedJioAdDetails;
    }

    /**
     * seen is added last in hashCode with no multiply after it, so raising it by 1 raises the hash
     * by 1. Change it only while the object is not held as a key in a hash-based collection.
     */
    public final void setSeen(int seen) {
        this.seen = seen;
    }

    // Converts this template into product details through a JSON round trip.
    public final ProductDetails toTemplateDetails() {
        // Default Gson writes each non-null, non-transient field under its primary key and leaves
        // out null fields and preparedJioAdDetails. Parsing then fills each ProductDetails field
        // whose key matches and silently ignores the rest. Keys such as "name" or "sectionId"
        // therefore reach ProductDetails only if it maps those exact names.
        Object productDetails = new Gson().fromJson(new Gson().toJson(this), ProductDetails.class);
        return (ProductDetails) productDetails;
    }

    public final AlgoliaFilters getAlgoliaFilters() {
        return this.algoliaFilters;
    }

    public final BigDecimal getBestPrice() {
        return this.bestPrice;
    }

    public final String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public final String getBrandName() {
        return this.brandName;
    }
    public final int getBrandSequence() {
        return this.brandSequence;
    }

    /**
     * Fields are compared in declaration order, returning false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first value.
     * Lists compare element by element, so subCatList compares each child TemplateDetails in turn.
     * Mutable fields take part too: two entries parsed from the same JSON stop being equal once
     * either gets a different seen, imageUrl or hyper-local value.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateDetails)) {
            return false;
        }
        TemplateDetails templateDetails = (TemplateDetails) obj;
        if (this.id != templateDetails.id) {
            return false;
        }
        if (this.pageId != templateDetails.pageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, templateDetails.title)) {
            return false;
        }
        if (this.level != templateDetails.level) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, templateDetails.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageName, templateDetails.imageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, templateDetails.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linktype, templateDetails.linktype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayFrom, templateDetails.displayFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayTo, templateDetails.displayTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountUpto, templateDetails.discountUpto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subCatList, templateDetails.subCatList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, templateDetails.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, templateDetails.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionTextColor, templateDetails.descriptionTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.algoliaFilters, templateDetails.algoliaFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, templateDetails.displayName)) {
            return false;
        }
        // BigDecimal.equals also compares scale. A price parsed as 10 and one parsed as 10.0 are
        // unequal, as is a default BigDecimal(0) against a parsed 0.00.
        if (!Intrinsics.areEqual(this.mrp, templateDetails.mrp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sellingPrice, templateDetails.sellingPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discount, templateDetails.discount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bestPrice, templateDetails.bestPrice)) {
            return false;
        }
        if (this.productCode != templateDetails.productCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productType, templateDetails.productType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandName, templateDetails.brandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePaths, templateDetails.imagePaths)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufactureName, templateDetails.manufactureName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availabilityStatus, templateDetails.availabilityStatus)) {
            return false;
        }
        if (this.rxRequired != templateDetails.rxRequired) {
            return false;
        }
        if (this.stockQty != templateDetails.stockQty) {
            return false;
        }
        if (this.maxQty != templateDetails.maxQty) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonExt, templateDetails.jsonExt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, templateDetails.categories)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manufacturer, templateDetails.manufacturer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packLabel, templateDetails.packLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jioAdsId, templateDetails.jioAdsId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jioCustomImageSize, templateDetails.jioCustomImageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scheduleType, templateDetails.scheduleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inventory_fcs, templateDetails.inventory_fcs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sectionId, templateDetails.sectionId)) {
            return false;
        }
        if (this.isHyperLocalTag != templateDetails.isHyperLocalTag) {
            return false;
        }
        if (this.hyperLocalTagMaxQty != templateDetails.hyperLocalTagMaxQty) {
            return false;
        }
        // This transient field is compared even though it never travels through JSON. Attaching ad
        // details to one of two otherwise identical entries makes them unequal.
        if (!Intrinsics.areEqual(this.preparedJioAdDetails, templateDetails.preparedJioAdDetails)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.brandStoryIdentifier, templateDetails.brandStoryIdentifier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandId, templateDetails.brandId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandLogoUrl, templateDetails.brandLogoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaText, templateDetails.ctaText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ctaUrlBau, templateDetails.ctaUrlBau)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, templateDetails.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stories, templateDetails.stories)) {
            return false;
        }
        if (this.brandSequence != templateDetails.brandSequence) {
            return false;
        }
        if (this.seen != templateDetails.seen) {
            return false;
        }
        return true;
    }

    public final String getBrandStoryIdentifier() {
        return this.brandStoryIdentifier;
    }

    public final List<MStarCategory> getCategories() {
        return this.categories;
    }

    public final String getCtaText() {
        return this.ctaText;
    }

    /**
     * Uses the usual 31-multiplier fold over the same 51 fields that equals checks, in the same
     * order, so equal objects always hash alike. A null reference adds 0 and a boolean adds 1 or
     * 0. Overflow wraps silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = ((this.id * 31) + this.pageId) * 31;
        String title = this.title;
        // Worked case: with id 1 and pageId 2 the previous step gives (1*31+2)*31 = 1023. With a
        // null title and level 0 this line gives (1023*31+0)*31 = 983103.
        result = (((result + (title == null ? 0 : title.hashCode())) * 31) + this.level) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String imageName = this.imageName;
        result = (result + (imageName == null ? 0 : imageName.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String linktype = this.linktype;
        result = (result + (linktype == null ? 0 : linktype.hashCode())) * 31;
        String displayFrom = this.displayFrom;
        result = (result + (displayFrom == null ? 0 : displayFrom.hashCode())) * 31;
        String displayTo = this.displayTo;
        result = (result + (displayTo == null ? 0 : displayTo.hashCode())) * 31;
        String discountUpto = this.discountUpto;
        result = (result + (discountUpto == null ? 0 : discountUpto.hashCode())) * 31;
        List<TemplateDetails> subCatList = this.subCatList;
        result = (result + (subCatList == null ? 0 : subCatList.hashCode())) * 31;
        String header = this.header;
        result = (result + (header == null ? 0 : header.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        String descriptionTextColor = this.descriptionTextColor;
        result = (result + (descriptionTextColor == null ? 0 : descriptionTextColor.hashCode())) * 31;
        AlgoliaFilters algoliaFilters = this.algoliaFilters;
        result = (result + (algoliaFilters == null ? 0 : algoliaFilters.hashCode())) * 31;
        String displayName = this.displayName;
        // The four BigDecimal prices are checked for null like the fields around them, so a null
        // mrp, sellingPrice, discount or bestPrice adds 0.
        // The defaulting constructors give zeros, but the full constructor stores whatever it
        // receives.
        result = ((((((((((result + (displayName == null ? 0 : displayName.hashCode())) * 31) + (this.mrp == null ? 0 : this.mrp.hashCode())) * 31) + (this.sellingPrice == null ? 0 : this.sellingPrice.hashCode())) * 31) + (this.discount == null ? 0 : this.discount.hashCode())) * 31) + (this.bestPrice == null ? 0 : this.bestPrice.hashCode())) * 31 + this.productCode) * 31;
        String productType = this.productType;
        result = (result + (productType == null ? 0 : productType.hashCode())) * 31;
        String brandName = this.brandName;
        result = (result + (brandName == null ? 0 : brandName.hashCode())) * 31;
        List<String> imagePaths = this.imagePaths;
        result = (result + (imagePaths == null ? 0 : imagePaths.hashCode())) * 31;
        String manufactureName = this.manufactureName;
        result = (result + (manufactureName == null ? 0 : manufactureName.hashCode())) * 31;
        String availabilityStatus = this.availabilityStatus;
        result = (result + (availabilityStatus == null ? 0 : availabilityStatus.hashCode())) * 31;
        // rxRequired adds 1 when true and 0 when false, then stockQty and maxQty are folded in as
        // raw ints.
        result = (((((result + (this.rxRequired ? 1 : 0)) * 31) + this.stockQty) * 31) + this.maxQty) * 31;
        JsonExt jsonExt = this.jsonExt;
        result = (result + (jsonExt == null ? 0 : jsonExt.hashCode())) * 31;
        List<MStarCategory> categories = this.categories;
        result = (result + (categories == null ? 0 : categories.hashCode())) * 31;
        MstarBaseIdUrl manufacturer = this.manufacturer;
        result = (result + (manufacturer == null ? 0 : manufacturer.hashCode())) * 31;
        String packLabel = this.packLabel;
        result = (result + (packLabel == null ? 0 : packLabel.hashCode())) * 31;
        String jioAdsId = this.jioAdsId;
        result = (result + (jioAdsId == null ? 0 : jioAdsId.hashCode())) * 31;
        String jioCustomImageSize = this.jioCustomImageSize;
        result = (result + (jioCustomImageSize == null ? 0 : jioCustomImageSize.hashCode())) * 31;
        String scheduleType = this.scheduleType;
        result = (result + (scheduleType == null ? 0 : scheduleType.hashCode())) * 31;
        List<InventoryContent> inventoryFcs = this.inventory_fcs;
        result = (result + (inventoryFcs == null ? 0 : inventoryFcs.hashCode())) * 31;
        String sectionId = this.sectionId;
        result = (result + (sectionId == null ? 0 : sectionId.hashCode())) * 31;
        // The hyper-local flag and maximum are folded in the same way, so the setters for both
        // change the hash.
        result = (((result + (this.isHyperLocalTag ? 1 : 0)) * 31) + this.hyperLocalTagMaxQty) * 31;
        PreparedJioAdDetails preparedJioAdDetails = this.preparedJioAdDetails;
        result = (result + (preparedJioAdDetails == null ? 0 : preparedJioAdDetails.hashCode())) * 31;
        String brandStoryIdentifier = this.brandStoryIdentifier;
        result = (result + (brandStoryIdentifier == null ? 0 : brandStoryIdentifier.hashCode())) * 31;
        String brandId = this.brandId;
        result = (result + (brandId == null ? 0 : brandId.hashCode())) * 31;
        String brandLogoUrl = this.brandLogoUrl;
        result = (result + (brandLogoUrl == null ? 0 : brandLogoUrl.hashCode())) * 31;
        String ctaText = this.ctaText;
        result = (result + (ctaText == null ? 0 : ctaText.hashCode())) * 31;
        String ctaUrlBau = this.ctaUrlBau;
        result = (result + (ctaUrlBau == null ? 0 : ctaUrlBau.hashCode())) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        List<Story> stories = this.stories;
        // stories and brandSequence are each followed by a multiply, but seen is added last
        // without one; seen therefore shifts the hash linearly.
        return ((((result + (stories == null ? 0 : stories.hashCode())) * 31) + this.brandSequence) * 31) + this.seen;
    }

    public final String getCtaUrlBau() {
        return this.ctaUrlBau;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionTextColor() {
        return this.descriptionTextColor;
    }

    public final BigDecimal getDiscount() {
        return this.discount;
    }

    public final String getDiscountUpto() {
        return this.discountUpto;
    }

    public final String getDisplayFrom() {
        return this.displayFrom;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDisplayTo() {
        return this.displayTo;
    }

    public final String getHeader() {
        return this.header;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getJioAdsId() {
        return this.jioAdsId;
    }

    /**
     * Builds text of the form "TemplateDetails(id=1, pageId=2, title=null, ...)" covering all 51
     * fields in declaration order. Nulls print as "null", BigDecimals through their own toString,
     * and lists through their element toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("TemplateDetails(id=");
        builder.append(this.id);
        builder.append("," + " pageId=");
        builder.append(this.pageId);
        builder.append("," + " title=");
        builder.append(this.title);
        builder.append("," + " level=");
        builder.append(this.level);
        builder.append("," + " imageUrl=");
        builder.append(this.imageUrl);
        builder.append("," + " imageName=");
        builder.append(this.imageName);
        builder.append("," + " url=");
        builder.append(this.url);
        builder.append("," + " linktype=");
        builder.append(this.linktype);
        builder.append("," + " displayFrom=");
        builder.append(this.displayFrom);
        builder.append("," + " displayTo=");
        builder.append(this.displayTo);
        builder.append("," + " discountUpto=");
        builder.append(this.discountUpto);
        builder.append("," + " subCatList=");
        // Each child in subCatList prints its own full TemplateDetails(...) text, so output length
        // grows with the depth and size of the tree.
        builder.append(this.subCatList);
        builder.append("," + " header=");
        builder.append(this.header);
        builder.append("," + " description=");
        builder.append(this.description);
        builder.append("," + " descriptionTextColor=");
        builder.append(this.descriptionTextColor);
        builder.append("," + " algoliaFilters=");
        builder.append(this.algoliaFilters);
        builder.append("," + " displayName=");
        builder.append(this.displayName);
        builder.append("," + " mrp=");
        builder.append(this.mrp);
        builder.append("," + " sellingPrice=");
        builder.append(this.sellingPrice);
        builder.append("," + " discount=");
        builder.append(this.discount);
        builder.append("," + " bestPrice=");
        builder.append(this.bestPrice);
        builder.append("," + " productCode=");
        builder.append(this.productCode);
        builder.append("," + " productType=");
        builder.append(this.productType);
        builder.append("," + " brandName=");
        builder.append(this.brandName);
        builder.append("," + " imagePaths=");
        builder.append(this.imagePaths);
        builder.append("," + " manufactureName=");
        builder.append(this.manufactureName);
        builder.append("," + " availabilityStatus=");
        builder.append(this.availabilityStatus);
        builder.append("," + " rxRequired=");
        builder.append(this.rxRequired);
        builder.append("," + " stockQty=");
        builder.append(this.stockQty);
        builder.append("," + " maxQty=");
        builder.append(this.maxQty);
        builder.append("," + " jsonExt=");
        builder.append(this.jsonExt);
        builder.append("," + " categories=");
        builder.append(this.categories);
        builder.append("," + " manufacturer=");
        builder.append(this.manufacturer);
        builder.append("," + " packLabel=");
        builder.append(this.packLabel);
        builder.append("," + " jioAdsId=");
        builder.append(this.jioAdsId);
        builder.append("," + " jioCustomImageSize=");
        builder.append(this.jioCustomImageSize);
        builder.append("," + " scheduleType=");
        builder.append(this.scheduleType);
        builder.append("," + " inventory_fcs=");
        builder.append(this.inventory_fcs);
        builder.append("," + " sectionId=");
        builder.append(this.sectionId);
        builder.append("," + " isHyperLocalTag=");
        builder.append(this.isHyperLocalTag);
        builder.append("," + " hyperLocalTagMaxQty=");
        builder.append(this.hyperLocalTagMaxQty);
        builder.append("," + " preparedJioAdDetails=");
        // Printed although Gson never serializes it, so logged text can show values that the JSON
        // form lacks.
        builder.append(this.preparedJioAdDetails);
        builder.append("," + " brandStoryIdentifier=");
        builder.append(this.brandStoryIdentifier);
        builder.append("," + " brandId=");
        builder.append(this.brandId);
        builder.append("," + " brandLogoUrl=");
        builder.append(this.brandLogoUrl);
        builder.append("," + " ctaText=");
        builder.append(this.ctaText);
        builder.append("," + " ctaUrlBau=");
        builder.append(this.ctaUrlBau);
        builder.append("," + " subtitle=");
        builder.append(this.subtitle);
        builder.append("," + " stories=");
        builder.append(this.stories);
        builder.append("," + " brandSequence=");
        builder.append(this.brandSequence);
        builder.append("," + " seen=");
        builder.append(this.seen);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Returns jioCustomImageSize, which is "" rather than null when the object came through a
     * defaulting constructor and the key was absent.
     */
    public final String getCustomImageSizeFromField() {
        return this.jioCustomImageSize;
    }

    public final JsonExt getJsonExt() {
        return this.jsonExt;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getLinktype() {
        return this.linktype;
    }

    public final BigDecimal getMrp() {
        return this.mrp;
    }

    public final int getPageId() {
        return this.pageId;
    }

    /**
     * Stores every argument exactly as received, with no null checks and no defensive copies.
     * Passing null prices here leaves them null, unlike the mask constructor, which substitutes
     * BigDecimal zero for each defaulted price.
     */
    public TemplateDetails(int id, int pageId, String title, int level, String imageUrl, String imageName, String url,
            String linktype, String displayFrom, String displayTo, String discountUpto, List<TemplateDetails> subCatList,
            String header, String description, String descriptionTextColor, AlgoliaFilters algoliaFilters,
            String displayName, BigDecimal mrp, BigDecimal sellingPrice, BigDecimal discount, BigDecimal bestPrice,
            int productCode, String productType, String brandName, List<String> imagePaths, String manufactureName,
            String availabilityStatus, boolean rxRequired, int stockQty, int maxQty, JsonExt jsonExt,
            List<? extends MStarCategory> categories, MstarBaseIdUrl manufacturer, String packLabel, String jioAdsId,
            String jioCustomImageSize, String scheduleType, List<InventoryContent> inventory_fcs, String sectionId,
            boolean isHyperLocalTag, int hyperLocalTagMaxQty, PreparedJioAdDetails preparedJioAdDetails,
            String brandStoryIdentifier, String brandId, String brandLogoUrl, String ctaText, String ctaUrlBau,
            String subtitle, List<Story> stories, int brandSequence, int seen) {
        this.id = id;
        this.pageId = pageId;
        this.title = title;
        this.level = level;
        this.imageUrl = imageUrl;
        this.imageName = imageName;
        this.url = url;
        this.linktype = linktype;
        this.displayFrom = displayFrom;
        this.displayTo = displayTo;
        this.discountUpto = discountUpto;
        this.subCatList = subCatList;
        this.header = header;
        this.description = description;
        this.descriptionTextColor = descriptionTextColor;
        this.algoliaFilters = algoliaFilters;
        this.displayName = displayName;
        this.mrp = mrp;
        this.sellingPrice = sellingPrice;
        this.discount = discount;
        this.bestPrice = bestPrice;
        this.productCode = productCode;
        this.productType = productType;
        this.brandName = brandName;
        this.imagePaths = imagePaths;
        this.manufactureName = manufactureName;
        this.availabilityStatus = availabilityStatus;
        this.rxRequired = rxRequired;
        this.stockQty = stockQty;
        this.maxQty = maxQty;
        this.jsonExt = jsonExt;
        // The unchecked cast changes only the static element type seen through getCategories. The
        // field keeps the very list object that was passed in.
        this.categories = (List<MStarCategory>) categories;
        this.manufacturer = manufacturer;
        this.packLabel = packLabel;
        this.jioAdsId = jioAdsId;
        this.jioCustomImageSize = jioCustomImageSize;
        this.scheduleType = scheduleType;
        this.inventory_fcs = inventory_fcs;
        this.sectionId = sectionId;
        this.isHyperLocalTag = isHyperLocalTag;
        this.hyperLocalTagMaxQty = hyperLocalTagMaxQty;
        this.preparedJioAdDetails = preparedJioAdDetails;
        this.brandStoryIdentifier = brandStoryIdentifier;
        this.brandId = brandId;
        this.brandLogoUrl = brandLogoUrl;
        this.ctaText = ctaText;
        this.ctaUrlBau = ctaUrlBau;
        this.subtitle = subtitle;
        this.stories = stories;
        this.brandSequence = brandSequence;
        this.seen = seen;
    }

    // Every parameter whose bit is set in the two masks takes its default value instead.
    public TemplateDetails(int id, int pageId, String title, int level, String imageUrl, String imageName, String url,
            String linktype, String displayFrom, String displayTo, String discountUpto, List subCatList, String header,
            String description, String descriptionTextColor, AlgoliaFilters algoliaFilters, String displayName,
            BigDecimal mrp, BigDecimal sellingPrice, BigDecimal discount, BigDecimal bestPrice, int productCode,
            String productType, String brandName, List imagePaths, String manufactureName, String availabilityStatus,
            boolean rxRequired, int stockQty, int maxQty, JsonExt jsonExt, List categories,
            MstarBaseIdUrl manufacturer, String packLabel, String jioAdsId, String jioCustomImageSize,
            String scheduleType, List inventory_fcs, String sectionId, boolean isHyperLocalTag,
            int hyperLocalTagMaxQty, PreparedJioAdDetails preparedJioAdDetails, String brandStoryIdentifier,
            String brandId, String brandLogoUrl, String ctaText, String ctaUrlBau, String subtitle, List stories,
            int brandSequence, int seen, int mask0, int mask1, DefaultConstructorMarker marker) {
        // Bit k of mask0 (value 1<<k) covers the (k+1)th parameter, from id through categories,
        // with categories on 0x80000000, the sign bit. Bit k of mask1 covers manufacturer onward,
        // up to seen on 0x40000. For example, mask0 = 0x60000 and mask1 = 0x20000 replace mrp and
        // sellingPrice with new BigDecimal(0) and brandSequence with 100, keeping every other
        // argument. The jioCustomImageSize test is written with == 0 and swapped branches, but it
        // behaves like the rest: a set bit gives "". The marker argument is never read.
        this((mask0 & 1) != 0 ? 0 : id, (mask0 & 2) != 0 ? 0 : pageId, (mask0 & 4) != 0 ? null : title,
                (mask0 & 8) != 0 ? 0 : level, (mask0 & 0x10) != 0 ? null : imageUrl,
                (mask0 & 0x20) != 0 ? null : imageName, (mask0 & 0x40) != 0 ? null : url,
                (mask0 & 0x80) != 0 ? null : linktype, (mask0 & 0x100) != 0 ? null : displayFrom,
                (mask0 & 0x200) != 0 ? null : displayTo, (mask0 & 0x400) != 0 ? null : discountUpto,
                (mask0 & 0x800) != 0 ? null : subCatList, (mask0 & 0x1000) != 0 ? null : header,
                (mask0 & 0x2000) != 0 ? null : description, (mask0 & 0x4000) != 0 ? null : descriptionTextColor,
                (mask0 & 0x8000) != 0 ? null : algoliaFilters, (mask0 & 0x10000) != 0 ? null : displayName,
                (mask0 & 0x20000) != 0 ? new BigDecimal(0) : mrp,
                (mask0 & 0x40000) != 0 ? new BigDecimal(0) : sellingPrice,
                (mask0 & 0x80000) != 0 ? new BigDecimal(0) : discount,
                (mask0 & 0x100000) != 0 ? new BigDecimal(0) : bestPrice, (mask0 & 0x200000) != 0 ? 0 : productCode,
                (mask0 & 0x400000) != 0 ? null : productType, (mask0 & 0x800000) != 0 ? null : brandName,
                (mask0 & 0x1000000) != 0 ? null : imagePaths, (mask0 & 0x2000000) != 0 ? null : manufactureName,
                (mask0 & 0x4000000) != 0 ? null : availabilityStatus, (mask0 & 0x8000000) != 0 ? false : rxRequired,
                (mask0 & 0x10000000) != 0 ? 0 : stockQty, (mask0 & 0x20000000) != 0 ? 0 : maxQty,
                (mask0 & 0x40000000) != 0 ? null : jsonExt, (mask0 & 0x80000000) != 0 ? null : categories,
                (mask1 & 1) != 0 ? null : manufacturer, (mask1 & 2) != 0 ? null : packLabel,
                (mask1 & 4) != 0 ? "" : jioAdsId, (mask1 & 8) == 0 ? jioCustomImageSize : "",
                (mask1 & 0x10) != 0 ? null : scheduleType, (mask1 & 0x20) != 0 ? null : inventory_fcs,
                (mask1 & 0x40) != 0 ? null : sectionId, (mask1 & 0x80) != 0 ? false : isHyperLocalTag,
                (mask1 & 0x100) != 0 ? 0 : hyperLocalTagMaxQty, (mask1 & 0x200) != 0 ? null : preparedJioAdDetails,
                (mask1 & 0x400) != 0 ? null : brandStoryIdentifier, (mask1 & 0x800) != 0 ? null : brandId,
                (mask1 & 0x1000) != 0 ? null : brandLogoUrl, (mask1 & 0x2000) != 0 ? null : ctaText,
                (mask1 & 0x4000) != 0 ? null : ctaUrlBau, (mask1 & 0x8000) != 0 ? null : subtitle,
                (mask1 & 0x10000) != 0 ? null : stories, (mask1 & 0x20000) != 0 ? 100 : brandSequence,
                (mask1 & 0x40000) != 0 ? 0 : seen);
    }
}
