package com.caldebex.netmeds.model;

import java.io.Serializable;

import km.c_2;

/**
 * Serializable, so writing this object with Java serialization also requires a non-null
 * BoomrangResult to be serializable.
 */
public class BoomrangResponse implements Serializable {

    @c_2("result")
    private BoomrangResult result;

    @c_2("status")
    private String status;

    @c_2("time")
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
