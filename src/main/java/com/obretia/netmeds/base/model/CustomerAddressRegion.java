/*
 * Region part of an address, with a name, an id and a code; the fields start as empty strings and
 * 0 rather than null.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CustomerAddressRegion implements Serializable {

    /**
     * Gson builds this class through its no-argument constructor, so these defaults survive a
     * missing key, but a key sent as JSON null still sets the field to null.
     */
    @SerializedName("region")
    private String region = "";

    @SerializedName("region_id")
    private Integer regionId = 0;

    @SerializedName("region_code")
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
