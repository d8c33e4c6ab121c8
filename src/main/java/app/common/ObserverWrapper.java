package app.common;

import androidx.lifecycle.Observer;

import d00.i_2;

import s00.n_2;
import s00.t_2;

import r00.l_2;

/**
 * Equality and the hash follow the wrapped function, so two wrappers around the same function
 * compare equal.
 */
final class ObserverWrapper implements Observer, n_2 {
    private final l_2 function;

    ObserverWrapper(l_2 function) {
        t_2.g(function, "function");
        this.function = function;
    }

    @Override
    public final i_2<?> a() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.b(obj);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Observer) || !(o instanceof n_2)) {
            return false;
        }
        return t_2.b(a(), ((n_2) o).a());
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
