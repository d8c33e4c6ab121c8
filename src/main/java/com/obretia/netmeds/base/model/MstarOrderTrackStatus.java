/*
 * Holds one tracking step read by Gson, made up of status, short status and date. It also has four
 * fields with no @SerializedName: a tracking ID, a tracking URL, clickPostTrackId and an Android
 * visibility value for the ID.
 */
package com.obretia.netmeds.base.model;

import android.view.View;

import com.google.gson.annotations.SerializedName;

public class MstarOrderTrackStatus {


    @SerializedName("status")
    private String status;
    @SerializedName("shortStatus")
    private String shortStatus;
    @SerializedName("date")
    private String date;
    // Tracking ID and tracking website fields
    private String trackId;
    private String trackUrl;
    private String clickPostTrackId;

    /**
     * Starts as View.GONE. setTrackIdVisibility stores any int without checking that it is one of
     * View's visibility constants.
     */
    private int trackIdVisibility = View.GONE;

    public String getClickPostTrackId() {
        return clickPostTrackId;
    }

    public String getDate() {
        return date;
    }

    public String getShortStatus() {
        return shortStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getTrackId() {
        return trackId;
    }

    public int getTrackIdVisibility() {
        return trackIdVisibility;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public void setClickPostTrackId(String clickPostTrackId) {
        this.clickPostTrackId = clickPostTrackId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setShortStatus(String shortStatus) {
        this.shortStatus = shortStatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackIdVisibility(int trackIdVisibility) {
        this.trackIdVisibility = trackIdVisibility;
    }

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }
}
