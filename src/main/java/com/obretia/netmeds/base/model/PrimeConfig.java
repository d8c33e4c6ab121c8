package com.obretia.netmeds.base.model;

import java.util.List;

import km.c_2;

/**
 * primeHeader, primeEnableFlag, shoppingCart and netmedsMembership are public, so they can change
 * without going through their setters.
 */
public class PrimeConfig {
    @c_2("primeMemberText")
    private String primeMemberText;
    @c_2("primeHeader")
    public String primeHeader;
    /**
     * The key is "primeFaq" but the field and accessors are spelled primeFag.
     */
    @c_2("primeFaq")
    private String primeFag;
    /**
     * This is a primitive boolean, so getPrimeEnableFlag returns false when the value was never
     * set.
     */
    @c_2("primeEnableFlag")
    public boolean primeEnableFlag;
    @c_2("shoppingCart")
    public ShoppingCart shoppingCart;
    @c_2("netmedsMembership")
    public NetmedsMembership netmedsMembership;
    @c_2("primeProduceCode")
    private List<String> primeProduceCode;
    @c_2("firstMembershipConfig")
    private FirstMembershipConfig firstMembershipConfig;
    /**
     * The key "orderheader" feeds orderBannerConfig, whose type is PrimeOrderBannerConfig.
     */
    @c_2("orderheader")
    private PrimeOrderBannerConfig orderBannerConfig;
    /**
     * homePageConfig and firstMembershipConfig are nested objects and are null if never set.
     */
    @c_2("homePageConfig")
    private PrimeHomePageConfig homePageConfig;

    public FirstMembershipConfig getFirstMembershipConfig() {
        return firstMembershipConfig;
    }

    public PrimeHomePageConfig getHomePageConfig() {
        return homePageConfig;
    }

    public NetmedsMembership getNetmedsMembership() {
        return netmedsMembership;
    }

    public PrimeOrderBannerConfig getOrderBannerConfig() {
        return orderBannerConfig;
    }

    public boolean getPrimeEnableFlag() {
        return primeEnableFlag;
    }

    public String getPrimeFag() {
        return primeFag;
    }

    public String getPrimeHeader() {
        return primeHeader;
    }

    public String getPrimeMemberText() {
        return primeMemberText;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    public void setFirstMembershipConfig(FirstMembershipConfig firstMembershipConfig) {
        this.firstMembershipConfig = firstMembershipConfig;
    }

    public void setHomePageConfig(PrimeHomePageConfig homePageConfig) {
        this.homePageConfig = homePageConfig;
    }

    public void setNetmedsMembership(NetmedsMembership netmedsMembership) {
        this.netmedsMembership = netmedsMembership;
    }

    public void setOrderBannerConfig(PrimeOrderBannerConfig orderBannerConfig) {
        this.orderBannerConfig = orderBannerConfig;
    }

    public void setPrimeEnableFlag(boolean primeEnableFlag) {
        this.primeEnableFlag = primeEnableFlag;
    }

    public void setPrimeFag(String primeFag) {
        this.primeFag = primeFag;
    }

    public void setPrimeHeader(String primeHeader) {
        this.primeHeader = primeHeader;
    }

    public void setPrimeMemberText(String primeMemberText) {
        this.primeMemberText = primeMemberText;
    }

    public void setShoppingCart(ShoppingCart shoppingCart) {
        this.shoppingCart = shoppingCart;
    }
}
