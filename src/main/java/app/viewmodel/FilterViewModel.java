/*
 * Turns a map of facet keys to value-count maps into filter titles and option lists for a filter
 * screen and hands them to a host callback. setFilterData stores the facets, the current
 * selections, the entry point and the allowed subcategories, then builds the titles. The first
 * title after sorting has its options built at once, and the host can call buildOptions for any
 * other title. Price and discount facets become numeric range buckets, other facets one option per
 * value, and every list is reordered so selected values come first and are marked checked.
 */
package app.viewmodel;

import android.app.Application;

import app.analytics.FirebaseCrashlyticsHelper;
import app.res.StringIds;
import app.resources2.CountdownViewModel;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import com.caldebex.netmeds.model.FilterType;
import com.caldebex.netmeds.model.MstarFilterOption;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FilterViewModel extends CountdownViewModel {
    /**
     * Shared stateless helper that finds the lowest and highest value for range buckets.
     */
    public static final PriceRangeHelper Companion = new PriceRangeHelper(null);
    private List<String> mSubcategoryList;
    private String mIntentFrom;
    private FilterCallback mCallback;
    /**
     * Facet key to a map of option value to its count as text; keys and counts are parsed as
     * numbers in several places.
     */
    private Map<String, ? extends Map<String, String>> mFilterOptionList;
    /**
     * Each map holds selected values per facet key; selection matching compares only the values.
     */
    private ArrayList<Map<String, ArrayList<String>>> mSelectedFilterList;

    public FilterViewModel(Application application) {
        super(application);
    }

    /**
     * Maps each facet key with a non-empty value map to a FilterType whose number fixes display
     * order: categories 2, brand 3, manufacturer 4, selling price 5, discount 6, stock 7, prefixed
     * custom facets 8; other keys are dropped. A null or empty facet map produces no titles and no
     * empty message.
     */
    private void buildFilterOptions() {
        ArrayList<FilterType> filterTypelist = new ArrayList<>();
        String title = "";
        if (mFilterOptionList != null && !mFilterOptionList.isEmpty()) {
            Map<String, ? extends Map<String, String>> filter = mFilterOptionList != null && !mFilterOptionList.isEmpty() ? mFilterOptionList : new LinkedHashMap<>();
            for (Map.Entry<String, ? extends Map<String, String>> filterData : filter.entrySet()) {
                String key = filterData.getKey();
                Map<String, String> value = filterData.getValue();
                if (!value.isEmpty()) {
                    if (StringsKt.equals(key, "in_stock", true)) {
                        // Shown only when at least one stock value is positive
                        boolean isAvailable = false;
                        for (Map.Entry<String, String> availabilityList : value.entrySet()) {
                            String availabilityKey = availabilityList.getKey();
                            if (isAvailable) {
                                continue;
                            } else if (!(Double.parseDouble(availabilityKey) > 0)) {
                                continue;
                            } else {
                                isAvailable = true;
                            }
                        }
                        if (isAvailable) {
                            String name = getApplication().getResources().getString(StringIds.text_filter_title_availability);
                            FilterType filterType = new FilterType(name, key, 7);
                            filterTypelist.add(filterType);
                        }
                    } else if (StringsKt.equals(key, "categories", true)) {
                        // The categories title always appears for a search entry point, otherwise
                        // only with a non-empty subcategory list, since buildOptions then keeps
                        // only names from that list.
                        if (StringsKt.equals("IS_FROM_SEARCH", mIntentFrom, true)) {
                            String name = getApplication().getResources().getString(StringIds.text_filter_title_categories);
                            FilterType filterType = new FilterType(name, key, 2);
                            filterTypelist.add(filterType);

                        } else if (mSubcategoryList != null && !mSubcategoryList.isEmpty()) {
                            String name = getApplication().getResources().getString(StringIds.text_filter_title_categories);
                            FilterType filterType = new FilterType(name, key, 2);
                            filterTypelist.add(filterType);
                        }
                    } else if (!StringsKt.equals("BRAND", mIntentFrom, true) && StringsKt.equals(key, "brand", true)) {
                        String name = getApplication().getResources().getString(StringIds.text_filter_title_brand);
                        FilterType filterType = new FilterType(name, key, 3);
                        filterTypelist.add(filterType);

                    } else if (!StringsKt.equals("MANUFACTURER", mIntentFrom, true) && StringsKt.equals(key, "manufacturer_name", true)) {
                        String name = getApplication().getResources().getString(StringIds.text_filter_title_manufacturer);
                        FilterType filterType = new FilterType(name, key, 4);
                        filterTypelist.add(filterType);

                    } else if (StringsKt.equals(key, "selling_price", true)) {
                        String name = getApplication().getResources().getString(StringIds.text_filter_title_selling_price);
                        FilterType filterType = new FilterType(name, key, 5);
                        filterTypelist.add(filterType);
                    } else if (StringsKt.equals(key, "discount_pct", true)) {
                        // Shown only when at least one discount value is positive
                        boolean isAvailable = false;
                        for (Map.Entry<String, String> discountList : value.entrySet()) {
                            String discountKey = discountList.getKey();
                            if (isAvailable) {
                                continue;
                            } else if (!(Double.parseDouble(discountKey) > 0)) {
                                continue;
                            } else {
                                isAvailable = true;
                            }
                        }
                        if (isAvailable) {
                            String name = getApplication().getResources().getString(StringIds.text_filter_title_discount);
                            FilterType filterType = new FilterType(name, key, 6);
                            filterTypelist.add(filterType);
                        }
                    } else if (StringsKt.startsWith(key, "algolia_facet.", false)) {
                        Regex dotRegex = new Regex("\\.");
                        String[] parts = dotRegex.split(key, 0).toArray(new String[0]);
                        if (parts != null && parts.length != 0 && parts.length > 1 && parts[1].length() > 0) {
                            title = parts[1].toUpperCase(Locale.getDefault());
                            FilterType filterType = new FilterType(title, key, 8);
                            filterTypelist.add(filterType);
                        }
                    }

                }
            }

            if (filterTypelist.size() > 0) {
                // After the ascending sort, the first title is passed as the preselected one and
                // its options are built immediately, from an empty map when its key has no entry.
                CollectionsKt.sortWith(filterTypelist, (first, second) -> FilterTypeComparator.INSTANCE.invoke(first, second));
                if (mCallback != null) {
                    mCallback.showFilterTitles(filterTypelist, filterTypelist.get(0).getKey() == null ? "" : filterTypelist.get(0).getKey());
                }

                Map<String, String> optionData;
                if (mFilterOptionList == null || (optionData = mFilterOptionList.get(filterTypelist.get(0).getKey())) == null) {
                    optionData = new LinkedHashMap<>();
                }
                buildOptions(optionData, filterTypelist.get(0).getKey() != null ? filterTypelist.get(0).getKey() : "", filterTypelist.get(0).getTitle() == null ? "" : filterTypelist.get(0).getTitle());
            } else {
                // When no facet qualified, progress is hidden and the host shows the empty-filter
                // message instead of titles.
                hideFilters();
                if (mCallback != null) {
                    mCallback.showEmptyMessage(this.getApplication().getResources().getString(StringIds.text_empty_filter_option));
                }
            }
        }
    }

    /**
     * Tells the host to reset selections and then to refresh options, in that order.
     */
    public final void dispatchReset() {
        if (mCallback != null) {
            mCallback.onFiltersReset();
        }
        if (mCallback != null) {
            mCallback.onOptionsRefreshed();
        }
    }

    public final void notifyProgressShown() {
        if (mCallback != null) {
            mCallback.onFilterLoaded();
        }
    }

    public final void hideFilters() {
        if (mCallback != null) {
            mCallback.hideProgress();
        }
    }

    /**
     * Matching is exact and case-sensitive; any other key gets an empty hint.
     */
    public final String getSearchHint(String title) {
        if (Intrinsics.areEqual(title, "brand"))
            return getApplication().getResources().getString(StringIds.text_search_brands);
        else if (Intrinsics.areEqual(title, "categories"))
            return getApplication().getResources().getString(StringIds.text_search_category);
        else if (Intrinsics.areEqual(title, "category_tree.level"))
            return getApplication().getResources().getString(StringIds.text_search_category);
        else if (Intrinsics.areEqual(title, "manufacturer_name"))
            return getApplication().getResources().getString(StringIds.text_search_manufacturer);

        return "";
    }

    /**
     * Never returns null; when selections were set the stored list itself is returned, so a
     * caller's changes affect later option ordering.
     */
    public final ArrayList<Map<String, ArrayList<String>>> getSelectedFilters() {
        return mSelectedFilterList == null ? new ArrayList<>() : mSelectedFilterList;

    }


    /**
     * Each call replaces all stored state and rebuilds the titles at once, reporting through the
     * new callback.
     */
    public final void setFilterData(Map<String, ? extends Map<String, String>> filterData, ArrayList<Map<String, ArrayList<String>>> selectedFilterData, String intentFrom, List<String> subCategoryList, FilterCallback callback) {
        mFilterOptionList = filterData;
        mIntentFrom = intentFrom;
        mSubcategoryList = subCategoryList;
        mCallback = callback;
        mSelectedFilterList = selectedFilterData;
        buildFilterOptions();
    }

    /**
     * Returns true at the first exact match under any key, so a value selected under one facet
     * also counts for another facet with the same value; null or empty lists are skipped.
     */
    public final boolean containsSelectedValue(ArrayList<Map<String, ArrayList<String>>> selectedFilters, String optionValue) {
        // Selected filter options
        if (selectedFilters.size() > 0) {
            for (Map<String, ArrayList<String>> map : selectedFilters) {
                for (String key : map.keySet()) {
                    ArrayList<String> list = map.get(key) != null && !map.get(key).isEmpty() ? map.get(key) : new ArrayList<String>();
                    if (list != null) {
                        for (String value : list) {
                            if (Intrinsics.areEqual(value, optionValue))
                                return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void notifyFiltersChanged() {
        if (mCallback != null) {
            mCallback.onFilterUpdated();
        }
    }

    /**
     * The category branch is chosen by comparing filterType, the displayed title, with the
     * localized categories title, while the other branches go by key. Any parsing or indexing
     * failure is logged and the host receives no options for that call.
     */
    public final void buildOptions(Map<String, String> values, String key, String filterType) {
        try {
            ArrayList<MstarFilterOption> optionList;
            if (!Intrinsics.areEqual(key, "selling_price") && !Intrinsics.areEqual(key, "discount_pct")) {
                if (StringsKt.equals(filterType, getApplication().getResources().getString(StringIds.text_filter_title_categories), true)) {
                    optionList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        String optionTitle = entry.getKey();
                        String optionCount = entry.getValue();
                        MstarFilterOption mstarFilterOption = new MstarFilterOption();
                        mstarFilterOption.setName(optionTitle);
                        mstarFilterOption.setValue(optionTitle);
                        mstarFilterOption.setCount(Integer.parseInt(optionCount));
                        // Search results keep every category value; otherwise a value is kept once
                        // for each allowed subcategory it equals, and only with a count above
                        // zero.
                        if (StringsKt.equals("IS_FROM_SEARCH", mIntentFrom, true)) {
                            optionList.add(mstarFilterOption);
                        } else {
                            Iterable iterable = mSubcategoryList != null ? mSubcategoryList : CollectionsKt.emptyList();
                            for (Object element : iterable) {
                                String subcategory = (String) element;
                                if (Intrinsics.areEqual(mstarFilterOption.getName(), subcategory) && mstarFilterOption.getCount() > 0) {
                                    optionList.add(mstarFilterOption);
                                }
                            }
                        }
                    }
                    CollectionsKt.sortWith(optionList, (first, second) -> CategoryOptionComparator.INSTANCE.invoke(first, second));
                } else if (Intrinsics.areEqual(key, "in_stock")) {
                    optionList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        String optionTitle = entry.getKey();
                        String optionCount = entry.getValue();
                        // Only the value "1" becomes an option, relabelled for excluding
                        // out-of-stock items and kept only with a positive count; other stock
                        // values are ignored.
                        if (Intrinsics.areEqual(optionTitle, "1")) {
                            MstarFilterOption mstarFilterOption = new MstarFilterOption();
                            mstarFilterOption.setName("Exclude out of stock");
                            mstarFilterOption.setValue(optionTitle);
                            mstarFilterOption.setCount(Integer.parseInt(optionCount));
                            if (mstarFilterOption.getCount() > 0) {
                                optionList.add(mstarFilterOption);
                            }
                        }
                    }
                } else {
                    // Every other facet lists one option per value with a positive count, using
                    // the value as both name and value.
                    optionList = new ArrayList<>();
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        String optionTitle = entry.getKey();
                        String optionCount = entry.getValue();
                        MstarFilterOption mstarFilterOption = new MstarFilterOption();
                        mstarFilterOption.setName(optionTitle);
                        mstarFilterOption.setValue(optionTitle);
                        mstarFilterOption.setCount(Integer.parseInt(optionCount));
                        if (mstarFilterOption.getCount() > 0) {
                            optionList.add(mstarFilterOption);
                        }
                    }
                    CollectionsKt.sortWith(optionList, (first, second) -> OptionNameComparator.INSTANCE.invoke(first, second));
                }
            } else {
                // Price and discount values become range buckets; counts are parsed, so they must
                // be integer text, but only the rounded values shape the buckets.
                ArrayList priceCountList = new ArrayList();
                int maxCount = 0;
                int minCount = 0;
                int maxValue = 0;
                int minValue = 0;
                int maxPrice = 0;
                int minPrice = 0;
                int count = 0;
                boolean isPrice = false;

                for (Map.Entry<String, String> entry : values.entrySet()) {
                    String optionTitle = entry.getKey();
                    String optionCount = entry.getValue();
                    String newKey = optionTitle.toString();
                    // Integer division keeps the whole part after rounding to cents: 120.99 gives
                    // 12099 and then 120, while 120.996 gives 12100 and then 121.
                    int newValue = MathKt.roundToInt(Double.parseDouble(newKey) * 100) / 100;
                    int parsedCount = Integer.parseInt(optionCount);
                    PriceCount priceCount = new PriceCount(newValue, parsedCount);
                    priceCountList.add(priceCount);
                }
                if (Intrinsics.areEqual(key, "selling_price"))
                    isPrice = true;

                PriceRangeHelper priceHelper = Companion;
                // An empty value map makes this throw, and the catch below logs it.
                Pair sortPriceRange = PriceRangeHelper.computeRange(priceHelper, priceCountList);
                minPrice = ((Number) sortPriceRange.getFirst()).intValue();
                maxPrice = ((Number) sortPriceRange.getSecond()).intValue();
                // Bucket width: 500 for prices, 10 for discount percentages
                count = isPrice ? 500 : 10;
                // Lowering a nonzero multiple of 10 puts the minimum inside the first bucket: a
                // lowest discount of 20 becomes 19, so buckets start at 11 - 20 rather than 21 -
                // 30.
                if (minPrice != 0 && minPrice % 10 == 0) {
                    --minPrice;
                }
                // Capping both ends at 5001 limits price buckets to 11, the last of which is
                // open-ended from 5000.
                minCount = minPrice > 5001 ? 5001 : minPrice;
                maxCount = maxPrice > 5001 ? 5001 : maxPrice;

                // At most 11 buckets between the rounded minimum and maximum
                double maxPriceFactor = (double) ((int) Math.ceil((double) maxCount / (double) count));
                double minPriceFactor = (double) ((int) Math.floor((double) minCount / (double) count));
                // Prices 120 to 2300 give ceil(2300/500)=5 minus floor(119/500)=0, so 5 buckets; a
                // range capped at 0 to 5001 gives 11.
                int finalCount = (int) Math.min(11.0F, (float) (maxPriceFactor - minPriceFactor));
                // maxValue holds the lower edge and minValue the upper edge of the current bucket,
                // and each pass moves both up one width; prices 120 to 2300 give 0 - 500, 501 -
                // 1000 and so on up to 2001 - 2500.
                maxValue = count * (minCount / count);
                minValue = maxValue + count;
                optionList = new ArrayList<>();
                // A highest value of 0 produces no buckets, so the host gets an empty list.
                if (maxPrice != 0) {
                    for (int i = 0; i < finalCount; ++i) {
                        MstarFilterOption mstarFilterOption = new MstarFilterOption();
                        int minValue2;
                        // After a zero start, each bucket begins one above the previous upper edge
                        // so neighbours share no value; from 5000 the edge is used as it is.
                        if (maxValue != 0 && maxValue < 5000) {
                            minValue2 = maxValue + 1;
                        } else {
                            minValue2 = maxValue;
                        }
                        // The last bucket ends at the actual maximum
                        if (i == finalCount - 1 && minValue2 >= 5000) {
                            // With a highest price of 8000, the eleventh bucket runs from 5000 to
                            // 8000 and its label reads as above 5000.
                            minValue = maxPrice;
                        }
                        String value2 = this.buildPriceLabel(minValue2, minValue, key);
                        mstarFilterOption.setName(value2);
                        mstarFilterOption.setValue(minValue2 + " - " + minValue);
                        // Range options carry -1 instead of a product count.
                        mstarFilterOption.setCount(-1);
                        optionList.add(mstarFilterOption);
                        maxValue = minValue;
                        int value = minValue + count;
                        minValue = value;
                    }
                }
            }

            optionList = this.sortSelectedFirst(optionList);

            if (mCallback != null) {
                mCallback.showFilterOptions(optionList, mSelectedFilterList);
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("setFilterOption", e.getMessage(), e);
        }
    }

    /**
     * For prices, a lower edge below 500 gives the below text with the upper edge, one of 5000 or
     * more gives the above text with the lower edge, and anything else a prefixed range; discount
     * labels always show both edges with the suffix.
     */
    private final String buildPriceLabel(int minValue, int maxValue, String currentKey) {
        String priceRange = getApplication().getResources().getString(StringIds.joinerRange);
        String text_less = getApplication().getResources().getString(StringIds.pricePrefix);
        String text_discount = getApplication().getResources().getString(StringIds.discountSuffix);
        String text_below = getApplication().getResources().getString(StringIds.textBelow);
        String text_above = getApplication().getResources().getString(StringIds.textAbove);

        if (Intrinsics.areEqual(currentKey, "selling_price")) {
            return minValue < 500 ? text_below + " " + text_less + maxValue : minValue >= 5000 ? text_above + " " + text_less + minValue : text_less + minValue + " " + priceRange + " " + maxValue;
        } else {
            return minValue + text_discount + " " + priceRange + " " + maxValue + text_discount;
        }

    }

    /**
     * Stable split: selected options keep their relative order ahead of unselected ones and are
     * marked checked. Matching uses the option value, so a range bucket matches a stored selection
     * such as "501 - 1000". The same list is cleared, refilled and returned.
     */
    public final ArrayList<MstarFilterOption> sortSelectedFirst(ArrayList<MstarFilterOption> optionList) {
        MstarFilterOption mstarFilterOption;
        ArrayList selectedOptions = new ArrayList();
        ArrayList unSelectedOptions = new ArrayList();
        Iterator iterator = optionList.iterator();

        while (iterator.hasNext()) {
            mstarFilterOption = (MstarFilterOption) iterator.next();
            ArrayList<Map<String, ArrayList<String>>> array = mSelectedFilterList != null ? mSelectedFilterList : new ArrayList<>();
            String optionTitle = mstarFilterOption.getValue() != null ? mstarFilterOption.getValue() : "";
            if (this.containsSelectedValue(array, optionTitle)) {
                mstarFilterOption.setChecked(true);
                selectedOptions.add(mstarFilterOption);
            } else {
                unSelectedOptions.add(mstarFilterOption);
            }
        }


        optionList.clear();
        optionList.addAll(selectedOptions);
        optionList.addAll(unSelectedOptions);
        return optionList;
    }

    public interface FilterCallback {
        void showFilterTitles(List<FilterType> titles, String selectedCategory);

        void showFilterOptions(ArrayList<MstarFilterOption> options, ArrayList<Map<String, ArrayList<String>>> filterData);

        void onFilterLoaded();

        void onFiltersReset();

        void onOptionsRefreshed();

        void onFilterUpdated();

        void showEmptyMessage(String message);

        void hideProgress();
    }

    /**
     * Holds one rounded value with its count; only the value is read back.
     */
    public static final class PriceCount {
        private int price;
        private int count;

        public PriceCount(int price, int count) {
            this.price = price;
            this.count = count;
        }

        public final int getPrice() {
            return price;
        }
    }

    public static final class PriceRangeHelper {
        public PriceRangeHelper(DefaultConstructorMarker marker) {
            this();
        }

        private PriceRangeHelper() {
        }

        public static final Pair computeRange(PriceRangeHelper self, ArrayList list) {
            return self.findMinMax(list);
        }

        /**
         * Single pass that starts from the first element, so the list must not be empty; returns
         * the pair as (min, max).
         */
        private final Pair<Integer, Integer> findMinMax(ArrayList<PriceCount> items) {
            int max = items.get(0).getPrice();
            int min = items.get(0).getPrice();
            int index = 1;

            for (int size = items.size(); index < size; ++index) {
                if (items.get(index).getPrice() > max)
                    max = items.get(index).getPrice();
                if (items.get(index).getPrice() < min)
                    min = items.get(index).getPrice();
            }

            return new Pair<>(min, max);
        }
    }
}
