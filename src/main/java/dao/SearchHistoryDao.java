package dao;

import java.util.List;

import app.history.SearchHistoryEntity;

/**
 * The diagnostics search history DAO of DiagnosticsDataBase.
 */
public interface SearchHistoryDao {

    /**
     * Returns every row, in no guaranteed order.
     */
    List<SearchHistoryEntity> getAll();

    /**
     * Stores the row, replacing the one with the same id.
     */
    void insert(SearchHistoryEntity entity);
}
