/*
 * Describes a consultation plan parsed from JSON: prices, a days string, a duration, integer
 * values for chat, call and video, two time-slot ranges as strings, and a nested slot table. Only
 * the offer and actual prices can be read from outside, and numeric fields absent from the JSON
 * stay 0.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConsultationPlan implements Serializable {

    @SerializedName("mrp")
    private int mrp;
    @SerializedName("offerprice")
    private int offerprice;
    @SerializedName("actualprice")
    private int actualprice;
    @SerializedName("days")
    private String days;
    @SerializedName("duration")
    private int duration;
    @SerializedName("forchat")
    private int forchat;
    @SerializedName("forcall")
    private int forcall;
    @SerializedName("forvideo")
    private int forvideo;
    @SerializedName("timeslotfrom")
    private String timeslotfrom;
    @SerializedName("timeslotto")
    private String timeslotto;
    @SerializedName("timeslotfrom2")
    private String timeslotfrom2;
    @SerializedName("timeslotto2")
    private String timeslotto2;
    @SerializedName("slots")
    private TimeSlotsByDay slots;

    public int getOfferprice() {
        return offerprice;
    }

    public int getActualprice() {
        return actualprice;
    }
}
