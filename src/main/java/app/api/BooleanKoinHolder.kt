/*
 * Lazily resolves a named Boolean from Koin on the first resolveValue call, then returns that
 * cached value afterwards.
 */
package app.api

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.named
import org.koin.mp.KoinPlatformTools

@OptIn(KoinInternalApi::class)
internal class BooleanKoinHolder(name: String) : KoinComponent {
    private val value: Boolean by lazy(KoinPlatformTools.defaultLazyMode()) {
        // This class is not a KoinScopeComponent, so the lookup always falls back to the root
        // scope.
        val lookupScope = (this as? KoinScopeComponent)?.scope ?: getKoin().scopeRegistry.rootScope
        lookupScope.get<Boolean>(named(name))
    }

    fun resolveValue(): Boolean = value
}
