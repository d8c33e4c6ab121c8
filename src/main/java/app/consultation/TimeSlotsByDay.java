/*
 * Serializable Gson model holding today's and tomorrow's TimeSlot lists from JSON keys "today" and
 * "tomorrow". It has no accessors.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TimeSlotsByDay implements Serializable {

    @SerializedName("today")
    private ArrayList<TimeSlot> timeSlotToday;

    @SerializedName("tomorrow")
    private ArrayList<TimeSlot> timeSlotTomorrow;
}
