/*
 * Plain holder for a push notification: title, message, action link, image URL, user, date,
 * identifier and consultation data, all strings.
 */
package com.obretia.netmeds.base.model;

/**
 * No field has a SerializedName, so under default Gson naming each JSON key must match the field
 * name exactly, for example userID and imgUrl.
 */
public class CustomPushNotificationResponse {
    private String notificationTitle;
    private String notificationMessage;
    private String actionLink;
    private String imgUrl;
    private String userID;
    /**
     * The date is kept as text, and no format is parsed or checked.
     */
    private String date;
    private String identifier;
    /**
     * Kept as a single string; if it carries nested data, the caller must decode it.
     */
    private String consultationData;

    public String getActionLink() {
        return actionLink;
    }

    public String getConsultationData() {
        return consultationData;
    }

    public String getDate() {
        return date;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getUserID() {
        return userID;
    }

    public void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public void setConsultationData(String consultationData) {
        this.consultationData = consultationData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
