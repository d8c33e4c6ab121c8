/*
 * Two-string callback with an empty body, given as a shared instance to the pincode bottom sheet
 * so that callback slot has no effect.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NoOpStringHandler extends Lambda implements Function2 {

    public final void handleNothing(String value1, String value2) {
    }

    @Override
    public Object invoke(Object o, Object o2) {
        this.handleNothing((String) o, (String) o2);
        return Unit.INSTANCE;
    }

    public static final NoOpStringHandler instance = new NoOpStringHandler();

    NoOpStringHandler() {
        super(2);
    }
}
