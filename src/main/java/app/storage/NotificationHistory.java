/*
 * Holds one notification history record as a mutable bean: an int id plus eight String fields that
 * may be null, all read and written through plain getters and setters. NotificationHistoryDaoImpl
 * binds each field to a positional insert statement and builds new instances from query rows
 * through the setters, so every field has a matching column. Every field is an int or a String, so
 * instances can go through Java object serialization.
 */
package app.storage;

import java.io.Serializable;

public final class NotificationHistory implements Serializable {

    /**
     * Stays 0 until set; on insert the DAO writes 0 as NULL, and reads set the stored value back.
     */
    private int id;

    private String identifier ;
    private String title ;
    private String message ;
    private  String imgUrl ;
    /**
     * Kept as text, so any numeric meaning is left to callers.
     */
    private  String totalDays ;
    private  String actionLink ;
    private String userID ;
    private String consultationData ;

    public final String getActionLink() {
        return this.actionLink;
    }

    public final String getConsultationData() {
        return this.consultationData;
    }

    public final int getId() {
        return this.id;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotalDays() {
        return this.totalDays;
    }

    public final String getUserID() {
        return this.userID;
    }

    public final void setActionLink(String actionLink) {
        this.actionLink = actionLink;
    }

    public final void setConsultationData(String consultationData) {
        this.consultationData = consultationData;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public final void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotalDays(String totalDays) {
        this.totalDays = totalDays;
    }

    public final void setUserID(String userID) {
        this.userID = userID;
    }

}
