package data.repository;

import app.booking.model.DiagnosticsBaseResponse;
import app.booking.model.ObreVelResponse;
import app.commerce.dto.ApiResult;
import app.diagnostics.DiagnosticsApiServiceManager;

import g10.e_2;

import i00.d_2;

import s00.t_2;

public final class SubscriptionRepository {
    private final DiagnosticsApiServiceManager apiService;

    public SubscriptionRepository(DiagnosticsApiServiceManager apiService) {
        t_2.g(apiService, "apiService");
        this.apiService = apiService;
    }

    /**
     * page and pageSize go unchanged to getHealthConcerns. Nothing here checks their range, so any
     * values reach the service.
     */
    public final Object getSubscriptions(int page, int pageSize, d_2<? super e_2<? extends ApiResult<DiagnosticsBaseResponse<ObreVelResponse>>>> continuation) {
        return this.apiService.getHealthConcerns(page, pageSize, continuation);
    }
}
