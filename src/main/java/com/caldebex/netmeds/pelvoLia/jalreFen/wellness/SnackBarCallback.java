/*
 * Function reference that passes an error message to WellnessPageFragment.showSnackBar. The
 * fragment registers it as the cart helper's onError handler on each resume.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SnackBarCallback extends FunctionReferenceImpl implements Function1 {
    SnackBarCallback(Object receiver) {
        super(1, receiver, WellnessPageFragment.class, "showSnackBar", "showSnackBar(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchSnackBar((String) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchSnackBar(String message) {
        // A null message throws here, before any snackbar is built.
        Intrinsics.checkNotNullParameter(message, "p0");
        ((WellnessPageFragment) this.receiver).showSnackBar(message);
    }
}
