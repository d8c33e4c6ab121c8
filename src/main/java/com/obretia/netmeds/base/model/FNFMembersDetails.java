/*
 * Bundles everything shown for one member. It holds the profile from the fnfMember key and the raw
 * rows from the measures key. It also holds one FNFMeasureDetails from measureDetails and a list
 * of them from healthMeasuresMonthWiseGraph. Gson builds the nested objects and lists through the
 * empty constructor.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FNFMembersDetails {

    /**
     * Getters return the stored lists themselves, not copies. A caller that edits a returned list
     * therefore changes this object.
     */
    @SerializedName("measures")
    private List<FNFMeasures> fnfMeasuresList;
    @SerializedName("fnfMember")
    private FNFMember fnfMember;
    /**
     * This field is declared as ArrayList rather than List. Both lists stay null when their key is
     * absent.
     */
    @SerializedName("healthMeasuresMonthWiseGraph")
    private ArrayList<FNFMeasureDetails> healthMeasureMonthWiseList;
    @SerializedName("measureDetails")
    private FNFMeasureDetails measureDetails;

    public FNFMembersDetails() {
        // This constructor is intentionally empty. Nothing special is needed here.
    }

    public List<FNFMeasures> getFnfMeasuresList() {
        return fnfMeasuresList;
    }

    public FNFMember getFnfMember() {
        return fnfMember;
    }

    public ArrayList<FNFMeasureDetails> getHealthMeasureMonthWiseList() {
        return healthMeasureMonthWiseList;
    }

    public FNFMeasureDetails getMeasureDetails() {
        return measureDetails;
    }

    public void setFnfMeasuresList(List<FNFMeasures> fnfMeasuresList) {
        this.fnfMeasuresList = fnfMeasuresList;
    }

    public void setFnfMember(FNFMember fnfMember) {
        this.fnfMember = fnfMember;
    }

    public void setHealthMeasureMonthWiseList(ArrayList<FNFMeasureDetails> healthMeasureMonthWiseList) {
        this.healthMeasureMonthWiseList = healthMeasureMonthWiseList;
    }

    public void setMeasureDetails(FNFMeasureDetails measureDetails) {
        this.measureDetails = measureDetails;
    }
}
