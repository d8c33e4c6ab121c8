/*
 * Koin view-model builder for OrderDetailsViewModel, registered as a Factory, so each lookup
 * creates a new instance. It combines DiagnosticsRepository and DiagnosticsHelper from these
 * modules with three application-provided types.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;

import repository.DiagnosticsRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import diagnostics.orderdetails.OrderDetailsViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds OrderDetailsViewModel. The argument order is DiagnosticsRepository, NetmedsPreferences,
 * DiagnosticsHelper, AnalyticsLogger, WebEngageHelper; the last two must be registered outside the diagnostics
 * modules.
 */
public final class OrderViewModelFactory extends Lambda implements Function2 {

    public OrderViewModelFactory() {
        // Arity 2 for the Scope and ParametersHolder pair.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolving DiagnosticsRepository first can create the manager and DiagnosticsHelper, so
        // the later DiagnosticsHelper argument is the cached object. The last two gets throw if
        // the application did not register those types.
        return new OrderDetailsViewModel(
                (DiagnosticsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (AnalyticsLogger) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null
        ), (WebEngageHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(WebEngageHelper.class), null, null
        )
        );
    }

    /**
     * Erased bridge that Koin invokes; casts then delegates.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        return invoke((Scope) o1, (ParametersHolder) o2);
    }
}
