/*
 * Gson mapping of a coupon tied to a package, with no accessors; its fields are filled and read by
 * reflection, as Gson does.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class PackageCoupon {

    @SerializedName("id")
    private String id;

    @SerializedName("packageId")
    private int packageId;

    @SerializedName("coupon")
    private String coupon;

    @SerializedName("status")
    private String status;
}
