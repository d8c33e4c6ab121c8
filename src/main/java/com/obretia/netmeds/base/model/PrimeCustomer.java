/*
 * Prime status of a customer, read from JSON: a prime flag, a package name and an expiry date. The
 * expiry date is a plain string, so no date parsing or expiry check happens here.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

public class PrimeCustomer {
    /**
     * A missing prime key leaves false.
     */
    @SerializedName("prime")
    private boolean prime;
    @SerializedName("primepackage")
    private String primePackage;
    @SerializedName("expiryDate")
    private String expiryDate;

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPrimePackage() {
        return primePackage;
    }

    public boolean isPrime() {
        return prime;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public void setPrimePackage(String primePackage) {
        this.primePackage = primePackage;
    }
}
