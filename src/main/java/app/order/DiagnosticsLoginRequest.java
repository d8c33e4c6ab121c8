package app.order;

import km.c_2;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class DiagnosticsLoginRequest {
    /**
     * Only sessionId is non-final, though nothing here reassigns it.
     */
    @c_2("sessionId")
    private String sessionId;
    @c_2("source")
    private final String source;
    @c_2("medium")
    private final String medium;
    @c_2("appversion")
    private final String appversion;
    @c_2("customer_id")
    private final String customer_id;
    /**
     * guestUser is a String, not a boolean.
     */
    @c_2("guestUser")
    private final String guestUser;
}
