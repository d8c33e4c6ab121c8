/*
 * Holds one saved search keyword with an int id and a long timestamp as a mutable Serializable
 * bean; RecentSearchDaoImpl fills it from search_query rows and binds its three fields, in order,
 * on insert.
 */
package app.storage;

import java.io.Serializable;

public final class RecentSearch implements Serializable {

    private int id;

    private String searchKeyword ;


    private long currentTimestamp ;


    public final long getCurrentTimestamp() {
        return this.currentTimestamp;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    public final void setCurrentTimestamp(long currentTimestamp) {
        this.currentTimestamp = currentTimestamp;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }
}
