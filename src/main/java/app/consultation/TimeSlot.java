/*
 * Serializable Gson model of one slot, reading its time from JSON key "time" or its alternate
 * "slot", plus a status.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlot implements Serializable {

    @SerializedName(value = "time", alternate = "slot")
    private String time;

    @SerializedName("status")
    private String status;
}
