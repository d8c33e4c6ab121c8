/*
 * The JSON result array is parsed into the coupon list. If that key is absent, getCouponList
 * returns null rather than an empty list.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class CouponListResponse extends  BaseResponse{

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private List<ConsultationCoupon> couponList;

    public List<ConsultationCoupon> getCouponList() {
        return couponList;
    }
}
