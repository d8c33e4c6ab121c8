/*
 * Koin view-model builder for DiagnosticsEhrViewModel, registered under that class as a Factory.
 * The ServiceWrapper it receives is the singleton UploadQueueFactory builds around the shared
 * manager.
 */
package app.di.modules;

import androidx.lifecycle.ViewModel;

import app.analytics.NetmedsPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.service2.ServiceWrapper;

import diagnostics.ehr.DiagnosticsEhrViewModel;

/**
 * Builds DiagnosticsEhrViewModel from NetmedsPreferences, then ServiceWrapper. NetmedsPreferences must be
 * supplied outside the diagnostics modules.
 */
public final class ServiceWrapperViewModelFactory extends Lambda implements Function2 {

    public ServiceWrapperViewModelFactory() {
        // Arity 2, matching the Scope and ParametersHolder pair.
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Preferences are resolved before ServiceWrapper. If they are missing, get throws before
        // any network-module singleton is created.
        return new DiagnosticsEhrViewModel(
                (NetmedsPreferences) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
                ), (ServiceWrapper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(ServiceWrapper.class), null, null
        )
        );
    }

    /**
     * Casts the erased arguments and delegates.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
