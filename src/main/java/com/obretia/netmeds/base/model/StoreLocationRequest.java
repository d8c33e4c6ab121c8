/*
 * Request body for a paged store search by city or by a starting coordinate pair; the constructor
 * sets all five values and Gson writes them under the keys shown.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class StoreLocationRequest {

    @SerializedName("city")
    public String city;

    /**
     * Boxed Double so a coordinate can be left null; Gson's default skips null fields, so new
     * StoreLocationRequest("Chennai", null, null, 0, 20) is written as
     * {"city":"Chennai","pageIndex":0,"pageSize":20}.
     */
    @SerializedName("latituteFrom")
    public Double latituteFrom;

    @SerializedName("longituteFrom")
    public Double longituteFrom;

    /**
     * Primitive ints are always written, even at 0.
     */
    @SerializedName("pageIndex")
    public int pageIndex;

    @SerializedName("pageSize")
    public int pageSize;

    public StoreLocationRequest(String city, Double latituteFrom, Double longituteFrom, int pageIndex, int pageSize) {
        this.city = city;
        this.latituteFrom = latituteFrom;
        this.longituteFrom = longituteFrom;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getCity() {
        return city;
    }

    public Double getLatituteFrom() {
        return latituteFrom;
    }

    public Double getLongituteFrom() {
        return longituteFrom;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setLatituteFrom(Double latituteFrom) {
        this.latituteFrom = latituteFrom;
    }

    public void setLongituteFrom(Double longituteFrom) {
        this.longituteFrom = longituteFrom;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
