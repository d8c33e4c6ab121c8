package app.consult

import app.analytics.AppPreferences
import s00.r0_2
import s00.v_2

/**
 * Resolve instance from Koin
 */
class AppPreferencesProvider(private val koinComponent : f30.a_2, private val qualifier : n30.a_2?, private val parameters : r00.a_2<*>?) : v_2(0), r00.a_2<AppPreferences> {
    /**
     * Resolves again on every call; this class never stores the result.
     */
    override fun d(): AppPreferences {
        // Use the component's own scope when it has one, otherwise the root scope
        val scope = if (koinComponent is f30.b_2) koinComponent.C1() else koinComponent.getKoin().h().d()
        // Qualifier and parameters are passed through unchanged, including when null.
        return scope.g(r0_2.b(AppPreferences::class.java), qualifier, parameters)
    }
}
