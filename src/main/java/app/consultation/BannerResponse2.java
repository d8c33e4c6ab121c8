package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.MstarBanner;

import km.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, the runtime type of every field must also be serializable
 * when an instance is written.
 */
public class BannerResponse2 extends BaseResponse implements Serializable {

    @c_2("updatedOn")
    private String updatedOn;

    @c_2("result")
    private List<MstarBanner> bannerList;

    @c_2("content")
    private ConsultationServiceInfo content;

    public List<MstarBanner> getBannerList() {
        return bannerList;
    }
}
