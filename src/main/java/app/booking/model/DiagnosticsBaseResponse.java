/*
 * Generic JSON envelope that Gson fills from the result, serviceStatus and updatedOn keys,
 * compared, hashed and printed over all three fields. hasResult and isStatusOk give null-tolerant
 * checks, so callers need not test for null before reading the payload or status code.
 */
package app.booking.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Response wrapper pairing a payload of type T with a ServiceStatus and an optional updatedOn
 * timestamp. Any of the three may be null.
 */
public final class DiagnosticsBaseResponse<T> {
    public final T getResult() {
        return this.result;
    }

    public final ServiceStatus getServiceStatus() {
        return this.serviceStatus;
    }

    public final boolean hasResult() {
        return this.result != null;
    }

    /**
     * False when serviceStatus is null. Only status code 200 counts, so 201 or 204 give false.
     */
    public final boolean isStatusOk() {
        ServiceStatus serviceStatus = this.serviceStatus;
        return serviceStatus != null && serviceStatus.getStatusCode() == 200;
    }

    /**
     * The annotations bind each field to its JSON key. The class has no setters.
     */
    @com.google.gson.annotations.SerializedName("result")
    private T result;
    @com.google.gson.annotations.SerializedName("serviceStatus")
    private ServiceStatus serviceStatus;
    @com.google.gson.annotations.SerializedName("updatedOn")
    private Long updatedOn;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticsBaseResponse)) {
            return false;
        }
        DiagnosticsBaseResponse<?> other = (DiagnosticsBaseResponse<?>) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceStatus, other.serviceStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedOn, other.updatedOn)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        T result = this.result;
        int hashCode = (result == null ? 0 : result.hashCode()) * 31;
        ServiceStatus serviceStatus = this.serviceStatus;
        int hashCode2 = (hashCode + (serviceStatus == null ? 0 : serviceStatus.hashCode())) * 31;
        Long updatedOn = this.updatedOn;
        return hashCode2 + (updatedOn == null ? 0 : updatedOn.hashCode());
    }

    @Override
    public String toString() {
        T result = this.result;
        ServiceStatus serviceStatus = this.serviceStatus;
        return "DiagnosticsBaseResponse(result=" + result + ", serviceStatus=" + serviceStatus + ", updatedOn=" + this.updatedOn + ")";
    }
}
