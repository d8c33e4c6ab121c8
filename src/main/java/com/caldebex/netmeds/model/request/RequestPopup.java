/*
 * Holds a phone number, a patient name and a product name for a request body. They are set through
 * the setters and written by Gson under all-lowercase keys.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseRequest;

/**
 * Because the class extends BaseRequest, Gson also writes any fields that BaseRequest declares,
 * together with these three.
 */
public class RequestPopup extends BaseRequest {

    @SerializedName(value = "customerphone")
    private String customerphone;

    @SerializedName(value = "patientname")
    private String patientname;

    @SerializedName(value = "productname")
    private String productname;

    public String getCustomerphone() {
        return customerphone;
    }

    public String getPatientname() {
        return patientname;
    }

    public String getProductname() {
        return productname;
    }

    public void setCustomerphone(String customerphone) {
        this.customerphone = customerphone;
    }

    public void setPatientname(String patientname) {
        this.patientname = patientname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }
}
