/*
 * Groups timeline order entries under one month and year. Gson reads month and year as strings and
 * fills the entry list from the orderTimeLineResponses key, and FNFTimeLineOrdersResponse holds a
 * list of these groups.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FNFTimeLineResponse {

    @SerializedName("month")
    private String month;
    @SerializedName("year")
    private String year;
    /**
     * Null when the key is absent, so callers iterating it need a null check.
     */
    @SerializedName("orderTimeLineResponses")
    private List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetailsList;

    public List<FNFTimeLineOrdersDetails> getFnfTimeLineOrdersDetailsList() {
        return fnfTimeLineOrdersDetailsList;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public void setFnfTimeLineOrdersDetailsList(List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetailsList) {
        this.fnfTimeLineOrdersDetailsList = fnfTimeLineOrdersDetailsList;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
