/*
 * Gson maps the "xValue" and "yValue" keys onto float fields, which the setters can also change; a
 * missing key leaves its value at 0.
 */
package com.obretia.netmeds.base.model;

import com.google.gson.annotations.SerializedName;

/**
 * One point of a graph.
 */
public class CustomGraphDataPoints {
    @SerializedName("xValue")
    private float xValue;
    @SerializedName("yValue")
    private float yValue;

    public float getXValue() {
        return xValue;
    }

    public void setXValue(float xValue) {
        this.xValue = xValue;
    }

    public float getYValue() {
        return yValue;
    }

    public void setYValue(float yValue) {
        this.yValue = yValue;
    }
}
