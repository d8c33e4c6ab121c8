/*
 * Serializable Gson wrapper that pairs a "result" StatusResponse with a "serviceStatus"
 * ServiceStatus. Either one is null if the reply omits its key.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.ServiceStatus;

import java.io.Serializable;

public class ServiceResponse implements Serializable {

    @SerializedName("result")
    private StatusResponse result;

    @SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;

    public StatusResponse getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }

}
