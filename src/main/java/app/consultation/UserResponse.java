/*
 * Gson wrapper that adds a "result" JustDocUserResponse to the BaseResponse fields, returned as-is
 * by getResult.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;
import com.obretia.netmeds.base.model.JustDocUserResponse;

public class UserResponse extends BaseResponse {
    @SerializedName("result")
    private JustDocUserResponse result;

    public JustDocUserResponse getResult() {
        return result;
    }
}
