/*
 * A shared, stateless two-string callback that ignores its arguments.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

final class NoOpStringPairHandler extends Lambda implements Function2 {
    public static final NoOpStringPairHandler INSTANCE = new NoOpStringPairHandler();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Non-String arguments fail at these casts with ClassCastException; the result is always
        // Unit.
        invoke((String) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(String str, String str2) {
    }

    NoOpStringPairHandler() {
        super(2);
    }
}
