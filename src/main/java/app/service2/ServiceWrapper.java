/*
 * Forwards a coroutine continuation to the diagnostics service manager's EHR auth-token request
 * and returns its result unchanged, as an Object that follows the Kotlin suspend-call convention
 * of result or suspension marker.
 */
package app.service2;

import app.diagnostics.DiagnosticsApiServiceManager;
import app.order.EHRSessionResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class ServiceWrapper {

    private final DiagnosticsApiServiceManager serviceManager;


    public ServiceWrapper(DiagnosticsApiServiceManager serviceManager){
        this.serviceManager=serviceManager;


    }
    public final Object loadServices(Continuation<? super Flow<EHRSessionResponse>> continuation){

        return this.serviceManager.getCreateEHRAuthTokenUsingLoganSessionId(continuation);

    }

}
