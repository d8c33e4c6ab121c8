/*
 * Fills a two-argument delivery-estimate slot with a callback that does nothing. Because it holds
 * no state, one shared instance is enough.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Placeholder for the pincode sheet's delivery-estimate callback. Both arguments are ignored.
 */
final class NoOpDeliveryCallback extends Lambda implements Function2 {
    public static final NoOpDeliveryCallback INSTANCE = new NoOpDeliveryCallback();

    NoOpDeliveryCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Arguments of the wrong type throw ClassCastException here, before accept is reached.
        accept((DeliveryEstimateProductDetail) obj, (PincodeDeliveryEstimate) obj2);
        return Unit.INSTANCE;
    }

    public final void accept(DeliveryEstimateProductDetail deliveryEstimateProductDetail, PincodeDeliveryEstimate pincodeDeliveryEstimate) {
    }
}
