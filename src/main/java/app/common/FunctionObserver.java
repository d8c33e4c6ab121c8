package app.common;

import androidx.lifecycle.Observer;

import d00.i_2;

import org.jetbrains.annotations.NotNull;

import r00.l_2;

import s00.n_2;
import s00.t_2;

// Observer that delegates to a function and compares equal by that function
final class FunctionObserver implements Observer, n_2 {
    @NotNull
    private final l_2 function;

    FunctionObserver(@NotNull l_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final i_2<?> a() {
        return this.function;
    }

    public final void onChanged(Object value) {
        this.function.b(value);
    }

    /**
     * Two wrappers around the same function count as one observer, so LiveData treats adding
     * either of them as a duplicate.
     */
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof n_2) {
            return t_2.b(this.a(), ((n_2) other).a());
        }
        return false;
    }

    public final int hashCode() {
        return this.a().hashCode();
    }
}
