/*
 * Carries three separately keyed sections, primeUser, nonPrimeUser and expiredPrimeUser, each
 * deserialized by Gson into its own type. Any of them stays null when its key is missing, so a
 * caller choosing a section by user state must check the one it picks.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class FirstMembershipConfig {
    @SerializedName("primeUser")
    private PrimeUser primeUser;

    @SerializedName("nonPrimeUser")
    private NonPrimeUser nonPrimeUser;

    @SerializedName("expiredPrimeUser")
    private ExpiredPrimeUser expiredPrimeUser;

    public ExpiredPrimeUser getExpiredPrimeUser() {
        return expiredPrimeUser;
    }

    public NonPrimeUser getNonPrimeUser() {
        return nonPrimeUser;
    }

    public PrimeUser getPrimeUser() {
        return primeUser;
    }

    public void setExpiredPrimeUser(ExpiredPrimeUser expiredPrimeUser) {
        this.expiredPrimeUser = expiredPrimeUser;
    }

    public void setNonPrimeUser(NonPrimeUser nonPrimeUser) {
        this.nonPrimeUser = nonPrimeUser;
    }

    public void setPrimeUser(PrimeUser primeUser) {
        this.primeUser = primeUser;
    }
}
