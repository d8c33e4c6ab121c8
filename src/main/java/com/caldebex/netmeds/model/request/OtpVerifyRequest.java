/*
 * Carries an OTP check for Gson to write to JSON: the code, a phone number, a type string and a
 * loginwithotp flag.
 */
package com.caldebex.netmeds.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyRequest {
    /**
     * This flag is a primitive, so it is never null and reads false unless setLoginwithotp(true)
     * is called.
     */
    @SerializedName(value = "loginwithotp")
    private boolean loginwithotp;

    @SerializedName(value = "otp")
    private String otp;

    @SerializedName(value = "phoneno")
    private String phoneno;

    @SerializedName(value = "type")
    @Expose
    private String type;

    public String getOtp() {
        return otp;
    }

    public String getPhoneno() {
        return phoneno;
    }

    public String getType() {
        return type;
    }

    public boolean isLoginwithotp() {
        return loginwithotp;
    }

    public void setLoginwithotp(boolean loginwithotp) {
        this.loginwithotp = loginwithotp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setType(String type) {
        this.type = type;
    }
}
