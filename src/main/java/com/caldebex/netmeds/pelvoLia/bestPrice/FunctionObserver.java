/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each value
 * straight to the function and drops its result. Equality and the hash code come from the wrapped
 * function, so wrappers around equal functions count as the same observer.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object other) {
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
