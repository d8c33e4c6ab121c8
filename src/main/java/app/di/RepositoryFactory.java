/*
 * Builds AnalyticsTracker from the AnalyticsLogger singleton and the Android Context, and
 * CommonModule registers the result as a singleton. invoke casts Koin's untyped arguments and
 * forwards them to create.
 */
package app.di;

import android.content.Context;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class RepositoryFactory extends Lambda implements Function2 {
    public RepositoryFactory() {
        super(2);
    }

    public final Object create(Scope single, ParametersHolder it) {
        // Resolving AnalyticsLogger may first run StorageFactory, which in turn resolves
        // NetmedsPreferences, so the first tracker request builds that whole chain.
        Object analyticsLogger = single.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
        Object androidContext = single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);

        return new AnalyticsTracker((AnalyticsLogger) analyticsLogger, (Context) androidContext);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return create((Scope) scope, (ParametersHolder) parameters);
    }
}
