package com.obretia.netmeds.base.model;

import km.c_2;

public class PrimeCustomer {
    /**
     * prime is a primitive boolean and defaults to false.
     */
    @c_2("prime")
    private boolean prime;
    @c_2("primepackage")
    private String primePackage;
    /**
     * expiryDate is kept as a String. Nothing here parses it or checks it against prime.
     */
    @c_2("expiryDate")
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
