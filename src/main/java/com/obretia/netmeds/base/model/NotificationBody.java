/*
 * Holds a chat notification payload parsed by Gson: chat id, message text, type, and the sender
 * and receiver objects under the keys from and to.
 */
package com.obretia.netmeds.base.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Java serialization of an instance also serializes the MessageTo and MessageFrom objects it
 * holds, so those classes must be serializable as well.
 */
public class NotificationBody implements Serializable {

    @SerializedName("chatId")
    private String chatId;

    /**
     * The JSON keys "to" and "from" differ from the field names messageTo and messageFrom.
     * Renaming the fields leaves parsing intact, but changing the annotation values breaks it.
     */
    @SerializedName("to")
    private MessageTo messageTo;

    @SerializedName("from")
    private MessageFrom messageFrom;

    @SerializedName("message")
    private String message;

    @SerializedName("type")
    private String type;

    public String getChatId() {
        return chatId;
    }

    public String getMessage() {
        return message;
    }

    public MessageFrom getMessageFrom() {
        return messageFrom;
    }

    public MessageTo getMessageTo() {
        return messageTo;
    }

    public String getType() {
        return type;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageFrom(MessageFrom messageFrom) {
        this.messageFrom = messageFrom;
    }

    public void setMessageTo(MessageTo messageTo) {
        this.messageTo = messageTo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
