package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Result part of an address answer: the address asked for.
 */
public class MstarAddressResult implements Serializable {

    @SerializedName("address")
    private MStarAddressModel address;

    public MStarAddressModel getAddress() {
        return address;
    }
}
