/*
 * Supplies one shared key function that turns a coupon's discount string into an Integer for
 * sorting.
 */
package app.viewmodel;

import com.obretia.netmeds.base.model.PromoCodeList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Sort key: the coupon's discount.
final class CouponDiscountKey extends Lambda<Comparable<?>> implements Function1<PromoCodeList, Comparable<?>> {
    public static final CouponDiscountKey instance = new CouponDiscountKey();

    CouponDiscountKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(PromoCodeList it) {
        String discount = it.getDiscount();
        // Integer.parseInt throws on a null, blank or decimal discount; getTopAmountCoupons
        // catches this and returns an empty list.
        return Integer.parseInt(discount);
    }
}
