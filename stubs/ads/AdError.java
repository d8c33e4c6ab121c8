// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// an ad error: its code, message and description. AdErrorFactory.create gives one for a code.
package ads;

/**
 * Wraps an error code with a message that starts as the code's fixed text and can be replaced;
 * toString adds the description only when set, e.g. AdError(ERROR_TIMEOUT, Ad timed out).
 */
public class AdError {

    /** The error codes the SDK's classes raise. */
    public enum AdErrorCode {
        ERROR_NOFILL("No ad available"),
        ERROR_TIMEOUT("Ad timed out"),
        ERROR_RENDITION_ERROR("Ad could not be shown"),
        ERROR_PLAYER_PREPARATION_FAILED("Player preparation failed"),
        ERROR_MANDATORY_PARAM_MISSING("A mandatory parameter is missing"),
        ERROR_IN_AD_CLICK("Ad click failed"),
        ERROR_IN_JS_TARGETING("Targeting script failed"),
        COHORT_ID_FAILURE("Cohort id could not be fetched");

        private final String errorMessage;

        AdErrorCode(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getErrorCode() {
            return name();
        }

        public String getErrorMessage() {
            return errorMessage;
        }
    }

    public static final class AdErrorFactory {
        private AdErrorFactory() {
        }

        public static AdError create(AdErrorCode code) {
            return new AdError(code);
        }
    }

    private final AdErrorCode code;
    private String errorMessage;
    private String errorDescription;

    public AdError(AdErrorCode code) {
        this.code = code;
        this.errorMessage = code.getErrorMessage();
    }

    public AdErrorCode getCode() {
        return code;
    }

    public String getErrorCode() {
        return code.getErrorCode();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + errorMessage + (errorDescription == null ? "" : ", " + errorDescription) + ")";
    }
}
