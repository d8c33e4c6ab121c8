/*
 * Passes a coroutine continuation straight to BaseApiServiceManager's EHR auth-token call and
 * returns its result unchanged.
 */
package app.service;

import app.commerce.dto.EhrSessionResponse;
import app.network.BaseApiServiceManager;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceRepository {

    private final BaseApiServiceManager serviceManager;

    public ServiceRepository(BaseApiServiceManager serviceManager) {
        Intrinsics.checkNotNullParameter(serviceManager, "serviceManager");
        this.serviceManager = serviceManager;
    }

    /**
     * Returns whatever the manager returns, either a Flow or a coroutine suspension marker.
     */
    public final Object fetchServices(Continuation<? super Flow<EhrSessionResponse>> continuation) {
        return serviceManager.getCreateEHRAuthTokenUsingLoganSessionId(continuation);
    }
}
