// Stand-in for Algolia Insights for Android (com.algolia:algoliasearch-insights-android /
// instantsearch-insights-android, not served by any registry here), under the names the app
// calls: b(...) registers the client of an index and returns it, d(indexName) returns the client
// registered for that index. Registering an index again replaces its client.
package b9;

import android.content.Context;

import com.algolia.search.logging.LogLevel;
import com.algolia.search.model.IndexName;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {

    private static final Map<String, a_2> CLIENTS = new HashMap<>();

    private b_2() {
    }

    public static synchronized a_2 b(Context context, String appId, String apiKey, String indexName,
                                     a_2.a_3 configuration, LogLevel clientLogLevel) {
        a_2 client = new a_2(new IndexName(indexName), configuration);
        CLIENTS.put(indexName, client);
        return client;
    }

    /** The client registered for the index; throws when none was, as the SDK does. */
    public static synchronized a_2 d(IndexName indexName) {
        a_2 client = CLIENTS.get(indexName.getRaw());
        if (client == null) {
            throw new IllegalStateException("Insights for index " + indexName.getRaw() + " was not registered");
        }
        return client;
    }
}
