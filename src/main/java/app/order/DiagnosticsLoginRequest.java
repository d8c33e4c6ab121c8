/*
 * Carries a login body of session, source, medium, app version, customer ID and guest flag, all
 * strings. The keys appversion and customer_id keep the field spelling.
 */
package app.order;

import com.google.gson.annotations.SerializedName;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsLoginRequest {
    /**
     * sessionId is the one non-final field, yet the all-args constructor still takes it first.
     */
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("source")
    private final String source;
    @SerializedName("medium")
    private final String medium;
    @SerializedName("appversion")
    private final String appversion;
    @SerializedName("customer_id")
    private final String customer_id;
    @SerializedName("guestUser")
    private final String guestUser;
}
