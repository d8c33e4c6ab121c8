/*
 * Describes one lab test in detail: identity, type and category, price, text sections, the tests
 * it includes, and patient details. For three keys, the SerializedName alternates let the same
 * class read either of two JSON spellings. equals and hashCode cover all nineteen fields and visit
 * them in one shared order, which differs from declaration order because priceInfo comes near the
 * end. toString labels its output "Test(", not the class name.
 */
package app.booking.model;

import java.util.List;
import java.util.Objects;

public final class LabTestDetails {
    /**
     * When reading JSON, this field accepts either "itemId" or "id". When writing, Gson always
     * emits the primary name "itemId".
     */
    @com.google.gson.annotations.SerializedName(alternate = "id", value = "itemId")
    private String itemId;

    /**
     * This field reads "itemName" or "testName" and writes "itemName".
     */
    @com.google.gson.annotations.SerializedName(alternate = "testName", value = "itemName")
    private String itemName;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("description")
    private String description;

    @com.google.gson.annotations.SerializedName("url")
    private String url;

    /**
     * The primary key here is "price", and "price_info" is the alternate, which is the reverse of
     * CartLabPackage's mapping. Serialization therefore writes "price".
     */
    @com.google.gson.annotations.SerializedName(alternate = "price_info", value = "price")
    private TestPriceInfo priceInfo;

    @com.google.gson.annotations.SerializedName("testCount")
    private Number testCount;

    @com.google.gson.annotations.SerializedName("category")
    private String category;

    @com.google.gson.annotations.SerializedName("precautions")
    private String precautions;

    /**
     * The wrapper type keeps three states. An absent key stays null, which is distinct from an
     * explicit false, and equals and hashCode treat null and false as different.
     */
    @com.google.gson.annotations.SerializedName("isActive")
    private Boolean isActive;

    @com.google.gson.annotations.SerializedName("howItWorks")
    private HowItWorks howItWorks;

    @com.google.gson.annotations.SerializedName("testRequirements")
    private TestRequirements testRequirements;

    @com.google.gson.annotations.SerializedName("commonQuestions")
    private CommonQuestions commonQuestions;

    /**
     * This field is filled from the JSON key "child", the same key CartLabPackage uses, but it is
     * exposed as getIncludedTests.
     */
    @com.google.gson.annotations.SerializedName("child")
    private List<Child> includedTests;

    @com.google.gson.annotations.SerializedName("imageUrl")
    private String imageUrl;

    @com.google.gson.annotations.SerializedName("testType")
    private String testType;

    @com.google.gson.annotations.SerializedName("report")
    private String report;

    @com.google.gson.annotations.SerializedName("idealFor")
    private String idealFor;

    @com.google.gson.annotations.SerializedName("patientDetails")
    private List<PatientDetails> patientDetails;

    public final CommonQuestions getCommonQuestions() {
        return this.commonQuestions;
    }

    public final String getDescription() {
        return this.description;
    }

    public final HowItWorks getHowItWorks() {
        return this.howItWorks;
    }

    public final String getIdealFor() {
        return this.idealFor;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Checks fields one by one after the identity shortcut. priceInfo and patientDetails are
     * checked last. This order only decides which mismatch exits first; it never changes the
     * outcome. Both list fields compare position by position.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LabTestDetails)) {
                return false;
            }
            LabTestDetails labTestDetails = (LabTestDetails) other;
            if (!Objects.equals(this.itemId, labTestDetails.itemId)) {
                return false;
            }
            if (!Objects.equals(this.itemName, labTestDetails.itemName)) {
                return false;
            }
            if (!Objects.equals(this.type, labTestDetails.type)) {
                return false;
            }
            if (!Objects.equals(this.description, labTestDetails.description)) {
                return false;
            }
            if (!Objects.equals(this.url, labTestDetails.url)) {
                return false;
            }
            if (!Objects.equals(this.testCount, labTestDetails.testCount)) {
                return false;
            }
            if (!Objects.equals(this.category, labTestDetails.category)) {
                return false;
            }
            if (!Objects.equals(this.precautions, labTestDetails.precautions)) {
                return false;
            }
            if (!Objects.equals(this.isActive, labTestDetails.isActive)) {
                return false;
            }
            if (!Objects.equals(this.howItWorks, labTestDetails.howItWorks)) {
                return false;
            }
            if (!Objects.equals(this.testRequirements, labTestDetails.testRequirements)) {
                return false;
            }
            if (!Objects.equals(this.commonQuestions, labTestDetails.commonQuestions)) {
                return false;
            }
            if (!Objects.equals(this.includedTests, labTestDetails.includedTests)) {
                return false;
            }
            if (!Objects.equals(this.imageUrl, labTestDetails.imageUrl)) {
                return false;
            }
            if (!Objects.equals(this.testType, labTestDetails.testType)) {
                return false;
            }
            if (!Objects.equals(this.report, labTestDetails.report)) {
                return false;
            }
            if (!Objects.equals(this.idealFor, labTestDetails.idealFor)) {
                return false;
            }
            if (!Objects.equals(this.priceInfo, labTestDetails.priceInfo)) {
                return false;
            }
            if (!Objects.equals(this.patientDetails, labTestDetails.patientDetails)) {
                return false;
            }
        }
        return true;
    }

    public final List<Child> getIncludedTests() {
        return this.includedTests;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    /**
     * Every field is null-guarded, and each step multiplies by 31 before adding the next field.
     * The field order matches equals, with priceInfo second to last. With every field null the
     * result is 0. A lone isActive of TRUE adds 1231 at its step, and that value is then
     * multiplied by 31 ten more times as the later fields follow.
     */
    public int hashCode() {
        int result = this.itemId == null ? 0 : this.itemId.hashCode();
        result = result * 31 + (this.itemName == null ? 0 : this.itemName.hashCode());
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
        result = result * 31 + (this.testCount == null ? 0 : this.testCount.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        result = result * 31 + (this.precautions == null ? 0 : this.precautions.hashCode());
        result = result * 31 + (this.isActive == null ? 0 : this.isActive.hashCode());
        result = result * 31 + (this.howItWorks == null ? 0 : this.howItWorks.hashCode());
        result = result * 31 + (this.testRequirements == null ? 0 : this.testRequirements.hashCode());
        result = result * 31 + (this.commonQuestions == null ? 0 : this.commonQuestions.hashCode());
        result = result * 31 + (this.includedTests == null ? 0 : this.includedTests.hashCode());
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        result = result * 31 + (this.testType == null ? 0 : this.testType.hashCode());
        result = result * 31 + (this.report == null ? 0 : this.report.hashCode());
        result = result * 31 + (this.idealFor == null ? 0 : this.idealFor.hashCode());
        result = result * 31 + (this.priceInfo == null ? 0 : this.priceInfo.hashCode());
        return result * 31 + (this.patientDetails == null ? 0 : this.patientDetails.hashCode());
    }

    public final List<PatientDetails> getPatientDetails() {
        return this.patientDetails;
    }

    public final TestPriceInfo getPriceInfo() {
        return this.priceInfo;
    }

    public final String getReport() {
        return this.report;
    }

    public final Number getTestCount() {
        return this.testCount;
    }

    public final TestRequirements getTestRequirements() {
        return this.testRequirements;
    }

    public final String getTestType() {
        return this.testType;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Copies all nineteen fields into locals and appends them as labelled "name=value" pairs,
     * printing absent values as "null".
     */
    public String toString() {
        String itemId = this.itemId;
        String itemName = this.itemName;
        String type = this.type;
        String description = this.description;
        String url = this.url;
        Number testCount = this.testCount;
        String category = this.category;
        String precautions = this.precautions;
        Boolean isActive = this.isActive;
        HowItWorks howItWorks = this.howItWorks;
        TestRequirements testRequirements = this.testRequirements;
        CommonQuestions commonQuestions = this.commonQuestions;
        List<Child> includedTests = this.includedTests;
        String imageUrl = this.imageUrl;
        String testType = this.testType;
        String report = this.report;
        String idealFor = this.idealFor;
        TestPriceInfo priceInfo = this.priceInfo;
        List<PatientDetails> patientDetails = this.patientDetails;
        // This first builder collects the output up to and including the "includedTests=" label.
        StringBuilder sb = new StringBuilder();
        sb.append("Test(itemId=");
        sb.append(itemId);
        sb.append(", itemName=");
        sb.append(itemName);
        sb.append(", type=");
        sb.append(type);
        sb.append(", description=");
        sb.append(description);
        sb.append(", url=");
        sb.append(url);
        sb.append(", testCount=");
        sb.append(testCount);
        sb.append(", category=");
        sb.append(category);
        sb.append(", precautions=");
        sb.append(precautions);
        sb.append(", isActive=");
        sb.append(isActive);
        sb.append(", howItWorks=");
        sb.append(howItWorks);
        sb.append(", testRequirements=");
        sb.append(testRequirements);
        sb.append(", commonQuestions=");
        sb.append(commonQuestions);
        sb.append(", includedTests=");
        // The second builder starts with a copy of the first builder's text and appends the
        // remaining fields. The final string is the same as one continuous builder would produce.
        // Reordering or adding fields means editing whichever half holds the affected label.
        StringBuilder result = new StringBuilder();
        result.append(sb);
        result.append(includedTests);
        result.append(", imageUrl=");
        result.append(imageUrl);
        result.append(", testType=");
        result.append(testType);
        result.append(", report=");
        result.append(report);
        result.append(", idealFor=");
        result.append(idealFor);
        result.append(", priceInfo=");
        result.append(priceInfo);
        result.append(", patientDetails=");
        result.append(patientDetails);
        result.append(")");
        return result.toString();
    }
}
