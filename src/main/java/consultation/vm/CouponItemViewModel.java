/*
 * Renders one coupon row and marks it as selected when its code matches the applied promo code,
 * ignoring case. Taps on rows that are not selected are forwarded to a CouponItemListener. bind
 * stores the coupon, promo code, binding and listener that every other method reads, so it must
 * run before onCouponClick, updateCouponLabel or updateDescriptionVisibility.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding2.ViewModelItemBinding;

import app.consultation.ConsultationCoupon;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.DrawableResources;

public class CouponItemViewModel extends CountdownViewModel {
    private CouponItemListener couponListItemListener;
    private ConsultationCoupon consultationCoupon;
    private String promoCode;
    private ViewModelItemBinding couponListItemBinding;


    public CouponItemViewModel(Application application) {
        super(application);
    }

    public String getCouponCode() {
        // Falls back to an empty string rather than null, so the visibility checks and the
        // case-insensitive comparison in onCouponClick always get a string.
        return consultationCoupon != null && !TextUtils.isEmpty(consultationCoupon.getCode()) ? consultationCoupon.getCode() : "";
    }

    public String getCouponDescription() {
    	return consultationCoupon != null && !TextUtils.isEmpty(consultationCoupon.getDescription()) ? consultationCoupon.getDescription() : "";
    }

    public void onCouponClick() {
        // Tapping the coupon that is already applied does nothing; for example, promo "SAVE10"
        // against code "save10" counts as a match, so no callback fires.
        if (!promoCode.equalsIgnoreCase(getCouponCode())) {
            couponListItemListener.onCouponApplied(consultationCoupon);
        }
    }

    public void bind(Context context, ConsultationCoupon consultationCoupon, String promoCode, ViewModelItemBinding viewModelItemBinding, CouponItemListener couponListItemListener) {
        this.consultationCoupon = consultationCoupon;
        this.couponListItemListener = couponListItemListener;
        this.promoCode = promoCode;
        this.couponListItemBinding = viewModelItemBinding;
        // Unlike getCouponCode, this reads getCode() directly, so the coupon and its code are
        // expected to be non-null here. A matching row shows a checked radio icon, the active
        // background and a bold subtitle; any other row hides the icon and uses the regular font.
        if (consultationCoupon.getCode().equalsIgnoreCase(promoCode)) {
            viewModelItemBinding.iconImage.setVisibility(View.VISIBLE);
            viewModelItemBinding.iconImage.setImageResource(DrawableResources.ic_radio_checked);
            viewModelItemBinding.container.setBackgroundDrawable(ContextCompat.getDrawable(context, DrawableResources.list_selection_active));
            viewModelItemBinding.subtitleText.setTypeface(CommonUtils.loadTypeface(context,"font/Lato-Bold.ttf"));
        } else {
            viewModelItemBinding.iconImage.setVisibility(View.GONE);
            viewModelItemBinding.iconImage.setImageResource(DrawableResources.ic_radio_unchecked);
            viewModelItemBinding.container.setBackgroundDrawable(ContextCompat.getDrawable(context, DrawableResources.list_selection_inactive));
            viewModelItemBinding.subtitleText.setTypeface(CommonUtils.loadTypeface(context,"font/Lato-Regular.ttf"));
        }
        // Both visibility updates write to the binding stored just above, so they have to follow
        // the assignments.
        updateCouponLabel();
        updateDescriptionVisibility();
    }

    public void updateCouponLabel() {
        // Hides the subtitle when the coupon has no code.
        couponListItemBinding.subtitleText.setVisibility(TextUtils.isEmpty(getCouponCode()) ? View.GONE : View.VISIBLE);
    }

    public void updateDescriptionVisibility() {
        couponListItemBinding.valueText.setVisibility(TextUtils.isEmpty(getCouponDescription()) ? View.GONE : View.VISIBLE);
    }

    public interface CouponItemListener {
        void onCouponApplied(ConsultationCoupon consultationCoupon);
    }
}
