/*
 * Holds the customer record nested inside a user-check reply. Gson fills each field from the JSON
 * key named in its SerializedName, and the plain getters and setters read and change it. Any key
 * missing from the JSON leaves its field null.
 */
package com.caldebex.netmeds.model;

import com.google.gson.annotations.SerializedName;

public class CheckUserDetail {

    /**
     * The JSON key is customer_id, with an underscore, while the keys beside it are camel case.
     * The annotation, not the field name, must match the server.
     */
    @SerializedName("customer_id")
    private String customerId;

    /**
     * This is a boxed Boolean, so it has three states: true, false, or null when the reply omits
     * customerStatus. Unboxing it straight into a boolean throws on null.
     */
    @SerializedName("customerStatus")
    private Boolean customerStatus;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("message")
    private String message;

    @SerializedName("phoneno")
    private String phoneno;

    // region Getter
    public String getCustomerId() {
        return customerId;
    }

    public Boolean getCustomerStatus() {
        return customerStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getMessage() {
        return message;
    }

    public String getPhoneno() {
        return phoneno;
    }
    // endregion

    // region Setter
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerStatus(Boolean customerStatus) {
        this.customerStatus = customerStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }
    // endregion
}
