/*
 * Returns the Koin Boolean bound under the given qualifier name, resolved lazily on first use.
 */
package app.cart3

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class NetworkConnectedCheck(qualifier: String): KoinComponent {
    private val value by inject<Boolean>(named(qualifier))

    fun isConnected() = value
}
