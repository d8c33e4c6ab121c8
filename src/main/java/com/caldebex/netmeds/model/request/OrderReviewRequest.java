/*
 * Holds one review submission for Gson to serialize under matching keys: an id, a location id, a
 * responseDateTime string, a user and a list of ReviewResponse entries.
 */
package com.caldebex.netmeds.model.request;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class OrderReviewRequest {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "locationId")
    private String locationId;

    /**
     * responseDateTime is a plain string. The class neither formats nor checks it, so the caller
     * chooses its layout.
     */
    @SerializedName(value = "responseDateTime")
    private String responseDateTime;

    @SerializedName(value = "user")
    private String user;

    /**
     * responses starts as null. If setResponses is never called, default Gson settings omit the
     * key rather than send an empty array. The setter keeps the caller's list, so later edits to
     * that list change what is sent.
     */
    @SerializedName(value = "responses")
    private List<ReviewResponse> responses = null;

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getResponseDateTime() {
        return responseDateTime;
    }

    public List<ReviewResponse> getResponses() {
        return responses;
    }

    public String getUser() {
        return user;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public void setResponses(List<ReviewResponse> responses) {
        this.responses = responses;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
