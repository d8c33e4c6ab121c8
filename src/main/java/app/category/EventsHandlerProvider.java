/*
 * Resolves a HomeAnalyticsTracker from Koin when invoked, for use as a lazy initializer. A
 * KoinScopeComponent is looked up in its own scope. Any other component is looked up in the root
 * scope of its Koin instance. The stored qualifier and parameters are passed to the lookup as
 * given.
 */
package app.category;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class EventsHandlerProvider extends Lambda implements Function0 {
    final KoinComponent koinComponent;
    final Qualifier qualifier;
    final Function0 parameters;

    public EventsHandlerProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        Scope scope;
        // A component's own scope is checked before the root scope, so scoped definitions shadow
        // root ones for that component.
        if (component instanceof KoinScopeComponent) {
            scope = ((KoinScopeComponent)component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }

        return scope.get(Reflection.getOrCreateKotlinClass(HomeAnalyticsTracker.class), qualifier, parameters);
    }
}
