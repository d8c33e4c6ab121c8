/*
 * Koin singleton builder that makes DiagnosticsPaymentRepository from the shared
 * DiagnosticsApiServiceManager and a BaseApiServiceManager. The diagnostics modules do not
 * register BaseApiServiceManager. OrderReviewViewModel receives the repository.
 */
package app.di.modules;

import app.diagnostics.DiagnosticsApiServiceManager;

import app.network.BaseApiServiceManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import diagnostics.payment.DiagnosticsPaymentRepository;

public final class NotificationRouterFactory extends Lambda implements Function2 {


    public NotificationRouterFactory() {
        // Arity 2 for Koin's Scope and ParametersHolder.
        super(2);
    }

    public final Object invoke(Scope $this$single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The two managers are resolved in constructor order. If BaseApiServiceManager has no
        // definition, get throws after the diagnostics manager has already been created.
        return new DiagnosticsPaymentRepository(
                (DiagnosticsApiServiceManager) $this$single.get(
                        Reflection.getOrCreateKotlinClass(DiagnosticsApiServiceManager.class), null, null
                ), (BaseApiServiceManager) $this$single.get(
                Reflection.getOrCreateKotlinClass(BaseApiServiceManager.class), null, null
        )
        );
    }

    /**
     * Bridge for the erased Function2 call.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Scope) o, (ParametersHolder) o1);
    }
}
