/*
 * Declares reads and writes for saved search keywords: listing all or by keyword, inserting,
 * changing a keyword and its timestamp, and deleting one or all.
 */
package app.storage;

import java.util.List;

/**
 * write recent search query to
 * insert, update,delete and show
 */

public interface RecentSearchDao {

    List<RecentSearch> getAll();


    List<RecentSearch> getBySearchKeyword(String searchKeyword);


    void insert(RecentSearch recentSearch);


    void updateLastRecord(String newSearchKeyword, long currentTimestamp, String oldSearchKeyword);


    void deleteAll();

    void deleteBySearchKeyword(String searchKeyword);


    void updateSearchQuery(String searchKeyword, long currentTimestamp);

}
