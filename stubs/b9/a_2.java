// Stand-in for Algolia Insights for Android (com.algolia:algoliasearch-insights-android /
// instantsearch-insights-android, not served by any registry here), under the names the app
// calls: one Insights client per index. The app calls g(userToken) to set the user token,
// e(n) to set the minimum batch size, k(click) and b(conversion) to track events. With no
// Algolia service here, events are queued per client and the queue is emptied each time it
// reaches the batch size, as an upload would; nothing leaves the device.
package b9;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.insights.InsightsEvent;
import com.algolia.search.model.insights.UserToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class a_2 {

    /** The client configuration: timeouts and the default user token. */
    public static final class a_3 {
        private final long connectTimeoutInMilliseconds;
        private final long readTimeoutInMilliseconds;
        private final UserToken defaultUserToken;

        public a_3(long connectTimeoutInMilliseconds, long readTimeoutInMilliseconds,
                   UserToken defaultUserToken) {
            this.connectTimeoutInMilliseconds = connectTimeoutInMilliseconds;
            this.readTimeoutInMilliseconds = readTimeoutInMilliseconds;
            this.defaultUserToken = defaultUserToken;
        }

        /** Kotlin's default-argument constructor; the boolean is left at its default. */
        public a_3(long connectTimeoutInMilliseconds, long readTimeoutInMilliseconds,
                   UserToken defaultUserToken, boolean ignoredDefault, int mask, DefaultConstructorMarker marker) {
            this(connectTimeoutInMilliseconds, readTimeoutInMilliseconds, defaultUserToken);
        }

        UserToken getDefaultUserToken() {
            return defaultUserToken;
        }
    }

    private final IndexName indexName;
    private final List<InsightsEvent> queue = new ArrayList<>();
    private UserToken userToken;
    private int minBatchSize = 10;

    a_2(IndexName indexName, a_3 configuration) {
        this.indexName = indexName;
        this.userToken = configuration == null ? null : configuration.getDefaultUserToken();
    }

    public synchronized void g(UserToken userToken) {
        this.userToken = userToken;
    }

    public synchronized void e(int minBatchSize) {
        this.minBatchSize = Math.max(1, minBatchSize);
        flushIfFull();
    }

    public synchronized void k(InsightsEvent.Click event) {
        queue.add(event);
        flushIfFull();
    }

    public synchronized void b(InsightsEvent.Conversion event) {
        queue.add(event);
        flushIfFull();
    }

    private void flushIfFull() {
        if (queue.size() >= minBatchSize) {
            queue.clear();
        }
    }
}
