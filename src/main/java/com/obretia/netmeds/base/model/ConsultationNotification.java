package com.obretia.netmeds.base.model;

import java.io.Serializable;

import km.c_2;

/**
 * Serializable, so Java serialization with a non-null body succeeds only if NotificationBody is
 * itself Serializable.
 */
public class ConsultationNotification implements Serializable {
    @c_2("body")
    private NotificationBody body;

    @c_2("title")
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
