/*
 * Gson-serialised body for an e-mail send call that extends BaseRequest. Callers fill it through
 * setters, and the wire keys come from the SerializedName annotations rather than from the field
 * names. Those keys mix several casings: APIkey, Fromemail, OS, Subject, typeid.
 */
package com.caldebex.netmeds.model.request;

import com.caldebex.netmeds.model.AttributesSendMail;
import com.obretia.netmeds.base.model.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class SendEmailRequest extends BaseRequest {
    /**
     * The annotation fixes the wire name APIkey, so renaming the Java field is harmless but
     * editing the annotation string changes the JSON key.
     */
    @SerializedName("APIkey")
    private String apiKey;
    /**
     * One AttributesSendMail object, even though its JSON key is the plural attributes.
     */
    @SerializedName("attributes")
    private AttributesSendMail attribute;
    @SerializedName("Fromemail")
    private String fromEmail;
    @SerializedName("OS")
    private String os;
    /**
     * All recipients travel as a single String, not as a JSON array.
     */
    @SerializedName("recipients")
    private String recipients;
    @SerializedName("Subject")
    private String subject;
    /**
     * Held as a String, so the id is serialised quoted even if it looks numeric.
     */
    @SerializedName("typeid")
    private String typeId;

    public String getApiKey() {
        return apiKey;
    }

    public AttributesSendMail getAttribute() {
        return attribute;
    }

    public String getFromEmail() {
        return fromEmail;
    }

    public String getOs() {
        return os;
    }

    public String getRecipients() {
        return recipients;
    }

    public String getSubject() {
        return subject;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setApiKey(final String apiKey) {
        this.apiKey = apiKey;
    }

    public void setAttribute(final AttributesSendMail attribute) {
        this.attribute = attribute;
    }

    public void setFromEmail(final String fromEmail) {
        this.fromEmail = fromEmail;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRecipients(final String recipients) {
        this.recipients = recipients;
    }

    public void setSubject(final String subject) {
        this.subject = subject;
    }

    public void setTypeId(final String typeId) {
        this.typeId = typeId;
    }
}
