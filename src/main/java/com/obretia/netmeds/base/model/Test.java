/*
 * Holds one diagnostic test or package as read by Gson, covering its name, id, description, price,
 * sample and preparation details and display settings. Many keys have two accepted spellings, a
 * spaced label such as "Test Sample" and a camel-case one such as "testSample", so the same class
 * reads either style of payload. Identity rests only on testId: equals and hashCode ignore every
 * other field, so collections treat copies with different details as one test.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * With no serialVersionUID declared, the JVM derives one from the class shape, so adding or
 * removing a field breaks reading back copies serialized before the change.
 */
public class Test implements Serializable {

    /**
     * Keys with spaces and capitals, like "Also Known As", must match the JSON text exactly, case
     * included.
     */
    @SerializedName("Also Known As")
    private String alsoKnownAs;

    @SerializedName("Available In")
    private String availableIn;

    private String by;

    @SerializedName("category")
    private String category;

    /**
     * Starts false and is changed only through setChecked; since equals ignores it, a checked and
     * an unchecked copy with the same testId are still equal.
     */
    private boolean checked;

    @SerializedName("child")
    private String child;

    /**
     * The value is the name Gson writes; on reading, the alternate is accepted too, and if both
     * appear the one read last wins.
     */
    @SerializedName(value = "Common Questions", alternate = "commonQuestions")
    private String commonQuestions;

    @SerializedName(value = "Expert Advice", alternate = "expertAdvice")
    private String expertAdvice;

    private String fastingRequired;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("meta")
    private String meta;

    @SerializedName("No. of tests")
    private String noOfTests;

    /**
     * The fields order and testCount are ints, so an absent key leaves 0, the same as an explicit
     * 0.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("People Taken")
    private String peopleTaken;

    @SerializedName("precautions")
    private String precautions;

    /**
     * Read from "price" or "price_info" and written as "price"; Java serialization of a Test also
     * needs PriceInfo to be Serializable.
     */
    @SerializedName(value = "price", alternate = "price_info")
    private PriceInfo priceInfo;

    @SerializedName("Related Tests")
    private String relatedTests;

    /**
     * Reads false when "slider" is missing.
     */
    @SerializedName("slider")
    private boolean slider;

    @SerializedName("testCount")
    private int testCount;

    @SerializedName("description")
    private String testDescription;

    /**
     * Accepted from "itemId" or "id"; this value alone drives equals and hashCode, so changing it
     * while the Test sits in a HashSet or serves as a HashMap key leaves it filed under its old
     * hash and makes lookups miss.
     */
    @SerializedName(value = "itemId", alternate = "id")
    private String testId;

    @SerializedName(value = "Test Result Interpretation", alternate = "testResultInterpretation")
    private String testInterpretation;

    /**
     * The order is reversed here: "testName" is the written name and "itemName" the alternate,
     * while testId writes "itemId".
     */
    @SerializedName(value = "testName", alternate = "itemName")
    private String testName;

    @SerializedName("Test Overview")
    private String testOverview;

    @SerializedName(value = "Test Preparation", alternate = "testPreparation")
    private String testPreparation;

    @SerializedName(value = "Test Sample", alternate = "testSample")
    private String testSample;

    @SerializedName("thyroId")
    private String thyroId;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    @SerializedName("Vimta ID")
    private String vimtaId;

    @SerializedName("whenToGetTested")
    private String whenToGetTested;

    public Test() {
    }

    /**
     * Two tests are equal when their testId strings match, and every other field is ignored. A
     * test whose testId is unset equals only itself, and nothing but a Test can be equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Test)) return false;
        Test r = (Test) obj;
        return (this.testId != null && this.testId.equals(r.testId));
    }

    /**
     * Hashes testId alone, giving 0 for a null id, which keeps it in step with equals; for
     * example, two Tests with testId "42" but different names get the same hash and compare equal,
     * so a HashSet keeps only the first one added.
     */
    @Override
    public int hashCode() {
        return testId == null ? 0 : testId.hashCode();
    }

    public String getAlsoKnownAs() {
        return alsoKnownAs;
    }

    public String getAvailableIn() {
        return availableIn;
    }

    public String getBy() {
        return by;
    }

    public String getCategory() {
        return category;
    }

    public String getChild() {
        return child;
    }

    public String getCommonQuestions() {
        return commonQuestions;
    }

    public String getExpertAdvice() {
        return expertAdvice;
    }

    public String getFastingRequired() {
        return fastingRequired;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getMeta() {
        return meta;
    }

    public String getNoOfTests() {
        return noOfTests;
    }

    public int getOrder() {
        return order;
    }

    public String getPeopleTaken() {
        return peopleTaken;
    }

    @SerializedName(value = "Type", alternate = "type")
    public String getPrecautions() {
        return precautions;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public String getRelatedTests() {
        return relatedTests;
    }

    public int getTestCount() {
        return testCount;
    }

    public String getTestDescription() {
        return testDescription;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestInterpretation() {
        return testInterpretation;
    }

    public String getTestName() {
        return testName;
    }

    public String getTestOverview() {
        return testOverview;
    }

    public String getTestPreparation() {
        return testPreparation;
    }

    public String getTestSample() {
        return testSample;
    }

    public String getThyroId() {
        return thyroId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVimtaId() {
        return vimtaId;
    }

    public String getWhenToGetTested() {
        return whenToGetTested;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSlider() {
        return slider;
    }

    public void setAlsoKnownAs(String alsoKnownAs) {
        this.alsoKnownAs = alsoKnownAs;
    }

    public void setAvailableIn(String availableIn) {
        this.availableIn = availableIn;
    }

    public void setBy(String by) {
        this.by = by;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public void setCommonQuestions(String commonQuestions) {
        this.commonQuestions = commonQuestions;
    }

    public void setExpertAdvice(String expertAdvice) {
        this.expertAdvice = expertAdvice;
    }

    public void setFastingRequired(String fastingRequired) {
        this.fastingRequired = fastingRequired;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public void setNoOfTests(String noOfTests) {
        this.noOfTests = noOfTests;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPeopleTaken(String peopleTaken) {
        this.peopleTaken = peopleTaken;
    }

    public void setPrecautions(String precautions) {
        this.precautions = precautions;
    }

    public void setPriceInfo(PriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setRelatedTests(String relatedTests) {
        this.relatedTests = relatedTests;
    }

    public void setSlider(boolean slider) {
        this.slider = slider;
    }

    public void setTestCount(int testCount) {
        this.testCount = testCount;
    }

    public void setTestDescription(String testDescription) {
        this.testDescription = testDescription;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestInterpretation(String testInterpretation) {
        this.testInterpretation = testInterpretation;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setTestOverview(String testOverview) {
        this.testOverview = testOverview;
    }

    public void setTestPreparation(String testPreparation) {
        this.testPreparation = testPreparation;
    }

    public void setTestSample(String testSample) {
        this.testSample = testSample;
    }

    public void setThyroId(String thyroId) {
        this.thyroId = thyroId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVimtaId(String vimtaId) {
        this.vimtaId = vimtaId;
    }

    public void setWhenToGetTested(String whenToGetTested) {
        this.whenToGetTested = whenToGetTested;
    }
}
