/*
 * Serves as a flow body. On invocation it builds a PaymentApiService on the base URL from the
 * Mstar_custom_api config property, fetches credentials with the stored params, and emits that one
 * response to the collector.
 */
package app.payment2

import app.config.AppConfig
import app.mstar.ServiceLocator
import app.payment.keys.PaymentKeyResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentCredentialFlow (
    private val params: Map<String, String>
) : suspend (FlowCollector<PaymentKeyResponse?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PaymentKeyResponse?>) {
        val response = ServiceLocator.getServiceManager()
            .createService(AppConfig.getInstance().getProperty("Mstar_custom_api"))
            .create(PaymentApiService::class.java)
            .fetchCredentials(params)
        collector.emit(response)
    }
}
