/*
 * Holds a Gson-parsed reply whose "result" key is a list of banners, alongside a service status
 * and an "updatedOn" string. Getters expose the list and the status.
 */
package app.consultation;

import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.ServiceStatus;

import java.util.List;

public class BannerResponse3 {

    @com.google.gson.annotations.SerializedName("result")
    private List<MstarBanner> result;
    @com.google.gson.annotations.SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;
    @com.google.gson.annotations.SerializedName("updatedOn")
    private String updatedOn;

    public List<MstarBanner> getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }
}
