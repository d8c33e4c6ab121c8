/*
 * Gives callers one entry point for fetching diagnostics booking slots. It delegates each request
 * unchanged to the injected DiagnosticsApiServiceManager and adds no logic of its own.
 */
package service.gateway;

import app.order.GetSlotRequest;

import app.diagnostics.DiagnosticsApiServiceManager;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.commerce.dto.ApiResult;

import kotlin.jvm.internal.Intrinsics;

import app.booking.model.DiagnosticsBaseResponse;
import app.booking.model.GetSlotResponse;

public final class ServiceGateway {

    private final DiagnosticsApiServiceManager serviceManager;

    public ServiceGateway(DiagnosticsApiServiceManager serviceManager) {
        // A null manager is rejected here instead of failing later on the first fetch.
        Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
        this.serviceManager = serviceManager;
    }

    /**
     * Java form of a Kotlin suspend function. The caller supplies the Continuation, and the Object
     * returned is either the Flow of slot results or the coroutine suspension marker, exactly as
     * getSlots returns it.
     */
    public final Object fetchData(
            GetSlotRequest request,
            Continuation<? super Flow<? extends ApiResult<DiagnosticsBaseResponse<GetSlotResponse>>>> continuation
    ) {
        return serviceManager.getSlots(request, continuation);
    }
}
