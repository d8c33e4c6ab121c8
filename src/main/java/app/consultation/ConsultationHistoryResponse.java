/*
 * Gson response body for a page of consultation history. It adds the result list, attachment
 * config, paging counters, doctor data and count to the BaseResponse fields. Only the history list
 * is exposed, and it stays null when the result key is absent.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public class ConsultationHistoryResponse extends BaseResponse {
    @SerializedName("result")
    private List<ConsultationDetails> historyResults;

    public List<ConsultationDetails> getHistoryResults() {
        return historyResults;
    }

    @SerializedName("configs")
    private S3AttachmentInfo config;
    @SerializedName("pages")
    private int noOfPages;
    @SerializedName("currentPage")
    private int currentPage;
    @SerializedName("doctor_data")
    private List<DoctorDetails> doctor_data;
    @SerializedName("count")
    private int count;
}
