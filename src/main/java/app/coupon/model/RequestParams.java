/*
 * Groups the parameters of a request into three lists of RequestParam, for query parameters,
 * headers and form data, under the JSON keys "queryParams", "header" and "formData". Any of the
 * three lists may be null, and each is compared and hashed separately.
 */
package app.coupon.model;

import java.util.List;

public final class RequestParams {
    @com.google.gson.annotations.SerializedName("queryParams")
    private List<RequestParam> queryParams;

    @com.google.gson.annotations.SerializedName("header")
    private List<RequestParam> header;

    @com.google.gson.annotations.SerializedName("formData")
    private List<RequestParam> formData;

    public final List<RequestParam> getFormData() {
        return this.formData;
    }

    public final List<RequestParam> getHeader() {
        return this.header;
    }

    public final List<RequestParam> getQueryParams() {
        return this.queryParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RequestParams)) {
            return false;
        }
        RequestParams other = (RequestParams) o;
        // Intrinsics.areEqual uses List.equals for two non-null lists, which compares elements in
        // order through RequestParam.equals, so order matters.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryParams, other.queryParams)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.header, other.header)) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.formData, other.formData)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null list adds 0, while an empty list adds 1 under the List contract, so a null list
        // and an empty list hash differently. With all three lists null the result is 0.
        int hashCode = (this.queryParams == null ? 0 : this.queryParams.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.header == null ? 0 : this.header.hashCode())) * 31;
        return hashCode2 + (this.formData == null ? 0 : this.formData.hashCode());
    }

    @Override
    public String toString() {
        return "RequestParams(queryParams=" + this.queryParams + ", header=" + this.header + ", formData=" + this.formData + ')';
    }
}
