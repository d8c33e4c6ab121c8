/*
 * Builds the AnalyticsLogger instance from Koin on demand. It is a zero-argument function that
 * LabListAdapter hands to a Kotlin Lazy, so the lookup waits until the logger is first used. The
 * component, qualifier and parameter supplier passed to the constructor are kept for that later
 * lookup.
 */
package labs;

import app.analytics.AnalyticsLogger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/** Resolves the {@link AnalyticsLogger} through Koin when first needed. */
public final class FirebaseAnalyticsInitializer extends Lambda implements Function0 {
    final Function0 parameters;
    final KoinComponent koinComponent;
    final Qualifier qualifier;

    public FirebaseAnalyticsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.koinComponent = koinComponent;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;
        // A component that carries its own scope is resolved through that scope, and any other
        // component through the root scope of its Koin instance. LabListAdapter passes a null
        // qualifier and null parameters, so the unqualified definition is requested.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), this.qualifier, this.parameters);
    }
}
