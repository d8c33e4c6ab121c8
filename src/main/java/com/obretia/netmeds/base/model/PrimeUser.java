/*
 * Groups three content blocks read from JSON under contentOnHomePage, contentOnPdp and
 * contentOnMyAccount. The accessors drop the prime prefix that the fields use, and each getter
 * returns its nested object as it is, or null when the key is absent. The three block types have
 * the same fields but are separate classes, so a field added to one does not appear in the others.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeUser {
    @SerializedName("contentOnHomePage")
    private PrimeContentOnHomePage primeContentOnHomePage;
    @SerializedName("contentOnPdp")
    private PrimeContentOnPdp primeContentOnPdp;

    @SerializedName("contentOnMyAccount")
    private PrimeContentOnMyAccount primeContentOnMyAccount;

    public PrimeContentOnHomePage getContentOnHomePage() {
        return primeContentOnHomePage;
    }

    public PrimeContentOnMyAccount getContentOnMyAccount() {
        return primeContentOnMyAccount;
    }

    public PrimeContentOnPdp getContentOnPdp() {
        return primeContentOnPdp;
    }

    public void setContentOnHomePage(PrimeContentOnHomePage primeContentOnHomePage) {
        this.primeContentOnHomePage = primeContentOnHomePage;
    }

    public void setContentOnMyAccount(PrimeContentOnMyAccount primeContentOnMyAccount) {
        this.primeContentOnMyAccount = primeContentOnMyAccount;
    }

    public void setContentOnPdp(PrimeContentOnPdp primeContentOnPdp) {
        this.primeContentOnPdp = primeContentOnPdp;
    }
}
