// Stand-in for JioAds (the ad SDK the code names com.galsavik.jioads, not served by any registry here):
// the SDK's settings, under the names the app calls: K(environment), L(log level). getInstance()
// is reached from Kotlin as JioAds.getInstance() and from Java as
// JioAds.Companion.getInstance(). b_2 is the log level; LogLevel names the same values.
package com.galsavik.jioads.adinterfaces;

public final class JioAds {

    /** The ad server environment. */
    public enum a_2 {
        PROD
    }

    /** The kind of media the SDK caches. */
    public enum c_2 {
        IMAGE,
        VIDEO,
        AUDIO
    }

    /** The log level. */
    public enum b_2 {
        NONE,
        DEBUG
    }

    /** The log levels under the SDK's other name for them. */
    public static final class LogLevel {
        public static final b_2 NONE = b_2.NONE;
        public static final b_2 DEBUG = b_2.DEBUG;

        private LogLevel() {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public JioAds getInstance() {
            return INSTANCE;
        }
    }

    private static final JioAds INSTANCE = new JioAds();
    public static final Companion Companion = new Companion();

    private volatile a_2 environment = a_2.PROD;
    private volatile b_2 logLevel = b_2.NONE;

    private JioAds() {
    }

    public static JioAds getInstance() {
        return INSTANCE;
    }

    public void K(a_2 environment) {
        this.environment = environment;
    }

    public void L(b_2 logLevel) {
        this.logLevel = logLevel;
    }

    /** Initialises the SDK with the application context; this stand-in loads no ads, so needs none. */
    public void F(android.content.Context context) {
    }

    public b_2 getLogLevel() {
        return logLevel;
    }
}
