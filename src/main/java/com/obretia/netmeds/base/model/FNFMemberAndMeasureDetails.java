/*
 * Combines in one flat object a member's profile fields with the vital readings that
 * FNFMeasureDetails carries, except month and year. The profile fields are ids, name,
 * relationship, is_self, gender, date of birth, age, email and mobile number. The JSON keys match
 * those used in FNFMember and FNFMeasureDetails. Unlike FNFMember, it has no file, metadata or
 * timestamp fields and is not Serializable.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class FNFMemberAndMeasureDetails {

    @SerializedName("age")
    private int age;
    /**
     * Readings are BigDecimal with no default, so each stays null when its key is absent.
     */
    @SerializedName("bmi_index")
    private BigDecimal bmiIndex;
    /**
     * The field keeps the JSON spelling bmi_range, with accessors getBmi_range and setBmi_range.
     */
    @SerializedName("bmi_range")
    private String bmi_range;
    @SerializedName("bp_diastolic")
    private BigDecimal bpDiastolic;
    @SerializedName("bp_systolic")
    private BigDecimal bpSystolic;
    /**
     * The customerId and id fields are Integer, so an absent key leaves null. The age and isSelf
     * fields are primitives and default to 0 and false.
     */
    @SerializedName("customer_id")
    private Integer customerId;
    /**
     * Date of birth is a raw string, and age is a separate field. Nothing here derives one from
     * the other.
     */
    @SerializedName("date_of_birth")
    private String dateOfBirth;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("height")
    private BigDecimal height;
    @SerializedName("id")
    private Integer id;
    /**
     * The field isSelf takes the key is_self. Its accessors are isSelf() and setSelf().
     */
    @SerializedName("is_self")
    private boolean isSelf;
    /**
     * The value stays an unparsed string, in whatever format the JSON sends.
     */
    @SerializedName("lastUpdateOn")
    private String lastUpdateOn;
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("name")
    private String name;
    @SerializedName("pulse")
    private BigDecimal pulse;
    @SerializedName("relationship")
    private String relationship;
    @SerializedName("temperature")
    private BigDecimal temperature;
    @SerializedName("weight")
    private BigDecimal weight;

    public int getAge() {
        return age;
    }

    public BigDecimal getBmiIndex() {
        return bmiIndex;
    }

    public String getBmi_range() {
        return bmi_range;
    }

    public BigDecimal getBpDiastolic() {
        return bpDiastolic;
    }

    public BigDecimal getBpSystolic() {
        return bpSystolic;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public BigDecimal getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getLastUpdateOn() {
        return lastUpdateOn;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPulse() {
        return pulse;
    }

    public String getRelationship() {
        return relationship;
    }

    public BigDecimal getTemperature() {
        return temperature;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBmiIndex(BigDecimal bmiIndex) {
        this.bmiIndex = bmiIndex;
    }

    public void setBmi_range(String bmiRange) {
        this.bmi_range = bmiRange;
    }

    public void setBpDiastolic(BigDecimal bpDiastolic) {
        this.bpDiastolic = bpDiastolic;
    }

    public void setBpSystolic(BigDecimal bpSystolic) {
        this.bpSystolic = bpSystolic;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    /**
     * The setter takes an int, which is boxed into the Integer field, so it cannot set the field
     * back to null.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setLastUpdateOn(String lastUpdateOn) {
        this.lastUpdateOn = lastUpdateOn;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPulse(BigDecimal pulse) {
        this.pulse = pulse;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    public void setTemperature(BigDecimal temperature) {
        this.temperature = temperature;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
}
