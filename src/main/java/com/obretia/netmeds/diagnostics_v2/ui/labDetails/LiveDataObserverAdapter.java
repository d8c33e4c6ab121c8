/*
 * Lets LabDetailsActivity hand its handler function objects to LiveData.observe, forwarding each
 * emitted value unchanged and taking its equality from the wrapped function.
 */
package com.obretia.netmeds.diagnostics_v2.ui.labDetails;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/* Passes LiveData updates on to a Kotlin function. */
final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two adapters match when their functions match; handlers bound to the same activity and
        // method compare equal, so repeated observe calls see one observer.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
    }

    @Override
    public final int hashCode() {
        // Follows the delegate so it agrees with equals.
        return getFunctionDelegate().hashCode();
    }
}
