/*
 * Pairs a message string with a nested Prime object, both read by Gson from "message" and "prime";
 * Java serialization of it also needs Prime to be Serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Subscription implements Serializable {

    @SerializedName("message")
    private String message;

    @SerializedName("prime")
    private Prime prime;

    public Subscription() {
    }

    public String getMessage() {
        return message;
    }

    public Prime getPrime() {
        return prime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrime(Prime prime) {
        this.prime = prime;
    }

}
