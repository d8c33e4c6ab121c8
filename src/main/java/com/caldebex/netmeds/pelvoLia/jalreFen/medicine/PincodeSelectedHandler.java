/*
 * Selection callback for the pincode bottom sheet that makes the page redraw its banner and
 * refresh its data.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PincodeSelectedHandler extends Lambda implements Function1 {

    final MedicinePage page;

    @Override
    public Object invoke(Object o) {
        // Unboxing a null Boolean here would throw NullPointerException.
        this.onPincodeSelected((Boolean) o);
        return Unit.INSTANCE;
    }

    public final void onPincodeSelected(boolean isPinCodeChangedManually) {
        // The flag is ignored: every call passes true, so data always refreshes.
        MedicinePage.handlePincodeChange(this.page, true);
    }

    PincodeSelectedHandler(MedicinePage page) {
        super(1);
        this.page = page;
    }
}
