/*
 * Wraps the object found under the JSON key "certificates", so Gson can map a response whose top
 * level holds that key. Equality and hashing go entirely to the wrapped object.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateResponse {
    @SerializedName("certificates")
    private Certificates certificates;

    public final Certificates getCertificates() {
        return this.certificates;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertificateResponse)) {
            return false;
        }
        CertificateResponse object = (CertificateResponse) obj;
        if (!Intrinsics.areEqual(this.certificates, object.certificates)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the wrapped object's hash unchanged; a null certificates field throws
        // NullPointerException here, while equals treats two nulls as equal.
        return this.certificates.hashCode();
    }

    @Override
    public String toString() {
        return "CertificateResponse(certificates=" + this.certificates + ")";
    }
}
