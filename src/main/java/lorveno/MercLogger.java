/*
 * Forwards static logging calls to one shared LogPrinter, which writes errors to the Android log
 * under the tag "merc" unless the ads log level is NONE; info and verbose calls only read the
 * level and write nothing.
 */
package lorveno;

import android.util.Log;

import com.galsavik.jioads.adinterfaces.JioAds;
import com.galsavik.jioads.util.Utility;

public final class MercLogger {

    public static final MercLogger.LogPrinter instance = new MercLogger.LogPrinter();

    /** The logger's calls, reached on the class itself. */
    public static void logInfo(final String message) {
        instance.logInfo(message);
    }

    public static void logError(final String errorMessage, final Throwable throwable) {
        instance.logError(errorMessage, throwable);
    }

    public static void logErrorMessage(final String errorMessage) {
        instance.logErrorMessage(errorMessage);
    }

    public static void logVerbose(final String message) {
        instance.logVerbose(message);
    }

    public static final class LogPrinter{

        public final void logInfo(final String message){
            // info output is not emitted; only the log level is read
            JioAds.Companion.getInstance().getLogLevel();
        }

        public final void logError(final String errorMessage, final Throwable throwable){
            if (JioAds.Companion.getInstance().getLogLevel() != JioAds.LogLevel.NONE) {
                Log.e("merc", errorMessage, throwable);
            }
        }

        public final void logErrorMessage(final String errorMessage){
            if (JioAds.Companion.getInstance().getLogLevel() != JioAds.LogLevel.NONE) {
                // A null message is logged as an empty string.
                Log.e("merc", (errorMessage != null) ? errorMessage : "");
            }
        }

        public final void logVerbose(final String message){
            // verbose output is not emitted; only the log level is read
            JioAds.Companion.getInstance().getLogLevel();
        }

        /**
         * Splits the message into 4000-character chunks passed to logInfo in order: length 9500
         * gives 0-4000, 4000-8000 and 8000-9500, length 8000 gives exactly two, and an empty
         * string none. A null message sends one empty string, and any exception goes to
         * logErrorMessage with its stack trace.
         */
        public final void logLongMessage(final String message){
            try {
                if (message != null) {
                    int i = 0;
                    int resp_len = message.length();
                    int j = resp_len / 4000;
                    int k = resp_len % 4000;
                    while (i < j) {
                        String ctrl_string = message.substring(i * 4000, 4000 * (i + 1));
                        logInfo("" + ctrl_string);
                        i++;
                    }
                    // The remainder chunk is sent only when the length is not a multiple of 4000.
                    if (k > 0) {
                        String ctrl_string = message.substring(4000 * j, message.length());
                        logInfo("" + ctrl_string);
                    }
                } else {
                    logInfo("");
                }
            }catch (Exception ex){
                logErrorMessage("Error while printing long Response: " + Utility.printStacktrace(ex));
            }
        }

        /**
         * Private, so LogPrinter is reached only through the shared instance field.
         */
        private LogPrinter() {
        }
    }
}
