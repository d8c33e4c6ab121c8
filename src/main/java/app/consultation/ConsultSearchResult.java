package app.consultation;

import com.obretia.netmeds.base.model.BaseResponse;

import km.c_2;
import s00.t_2;

/**
 * No constructor is declared, and this class never assigns updatedOn or result itself.
 */
public final class ConsultSearchResult extends BaseResponse {

    @c_2("updatedOn")
    private String updatedOn;
    @c_2("result")
    private SearchResult result;

    public final SearchResult getResult() {
        return this.result;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsultSearchResult)) {
            return false;
        } else {
            ConsultSearchResult that = (ConsultSearchResult) other;
            if (!t_2.b(updatedOn, that.updatedOn)) {
                return false;
            } else {
                return t_2.b(result, that.result);
            }
        }
    }


    @Override
    public int hashCode() {
        // Uses the same two fields as equals, updatedOn first, so equal objects get equal hashes.
        return updatedOn.hashCode() * 31 + result.hashCode();
    }


    @Override
    public String toString() {
        String updatedOn = this.updatedOn;
        SearchResult result = this.result;
        return "ConsultSearchResult(updatedOn=" + updatedOn + ", result=" + result + ")";
    }
}
