/*
 * Resolves ProductApi from the component's own scope when it is a KoinScopeComponent, otherwise
 * from the root scope, passing the qualifier and parameters through; every invoke repeats the
 * lookup.
 */
package app.api

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class ServiceLookupF(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> ProductApi {
    override fun invoke(): ProductApi {
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        return scope.get(qualifier, parameters)
    }
}
