/*
 * Adapts a Kotlin one-argument function to the LiveData Observer interface, passing each value
 * through and discarding the function's result. Equality and hash code follow the wrapped
 * function, so two adapters around the same function count as one observer for observe and
 * removeObserver.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            same = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    LiveDataFunctionObserver(Function1 function) {
        // A null function is rejected here rather than failing on the first emission.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
