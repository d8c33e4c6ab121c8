/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to that
 * function.
 */
package app.common;

import androidx.lifecycle.Observer;

import kotlin.Function;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Observer that delegates to a function and compares equal by that function
final class FunctionObserver implements Observer, FunctionAdapter {
    @NotNull
    private final Function1 function;

    FunctionObserver(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two observers are equal when the other is both an Observer and a FunctionAdapter and wraps
     * an equal function, so LiveData treats separate wrappers of one function as the same
     * observer; hashCode follows the function to stay consistent.
     */
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
