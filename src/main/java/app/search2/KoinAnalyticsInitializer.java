/*
 * Supplies the AnalyticsLogger for a lazy property. When invoked, it resolves the logger from the
 * component's own scope if the component is a KoinScopeComponent, or else from the root scope of
 * its Koin instance. The qualifier and parameter supplier given at construction go to the lookup
 * unchanged.
 */
package app.search2;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class KoinAnalyticsInitializer extends Lambda implements Function0 {

    final KoinComponent component;

    final Qualifier qualifier;

    final Function0 parameters;

    public KoinAnalyticsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        // Arity 0, matching Function0.
        super(0);
        this.component = koinComponent;
        this.qualifier = qualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 function0 = this.parameters;
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, function0);
    }
}
