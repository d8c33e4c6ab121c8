/*
 * Builds the JSON body of an order cancellation request. The setters fill seven string fields, and
 * Gson writes them under their @SerializedName keys.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;

public class CancelOrderRequest {

    /**
     * cod is a string rather than a boolean, so whatever text the caller sets is sent unchanged.
     */
    @SerializedName(value = "cod")
    private String cod;

    /**
     * JSON keys are case-sensitive, and they are mixed here: Emailid and Orderid start with a
     * capital letter while the others are lower case. Renaming a Java field leaves the output
     * alone, but changing an annotation value changes what is sent.
     */
    @SerializedName(value = "Emailid")
    private String emailid;

    @SerializedName(value = "mobileno")
    private String mobileno;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "Orderid")
    private String orderid;

    @SerializedName(value = "reason")
    private String reason;

    /**
     * Fields that are never set stay null and, under Gson's default settings, are left out of the
     * JSON.
     */
    @SerializedName(value = "customermsg")
    private String customermsg;

    public String getCod() {
        return cod;
    }

    public String getCustomermsg() {
        return customermsg;
    }

    public String getEmailid() {
        return emailid;
    }

    public String getMobileno() {
        return mobileno;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getReason() {
        return reason;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public void setCustomermsg(String customermsg) {
        this.customermsg = customermsg;
    }

    public void setEmailid(String emailid) {
        this.emailid = emailid;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
