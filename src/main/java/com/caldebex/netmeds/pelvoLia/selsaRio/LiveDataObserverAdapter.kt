/*
 * Adapts a one-argument function into a LiveData Observer, passing each emitted value, null
 * included, straight to that function.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter
internal constructor(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) = function(p0)

    // Equal to any observer that is also a FunctionAdapter with an equal delegate, so LiveData
    // treats two wrappers around one function as a single observer.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
