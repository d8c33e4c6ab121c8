/*
 * Serializable, write-only Gson body for placing an order. Callers fill it through setters, each
 * of which stores its argument unchanged, and nothing in the class reads the values back.
 */
package api.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class OrderRequest implements Serializable {
    @SerializedName("type")
    private String type;

    @SerializedName("userId")
    private String userId;

    @SerializedName("amount")
    private String amount;

    @SerializedName("mode")
    private String mode;

    @SerializedName("code")
    private String code;

    /**
     * Being a primitive, an unset package id is still sent as 0, and premium and apply default to
     * false.
     */
    @SerializedName("packageId")
    private int packageId;

    @SerializedName("speciality")
    private String speciality;

    @SerializedName("couponCode")
    private String couponCode;

    /**
     * specs is a separate key from speciality, just as code is separate from couponCode; each has
     * its own setter and neither is derived from the other.
     */
    @SerializedName("specs")
    private String specs;

    @SerializedName("premium")
    private boolean premium;

    @SerializedName("apply")
    private boolean apply;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApply(boolean apply) {
        this.apply = apply;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPackageId(int packageId) {
        this.packageId = packageId;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public void setSpecs(String specs) {
        this.specs = specs;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
