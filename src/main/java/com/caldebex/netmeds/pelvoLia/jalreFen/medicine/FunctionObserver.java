/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, passing each changed value
 * straight to it. Equality and hash code follow the wrapped function, so wrappers around equal
 * functions count as one observer.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object p0) {
        function.invoke(p0);
    }

    @Override
    public boolean equals(Object o) {
        // Matches any Observer that is also a FunctionAdapter with an equal delegate; hashCode
        // below agrees with this, so equal wrappers also hash alike.
        return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
