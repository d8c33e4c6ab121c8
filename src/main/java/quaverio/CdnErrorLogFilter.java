package quaverio;

/**
 * Severity switches read by CdnErrorReporter.reportError. All flags start false, and with all four
 * false nothing is sent. When the all flag is true, every severity is sent whatever the other
 * three flags say.
 */
public final class CdnErrorLogFilter {

    private boolean highSeverity;
    private boolean mediumSeverity;
    private boolean lowSeverity;
    private boolean allSeverities;
    /**
     * to send all error codes
     * @param b to enable or disable all error codes
     */
    public final void setAllEnabled(boolean b) {
        allSeverities = b;
    }
    public final boolean isAllEnabled() {
        return allSeverities;
    }
    /**
     * to send high severity error codes
     * @param b to enable or disable high error codes
     */
    public final void setHighEnabled(boolean b) {
        highSeverity = b;
    }
    public final boolean isHighEnabled() {
        return highSeverity;
    }
    /**
     * to send low severity error codes
     * @param b to enable or disable low error codes
     */
    public final void setLowEnabled(boolean b) {
        lowSeverity = b;
    }
    public final boolean isLowEnabled() {
        return lowSeverity;
    }
    /**
     * to send medium severity error codes
     * @param b to enable or disable medium error codes
     */
    public final void setMediumEnabled(boolean b) {
        mediumSeverity = b;
    }
    public final boolean isMediumEnabled() {
        return mediumSeverity;
    }
}
