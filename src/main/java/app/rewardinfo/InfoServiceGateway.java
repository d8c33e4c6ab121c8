/*
 * Forwards three reward requests to the injected service manager, each taking a Kotlin
 * continuation and returning Object. That signature lets Kotlin callers suspend on them. Each
 * continuation is passed through unchanged, so suspension and the resulting Flow of ApiResult come
 * from the manager's method.
 */
package app.rewardinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.commerce.dto.ApiResult;
import app.diagnostics.DiagnosticsApiServiceManager;
import app.booking.model.DiagnosticsBaseResponse;
import app.reward.Coupon;
import app.reward.RewardsDetailResponse;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.io.Serializable;
import java.util.List;

public final class InfoServiceGateway {
    private final DiagnosticsApiServiceManager serviceManager;

    public InfoServiceGateway(@NonNull DiagnosticsApiServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }

    /**
     * The JSON body is passed as given, and the reward detail response is wrapped in the
     * diagnostics base response.
     */
    public final Object fetchOrderDetail(JsonObject body, @NonNull Continuation<? super Flow<? extends ApiResult<DiagnosticsBaseResponse<RewardsDetailResponse>>>> completion) {
        return this.serviceManager.sendJsonRequest(body, completion);
    }

    public final Object fetchInfoList(@NonNull Continuation<? super Flow<? extends ApiResult<DiagnosticsBaseResponse<List<Coupon>>>>> completion) {
        return this.serviceManager.getAllRewards(completion);
    }

    public final Object submitRequest(JsonObject body, @NonNull Continuation<? super Flow<? extends ApiResult<? extends Serializable>>> completion) {
        return this.serviceManager.scratchJsonRequest(body, completion);
    }
}
