/*
 * Groups three content blocks, one each for the home page, my account and pdp, and each has its
 * own class. Gson builds the nested objects from the contentOnHomePage, contentOnMyAccount and
 * contentOnPdp keys.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class ExpiredPrimeUser {

    /**
     * Any block whose key is absent from the JSON stays null. Each getter can therefore return
     * null independently of the other two.
     */
    @SerializedName("contentOnHomePage")
    private ExpiredContentOnHomePage contentOnHomePage;
    @SerializedName("contentOnMyAccount")
    private ExpiredContentOnMyAccount contentOnMyAccount;
    @SerializedName("contentOnPdp")
    private ExpiredContentOnPdp contentOnPdp;

    public ExpiredPrimeUser() {
        // Intentionally Blank
    }

    public ExpiredContentOnHomePage getContentOnHomePage() {
        return contentOnHomePage;
    }

    public ExpiredContentOnMyAccount getContentOnMyAccount() {
        return contentOnMyAccount;
    }

    public ExpiredContentOnPdp getContentOnPdp() {
        return contentOnPdp;
    }

    public void setContentOnHomePage(ExpiredContentOnHomePage contentOnHomePage) {
        this.contentOnHomePage = contentOnHomePage;
    }

    public void setContentOnMyAccount(ExpiredContentOnMyAccount contentOnMyAccount) {
        this.contentOnMyAccount = contentOnMyAccount;
    }

    public void setContentOnPdp(ExpiredContentOnPdp contentOnPdp) {
        this.contentOnPdp = contentOnPdp;
    }
}
