/*
 * Gson-mapped reply holding a result object plus status and time strings, all stored as received.
 * It is Serializable, so when result is set, Java serialization also needs BoomrangResult to be
 * serializable.
 */
package com.caldebex.netmeds.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class BoomrangResponse implements Serializable {

    @SerializedName("result")
    private BoomrangResult result;

    @SerializedName("status")
    private String status;

    @SerializedName("time")
    private String time;

    public BoomrangResult getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public void setResult(BoomrangResult result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
