/*
 * A page of consultation history on top of the shared base response: the page's records, total
 * count, current page and page count, plus configs, the last unpaid record and an update time. The
 * page numbers are boxed Integers, so absent values arrive as null and must be checked before any
 * arithmetic.
 */
package app.consultation;

import com.google.gson.annotations.SerializedName;
import com.obretia.netmeds.base.model.BaseResponse;

import java.util.List;

public final class PaginatedResponse extends BaseResponse {
    @SerializedName("configs")
    private HistoryConsultationConfig configs;
    @SerializedName("count")
    private Integer count;
    @SerializedName("currentPage")
    private Integer currentPage;
    @SerializedName("last_unpaid")
    private UnpaidConsultationRecord lastUnpaid;
    @SerializedName("pages")
    private Integer pages;
    @SerializedName("result")
    private List<HistoryConsultation> result;
    @SerializedName("updatedOn")
    private Long updatedOn;

    public final Integer getCount() {
        return this.count;
    }

    public final Integer getCurrentPage() {
        return this.currentPage;
    }

    public final Integer getPages() {
        return this.pages;
    }

    public final List<HistoryConsultation> getResult() {
        return this.result;
    }
}
