/*
 * Reports search-result clicks and add-to-cart conversions to Algolia Insights for signed-in
 * customers who are not guests. Each public method reads the stored customer-details JSON from
 * NetmedsPreferences and uses the customer id as the user token. It then registers an Insights
 * client through setupAlgoliaClient, using credentials fetched through CommonUtils, fetches the
 * shared client for the configured index and sends one event. Registration happens on every
 * tracking call, so the client is always configured before sharedInsights asks for it. Nothing is
 * sent when the context is null, the user is a guest, the query id is empty or the stored details
 * do not parse to an object.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.ObjectID;
import com.algolia.search.model.QueryID;
import com.algolia.search.model.insights.EventName;
import com.algolia.search.model.insights.InsightsEvent;
import com.algolia.search.model.insights.UserToken;
import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarCustomerDetails;

import app.resources2.CommonUtils;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AlgoliaInsights {

    /**
     * Single shared instance; the constructor is private, so callers always go through this field.
     */
    public static final AlgoliaInsights instance = new AlgoliaInsights();
    /**
     * Used for both timeout arguments of the Insights configuration.
     */
    private static final int CONNECTION_TIME = 5000;

    private AlgoliaInsights() {

    }

    /**
     * Builds an Insights configuration with the given user id as token and registers a client with
     * the app id, API key and index stored in preferences. A missing credential becomes an empty
     * string through Objects.toString instead of null. A minimum batch size of 1 lets each event
     * be uploaded as soon as it is queued instead of waiting for a larger batch.
     */
    private void setupAlgoliaClient(Context context, NetmedsPreferences lPreference, String userId) {
        com.algolia.instantsearch.insights.Insights.Configuration insightsClient = new com.algolia.instantsearch.insights.Insights.Configuration(CONNECTION_TIME, CONNECTION_TIME, new UserToken(userId), false, 8, null);
        String appId = Objects.toString(CommonUtils.getAlgoliaCredential(lPreference, "ALGOLIA_APP_ID"), "");
        String apiKey = Objects.toString(CommonUtils.getAlgoliaCredential(lPreference, "ALGOLIA_API_KEY"), "");
        String index = Objects.toString(CommonUtils.getAlgoliaCredential(lPreference, "ALGOLIA_INDEX"), "");

        com.algolia.instantsearch.insights.InsightsKt.registerInsights(context, appId, apiKey, index, insightsClient, com.algolia.search.logging.LogLevel.None).setMinBatchSize(1);
    }

    public void trackObjectClick(Context context, String productId, int position, String queryId, String eventName) {
        // A click is reported only when it has a search query id and a position of at least 1; a
        // zero or negative position skips tracking.
        if (context != null && !NetmedsPreferences.getInstance(context).isGuestUser() && !TextUtils.isEmpty(queryId) && position > 0) {
            NetmedsPreferences lPreference;
            MStarCustomerDetails customerDetails;
            lPreference = NetmedsPreferences.getInstance(context);
            String customerDetailsString = lPreference.getCustomerDetails();
            // Gson yields null for a null or empty string, and the next check then turns the call
            // into a no-op.
            customerDetails = new Gson().fromJson(customerDetailsString, MStarCustomerDetails.class);
            if (customerDetails != null) {
                String userId = String.valueOf(customerDetails.getId());
                // Registering first ensures the shared client for this index exists and carries
                // this user's token before it is fetched below.
                setupAlgoliaClient(context, lPreference, userId);

                // The index name must match the one registered above for sharedInsights to find
                // the client.
                IndexName indexName = new IndexName(CommonUtils.getAlgoliaCredential(NetmedsPreferences.getInstance(context), "ALGOLIA_INDEX"));
                com.algolia.instantsearch.insights.Insights algoliaClient = com.algolia.instantsearch.insights.InsightsKt.sharedInsights(indexName);
                algoliaClient.setUserToken(new UserToken(userId));
                algoliaClient.setMinBatchSize(1);

                // String.valueOf turns a null event name, query id or product id into the text
                // "null" instead of throwing.
                EventName eventNames = new EventName(String.valueOf(eventName));
                UserToken token = new UserToken(userId);
                Long timestamp = System.currentTimeMillis();
                QueryID quoteId = new QueryID(String.valueOf(queryId));
                InsightsEvent.Resources.ObjectIDs filter = new InsightsEvent.Resources.ObjectIDs(
                        Collections.singletonList(new ObjectID(String.valueOf(productId))));
                // Holds one position that pairs with the single object id in the filter.
                List<Integer> positionList = Collections.singletonList(position);

                InsightsEvent.Click insightsEvent = new InsightsEvent.Click(eventNames, indexName, token, timestamp,
                        quoteId, filter, positionList);
                algoliaClient.clicked(insightsEvent);
            }
        }
    }

    /**
     * Reports an "Added to Cart" conversion for one product, tied to the search query that led to
     * it. The guards are the same as in trackObjectClick, except that there is no position check.
     */
    public void trackAddToCart(Context context, String productId, String queryId) {
        if (context != null && !NetmedsPreferences.getInstance(context).isGuestUser() && !TextUtils.isEmpty(queryId)) {
            NetmedsPreferences lPreference;
            MStarCustomerDetails customerDetails;
            lPreference = NetmedsPreferences.getInstance(context);
            String customerDetailsString = lPreference.getCustomerDetails();
            customerDetails = new Gson().fromJson(customerDetailsString, MStarCustomerDetails.class);
            if (customerDetails != null) {
                String userId = String.valueOf(customerDetails.getId());
                setupAlgoliaClient(context, lPreference, userId);

                IndexName indexName = new IndexName(CommonUtils.getAlgoliaCredential(lPreference, "ALGOLIA_INDEX"));
                com.algolia.instantsearch.insights.Insights algoliaClient = com.algolia.instantsearch.insights.InsightsKt.sharedInsights(indexName);
                algoliaClient.setUserToken(new UserToken(userId));
                algoliaClient.setMinBatchSize(1);

                EventName eventNames = new EventName("Added to Cart");
                QueryID quoteId = new QueryID(String.valueOf(queryId));
                InsightsEvent.Resources.ObjectIDs filter = new InsightsEvent.Resources.ObjectIDs(
                        Collections.singletonList(new ObjectID(String.valueOf(productId))));

                // Unlike the click event, the user token and timestamp arguments are passed as
                // null here.
                InsightsEvent.Conversion insightsEvent = new InsightsEvent.Conversion(eventNames, indexName, null, null,
                        quoteId, filter);
                algoliaClient.converted(insightsEvent);
            }
        }
    }
}
