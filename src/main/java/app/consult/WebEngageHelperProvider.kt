package app.consult

import app.analytics.WebEngageHelper
import s00.r0_2
import s00.v_2

/**
 * Resolve instance from Koin
 */
class WebEngageHelperProvider(private val koinComponent : org.koin.core.component.KoinComponent, private val qualifier : org.koin.core.qualifier.Qualifier?, private val parameters : r00.a_2<*>?) : v_2(0), r00.a_2<WebEngageHelper> {
    /**
     * Resolves again on every call; this class never stores the result.
     */
    override fun d(): WebEngageHelper {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope = if (koinComponent is org.koin.core.component.KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        // Qualifier and parameters are passed through unchanged, including when null.
        return scope.get(r0_2.b(WebEngageHelper::class.java), qualifier, parameters)
    }
}
