/*
 * Fetches the Paytm balance for the stored value, returning an empty string instead of null.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope

class PayTmConsultJob(private val value: String) {

    suspend fun execute(scope: CoroutineScope): String {
        return PaymentUtils.fetchPaytmBalance(value) ?: ""
    }
}
