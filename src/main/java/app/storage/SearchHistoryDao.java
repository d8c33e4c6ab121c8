/*
 * Declares listing, inserting and clearing of stored search history entries.
 */
package app.storage;

import java.util.List;

public interface SearchHistoryDao {

    List<SearchHistory> getAll();


    void insert(SearchHistory searchHistory);


    void clear();

}
