/*
 * Holds the three search settings read from JSON keys api_key, app_id and index_name, exposed only
 * through getters. Equality and hashing cover all three fields and accept nulls.
 */
package app.booking.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AlgoliaConfig {
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("app_id")
    private String appId;
    @SerializedName("index_name")
    private String indexName;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlgoliaConfig)) {
            return false;
        }
        AlgoliaConfig algoliaConfig = (AlgoliaConfig) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two configs
        // with every key missing compare equal.
        return Intrinsics.areEqual(this.apiKey, algoliaConfig.apiKey) && Intrinsics.areEqual(this.appId, algoliaConfig.appId) && Intrinsics.areEqual(this.indexName, algoliaConfig.indexName);
    }

    public final String getApiKey() {
        return this.apiKey;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getIndexName() {
        return this.indexName;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0. For example, apiKey "a" with the rest null gives (97*31+0)*31+0 =
        // 93217.
        int hashCode = (((this.apiKey == null ? 0 : this.apiKey.hashCode()) * 31) + (this.appId == null ? 0 : this.appId.hashCode())) * 31;
        String indexName = this.indexName;
        return hashCode + (indexName != null ? indexName.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed label is "Algolia", not the class name, so search logs for that word.
        return "Algolia(apiKey=" + this.apiKey + ", appId=" + this.appId + ", indexName=" + this.indexName + ")";
    }
}
