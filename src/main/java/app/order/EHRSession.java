/*
 * Wraps an MStarSession read from the session key. With no constructor parameter or setter, only
 * deserialization fills it, and getSession reads it.
 */
package app.order;

import com.obretia.netmeds.base.model.MStarSession;
import com.google.gson.annotations.SerializedName;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class EHRSession {
    @Getter
    @SerializedName("session")
    private MStarSession session;
}
