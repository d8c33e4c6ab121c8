package app.viewmodel;

import com.obretia.netmeds.base.model.PromoCodeList;

import r00.l_2;

import s00.v_2;

// Sort key: the coupon's discount.
final class CouponDiscountKey extends v_2<Comparable<?>> implements l_2<PromoCodeList, Comparable<?>> {
    public static final CouponDiscountKey instance = new CouponDiscountKey();

    CouponDiscountKey() {
        super(1);
    }

    @Override
    public final Comparable<?> b(PromoCodeList it) {
        String discount = it.getDiscount();
        // Values compare as integers, so "50" sorts after "9". A null or non-integer discount
        // throws NumberFormatException.
        return Integer.parseInt(discount);
    }
}
