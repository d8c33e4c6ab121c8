/*
 * Formats one promo code for display as a code, a description and a discount line, each falling
 * back to "" when missing. setConsultationCoupon supplies the coupon the getters read.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.PromoCodeList;

import app.resources2.BaseViewModel;
import app.res.StringIds;

public class ConsultationCouponViewModel extends BaseViewModel {
    private PromoCodeList consultationCoupon;

    public ConsultationCouponViewModel(Application application) {
        super(application);
    }

    /**
     * Needs a coupon to be set, because the coupon is read directly here. A discount of "15" gives
     * the text_promo_saving format filled with "15", followed by "%". An empty or "0" discount
     * gives "".
     */
    public String getDiscountText() {
        return !TextUtils.isEmpty(consultationCoupon.getDiscount()) &&
                !consultationCoupon.getDiscount().equals("0") ?
                String.format(getApplication().getResources().
                        getString(StringIds.text_promo_saving), consultationCoupon.getDiscount()) + "%" : "";
    }

    /**
     * Also true when no coupon is set, since getCouponCode then returns "".
     */
    public boolean isCouponCodeEmpty() {
        return TextUtils.isEmpty(getCouponCode());
    }

    public boolean isCouponDescriptionEmpty() {
        return TextUtils.isEmpty(getCouponDescription());
    }

    public String getCouponCode() {
        return consultationCoupon != null &&
                !TextUtils.isEmpty(consultationCoupon.getCouponCode()) ?
                consultationCoupon.getCouponCode() : "";
    }

    public String getCouponDescription() {
        return consultationCoupon != null &&
                !TextUtils.isEmpty(consultationCoupon.getDescription()) ?
                consultationCoupon.getDescription() : "";
    }

    public void setConsultationCoupon(PromoCodeList consultationCoupon) {
        this.consultationCoupon = consultationCoupon;
    }
}
