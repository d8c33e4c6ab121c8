/*
 * Bound reference to the page's showSnackbar, installed as the error handler's onError so each
 * reported message appears as a snackbar.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SnackBarHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public Object invoke(Object o) {
        this.showSnackBarMessage((String) o);
        return Unit.INSTANCE;
    }

    public final void showSnackBarMessage(String message) {
        // A null message throws here instead of reaching showSnackbar; invoke's cast lets null
        // through.
        Intrinsics.checkNotNullParameter(message, "p0");
        ((MedicinePage) this.receiver).showSnackbar(message);
    }

    SnackBarHandler(Object o) {
        super(1, o, MedicinePage.class, "showSnackbar", "showSnackbar(Ljava/lang/String;)V", 0);
    }
}
