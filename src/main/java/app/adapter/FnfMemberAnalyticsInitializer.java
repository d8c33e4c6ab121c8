/*
 * Supplies the initializer for FnfMemberAdapter's AnalyticsLogger delegate; LazyKt.lazy calls
 * invoke once, on the first getValue, which happens on the first add-cell tap. The adapter passes
 * itself as component and null for both qualifier and parameters.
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
public final class FnfMemberAnalyticsInitializer extends Lambda implements Function0 {

    public final KoinComponent component;

    public final Qualifier qualifier;

    public final Function0 parameters;

    public FnfMemberAnalyticsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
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
        // A KoinScopeComponent supplies its own scope; otherwise the root scope of the component's
        // Koin instance is used.
        Scope scope = koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent)
                koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope();
        // Looks up AnalyticsLogger by Kotlin class with the stored qualifier and parameter
        // supplier, both null as the adapter builds this object.
        return scope.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), qualifier, function0);
    }
}
