package com.obretia.netmeds.base.model;

import km.c_2;

/**
 * One boolean per named section. Every flag is false until set, so a value that was never supplied
 * reads as off.
 */
public class WelnessSectionFlag {
    @c_2("brandSale")
    private boolean brandSale;
    @c_2("category")
    private boolean category;
    @c_2("familyCare")
    private boolean familyCare;
    @c_2("fitness")
    private boolean fitness;
    /**
     * The explicit false is the same value every other flag already gets by default.
     */
    @c_2("obreVel")
    private boolean obreVel = false;
    @c_2("personalCare")
    private boolean personalCare;
    @c_2("popularProducts")
    private boolean popularProducts;
    @c_2("prodBrandSale")
    private boolean prodBrandSale;
    @c_2("promoOffer")
    private boolean promoOffer;
    @c_2("sexualWellness")
    private boolean sexualWellness;
    @c_2("supplimentBanner")
    private boolean supplimentBanner;

    /**
     * Boolean getters here are named getX rather than isX, unlike isCurrentSelectedVariant in
     * VariantFacet.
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
