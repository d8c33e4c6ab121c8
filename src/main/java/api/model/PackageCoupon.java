package api.model;

import serialization.JsonKey;

/**
 * Has no getters or setters, so the private fields are reachable only through reflection.
 */
public class PackageCoupon {

    @JsonKey("id")
    private String id;

    @JsonKey("packageId")
    private int packageId;

    @JsonKey("coupon")
    private String coupon;

    @JsonKey("status")
    private String status;
}
