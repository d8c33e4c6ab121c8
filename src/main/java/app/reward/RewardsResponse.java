/*
 * Response model extending BaseResponse that exposes the result list of integers as the scratch
 * card list and also holds an update time string.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class RewardsResponse extends BaseResponse implements java.io.Serializable {

    @SerializedName("result")
    private List<Integer> scratchCardList;
    @SerializedName("updatedOn")
    private String updatedOn;

    public List<Integer> getScratchCardList() {
        return scratchCardList;
    }

}
