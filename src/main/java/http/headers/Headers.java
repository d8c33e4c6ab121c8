package http.headers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.ktor.util.StringValues;

public interface Headers extends StringValues {
    /**
     * Holds the single shared empty Headers instance, reached through COMPANION.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        /** Empty instance of [Headers]. */
        private static final Headers Empty = EmptyHeaders.INSTANCE;

        private Companion() {
        }

        public final Headers getEmpty() {
            return Empty;
        }
    }

    /**
     * Interface fields are implicitly public, so this is visible wherever Headers is.
     */
    static final Headers.Companion COMPANION = new Headers.Companion();

    final class HeadersDefaults {
        /**
         * Forwards to StringValues' default forEach. body receives each header name with its
         * list of values.
         */
        public static void forEachHeader(Headers headers, Function2<? super String, ? super List<String>, Unit> body) {
            StringValues.DefaultImpls.forEach(headers, body);
        }
    }
}
