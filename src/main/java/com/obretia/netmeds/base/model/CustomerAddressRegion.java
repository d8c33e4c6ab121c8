package com.obretia.netmeds.base.model;

import java.io.Serializable;

import km.c_2;

/**
 * The fields start as "" and 0 rather than null, so a fresh instance returns non-null values. The
 * setters still accept null, and the getters then return it.
 */
public class CustomerAddressRegion implements Serializable {

    @c_2("region")
    private String region = "";

    @c_2("region_id ")
    private Integer regionId = 0;

    @c_2("region_code ")
    private String regionCode = "";

    public String getRegion() {
        return region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public Integer getRegionId() {
        return regionId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

}
