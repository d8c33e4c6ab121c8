/*
 * Gson model of a banner reply: the BaseResponse fields plus a "result" object and an "updatedOn"
 * string. The "result" object is parsed as a DoctorProfile and returned by getBannerLinks.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.io.Serializable;

public class BannerResponse extends BaseResponse implements Serializable {

    @SerializedName("result")
    private DoctorProfile bannerLinks;

    @SerializedName("updatedOn")
    private String updatedOn;

    public DoctorProfile getBannerLinks() {
        return bannerLinks;
    }
}
