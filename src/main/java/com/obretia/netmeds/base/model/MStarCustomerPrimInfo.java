/*
 * Carries the prime details nested under a customer's "prime_info" key: a display name and a
 * tenure in months, which stays 0 when its key is missing. It is Serializable so it can be
 * serialized along with the MStarCustomerDetails that holds it.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class MStarCustomerPrimInfo implements Serializable {
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("tenure_in_months")
    private int tenureInMonths;

    public String getDisplayName() {
        return displayName;
    }

    public int getTenureInMonths() {
        return tenureInMonths;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTenureInMonths(int tenureInMonths) {
        this.tenureInMonths = tenureInMonths;
    }
}
