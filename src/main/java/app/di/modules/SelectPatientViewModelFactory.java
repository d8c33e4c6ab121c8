/*
 * Koin view-model builder for SampleCollectionViewModel, registered under that class as a Factory.
 * It combines the ServiceGateway singleton from PaymentGatewayFactory with DiagnosticsHelper into
 * a new view model on each lookup.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import service.gateway.ServiceGateway;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.samplecollection.SampleCollectionViewModel;

/**
 * Builds SampleCollectionViewModel from ServiceGateway, then DiagnosticsHelper. It needs both the
 * network and the common module.
 */
public final class SelectPatientViewModelFactory extends Lambda implements Function2 {

    public SelectPatientViewModelFactory() {
        // Arity 2 for Koin's definition arguments.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Building ServiceGateway creates the manager and, through it, DiagnosticsHelper, so the
        // second argument is the cached helper.
        return new SampleCollectionViewModel(
                (ServiceGateway) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(ServiceGateway.class), null, null
                ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        )
        );
    }

    /**
     * Bridge from the erased Koin call.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
