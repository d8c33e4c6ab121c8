package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Groups the content for three placements. Each part is null until its setter runs, so check it
 * before reading its flags or texts.
 */
public class ExpiredPrimeUser {

    @c_2("contentOnHomePage")
    private ExpiredContentOnHomePage contentOnHomePage;
    @c_2("contentOnMyAccount")
    private ExpiredContentOnMyAccount contentOnMyAccount;
    @c_2("contentOnPdp")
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
