package lorveno;

/**
 * Interface containing SDK information.
 */
public interface SdkInfo {

    /**
     * Singleton instance of the SDK version.
     *
     */
    SdkVersion getInstance = SdkVersion.INSTANCE;

    /**
     * Singleton class representing the SDK version.
     *
     */
    final class SdkVersion {

        /**
         * Singleton instance of the SdkVersion class.
         *
         */
        static final SdkVersion INSTANCE = new SdkVersion();

        /**
         * SDK version string.
         *
         */
        private static final String version = "AN-1.15.71";

        /**
         * Private constructor to prevent instantiation of the class.
         *
         */
        private SdkVersion() {
            // Empty constructor
        }

        /**
         * Returns the SDK version string.
         *
         * @return version The SDK version string.
         */
        public final String getVersion() {
            // Returns one fixed string: the "AN-" prefix followed by dotted numbers. All callers
            // share INSTANCE, the only instance.
            return version;
        }
    }
}
