/*
 * Immutable wrapper around one required symptoms string, equal, hashed and printed by that string
 * alone.
 */
package api.model;

import kotlin.jvm.internal.Intrinsics;

public final class FollowUpSymptom {
    private final String symptoms;

    public FollowUpSymptom(String symptoms) {
        Intrinsics.checkNotNullParameter(symptoms, "symptoms");
        this.symptoms = symptoms;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FollowUpSymptom)) {
            return false;
        }
        FollowUpSymptom followUpSymptom = (FollowUpSymptom) other;
        if (!Intrinsics.areEqual(this.symptoms, followUpSymptom.symptoms)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so two instances with the same text always share a
        // hash and compare equal; null cannot occur because the constructor rejects it.
        return this.symptoms.hashCode();
    }

    @Override
    public String toString() {
        String symptoms = this.symptoms;
        return "FollowUpSymptom(symptoms=" + symptoms + ")";
    }
}
