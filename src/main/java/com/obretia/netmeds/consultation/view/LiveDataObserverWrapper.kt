/*
 * Adapts a Kotlin function to a LiveData Observer, so each change passes the value straight to the
 * function.
 */
package com.obretia.netmeds.consultation.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverWrapper<T>(
    private val function: Function1<@UnsafeVariance T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    /**
     * Two wrappers around the same function compare equal, so lookups by equality treat them as
     * one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes by the delegate, which keeps this consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
