/*
 * Kotlin function reference that routes cart LiveData values to the fragment's private handler.
 * invoke casts each value to CartResponse and passes it through forwardCartResponse, so the
 * handler stays private. The receiver must be a DiagnosticsCartFragment or the cast fails.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import app.booking.model.CartResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CartResponseObserver extends FunctionReferenceImpl implements Function1 {
    CartResponseObserver(Object receiver) {
        super(1, receiver, DiagnosticsCartFragment.class, "onCartResponseAvailable", "onCartResponseAvailable(Lcom/obretia/netmeds/diagnostics_v2/models/CartResponse;)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        onCartResponse((CartResponse) value);
        return Unit.INSTANCE;
    }

    public final void onCartResponse(CartResponse response) {
        DiagnosticsCartFragment.forwardCartResponse((DiagnosticsCartFragment) this.receiver, response);
    }
}
