/*
 * Wraps a Kotlin one-argument function as a LiveData Observer, passing each changed value to it.
 * Equality and hash code go by the wrapped function, so two wrappers of the same function count as
 * one observer.
 */
package app.diagnostics.adapters;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class CallbackObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    CallbackObserver(Function1 function) {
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

    public final boolean equals(Object obj) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; any other
        // object gives false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
