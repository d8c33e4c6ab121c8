/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each onChanged passes the new
 * value to the function and drops its result. Equality and hash code follow the wrapped function,
 * so two wrappers around one function compare equal.
 */
package diagnostics.search;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter{
        private final Function1 function;

        FunctionObserver(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        public final Function getFunctionDelegate() {
            return this.function;
        }

        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        public final boolean equals(Object other) {
            boolean result;
            // Only an object that is both an Observer and a FunctionAdapter can be equal; the two
            // delegates are compared with null-safe equals.
            if(other instanceof Observer && other instanceof FunctionAdapter) {
                result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate()) ? true : false;
            } else {
                result = false;
            }

            return result;
        }

        public final int hashCode() {
            return this.getFunctionDelegate().hashCode();
        }
    }
