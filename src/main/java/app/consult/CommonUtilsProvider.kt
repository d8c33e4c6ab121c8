package app.consult

import app.common.CommonUtils
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Lambda

/**
 * Resolve instance from Koin
 */
class CommonUtilsProvider(private val koinComponent : org.koin.core.component.KoinComponent, private val qualifier : org.koin.core.qualifier.Qualifier?, private val parameters : org.koin.core.parameter.ParametersDefinition?) : Lambda<CommonUtils>(0), kotlin.Function0<CommonUtils> {
    /**
     * Resolves again on every call; this class never stores the result.
     */
    override fun invoke(): CommonUtils {
        // Use the component's own scope when it has one, otherwise the root scope
        @OptIn(org.koin.core.annotation.KoinInternalApi::class) val scope = if (koinComponent is org.koin.core.component.KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        // Qualifier and parameters are passed through unchanged, even when null.
        return scope.get(Reflection.getOrCreateKotlinClass(CommonUtils::class.java), qualifier, parameters)
    }
}
