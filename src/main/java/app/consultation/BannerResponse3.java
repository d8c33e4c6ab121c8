package app.consultation;

import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.ServiceStatus;

import java.util.List;

/**
 * updatedOn has no getter. Only result and serviceStatus are exposed, and each stays null until
 * set.
 */
public class BannerResponse3 {

    @km.c_2("result")
    private List<MstarBanner> result;
    @km.c_2("serviceStatus")
    private ServiceStatus serviceStatus;
    @km.c_2("updatedOn")
    private String updatedOn;

    public List<MstarBanner> getResult() {
        return result;
    }

    public ServiceStatus getServiceStatus() {
        return serviceStatus;
    }
}
