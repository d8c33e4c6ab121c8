/*
 * Lets a plain Kotlin function serve as a LiveData Observer. Each value is forwarded to the
 * wrapped function, and equality is defined by the function rather than by the adapter.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: Function1<Any?, Unit?>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun onChanged(p0: Any?) {
        this.function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        when (other) {
            !is Observer<*> -> {
                return false
            }
        }
        // Two adapters are equal when their delegates are equal, and hashCode follows the same
        // rule. So a fresh adapter built around the same function matches one that is already
        // registered. An Observer that is not a FunctionAdapter compares unequal.
        return other is FunctionAdapter && (this.getFunctionDelegate() == other.getFunctionDelegate())
    }

    public override fun hashCode(): Int {
        return this.getFunctionDelegate().hashCode()
    }
}
