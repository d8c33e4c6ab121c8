/*
 * Resolves the AnalyticsLogger instance for a Koin-backed lazy property. On each call it uses the
 * component's own scope when the component is a KoinScopeComponent, and otherwise the Koin root
 * scope. The stored qualifier and parameters go along with the lookup.
 */
package app.adapter;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

public final class FirebaseAnalyticsLazy extends Lambda implements Function0 {
    final KoinComponent $this_inject;
    final Qualifier $qualifier;
    final Function0 $parameters;

    public FirebaseAnalyticsLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // The lookup runs on every invoke; keeping the result is left to the Lazy that wraps this
        // function.
        return (this.$this_inject instanceof KoinScopeComponent ? ((KoinScopeComponent) this.$this_inject).getScope() : this.$this_inject.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.$qualifier, this.$parameters);
    }
}
