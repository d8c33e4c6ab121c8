/*
 * Top-level prime configuration parsed from JSON. It groups display text and an enable flag with
 * nested objects for the shopping cart, membership, first membership, order banner and home page.
 * The getters return the nested objects as they are, so each may be null when its key is absent.
 * Some fields are public and others private, so primeHeader, primeEnableFlag, shoppingCart and
 * netmedsMembership can be written either directly or through their setters.
 */
package com.obretia.netmeds.base.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PrimeConfig {
    @SerializedName("primeMemberText")
    private String primeMemberText;
    @SerializedName("primeHeader")
    public String primeHeader;
    /**
     * The key is primeFaq while the field and its accessors use primeFag. Gson goes by the
     * annotation, so the JSON still maps.
     */
    @SerializedName("primeFaq")
    private String primeFag;
    /**
     * A missing primeEnableFlag key leaves false, and getPrimeEnableFlag returns that value
     * unchanged.
     */
    @SerializedName("primeEnableFlag")
    public boolean primeEnableFlag;
    @SerializedName("shoppingCart")
    public ShoppingCart shoppingCart;
    @SerializedName("netmedsMembership")
    public NetmedsMembership netmedsMembership;
    @SerializedName("primeProduceCode")
    private List<String> primeProduceCode;
    @SerializedName("firstMembershipConfig")
    private FirstMembershipConfig firstMembershipConfig;
    /**
     * The all-lower-case key orderheader fills orderBannerConfig.
     */
    @SerializedName("orderheader")
    private PrimeOrderBannerConfig orderBannerConfig;
    /**
     * Read through getHomePageConfig, which returns null if homePageConfig is absent.
     */
    @SerializedName("homePageConfig")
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
