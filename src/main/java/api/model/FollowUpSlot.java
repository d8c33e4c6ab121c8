/*
 * Serializable Gson model for a follow-up slot's start time, end time and symptom text. It has no
 * constructor parameters or accessors, so only Gson fills it.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowUpSlot implements Serializable {
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("symptoms")
    private String symptoms;
}
