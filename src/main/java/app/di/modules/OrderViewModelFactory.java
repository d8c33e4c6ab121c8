package app.di.modules;

import androidx.lifecycle.ViewModel;

import common.AppInfo;
import app.analytics.NetmedsPreferences;
import common.AppUtils;

import diagnostics.DiagnosticsRepository;

import app.cart3.DiagnosticsHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import order.detail.OrderDetailViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds OrderDetailViewModel. The argument order is DiagnosticsRepository, NetmedsPreferences,
 * DiagnosticsHelper, AppInfo, AppUtils; the last two must be registered outside the diagnostics
 * modules.
 */
public final class OrderViewModelFactory extends Lambda implements Function2 {

    public OrderViewModelFactory() {
        super(2);
    }

    public final ViewModel invoke(Scope $this$viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new OrderDetailViewModel(
                (DiagnosticsRepository) $this$viewModel.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsRepository.class), null, null
                ), (NetmedsPreferences) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(NetmedsPreferences.class), null, null
        ), (DiagnosticsHelper) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class), null, null
        ), (AppInfo) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(AppInfo.class), null, null
        ), (AppUtils) $this$viewModel.get(
                Reflection.getOrCreateKotlinClass(AppUtils.class), null, null
        )
        );
    }

    /**
     * Container entry point. Wrongly typed arguments throw ClassCastException.
     */
    @Override
    public Object invoke(Object o1, Object o2) {
        return invoke((Scope) o1, (ParametersHolder) o2);
    }
}
