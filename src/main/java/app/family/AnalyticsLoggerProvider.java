/*
 * Resolves an AnalyticsLogger from Koin when invoked, and serves as the initializer of a lazy
 * property. It holds the requesting component, an optional qualifier and an optional parameters
 * supplier.
 */
package app.family;

import org.koin.core.component.KoinScopeComponent;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class AnalyticsLoggerProvider extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public AnalyticsLoggerProvider(KoinComponent koinComponent, Qualifier koinQualifier, Function0 function0) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // A component with its own scope resolves from that scope. Any other component falls back
        // to the root scope of its Koin instance, and the qualifier and parameters are passed
        // through unchanged.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.$qualifier, this.$parameters);
    }
}
