/*
 * Holds the outcome of an image check as read by Gson: an overall status code, an identifier and a
 * list of per-image details.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ImageCheckResult {
    /**
     * This is a primitive int, so a missing key reads as 0 and cannot be told apart from a real 0.
     */
    @SerializedName(value = "Overall_Status_Code")
    private int overall_Status_Code;

    @SerializedName(value = "unique_id")
    private String unique_id;

    /**
     * Bound to the JSON key "images" and exposed through getCheckImageList. It stays null when
     * that key is absent.
     */
    @SerializedName(value = "images")
    private List<CheckImageDetailsList> checkImageDetailsLists = null;


    public List<CheckImageDetailsList> getCheckImageList() {
        return checkImageDetailsLists;
    }

    public int getOverall_Status_Code() {
        return overall_Status_Code;
    }

    public String getUnique_id() {
        return unique_id;
    }


    public void setCheckImageList(List<CheckImageDetailsList> checkImageDetailsLists) {
        this.checkImageDetailsLists = checkImageDetailsLists;
    }

    public void setOverall_Status_Code(int overall_Status_Code) {
        this.overall_Status_Code = overall_Status_Code;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
}
