/*
 * Maps a few field keys to display labels through one shared instance, with an empty string for
 * any other key. It also exposes a fixed rewards code.
 */
package app.resources3;

import kotlin.jvm.internal.Intrinsics;

public final class DiagnosticLabels {

    private static final int DIAGNOSTICS_REWARDS_ALL = 422;

    private static final CharSequence SRF = "SRF";

    private DiagnosticLabels() {
    }

    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final DiagnosticLabels INSTANCE = new DiagnosticLabels();

    public final String labelFor(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // Branches on the hash code first and confirms each match with equals, so a different
        // string that shares a hash still falls through to the empty label.
        int hashCode = string.hashCode();
        String label;
        if (hashCode != -1970796678) {
            if (hashCode != 3575610) {
                if (hashCode == 1128037030 && string.equals("availableAt.labName")) {
                    label = "Lab";
                    return label;
                }
            } else if (string.equals("type")) {
                label = "Type";
                return label;
            }
        } else if (string.equals("healthCategory")) {
            label = "Health Concern";
            return label;
        }

        label = "";
        return label;
    }

    public final int getRewardsAllCode() {
        return DIAGNOSTICS_REWARDS_ALL;
    }
}
