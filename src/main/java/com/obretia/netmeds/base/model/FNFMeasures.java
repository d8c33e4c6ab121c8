/*
 * Holds one measurement row: its id, the member id, a created time, a measure type, and three
 * string and three numeric value slots. The class gives the slots no meaning of its own; callers
 * read them by position. The constructor gives the numeric slots a zero default that Gson keeps
 * when their keys are missing.
 */
package com.obretia.netmeds.base.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public class FNFMeasures {

    @SerializedName("created_time")
    private String createdTime;
    /**
     * The id and memberId fields are primitive ints, so an absent key yields 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("measure_type")
    private String measureType;
    @SerializedName("member_id")
    private int memberId;
    /**
     * The string slots get no default and stay null when their key is absent, unlike the numeric
     * slots.
     */
    @SerializedName("str_value1")
    private String strValue1;
    @SerializedName("str_value2")
    private String strValue2;
    @SerializedName("str_value3")
    private String strValue3;
    @SerializedName("num_value3")
    private BigDecimal numValue3;
    @SerializedName("num_value2")
    private BigDecimal numValue2;
    @SerializedName("num_value1")
    private BigDecimal numValue1;

    /**
     * Gson uses this no-argument constructor. The three numeric slots therefore start at
     * BigDecimal.ZERO, and a key missing from the JSON leaves them at zero rather than null.
     */
    public FNFMeasures() {
        // One ZERO instance is assigned to all three slots. BigDecimal is immutable, so sharing it
        // cannot make a change to one slot show up in another.
        BigDecimal bigDecimal = BigDecimal.ZERO;
        numValue3 = bigDecimal;
        numValue2 = bigDecimal;
        numValue1 = bigDecimal;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public int getId() {
        return id;
    }

    public String getMeasureType() {
        return measureType;
    }

    public int getMemberId() {
        return memberId;
    }

    public BigDecimal getNumValue1() {
        return numValue1;
    }

    public BigDecimal getNumValue2() {
        return numValue2;
    }

    public BigDecimal getNumValue3() {
        return numValue3;
    }

    public String getStrValue1() {
        return strValue1;
    }

    public String getStrValue2() {
        return strValue2;
    }

    public String getStrValue3() {
        return strValue3;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMeasureType(String measureType) {
        this.measureType = measureType;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setNumValue1(BigDecimal numValue1) {
        this.numValue1 = numValue1;
    }

    public void setNumValue2(BigDecimal numValue2) {
        this.numValue2 = numValue2;
    }

    public void setNumValue3(BigDecimal numValue3) {
        this.numValue3 = numValue3;
    }

    public void setStrValue1(String strValue1) {
        this.strValue1 = strValue1;
    }

    public void setStrValue2(String strValue2) {
        this.strValue2 = strValue2;
    }

    public void setStrValue3(String strValue3) {
        this.strValue3 = strValue3;
    }
}
