package api.model;

import java.io.Serializable;

import serialization.JsonKey;

/**
 * Setter-only order body. amount is a String; packageId is an int.
 */
public class OrderRequest implements Serializable {
    @JsonKey("type")
    private String type;

    @JsonKey("userId")
    private String userId;

    @JsonKey("amount")
    private String amount;

    @JsonKey("mode")
    private String mode;

    @JsonKey("code")
    private String code;

    /**
     * Stays 0 when setPackageId is never called.
     */
    @JsonKey("packageId")
    private int packageId;

    @JsonKey("speciality")
    private String speciality;

    @JsonKey("couponCode")
    private String couponCode;

    @JsonKey("specs")
    private String specs;

    /**
     * Both flags default to false.
     */
    @JsonKey("premium")
    private boolean premium;

    @JsonKey("apply")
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
