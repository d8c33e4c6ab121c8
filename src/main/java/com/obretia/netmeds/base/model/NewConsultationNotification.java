/*
 * Holds a consultation notification parsed by Gson: user id, title, source, body, consultation
 * type, notification type and consultation id, all as strings. Because it is Serializable, an
 * instance can also be written with Java serialization, and every field it holds is a String.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding
 * or removing a field changes that value, and data written before the change can no longer be read
 * back.
 */
public class NewConsultationNotification implements Serializable {

    @SerializedName("userId")
    private String userId;
    @SerializedName("title")
    private String title;
    @SerializedName("source")
    private String source;
    @SerializedName("body")
    private String body;
    /**
     * Bound to the all-lowercase key "consultationtype"; the accessors keep the same spelling,
     * getConsultationtype and setConsultationtype.
     */
    @SerializedName("consultationtype")
    private String consultationtype;
    @SerializedName("notificationType")
    private String notificationType;
    @SerializedName("consultationId")
    private String consultationId;


    public String getBody() {
        return body;
    }

    public String getConsultationId() {
        return consultationId;
    }

    public String getConsultationtype() {
        return consultationtype;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setConsultationId(String consultationId) {
        this.consultationId = consultationId;
    }

    public void setConsultationtype(String consultationtype) {
        this.consultationtype = consultationtype;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
