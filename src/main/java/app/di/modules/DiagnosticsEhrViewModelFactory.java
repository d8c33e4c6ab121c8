/*
 * Koin view-model builder for OrderReviewViewModel, registered under that class as a Factory, so
 * every lookup makes a new instance. Its two repositories are singletons from the network module,
 * and both hold the one DiagnosticsApiServiceManager.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import repository.DiagnosticsRepository;

import diagnostics.orderreview.viewmodel.OrderReviewViewModel;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import diagnostics.payment.DiagnosticsPaymentRepository;

/**
 * Builds OrderReviewViewModel. Resolving DiagnosticsPaymentRepository also requires
 * BaseApiServiceManager from outside the diagnostics modules.
 */
public final class DiagnosticsEhrViewModelFactory extends Lambda implements Function2 {

    public DiagnosticsEhrViewModelFactory() {
        // Arity 2, matching Koin's definition arguments.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Whichever repository resolves first creates DiagnosticsApiServiceManager, and the other
        // repository receives the cached manager. DiagnosticsHelper is shared the same way.
        return new OrderReviewViewModel(
                (DiagnosticsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class), null, null
                ), (DiagnosticsPaymentRepository) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsPaymentRepository.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Bridge from the erased call to the typed invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
