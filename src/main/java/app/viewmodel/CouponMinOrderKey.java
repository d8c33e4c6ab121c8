package app.viewmodel;

import com.obretia.netmeds.base.model.PromoCodeList;

import r00.l_2;

import s00.v_2;

// Sort key: the coupon's minimum order value.
final class CouponMinOrderKey extends v_2<Comparable<?>> implements l_2<PromoCodeList, Comparable<?>> {
    public static final CouponMinOrderKey instance = new CouponMinOrderKey();

    CouponMinOrderKey() {
        super(1);
    }

    @Override
    public final Comparable<?> b(PromoCodeList it) {
        String minOrderValue = it.getMinOrderValue();
        // Values compare as integers, so "1000" sorts after "200". A null or non-integer value
        // throws NumberFormatException.
        return Integer.parseInt(minOrderValue);
    }
}
