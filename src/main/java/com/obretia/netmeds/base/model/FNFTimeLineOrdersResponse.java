/*
 * Top level of a paged timeline reply. Gson fills the list of month and year groups from
 * orderTimeLineResponseDetailList, along with record counts and the links to adjacent pages. Each
 * group holds its own order entries, which in turn hold records.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FNFTimeLineOrdersResponse {

    /**
     * The JSON key differs from the field name, so renaming the field leaves the wire format
     * unchanged, but changing the annotation breaks parsing.
     */
    @SerializedName("orderTimeLineResponseDetailList")
    private List<FNFTimeLineResponse> fnfTimeLineResponseList;
    @SerializedName("totalRecordCount")
    private int totalRecordCount;
    @SerializedName("nextLink")
    private String nextLink;
    /**
     * Nothing here ties this count to the list size or to totalRecordCount; both counts are taken
     * as sent.
     */
    @SerializedName("currentPageRecordCount")
    private int currentPageRecordCount;
    @SerializedName("prevLink")
    private String prevLink;

    public int getCurrentPageRecordCount() {
        return currentPageRecordCount;
    }

    public List<FNFTimeLineResponse> getFnfTimeLineResponseList() {
        return fnfTimeLineResponseList;
    }

    public String getNextLink() {
        return nextLink;
    }

    public String getPrevLink() {
        return prevLink;
    }

    public int getTotalRecordCount() {
        return totalRecordCount;
    }

    public void setCurrentPageRecordCount(int currentPageRecordCount) {
        this.currentPageRecordCount = currentPageRecordCount;
    }

    public void setFnfTimeLineResponseList(List<FNFTimeLineResponse> fnfTimeLineResponseList) {
        this.fnfTimeLineResponseList = fnfTimeLineResponseList;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public void setPrevLink(String prevLink) {
        this.prevLink = prevLink;
    }

    public void setTotalRecordCount(int totalRecordCount) {
        this.totalRecordCount = totalRecordCount;
    }
}
