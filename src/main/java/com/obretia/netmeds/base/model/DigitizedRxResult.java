/*
 * Gson model grouping prescriptions by digitization outcome: digitized entries, unmatched entries
 * and IDs not digitized, plus a one-week undigitized summary with its count and overall counts.
 * The digitized and unmatched groups share the DigitizedRxList shape, so the same item handling
 * works on both. Every member stays null when its key is absent.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DigitizedRxResult {

    @SerializedName("pastOneWeekUnDigitizedRxList")
    private PastOneWeekUnDigitizedRxList pastOneWeekUnDigitizedRxList;

    /**
     * Boxed Integer, so a missing count reads as null. A count sent as a quoted string such as "4"
     * still parses, but a non-numeric one makes Gson throw.
     */
    @SerializedName("pastOneWeekUnDigitizedRxCount")
    private Integer pastOneWeekUnDigitizedRxCount;

    @SerializedName("rxDigitizedList")
    private List<DigitizedRxList> rxDigitizedList = null;

    /**
     * The capitalised key UnmatchedList must match exactly; a response that sends unmatchedList
     * leaves this field null.
     */
    @SerializedName("UnmatchedList")
    private List<DigitizedRxList> UnmatchedList = null;

    @SerializedName("rxNotDigitizedList")
    private ArrayList<String> rxNotDigitizedList;

    /**
     * These two counts are Strings, unlike pastOneWeekUnDigitizedRxCount: Gson turns a JSON number
     * 3 into the text "3". Callers must parse them before doing arithmetic and must handle null or
     * empty text first.
     */
    @SerializedName("rxDigitizedCount")
    private String rxDigitizedCount;

    @SerializedName("rxNotDigitizedCount")
    private String rxNotDigitizedCount;

    /**
     * Typed as a String despite its name, so a JSON array or object under rxUnmatchDrugList makes
     * deserialization throw. Numbers and booleans come through as their text.
     */
    @SerializedName("rxUnmatchDrugList")
    private String rxUnmatchDrugList;

    public Integer getPastOneWeekUnDigitizedRxCount() {
        return this.pastOneWeekUnDigitizedRxCount;
    }

    public PastOneWeekUnDigitizedRxList getPastOneWeekUnDigitizedRxList() {
        return this.pastOneWeekUnDigitizedRxList;
    }

    public String getRxDigitizedCount() {
        return this.rxDigitizedCount;
    }

    public List<DigitizedRxList> getRxDigitizedList() {
        return this.rxDigitizedList;
    }

    public String getRxNotDigitizedCount() {
        return this.rxNotDigitizedCount;
    }

    public ArrayList<String> getRxNotDigitizedList() {
        return this.rxNotDigitizedList;
    }

    public String getRxUnmatchDrugList() {
        return this.rxUnmatchDrugList;
    }

    public List<DigitizedRxList> getUnmatchedList() {
        return this.UnmatchedList;
    }

    public void setPastOneWeekUnDigitizedRxCount(Integer pastOneWeekUnDigitizedRxCount) {
        this.pastOneWeekUnDigitizedRxCount = pastOneWeekUnDigitizedRxCount;
    }

    public void setPastOneWeekUnDigitizedRxList(PastOneWeekUnDigitizedRxList pastOneWeekUnDigitizedRxList) {
        this.pastOneWeekUnDigitizedRxList = pastOneWeekUnDigitizedRxList;
    }

    public void setRxDigitizedCount(String rxDigitizedCount) {
        this.rxDigitizedCount = rxDigitizedCount;
    }

    public void setRxDigitizedList(List<DigitizedRxList> rxDigitizedList) {
        this.rxDigitizedList = rxDigitizedList;
    }

    public void setRxNotDigitizedCount(String rxNotDigitizedCount) {
        this.rxNotDigitizedCount = rxNotDigitizedCount;
    }

    public void setRxNotDigitizedList(ArrayList<String> rxNotDigitizedList) {
        this.rxNotDigitizedList = rxNotDigitizedList;
    }

    public void setRxUnmatchDrugList(String rxUnmatchDrugList) {
        this.rxUnmatchDrugList = rxUnmatchDrugList;
    }

    public void setUnmatchedList(List<DigitizedRxList> unmatchedList) {
        this.UnmatchedList = unmatchedList;
    }
}
