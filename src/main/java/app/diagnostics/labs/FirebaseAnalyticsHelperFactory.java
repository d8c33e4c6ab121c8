package app.diagnostics.labs;

import app.analytics.AnalyticsLogger;

import s00.r0_2;
import s00.v_2;

/**
 * Returns the AnalyticsLogger for the given koinComponent. For an f30.b_2 it asks C1(); any other
 * component is looked up through getKoin().h().d().
 */
public final class FirebaseAnalyticsHelperFactory extends v_2 implements r00.a_2 {
    final f30.a_2 koinComponent;
    final n30.a_2 qualifier;
    final r00.a_2 parameters;

    public FirebaseAnalyticsHelperFactory(f30.a_2 koinComponent, n30.a_2 koinQualifier, r00.a_2 function0) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = koinQualifier;
        this.parameters = function0;
    }

    @Override
    public final Object d() {
        f30.a_2 koinService = this.koinComponent;
        // qualifier and parameters are passed on unchanged; the adapter supplies both as null.
        return (koinService instanceof f30.b_2 ? ((f30.b_2) koinService).C1() : koinService.getKoin().h().d()).g(r0_2.b(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
