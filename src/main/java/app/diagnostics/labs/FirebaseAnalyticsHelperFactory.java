package app.diagnostics.labs;

import app.analytics.AnalyticsLogger;

import s00.r0_2;
import s00.v_2;

/**
 * Returns the AnalyticsLogger for the given koinComponent. For an org.koin.core.component.KoinScopeComponent it asks getScope(); any other
 * component is looked up through getKoin().h().d().
 */
public final class FirebaseAnalyticsHelperFactory extends v_2 implements r00.a_2 {
    final org.koin.core.component.KoinComponent koinComponent;
    final org.koin.core.qualifier.Qualifier qualifier;
    final r00.a_2 parameters;

    public FirebaseAnalyticsHelperFactory(org.koin.core.component.KoinComponent koinComponent, org.koin.core.qualifier.Qualifier koinQualifier, r00.a_2 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object d() {
        org.koin.core.component.KoinComponent koinService = this.koinComponent;
        // qualifier and parameters are passed on unchanged; the adapter supplies both as null.
        return (koinService instanceof org.koin.core.component.KoinScopeComponent ? ((org.koin.core.component.KoinScopeComponent) koinService).getScope() : koinService.getKoin().getScopeRegistry().getRootScope()).get(r0_2.b(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
