/*
 * Holds one stored search result string with an int id and a long timestamp; SearchHistoryDaoImpl
 * keeps the id in the sku column, so the field name and the column name differ.
 */
package app.storage;

import java.io.Serializable;

public final class SearchHistory implements Serializable {

    private int id;

    private String algoliaResult ;


    private long currentTimestamp ;

    public final String getAlgoliaResult() {
        return this.algoliaResult;
    }

    public final long getCurrentTimestamp() {
        return this.currentTimestamp;
    }

    public final int getId() {
        return this.id;
    }

    public final void setAlgoliaResult(String algoliaResult) {
        this.algoliaResult = algoliaResult;
    }

    public final void setCurrentTimestamp(long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public final void setId(int id) {
        this.id = id;
    }

}
