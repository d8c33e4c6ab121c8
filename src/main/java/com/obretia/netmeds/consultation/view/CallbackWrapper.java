/*
 * Adapts a Kotlin single-argument function into a LiveData Observer, forwarding each emitted value
 * to that function. Equality and hash code come from the wrapped function, so two wrappers around
 * the same function compare equal.
 */
package com.obretia.netmeds.consultation.view;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackWrapper
        implements androidx.lifecycle.Observer, FunctionAdapter {
    private final Function1 function;

    CallbackWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() { return function; }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another observer that also exposes a function delegate can match.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter))
            return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() { return getFunctionDelegate().hashCode(); }
}
