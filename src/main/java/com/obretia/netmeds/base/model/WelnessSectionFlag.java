/*
 * Gson-mapped set of separate on/off switches, one per named section, each read from the JSON key
 * that matches its field name. Every flag is a primitive boolean, so a key that is missing or null
 * leaves it false, and a section is switched on only when the payload sends true. No flag depends
 * on another.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class WelnessSectionFlag {
    @SerializedName("brandSale")
    private boolean brandSale;
    @SerializedName("category")
    private boolean category;
    @SerializedName("familyCare")
    private boolean familyCare;
    @SerializedName("fitness")
    private boolean fitness;
    /**
     * The explicit false matches the default the other flags get implicitly; Gson builds instances
     * through the implicit no-arg constructor, so this initializer runs before parsed values are
     * assigned.
     */
    @SerializedName("obreVel")
    private boolean obreVel = false;
    @SerializedName("personalCare")
    private boolean personalCare;
    @SerializedName("popularProducts")
    private boolean popularProducts;
    @SerializedName("prodBrandSale")
    private boolean prodBrandSale;
    @SerializedName("promoOffer")
    private boolean promoOffer;
    @SerializedName("sexualWellness")
    private boolean sexualWellness;
    @SerializedName("supplimentBanner")
    private boolean supplimentBanner;

    /**
     * Each getter returns its flag as stored and none combine flags, so code deciding which
     * sections to show must check each one it cares about.
     */
    public boolean getBrandSale() {
        return brandSale;
    }

    public boolean getCategory() {
        return category;
    }

    public boolean getFamilyCare() {
        return familyCare;
    }

    public boolean getFitness() {
        return fitness;
    }

    public boolean getObreVel() {
        return obreVel;
    }

    public boolean getPersonalCare() {
        return personalCare;
    }

    public boolean getPopularProducts() {
        return popularProducts;
    }

    public boolean getProdBrandSale() {
        return prodBrandSale;
    }

    public boolean getPromoOffer() {
        return promoOffer;
    }

    public boolean getSexualWellness() {
        return sexualWellness;
    }

    public boolean getSupplimentBanner() {
        return supplimentBanner;
    }

    /**
     * The setters overwrite parsed values in memory only, which lets code switch a section on or
     * off locally after parsing.
     */
    public void setBrandSale(boolean brandSale) {
        this.brandSale = brandSale;
    }

    public void setCategory(boolean category) {
        this.category = category;
    }

    public void setFamilyCare(boolean familyCare) {
        this.familyCare = familyCare;
    }

    public void setFitness(boolean fitness) {
        this.fitness = fitness;
    }

    public void setObreVel(boolean obreVel) { this.obreVel = obreVel; }

    public void setPersonalCare(boolean personalCare) {
        this.personalCare = personalCare;
    }

    public void setPopularProducts(boolean popularProducts) {
        this.popularProducts = popularProducts;
    }

    public void setProdBrandSale(boolean prodBrandSale) {
        this.prodBrandSale = prodBrandSale;
    }

    public void setPromoOffer(boolean promoOffer) {
        this.promoOffer = promoOffer;
    }

    public void setSexualWellness(boolean sexualWellness) {
        this.sexualWellness = sexualWellness;
    }

    public void setSupplimentBanner(boolean supplimentBanner) {
        this.supplimentBanner = supplimentBanner;
    }
}
