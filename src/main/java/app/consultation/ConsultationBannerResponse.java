/*
 * Serializable, Gson-mapped response holding a list of MstarBanner items under "result", an
 * updatedOn string and a ConsultationServiceInfo under "content". Only the banner list has a
 * getter.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.MstarBanner;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ConsultationBannerResponse extends BaseResponse implements Serializable {

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("result")
    private List<MstarBanner> bannerList;

    @SerializedName("content")
    private ConsultationServiceInfo content;

    public List<MstarBanner> getBannerList() {
        return bannerList;
    }
}
