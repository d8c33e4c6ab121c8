/*
 * Adapts a Kotlin one-argument function to a LiveData Observer: onChanged forwards each value to
 * the wrapped function. Equality and hash code come from the wrapped function, so two wrappers
 * around the same function compare equal.
 */
package com.obretia.netmeds.diagnostics_v2.ui.order.orderdetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object object) {
        // Any object that is both an Observer and a FunctionAdapter matches when its delegate
        // equals this one's, including two null delegates.
        if (object instanceof Observer && object instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) object).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
