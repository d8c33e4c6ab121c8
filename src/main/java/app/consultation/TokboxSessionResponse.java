/*
 * Response wrapper that reads the JSON "result" object into a VideoSessionInfo, returned by
 * getTokboxSession. updatedOn is parsed but has no getter.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

public class TokboxSessionResponse extends BaseResponse {

    @SerializedName("result")
    private VideoSessionInfo tokboxSession;

    @SerializedName("updatedOn")
    private String updatedOn;

    public VideoSessionInfo getTokboxSession() {
        return tokboxSession;
    }
}
