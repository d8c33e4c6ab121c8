// Stand-in for Algolia Insights for Android (com.algolia:instantsearch-insights-android, not served
// by any registry here): the Insights client of one index. The app calls setUserToken(userToken),
// setMinBatchSize(n), clicked(click) and converted(conversion). With no Algolia service here, events
// are queued per client and the queue is emptied each time it reaches the batch size, as an upload
// would; nothing leaves the device.
package com.algolia.instantsearch.insights;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.insights.InsightsEvent;
import com.algolia.search.model.insights.UserToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Insights {

    /** The client configuration: timeouts and the default user token. */
    public static final class Configuration {
        private final long connectTimeoutInMilliseconds;
        private final long readTimeoutInMilliseconds;
        private final UserToken defaultUserToken;

        public Configuration(long connectTimeoutInMilliseconds, long readTimeoutInMilliseconds,
                             UserToken defaultUserToken) {
            this.connectTimeoutInMilliseconds = connectTimeoutInMilliseconds;
            this.readTimeoutInMilliseconds = readTimeoutInMilliseconds;
            this.defaultUserToken = defaultUserToken;
        }

        /** Kotlin's default-argument constructor; generateTimestamps is left at its default. */
        public Configuration(long connectTimeoutInMilliseconds, long readTimeoutInMilliseconds,
                             UserToken defaultUserToken, boolean generateTimestamps, int mask,
                             DefaultConstructorMarker marker) {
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

    Insights(IndexName indexName, Configuration configuration) {
        this.indexName = indexName;
        this.userToken = configuration == null ? null : configuration.getDefaultUserToken();
    }

    public synchronized void setUserToken(UserToken userToken) {
        this.userToken = userToken;
    }

    public synchronized void setMinBatchSize(int minBatchSize) {
        this.minBatchSize = Math.max(1, minBatchSize);
        flushIfFull();
    }

    public synchronized void clicked(InsightsEvent.Click event) {
        queue.add(event);
        flushIfFull();
    }

    public synchronized void converted(InsightsEvent.Conversion event) {
        queue.add(event);
        flushIfFull();
    }

    private void flushIfFull() {
        if (queue.size() >= minBatchSize) {
            queue.clear();
        }
    }
}
