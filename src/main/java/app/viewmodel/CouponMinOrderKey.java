/*
 * Supplies one shared key function that turns a coupon's minimum order value into an Integer, the
 * first sort key for the ladder.
 */
package app.viewmodel;

import com.obretia.netmeds.base.model.PromoCodeList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Sort key: the coupon's minimum order value.
final class CouponMinOrderKey extends Lambda<Comparable<?>> implements Function1<PromoCodeList, Comparable<?>> {
    public static final CouponMinOrderKey instance = new CouponMinOrderKey();

    CouponMinOrderKey() {
        super(1);
    }

    @Override
    public final Comparable<?> invoke(PromoCodeList it) {
        String minOrderValue = it.getMinOrderValue();
        // Integer.parseInt throws on a null, blank or decimal value such as "499.50";
        // getTopAmountCoupons catches this and returns an empty list.
        return Integer.parseInt(minOrderValue);
    }
}
