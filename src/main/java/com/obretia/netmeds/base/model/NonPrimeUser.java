/*
 * Groups the three non-prime content blocks, contentOnHomePage, contentOnPdp and
 * contentOnMyAccount, each read by Gson from the key of the same name.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class NonPrimeUser {

    /**
     * Each of the three blocks is null when its key is absent. Check for null before calling
     * isEnabled or any getter on it.
     */
    @SerializedName("contentOnHomePage")
    private NonPrimeContentOnHomePage contentOnHomePage;

    @SerializedName("contentOnPdp")
    private NonPrimeContentOnPdp contentOnPdp;
    @SerializedName("contentOnMyAccount")
    private NonPrimeContentOnMyAccount contentOnMyAccount;

    public NonPrimeContentOnHomePage getContentOnHomePage() {
        return contentOnHomePage;
    }

    public NonPrimeContentOnMyAccount getContentOnMyAccount() {
        return contentOnMyAccount;
    }

    public NonPrimeContentOnPdp getContentOnPdp() {
        return contentOnPdp;
    }

    public void setContentOnHomePage(NonPrimeContentOnHomePage contentOnHomePage) {
        this.contentOnHomePage = contentOnHomePage;
    }

    public void setContentOnMyAccount(NonPrimeContentOnMyAccount contentOnMyAccount) {
        this.contentOnMyAccount = contentOnMyAccount;
    }

    public void setContentOnPdp(NonPrimeContentOnPdp contentOnPdp) {
        this.contentOnPdp = contentOnPdp;

    }
}
