/*
 * Resolves an AnalyticsLogger from Koin when invoked, for use as the initializer of a lazy
 * delegate. The constructor stores the component, qualifier and parameter supplier, and invoke
 * passes them to the scope lookup each time it runs.
 */
package app.search;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import app.analytics.AnalyticsLogger;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsHelperProvider extends Lambda implements Function0 {
    public AnalyticsHelperProvider(KoinComponent koinComponent,
                            Qualifier qualifier,
                            Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // A component that carries its own scope resolves from that scope; a plain component falls
        // back to the root scope of its Koin instance.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
    }
}
