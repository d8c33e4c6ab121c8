package app.booking.model;

import java.util.List;
import km.c_2;
import s00.t_2;

/**
 * equals and hashCode cover all 23 fields. This includes minPrice, mrp, report and savings, which
 * the setters below change.
 */
public final class LabTestProduct {
    @c_2("availableAt")
    private List<AvailableAt> availableAt;
    @c_2("Best-sellers")
    private String bestSellers;
    @c_2("byLab")
    private String byLab;
    @c_2("category")
    private String category;
    @c_2("fasting")
    private String fasting;
    @c_2("healthCategory")
    private String healthCategory;
    @c_2("id")
    private String id;
    /**
     * This annotation carries two strings: a spaced "Included Tests" and a camel-case alternate
     * "includedTests".
     */
    @c_2(alternate = {"includedTests"}, value = "Included Tests")
    private List<Child> includedTests;
    @c_2("itemName")
    private String itemName;
    @c_2("Keyword")
    private String keyword;
    @c_2("labName")
    private String labName;
    @c_2("minPrice")
    private int minPrice;
    @c_2("mrp")
    private int mrp;
    @c_2("objectID")
    private String objectID;
    @c_2("popular")
    private boolean popular;
    @c_2("popularPackageSection")
    private String popularPackageSection;
    @c_2("priceByPin")
    private List<Object> priceByPin;
    @c_2("report")
    private String report;
    @c_2("savings")
    private String savings;
    @c_2("testCount")
    private int testCount;
    @c_2("type")
    private String type;
    @c_2("typeId")
    private int typeId;
    @c_2("url")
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
        return t_2.b(this.availableAt, labTestProduct.availableAt) && t_2.b(this.bestSellers, labTestProduct.bestSellers) && t_2.b(this.category, labTestProduct.category) && t_2.b(this.fasting, labTestProduct.fasting) && t_2.b(this.healthCategory, labTestProduct.healthCategory) && t_2.b(this.id, labTestProduct.id) && t_2.b(this.includedTests, labTestProduct.includedTests) && t_2.b(this.itemName, labTestProduct.itemName) && t_2.b(this.keyword, labTestProduct.keyword) && t_2.b(this.labName, labTestProduct.labName) && this.minPrice == labTestProduct.minPrice && this.mrp == labTestProduct.mrp && t_2.b(this.objectID, labTestProduct.objectID) && this.popular == labTestProduct.popular && t_2.b(this.popularPackageSection, labTestProduct.popularPackageSection) && t_2.b(this.report, labTestProduct.report) && t_2.b(this.savings, labTestProduct.savings) && this.testCount == labTestProduct.testCount && t_2.b(this.type, labTestProduct.type) && t_2.b(this.url, labTestProduct.url) && this.typeId == labTestProduct.typeId && t_2.b(this.byLab, labTestProduct.byLab) && t_2.b(this.priceByPin, labTestProduct.priceByPin);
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
        // Every reference field except byLab is dereferenced, so a null in any of them makes
        // hashCode throw. The int fields are added raw, and the running sum wraps silently on int
        // overflow.
        int hashCode = ((((((((((((((((((((((((this.availableAt.hashCode() * 31) + this.bestSellers.hashCode()) * 31) + this.category.hashCode()) * 31) + this.fasting.hashCode()) * 31) + this.healthCategory.hashCode()) * 31) + this.id.hashCode()) * 31) + this.includedTests.hashCode()) * 31) + this.itemName.hashCode()) * 31) + this.keyword.hashCode()) * 31) + this.labName.hashCode()) * 31) + this.minPrice) * 31) + this.mrp) * 31) + this.objectID.hashCode()) * 31;
        boolean popular = this.popular;
        // The boolean contributes 1 for true and 0 for false.
        int popularHash = popular ? 1 : 0;
        // byLab and priceByPin are hashed last even though they are declared near the top. byLab
        // alone tolerates null here.
        int hashCode2 = (((((((((((((((((hashCode + popularHash) * 31) + this.popularPackageSection.hashCode()) * 31) + this.report.hashCode()) * 31) + this.savings.hashCode()) * 31) + this.testCount) * 31) + this.type.hashCode()) * 31) + this.url.hashCode()) * 31) + this.typeId) * 31) + (this.byLab == null ? 0 : this.byLab.hashCode())) * 31;
        return hashCode2 + this.priceByPin.hashCode();
    }

    /**
     * minPrice is part of equals and hashCode. An instance already stored as a hash key or set
     * member may not be found after this call.
     */
    public final void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * mrp feeds equals and hashCode, so changing it moves the instance's hash just as setMinPrice
     * does.
     */
    public final void setMrp(int mrp) {
        this.mrp = mrp;
    }

    /**
     * report also feeds equals and hashCode. Mutating it changes the instance's hash.
     */
    public final void setReport(String report) {
        t_2.g(report, "<set-?>");
        this.report = report;
    }

    /**
     * savings feeds equals and hashCode as well, with the same effect on hashed collections.
     */
    public final void setSavings(String savings) {
        t_2.g(savings, "<set-?>");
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
        // The printed label is "AlgoliaProductTest", not LabTestProduct.
        return "AlgoliaProductTest(availableAt=" + availableAt + ", bestSellers=" + bestSellers + ", category=" + category + ", fasting=" + fasting + ", healthCategory=" + healthCategory + ", id=" + id + ", includedTests=" + includedTests + ", itemName=" + itemName + ", keyword=" + keyword + ", labName=" + labName + ", minPrice=" + minPrice + ", mrp=" + mrp + ", objectID=" + objectID + ", popular=" + popular + ", popularPackageSection=" + popularPackageSection + ", report=" + report + ", savings=" + savings + ", testCount=" + testCount + ", type=" + type + ", url=" + url + ", typeId=" + typeId + ", byLab=" + byLab + ", priceByPin=" + priceByPin + ")";
    }
}
