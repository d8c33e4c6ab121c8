/*
 * Zero-argument function that DiagnosticsSearchAdapter wraps in a Kotlin Lazy to fetch an
 * AnalyticsLogger from Koin the first time it is read.
 */
package app.diagnostics.popular;

import app.analytics.AnalyticsLogger;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LazyFirebaseHelper extends Lambda implements Function0 {
    final /* synthetic */ KoinComponent $this_inject;
    final /* synthetic */ Function0 $parameters;
    final /* synthetic */ Qualifier $qualifier;

    public LazyFirebaseHelper(KoinComponent koinComponent, Qualifier koinQualifier, Function0 parameters) {
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = koinQualifier;
        this.$parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.$qualifier, this.$parameters);
    }
}
