package app.res;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The filter expression the filter sheet's choices become (the lists' filter job sends it to the
 * search service): the values of one filter are alternatives, the filters must all hold, a price
 * or discount choice is a range; unchecking a filter's last value takes the filter out.
 */
public class SearchFilterRulesTest {

  private static Map<String, ArrayList<String>> filter(String key, String... values) {
    Map<String, ArrayList<String>> m = new HashMap<>();
    m.put(key, new ArrayList<>(List.of(values)));
    return m;
  }

  @Test
  public void valuesOfAFilterAreAlternativesFiltersAllHoldAndPricesAreRanges() {
    ArrayList<Map<String, ArrayList<String>>> selected = new ArrayList<>();
    selected.add(filter("brand", "Ibuprofen", "Paracetamol"));
    selected.add(filter("selling_price", "20-40", "90-110"));
    assertEquals("(\"brand\":\"Ibuprofen\" OR \"brand\":\"Paracetamol\") AND (selling_price: 20 TO 40 OR selling_price: 90 TO 110)",
        SearchFilterHelper.INSTANCE.buildFilterQuery(selected));
    assertEquals("", SearchFilterHelper.INSTANCE.buildFilterQuery(new ArrayList<>()));
  }

  @Test
  public void uncheckingAFiltersLastValueTakesTheFilterOut() {
    ArrayList<Map<String, ArrayList<String>>> selected = new ArrayList<>();
    selected.add(filter("brand", "Ibuprofen", "Paracetamol"));
    selected.add(filter("manufacturer_name", "Acme Pharma Ltd"));
    SearchFilterHelper.INSTANCE.removeFilterItem("Ibuprofen", "brand", selected);
    assertEquals("(\"brand\":\"Paracetamol\") AND (\"manufacturer_name\":\"Acme Pharma Ltd\")",
        SearchFilterHelper.INSTANCE.buildFilterQuery(selected));
    SearchFilterHelper.INSTANCE.removeFilterItem("Acme Pharma Ltd", "manufacturer_name", selected);
    assertEquals(1, selected.size());
    assertEquals("(\"brand\":\"Paracetamol\")", SearchFilterHelper.INSTANCE.buildFilterQuery(selected));
  }
}
