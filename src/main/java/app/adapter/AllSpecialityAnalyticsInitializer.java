/*
 * Supplies the initializer that AllSpecialityAdapter hands to LazyKt.lazy, so its invoke runs
 * once, on the first getValue of the analytics delegate. The adapter passes itself as the
 * component and null for both qualifier and parameters.
 */
package app.adapter;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Resolves AnalyticsLogger from the component's scope, or from the root scope.
public final class AllSpecialityAnalyticsInitializer extends Lambda implements Function0 {

    public final KoinComponent component;

    public final Qualifier qualifier;

    public final Function0 parameters;

    public AllSpecialityAnalyticsInitializer(KoinComponent c, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = c;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent c = this.component;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        // A KoinScopeComponent uses its own scope; any other component falls back to the root
        // scope of the Koin instance its getKoin returns.
        Scope scope = c instanceof KoinScopeComponent ? ((KoinScopeComponent) c).getScope() : c.getKoin().getScopeRegistry().getRootScope();
        // Looks the type up by its Kotlin class, with the stored qualifier and parameter supplier,
        // both null as the adapter creates this object.
        return scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, parameters);
    }
}
