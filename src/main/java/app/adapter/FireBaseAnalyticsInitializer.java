/*
 * A Kotlin Function0 that resolves an AnalyticsLogger from Koin when it is invoked. It serves as
 * the initializer of a lazy delegate, so the lookup waits until the value is first read.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

import app.analytics.AnalyticsLogger;

public final class FireBaseAnalyticsInitializer extends Lambda implements Function0 {
    final KoinComponent component;
    final Function0 parameters;
    final Qualifier qualifier;

    public FireBaseAnalyticsInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // Uses the component's own scope when it has one, and otherwise the root scope of its Koin
        // instance. The qualifier and parameters are passed through unchanged.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
    }
}
