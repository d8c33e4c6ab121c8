package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * Groups the home page, product page and my-account content blocks. Each block is null until set,
 * so check it before reading its enabled flag or texts.
 */
public class NonPrimeUser {

    @c_2("contentOnHomePage")
    private NonPrimeContentOnHomePage contentOnHomePage;

    @c_2("contentOnPdp")
    private NonPrimeContentOnPdp contentOnPdp;
    @c_2("contentOnMyAccount")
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
