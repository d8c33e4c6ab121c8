/*
 * Function reference handed to the error handler, forwarding each error message to the page's
 * showSnackbar.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class SnackBarCallback extends FunctionReferenceImpl implements Function1 {
    SnackBarCallback(Object receiver) {
        super(1, receiver, CategoryPage.class, "showSnackbar", "showSnackbar(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchSnackBar((String) obj);
        return Unit.INSTANCE;
    }

    public final void dispatchSnackBar(String message) {
        // A null message throws before showSnackbar runs.
        Intrinsics.checkNotNullParameter(message, "p0");
        ((CategoryPage) this.receiver).showSnackbar(message);
    }
}
