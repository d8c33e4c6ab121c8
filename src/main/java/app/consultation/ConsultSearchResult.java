/*
 * Gson-mapped response wrapping a SearchResult and an updatedOn string on top of BaseResponse. The
 * result is exposed through getResult, and value equality is defined over the two fields declared
 * here.
 */
package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ConsultSearchResult extends BaseResponse {

    @SerializedName("updatedOn")
    private String updatedOn;
    @SerializedName("result")
    private SearchResult result;

    public final SearchResult getResult() {
        return this.result;
    }


    /**
     * Only updatedOn and result are compared. Any state inherited from BaseResponse does not
     * affect equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultSearchResult)) {
            return false;
        } else {
            ConsultSearchResult that = (ConsultSearchResult) other;
            if (!Intrinsics.areEqual(updatedOn, that.updatedOn)) {
                return false;
            } else {
                return Intrinsics.areEqual(result, that.result);
            }
        }
    }


    /**
     * Computes 31·hash(updatedOn) + hash(result), with null giving 0. With both fields null the
     * hash is 0.
     */
    @Override
    public int hashCode() {
        return (updatedOn != null ? updatedOn.hashCode() : 0) * 31 + (result != null ? result.hashCode() : 0);
    }


    @Override
    public String toString() {
        String updatedOn = this.updatedOn;
        SearchResult result = this.result;
        return "ConsultSearchResult(updatedOn=" + updatedOn + ", result=" + result + ")";
    }
}
