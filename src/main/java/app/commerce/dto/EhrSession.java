/*
 * Wraps the session object under the "session" key and is the value nested in
 * EhrSessionResponse.result. Equality, hash and the text form all defer to that session, with null
 * equal to null.
 */
package app.commerce.dto;

import com.obretia.netmeds.base.model.MStarSession;

import kotlin.jvm.internal.Intrinsics;

public final class EhrSession {

    @com.google.gson.annotations.SerializedName("session")
    private MStarSession session;

    public final MStarSession getSession() {
        return session;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof EhrSession)) {
            return false;
        }

        EhrSession o = (EhrSession) other;
        return Intrinsics.areEqual(session, o.session);
    }

    @Override
    public int hashCode() {
        return session == null ? 0 : session.hashCode();
    }

    @Override
    public String toString() {
        return "EHRSession(session=" + session + ")";
    }
}
