/*
 * Holds a page of related HRVProduct entries read from the JSON items key, together with the count
 * and totalcount numbers.
 */
package com.caldebex.netmeds.model;

import com.obretia.netmeds.base.model.HRVProduct;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RelatedResult {

    /**
     * Primitive ints default to 0 when their keys are missing. The class never checks count
     * against the list size or against totalcount.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("totalcount")
    private int totalcount;

    @SerializedName("items")
    private ArrayList<HRVProduct> list = null;

    public int getCount() {
        return count;
    }

    public ArrayList<HRVProduct> getList() {
        return list;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(ArrayList<HRVProduct> list) {
        this.list = list;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
