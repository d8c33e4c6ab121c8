// Stand-in for Algolia Insights for Android (com.algolia:instantsearch-insights-android, not served
// by any registry here): its top-level functions, which Java reaches through InsightsKt:
// registerInsights(...) registers the client of an index and returns it, sharedInsights(indexName)
// returns the client registered for that index. Registering an index again replaces its client.
package com.algolia.instantsearch.insights;

import android.content.Context;

import com.algolia.search.logging.LogLevel;
import com.algolia.search.model.IndexName;

import java.util.HashMap;
import java.util.Map;

public final class InsightsKt {

    private static final Map<String, Insights> CLIENTS = new HashMap<>();

    private InsightsKt() {
    }

    public static synchronized Insights registerInsights(Context context, String appId, String apiKey,
                                                         String indexName, Insights.Configuration configuration,
                                                         LogLevel clientLogLevel) {
        Insights client = new Insights(new IndexName(indexName), configuration);
        CLIENTS.put(indexName, client);
        return client;
    }

    /** The client registered for the index; throws when none was, as the SDK does. */
    public static synchronized Insights sharedInsights(IndexName indexName) {
        Insights client = CLIENTS.get(indexName.getRaw());
        if (client == null) {
            throw new IllegalStateException("Insights for index " + indexName.getRaw() + " was not registered");
        }
        return client;
    }
}
