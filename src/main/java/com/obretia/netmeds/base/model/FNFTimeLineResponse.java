package com.obretia.netmeds.base.model;

import java.util.List;

import km.JsonKey;

/**
 * One month's group of timeline orders. Month and year stay as strings, as sent, and are not
 * parsed into numbers.
 */
public class FNFTimeLineResponse {

    @JsonKey("month")
    private String month;
    @JsonKey("year")
    private String year;
    /**
     * Read from "orderTimeLineResponses", and null when that key is absent.
     */
    @JsonKey("orderTimeLineResponses")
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
