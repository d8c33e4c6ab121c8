/*
 * Adapts a Kotlin one-argument function to an androidx Observer, so each LiveData value is handed
 * straight to that function. Equality and hashing come from the wrapped function and not from the
 * wrapper. Two wrappers around the same function therefore compare equal.
 */
package app.diagnostics.adapters;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LiveDataFunctionObserver implements Observer<Object>, FunctionAdapter {
    private final Function1 function;

    LiveDataFunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects that are not both an Observer and a FunctionAdapter are never equal to this one,
        // even if they wrap the same function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals by hashing the same delegate that equals compares.
        return getFunctionDelegate().hashCode();
    }
}
