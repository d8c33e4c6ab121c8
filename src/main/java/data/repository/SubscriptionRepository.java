/*
 * Thin data source that hands paged subscription requests to DiagnosticsApiServiceManager and
 * returns its flow of ApiResult values unchanged. The continuation parameter makes
 * getSubscriptions a suspending call from Kotlin callers.
 */
package data.repository;

import app.booking.model.DiagnosticsBaseResponse;
import app.booking.model.ObreVelResponse;
import app.commerce.dto.ApiResult;
import app.diagnostics.DiagnosticsApiServiceManager;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionRepository {
    private final DiagnosticsApiServiceManager apiService;

    public SubscriptionRepository(DiagnosticsApiServiceManager apiService) {
        // Rejects a null apiService at construction, throwing an exception that names the
        // parameter.
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * Passes page, pageSize and the continuation straight to getHealthConcerns without checking
     * them.
     */
    public final Object getSubscriptions(int page, int pageSize, Continuation<? super Flow<? extends ApiResult<DiagnosticsBaseResponse<ObreVelResponse>>>> continuation) {
        return this.apiService.getHealthConcerns(page, pageSize, continuation);
    }
}
