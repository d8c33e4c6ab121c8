/*
 * Two-argument callback whose body is empty; MedicinePage passes its single shared instance to the
 * pincode bottom sheet, so that callback slot has no effect.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import com.obretia.netmeds.base.model.DeliveryEstimateProductDetail;
import com.obretia.netmeds.base.model.PincodeDeliveryEstimate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpEstimateHandler extends Lambda implements Function2 {

    public final void handleNoEstimate(DeliveryEstimateProductDetail product, PincodeDeliveryEstimate estimate) {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        this.handleNoEstimate((DeliveryEstimateProductDetail) o, (PincodeDeliveryEstimate) o2);
        return Unit.INSTANCE;
    }

    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final NoOpEstimateHandler instance = new NoOpEstimateHandler();

    NoOpEstimateHandler() {
        super(2);
    }
}
