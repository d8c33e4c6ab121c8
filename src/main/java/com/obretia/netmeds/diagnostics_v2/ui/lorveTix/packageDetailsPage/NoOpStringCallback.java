/*
 * Fills a two-string callback slot with a shared, stateless instance that does nothing.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Placeholder for the pincode sheet's two-string callback. It does nothing.
 */
final class NoOpStringCallback extends Lambda implements Function2 {
    public static final NoOpStringCallback INSTANCE = new NoOpStringCallback();

    NoOpStringCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Non-String arguments throw ClassCastException at these casts.
        accept((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void accept(String str, String str2) {
    }
}
