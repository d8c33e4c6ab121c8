/*
 * Response wrapper that reads the JSON "result" object into a Coupon and returns it through
 * getApplyCoupon. updatedOn is parsed but has no getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class ApplyCouponResponse extends BaseResponse {

    @SerializedName("result")
    private Coupon applyCoupon;

    @SerializedName("updatedOn")
    private String updatedOn;

    public Coupon getApplyCoupon() {
        return applyCoupon;
    }
}
