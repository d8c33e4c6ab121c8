/*
 * Gson model for a pin-code lookup result: city, state, the pin code, a message and a service
 * flag. It is Serializable so it can pass through Java serialization, which works because every
 * field is a String or a boolean.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PinCodeResult implements Serializable {

    @SerializedName("city")
    private String city;
    @SerializedName("message")
    private String message;
    @SerializedName("pinCode")
    private String pinCode;
    /**
     * A primitive boolean read through getService; a missing "service" key gives false, the same
     * as an explicit false.
     */
    @SerializedName("service")
    private boolean service;
    @SerializedName("state")
    private String state;

    public String getCity() {
        return city;
    }

    public String getMessage() {
        return message;
    }

    public String getPinCode() {
        return pinCode;
    }

    public boolean getService() {
        return service;
    }

    public String getState() {
        return state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    public void setState(String state) {
        this.state = state;
    }

}
