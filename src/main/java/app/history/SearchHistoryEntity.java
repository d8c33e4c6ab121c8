package app.history;

/**
 * One row of the diagnostics search history (table diagnostics_search_history): the id of the
 * searched test or package, the item itself as JSON, and when it was searched.
 */
public final class SearchHistoryEntity {
    private String id = "";
    private String productJson;
    private long timestamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductJson() {
        return productJson;
    }

    public void setProductJson(String productJson) {
        this.productJson = productJson;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
