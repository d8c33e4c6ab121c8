/*
 * Holds two prescription groups, undigitized and digitized, each with its own count. Both lists
 * use the same PastOneWeekUnDigitizedRxList type, and nothing here checks that a count matches its
 * list.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class GetPastPrescriptionResult {

    @SerializedName("pastOneWeekUnDigitizedRxList")
    private PastOneWeekUnDigitizedRxList pastOneWeekUnDigitizedRxList;
    /**
     * Counts are primitive int, so a missing key reads as 0.
     */
    @SerializedName("digitizedPrescriptionCount")
    private int digitizedPrescriptionCount;
    @SerializedName("digitizedPrescriptionList")
    private PastOneWeekUnDigitizedRxList digitizedPrescriptionList;
    @SerializedName("pastOneWeekUnDigitizedRxCount")
    private int pastOneWeekUnDigitizedRxCount;

    /**
     * The int is boxed on return, so this Integer is never null.
     */
    public Integer getDigitizedPrescriptionCount() {
        return digitizedPrescriptionCount;
    }

    public PastOneWeekUnDigitizedRxList getDigitizedPrescriptionList() {
        return digitizedPrescriptionList;
    }

    public Integer getPastOneWeekUnDigitizedRxCount() {
        return pastOneWeekUnDigitizedRxCount;
    }

    public PastOneWeekUnDigitizedRxList getPastOneWeekUnDigitizedRxList() {
        return pastOneWeekUnDigitizedRxList;
    }

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException; setPastOneWeekUnDigitizedRxCount behaves the same way.
     */
    public void setDigitizedPrescriptionCount(Integer digitizedPrescriptionCount) {
        this.digitizedPrescriptionCount = digitizedPrescriptionCount;
    }

    public void setDigitizedPrescriptionList(PastOneWeekUnDigitizedRxList digitizedPrescriptionList) {
        this.digitizedPrescriptionList = digitizedPrescriptionList;
    }

    public void setPastOneWeekUnDigitizedRxCount(Integer pastOneWeekUnDigitizedRxCount) {
        this.pastOneWeekUnDigitizedRxCount = pastOneWeekUnDigitizedRxCount;
    }

    public void setPastOneWeekUnDigitizedRxList(PastOneWeekUnDigitizedRxList pastOneWeekUnDigitizedRxList) {
        this.pastOneWeekUnDigitizedRxList = pastOneWeekUnDigitizedRxList;
    }
}
