/*
 * Notification payload with a title string and a nested NotificationBody, which Gson reads from
 * the body and title keys; the class is marked Serializable.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ConsultationNotification implements Serializable {
    @SerializedName("body")
    private NotificationBody body;

    @SerializedName("title")
    private String title;

    public NotificationBody getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }

    public void setBody(NotificationBody body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
