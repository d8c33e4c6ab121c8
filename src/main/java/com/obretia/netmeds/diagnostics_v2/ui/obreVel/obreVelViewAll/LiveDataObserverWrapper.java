/*
 * Wraps a Kotlin one-argument function as an AndroidX LiveData Observer, passing each value
 * delivered to onChanged straight to that function.
 */
package com.obretia.netmeds.diagnostics_v2.ui.obreVel.obreVelViewAll;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataObserverWrapper implements FunctionAdapter, Observer {
    private final Function1 function;

    LiveDataObserverWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Two observers are equal only when both are function adapters with equal delegates, so
        // identity rests on the wrapped function rather than on the wrapper instance.
        return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that hashCode stays consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
