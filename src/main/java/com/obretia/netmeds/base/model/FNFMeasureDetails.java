/*
 * Holds one set of vital readings: BMI index and range label, diastolic and systolic pressure,
 * height, pulse, temperature and weight. It also holds a month, a year and a last-update string.
 * FNFMembersDetails uses this type both for its single measureDetails entry and for each element
 * of its month-wise list. A change here affects both.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class FNFMeasureDetails {

    /**
     * Readings are BigDecimal with no default, so they stay null when their key is absent, unlike
     * month and year.
     */
    @SerializedName("bmi_index")
    private BigDecimal bmiIndex;
    /**
     * The field keeps the JSON spelling bmi_range, while the setter parameter is bmiRange. The
     * accessors are getBmi_range and setBmi_range.
     */
    @SerializedName("bmi_range")
    private String bmi_range;
    @SerializedName("bp_diastolic")
    private BigDecimal bpDiastolic;
    @SerializedName("bp_systolic")
    private BigDecimal bpSystolic;
    @SerializedName("height")
    private BigDecimal height;
    /**
     * The value stays an unparsed string, in whatever format the JSON sends.
     */
    @SerializedName("lastUpdateOn")
    private String lastUpdateOn;
    /**
     * Month and year are primitive ints. An absent key therefore gives 0, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName("month")
    private int month;
    @SerializedName("pulse")
    private BigDecimal pulse;
    @SerializedName("temperature")
    private BigDecimal temperature;
    @SerializedName("weight")
    private BigDecimal weight;
    @SerializedName("year")
    private int year;

    public FNFMeasureDetails() {
        // This constructor is intentionally empty. Nothing special is needed here.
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

    public BigDecimal getHeight() {
        return height;
    }

    public String getLastUpdateOn() {
        return lastUpdateOn;
    }

    public int getMonth() {
        return month;
    }

    public BigDecimal getPulse() {
        return pulse;
    }

    public BigDecimal getTemperature() {
        return temperature;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public int getYear() {
        return year;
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

    public void setHeight(BigDecimal height) {
        this.height = height;
    }

    public void setLastUpdateOn(String lastUpdateOn) {
        this.lastUpdateOn = lastUpdateOn;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPulse(BigDecimal pulse) {
        this.pulse = pulse;
    }

    public void setTemperature(BigDecimal temperature) {
        this.temperature = temperature;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
