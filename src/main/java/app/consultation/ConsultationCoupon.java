/*
 * Coupon record that Gson fills from the code, description, expiry, id, specs and value keys. It
 * also has an isApplied flag with no annotation, which screen code sets through setApplied. After
 * parsing, only code and isApplied can change. id, specs and value have no accessors here.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;

public class ConsultationCoupon {
    @SerializedName("code")
    private String code;
    @SerializedName("description")
    private String description;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("id")
    private String id;
    private boolean isApplied;
    @SerializedName("specs")
    private String[] specs;
    @SerializedName("value")
    private String value;

    public String getCode() {
        return this.code;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExpiry() {
        return this.expiry;
    }

    public boolean isApplied() {
        return this.isApplied;
    }

    public void setApplied(boolean applied) {
        this.isApplied = applied;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
