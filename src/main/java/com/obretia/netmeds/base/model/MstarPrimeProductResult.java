/*
 * Wraps a status and a list of MstarPrimeProduct taken from the "result" key, plus a list of code
 * strings that nothing here fills from that product list.
 */
package com.obretia.netmeds.base.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MstarPrimeProductResult {

    @SerializedName("status")
    private String status;

    @SerializedName("result")
    private List<MstarPrimeProduct> primeProducts;

    private List<String> primeProductCodesList = new ArrayList<>();

    public List<String> getPrimeProductCodesList() {
        return primeProductCodesList;
    }

    public List<MstarPrimeProduct> getPrimeProducts() {
        return primeProducts;
    }

    public String getStatus() {
        return status;
    }

    public void setPrimeProductCodesList(List<String> primeProductCodesList) {
        this.primeProductCodesList = primeProductCodesList;
    }

    public void setPrimeProducts(List<MstarPrimeProduct> primeProducts) {
        this.primeProducts = primeProducts;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
