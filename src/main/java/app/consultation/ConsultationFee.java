/*
 * A Gson model of the fee and package settings for consultations, parsed as the result object of
 * ConsultationFeeResponse. The per-mode price fields (video, chat, interChat, speciality,
 * international, general) are kept as the raw Strings received, with no parsing, and have no
 * getters here. Getters expose only the package, its recurrence flag, the budget and benefits
 * info, the message and the subscription.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.Subscription;

public class ConsultationFee {

    @SerializedName("packageId")
    private String packageId;

    /**
     * This is a primitive boolean, so a reply without a reoccur key reads as false.
     */
    @SerializedName("reoccur")
    private boolean reoccur;

    @SerializedName("video")
    private String  video;

    @SerializedName("chat")
    private String  chat;

    @SerializedName("interChat")
    private String  interChat;

    @SerializedName("speciality")
    private String  speciality;

    @SerializedName("international")
    private String international;

    @SerializedName("general")
    private String  general;


    @SerializedName("budget")
    private ConsultationServiceInfo budget;

    @SerializedName("benefits")
    private ConsultationServiceInfo benefits;

    @SerializedName("message")
    private String message;

    @SerializedName("id")
    private String id;

    @SerializedName("subscription")
    private Subscription subscription;


    public ConsultationServiceInfo getBenefits() {
        return benefits;
    }

    public ConsultationServiceInfo getBudget() {
        return budget;
    }

    public String getMessage() {
        return message;
    }

    public String getPackageId() {
        return packageId;
    }

    public boolean isReoccur() {
        return reoccur;
    }

    public Subscription getSubscription() {
        return subscription;
    }
}
