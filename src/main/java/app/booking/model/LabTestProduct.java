/*
 * Describes one lab test or package returned by a product search: its prices, included tests, labs
 * and display flags, bound from JSON through Gson annotations. Most fields are read-only after
 * parsing. minPrice, mrp, report and savings have setters so callers can overwrite pricing values.
 * equals and hashCode cover all 23 fields, so any setter call changes both, and a product already
 * held in a hash-based collection may then no longer be found.
 */
package app.booking.model;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LabTestProduct {
    @SerializedName("availableAt")
    private List<AvailableAt> availableAt;
    /**
     * The JSON keys mix styles ("Best-sellers", "Keyword", "objectID"), so each must match the
     * payload exactly, case included.
     */
    @SerializedName("Best-sellers")
    private String bestSellers;
    @SerializedName("byLab")
    private String byLab;
    @SerializedName("category")
    private String category;
    @SerializedName("fasting")
    private String fasting;
    @SerializedName("healthCategory")
    private String healthCategory;
    @SerializedName("id")
    private String id;
    /**
     * Gson reads either "Included Tests" or "includedTests" into this list, and writes only
     * "Included Tests" when serializing.
     */
    @SerializedName(alternate = {"includedTests"}, value = "Included Tests")
    private List<Child> includedTests;
    @SerializedName("itemName")
    private String itemName;
    @SerializedName("Keyword")
    private String keyword;
    @SerializedName("labName")
    private String labName;
    /**
     * minPrice, mrp, testCount and typeId stay 0, and popular stays false, when their keys are
     * absent, so 0 cannot be told apart from a missing value.
     */
    @SerializedName("minPrice")
    private int minPrice;
    @SerializedName("mrp")
    private int mrp;
    @SerializedName("objectID")
    private String objectID;
    @SerializedName("popular")
    private boolean popular;
    @SerializedName("popularPackageSection")
    private String popularPackageSection;
    /**
     * priceByPin is an untyped list, so Gson fills it with maps, lists, strings, doubles or
     * booleans depending on the JSON.
     */
    @SerializedName("priceByPin")
    private List<Object> priceByPin;
    @SerializedName("report")
    private String report;
    @SerializedName("savings")
    private String savings;
    @SerializedName("testCount")
    private int testCount;
    @SerializedName("type")
    private String type;
    @SerializedName("typeId")
    private int typeId;
    @SerializedName("url")
    private String url;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabTestProduct)) {
            return false;
        }
        LabTestProduct labTestProduct = (LabTestProduct) other;
        // Every field is compared. The ints and the boolean use ==, and the rest use null-safe
        // Intrinsics.areEqual. The order differs from the declaration order but covers the same 23
        // fields.
        return Intrinsics.areEqual(this.availableAt, labTestProduct.availableAt) && Intrinsics.areEqual(this.bestSellers, labTestProduct.bestSellers) && Intrinsics.areEqual(this.category, labTestProduct.category) && Intrinsics.areEqual(this.fasting, labTestProduct.fasting) && Intrinsics.areEqual(this.healthCategory, labTestProduct.healthCategory) && Intrinsics.areEqual(this.id, labTestProduct.id) && Intrinsics.areEqual(this.includedTests, labTestProduct.includedTests) && Intrinsics.areEqual(this.itemName, labTestProduct.itemName) && Intrinsics.areEqual(this.keyword, labTestProduct.keyword) && Intrinsics.areEqual(this.labName, labTestProduct.labName) && this.minPrice == labTestProduct.minPrice && this.mrp == labTestProduct.mrp && Intrinsics.areEqual(this.objectID, labTestProduct.objectID) && this.popular == labTestProduct.popular && Intrinsics.areEqual(this.popularPackageSection, labTestProduct.popularPackageSection) && Intrinsics.areEqual(this.report, labTestProduct.report) && Intrinsics.areEqual(this.savings, labTestProduct.savings) && this.testCount == labTestProduct.testCount && Intrinsics.areEqual(this.type, labTestProduct.type) && Intrinsics.areEqual(this.url, labTestProduct.url) && this.typeId == labTestProduct.typeId && Intrinsics.areEqual(this.byLab, labTestProduct.byLab) && Intrinsics.areEqual(this.priceByPin, labTestProduct.priceByPin);
    }

    public final List<AvailableAt> getAvailableAt() {
        return this.availableAt;
    }

    public final String getByLab() {
        return this.byLab;
    }

    public final String getFasting() {
        return this.fasting;
    }

    public final String getId() {
        return this.id;
    }

    public final List<Child> getIncludedTests() {
        return this.includedTests;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final String getLabName() {
        return this.labName;
    }

    /**
     * minPrice and mrp are separate stored ints, and savings is a separate String; nothing here
     * computes one from the others.
     */
    public final int getMinPrice() {
        return this.minPrice;
    }

    public final int getMrp() {
        return this.mrp;
    }

    public final String getReport() {
        return this.report;
    }

    public final String getSavings() {
        return this.savings;
    }

    public final int getTestCount() {
        return this.testCount;
    }

    public final String getType() {
        return this.type;
    }

    public final int getTypeId() {
        return this.typeId;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // Fields are folded as h = h*31 + fieldHash in equals order. Only byLab is null-guarded,
        // so every other object field must be non-null or hashing throws NullPointerException.
        int hashCode = ((((((((((((((((((((((((this.availableAt.hashCode() * 31) + this.bestSellers.hashCode()) * 31) + this.category.hashCode()) * 31) + this.fasting.hashCode()) * 31) + this.healthCategory.hashCode()) * 31) + this.id.hashCode()) * 31) + this.includedTests.hashCode()) * 31) + this.itemName.hashCode()) * 31) + this.keyword.hashCode()) * 31) + this.labName.hashCode()) * 31) + this.minPrice) * 31) + this.mrp) * 31) + this.objectID.hashCode()) * 31;
        boolean popular = this.popular;
        // popular adds 1 when true and 0 when false.
        int popularHash = popular ? 1 : 0;
        int hashCode2 = (((((((((((((((((hashCode + popularHash) * 31) + this.popularPackageSection.hashCode()) * 31) + this.report.hashCode()) * 31) + this.savings.hashCode()) * 31) + this.testCount) * 31) + this.type.hashCode()) * 31) + this.url.hashCode()) * 31) + this.typeId) * 31) + (this.byLab == null ? 0 : this.byLab.hashCode())) * 31;
        return hashCode2 + this.priceByPin.hashCode();
    }

    /**
     * Changing minPrice or mrp changes equals and hashCode, so take the product out of any hash
     * set or map key before calling these setters.
     */
    public final void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public final void setMrp(int mrp) {
        this.mrp = mrp;
    }

    public final void setReport(String report) {
        // checkNotNullParameter throws before assignment if report is null, so this setter never
        // stores null.
        Intrinsics.checkNotNullParameter(report, "<set-?>");
        this.report = report;
    }

    public final void setSavings(String savings) {
        // As with setReport, a null savings is rejected before the field changes.
        Intrinsics.checkNotNullParameter(savings, "<set-?>");
        this.savings = savings;
    }

    @Override
    public String toString() {
        List<AvailableAt> availableAt = this.availableAt;
        String bestSellers = this.bestSellers;
        String category = this.category;
        String fasting = this.fasting;
        String healthCategory = this.healthCategory;
        String id = this.id;
        List<Child> includedTests = this.includedTests;
        String itemName = this.itemName;
        String keyword = this.keyword;
        String labName = this.labName;
        int minPrice = this.minPrice;
        int mrp = this.mrp;
        String objectID = this.objectID;
        boolean popular = this.popular;
        String popularPackageSection = this.popularPackageSection;
        String report = this.report;
        String savings = this.savings;
        int testCount = this.testCount;
        String type = this.type;
        String url = this.url;
        int typeId = this.typeId;
        String byLab = this.byLab;
        List<Object> priceByPin = this.priceByPin;
        // The output is labelled AlgoliaProductTest, not LabTestProduct, which matters when
        // searching logs.
        return "AlgoliaProductTest(availableAt=" + availableAt + ", bestSellers=" + bestSellers + ", category=" + category + ", fasting=" + fasting + ", healthCategory=" + healthCategory + ", id=" + id + ", includedTests=" + includedTests + ", itemName=" + itemName + ", keyword=" + keyword + ", labName=" + labName + ", minPrice=" + minPrice + ", mrp=" + mrp + ", objectID=" + objectID + ", popular=" + popular + ", popularPackageSection=" + popularPackageSection + ", report=" + report + ", savings=" + savings + ", testCount=" + testCount + ", type=" + type + ", url=" + url + ", typeId=" + typeId + ", byLab=" + byLab + ", priceByPin=" + priceByPin + ")";
    }
}
