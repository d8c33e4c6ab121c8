/*
 * Holds a Gson-parsed block of texts, lists and channel flags, and is Serializable so it can be
 * passed whole. Four fields take an alternate key, so the same class can be filled from two JSON
 * shapes: title or address, sub or area, bottomTitle or city, and bottomSub or cta. Only title,
 * bottomSub and content have getters.
 */
package app.consultation;

import java.io.Serializable;
import java.util.List;

public class ConsultationServiceInfo implements Serializable {
    @com.google.gson.annotations.SerializedName("areaname")
    private String areaname;
    /**
     * When both "title" and "address" appear in one object, Gson keeps whichever comes last in the
     * input; writing uses "title".
     */
    @com.google.gson.annotations.SerializedName(value = "title", alternate = "address")
    private String title;
    @com.google.gson.annotations.SerializedName(value = "sub", alternate = "area")
    private String sub;
    @com.google.gson.annotations.SerializedName("button")
    private String button;
    @com.google.gson.annotations.SerializedName(value = "bottomTitle", alternate = "city")
    private String bottomTitle;
    @com.google.gson.annotations.SerializedName("contactno")
    private String contactno;
    @com.google.gson.annotations.SerializedName(value = "bottomSub", alternate = "cta")
    private String bottomSub;
    @com.google.gson.annotations.SerializedName("cityname")
    private String cityname;
    @com.google.gson.annotations.SerializedName("docjoin")
    private String docjoin;
    @com.google.gson.annotations.SerializedName("email")
    private String email;
    @com.google.gson.annotations.SerializedName("ondemand")
    private List<ConsultationQuestion> ondemand;
    @com.google.gson.annotations.SerializedName("premium")
    private List<ConsultationQuestion> premium;
    @com.google.gson.annotations.SerializedName("waitime")
    private String waitime;
    /**
     * The video, audio and chat booleans read as false when their keys are absent.
     */
    @com.google.gson.annotations.SerializedName("video")
    private boolean video;
    @com.google.gson.annotations.SerializedName("audio")
    private boolean audio;
    @com.google.gson.annotations.SerializedName("chat")
    private boolean chat;
    @com.google.gson.annotations.SerializedName("content")
    private List<String> content;

    public String getBottomSub() {
        return bottomSub;
    }

    public List<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
