/*
 * Wraps a one-argument Kotlin function as a LiveData Observer and forwards each emitted value to
 * it in onChanged. Two observers are equal when both are FunctionAdapter observers holding equal
 * delegates, and hashCode follows the delegate, so the two stay consistent with each other.
 */
package com.caldebex.netmeds.pelvoLia.category.categoryList;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }


    public void onChanged(Object obj) {
        this.function.invoke(obj);
    }


    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
