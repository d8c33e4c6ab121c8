/*
 * Supplies an AnalyticsLogger from Koin each time it is invoked, so it can serve as the
 * initializer of a lazy delegate. The constructor captures the requesting component, a qualifier
 * and a parameters function, and invoke picks the scope and asks it for the instance by its Kotlin
 * class.
 */
package app.adapter;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

final public class AnalyticsLoggerProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public AnalyticsLoggerProvider(KoinComponent koinComponent, Qualifier koinQualifier, Function0 function0) {
        // Arity 0 tells the Kotlin Lambda base that this is a no-argument function, matching
        // Function0.
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent $receiver = this.$this_inject;
        // A scoped component resolves from its own scope, any other from the root scope
        Scope koinContext = $receiver instanceof KoinScopeComponent ? ((KoinScopeComponent) $receiver).getScope() : $receiver.getKoin().getScopeRegistry().getRootScope();
        KClass kClazz = Reflection.getOrCreateKotlinClass(AnalyticsLogger.class);
        Qualifier koinQualifier = this.$qualifier;
        Function0 parameters = this.$parameters;
        return koinContext.get(kClazz, koinQualifier, parameters);
    }
}
