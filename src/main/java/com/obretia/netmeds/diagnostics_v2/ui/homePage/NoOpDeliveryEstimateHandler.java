/*
 * A two-argument callback that takes a delivery estimate product detail and a pincode delivery
 * estimate and does nothing; one static instance is shared.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class NoOpDeliveryEstimateHandler extends Lambda implements Function2 {
    public static final NoOpDeliveryEstimateHandler INSTANCE = new NoOpDeliveryEstimateHandler();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The casts still run, so arguments of other types throw ClassCastException even though
        // the typed invoke ignores them.
        invoke((DeliveryEstimateProductDetail) obj, (PincodeDeliveryEstimate) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(DeliveryEstimateProductDetail deliveryEstimateProductDetail, PincodeDeliveryEstimate pincodeDeliveryEstimate) {
    }

    NoOpDeliveryEstimateHandler() {
        super(2);
    }
}
