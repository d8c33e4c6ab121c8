/*
 * Pairs a premium and an on-request ConsultationPlan from the JSON keys premium and onrequest;
 * only premium has a getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlots implements Serializable {
    @SerializedName("premium")
    private ConsultationPlan premiumTimeSlot;
    @SerializedName("onrequest")
    private ConsultationPlan onRequestTimeSlot;

    public ConsultationPlan getPremiumTimeSlot() {
        return premiumTimeSlot;
    }
}
