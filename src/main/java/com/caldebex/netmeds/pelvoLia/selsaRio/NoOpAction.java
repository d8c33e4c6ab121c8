/*
 * Singleton no-argument callback; invoke does nothing and returns Unit. The fragment passes
 * INSTANCE as the last argument of startLogin.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that does nothing, passed to the login flow.
 */
final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }
}
