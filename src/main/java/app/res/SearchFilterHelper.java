/*
 * Builds and edits search filter state, held as a list of maps from a filter key to its selected
 * values. buildFilterQuery turns the list into a query string, while countFilterValues and
 * removeFilterItem read or prune that same list in place. The current sort option lives in a
 * static field shared by all callers and stays null until resetSortOption or setSortOptionLabel
 * runs.
 */
package app.res;

import com.obretia.netmeds.base.model.SortOptionLabel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class SearchFilterHelper {

  public static final SearchFilterHelper INSTANCE = new SearchFilterHelper();
  public static final int DEFAULT_LIMIT;
  private static SortOptionLabel sortOptionLabel;

  private SearchFilterHelper() {
  }

  /**
   * Clears the caller's list in place, so every holder of that list sees it empty.
   */
  public final void clearSelectedFilters(ArrayList<Map<String, ArrayList<String>>> selectedFilter) {
    selectedFilter.clear();
  }

  public final void resetSortOption() {
    sortOptionLabel = new SortOptionLabel();
  }

  /**
   * Builds the filter query: the filters of one map are joined with OR, the maps with AND.
   * Price and discount values of the form "min-max" become a range.
   */
  public final String buildFilterQuery(ArrayList<Map<String, ArrayList<String>>> selectedFilterList) {
    StringBuilder mainQueryBuilder = new StringBuilder();
    if (selectedFilterList.size() > 0) {
      StringBuilder queryBuilder = new StringBuilder();

      // Example: [{brand:[A,B]}, {selling_price:["100-500"]}] yields ("brand":"A" OR "brand":"B")
      // AND (selling_price: 100 TO 500). Terms from every key of one map share a single OR group.
      for (Map<String, ArrayList<String>> selectedFilter : selectedFilterList) {
        for (String key : selectedFilter.keySet()) {
          ArrayList<String> filterValueList = selectedFilter.get(key);
          if (filterValueList != null && filterValueList.size() > 0) {
            for (String it : filterValueList) {
              if (key.equals("selling_price") || key.equals("discount_pct")) {
                // A price or discount value without "-" falls through and becomes an ordinary
                // quoted key:value term.
                if (it.contains("-")) {
                  String[] rangeParts = it.split("-");
                  // "100-" splits to ["100"] and "-500" to ["","500"], so both are dropped by the
                  // continue below. "10-20-30" uses only its first two parts.
                  if (rangeParts != null && rangeParts.length != 0 && rangeParts.length > 1 && rangeParts[0].length() > 0 && rangeParts[1].length() > 0) {
                    if (queryBuilder.length() > 0) {
                      queryBuilder.append(" ");
                      queryBuilder.append("OR");
                      queryBuilder.append(" ");
                      queryBuilder.append(key);
                      queryBuilder.append(":");
                      queryBuilder.append(" ");
                      queryBuilder.append(rangeParts[0]);
                      queryBuilder.append(" ");
                      queryBuilder.append("TO");
                      queryBuilder.append(" ");
                      queryBuilder.append(rangeParts[1]);
                    } else {
                      // Range terms are left unquoted, unlike the quoted key:value terms below.
                      queryBuilder = new StringBuilder(key + ": " + rangeParts[0] + " TO " + rangeParts[1]);
                    }
                  }
                  continue;
                }
              }

              if (queryBuilder.length() > 0) {
                queryBuilder.append(" ");
                queryBuilder.append("OR");
                queryBuilder.append(" ");
                queryBuilder.append("\"");
                queryBuilder.append(key);
                queryBuilder.append("\":\"")
                        .append(it)
                        .append("\"");
              } else {
                queryBuilder = new StringBuilder("\"" + key + "\":\"" + it + "\"");
              }
            }
          }
        }

        // A map that produced no terms adds no empty parentheses and no extra AND.
        if (queryBuilder.length() > 0) {
          if (mainQueryBuilder.length() > 0) {
            mainQueryBuilder.append(" ");
            mainQueryBuilder.append("AND");
            mainQueryBuilder.append(" ");
          }
          mainQueryBuilder.append("(").append(queryBuilder).append(")");
        }
        // Reset for each map, so terms never leak into the next group.
        queryBuilder = new StringBuilder();
      }
    }
    return mainQueryBuilder.toString();
  }

  /**
   * Returns the value count of the first map that contains filterType, as text; for example
   * [{brand:[A,B]}] with "brand" gives "2". It returns "" when no map has the key or its value is
   * null, and "0" for an empty list.
   */
  public final String countFilterValues(String filterType, ArrayList<Map<String, ArrayList<String>>> selectedFilterList) {
    String count = "";
    if (selectedFilterList.size() > 0) {
      Iterator filterIterator = selectedFilterList.iterator();

      while(filterIterator.hasNext()) {
        Map selectedFilter = (Map)filterIterator.next();
        if (selectedFilter.containsKey(filterType)) {
          ArrayList filterValueList = (ArrayList)selectedFilter.get(filterType);
          if (filterValueList != null) {
            count = String.valueOf(filterValueList.size());
          }
          break;
        }
      }
    }

    return count;
  }

  public final SortOptionLabel getSortOptionLabel() {
    return sortOptionLabel;
  }

  /**
   * Removes every occurrence of removeItem under every key of every map, not just under
   * selectedFilter. A map is then dropped only if its selectedFilter entry is null or empty.
   */
  public final void removeFilterItem(String removeItem, String selectedFilter, ArrayList<Map<String, ArrayList<String>>> selectedFilterList) {
    if (selectedFilterList.size() > 0) {
      Iterator filterIterator = selectedFilterList.iterator();

      while (filterIterator.hasNext()) {
        Map it = (Map)filterIterator.next();
        Iterator keyIterator = it.keySet().iterator();

        while(keyIterator.hasNext()) {
          String key = (String)keyIterator.next();
          ArrayList filterValueList = (ArrayList)it.get(key);
          Iterator valueIterator = null;
          if (filterValueList != null) {
            valueIterator = filterValueList.iterator();
          }

          while(valueIterator != null && valueIterator.hasNext()) {
            String text = (String)valueIterator.next();
            if (text.equals(removeItem)) {
              // Removing through the iterator avoids a ConcurrentModificationException during the
              // loop.
              valueIterator.remove();
            }
          }
        }

        // Drop the whole filter once it has no values left
        if (it.containsKey(selectedFilter)) {
          Collection filterValues = (Collection)it.get(selectedFilter);
          if (filterValues == null || filterValues.isEmpty()) {
            filterIterator.remove();
          }
        }
      }

    }
  }

  public final void setSortOptionLabel(SortOptionLabel sortOptionLabel) {
    SearchFilterHelper.sortOptionLabel = sortOptionLabel;
  }

  static {
    // Set once, when the class loads.
    DEFAULT_LIMIT = 8;
  }


}
