/*
 * Supplies the AnalyticsLogger behind ScheduledBookingsAdapter's lazy getter. The adapter passes
 * itself with a null qualifier and null parameters. The Lazy runs invoke on first use and keeps
 * the result for later calls.
 */
package app.diagnostics.labs;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the AnalyticsLogger for the given koinComponent. For an org.koin.core.component.KoinScopeComponent it asks getScope(); any other
 * component is looked up through getKoin().getScopeRegistry().getRootScope().
 */
public final class FirebaseAnalyticsHelperFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The component whose scope, or whose Koin root scope, is searched.
     */
    final org.koin.core.component.KoinComponent koinComponent;
    /**
     * The qualifier and the parameters function are both passed unchanged to Scope.get.
     */
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public FirebaseAnalyticsHelperFactory(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinQualifier, kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object invoke() {
        org.koin.core.component.KoinComponent koinService = this.koinComponent;
        // The result is typed as Object, so getFireBaseAnalyticsHelper casts it to
        // AnalyticsLogger.
        return (koinService instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) koinService).getScope() : koinService.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
