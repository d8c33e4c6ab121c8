/*
 * Prepares sort options for a listener and keeps the user's choice in the shared
 * SearchFilterHelper.INSTANCE, so it persists across uses of this model. loadSortOptions marks
 * which option is selected and then hands the list to the listener. setSortOption records a pick,
 * and applySortOption saves that pick and reports it. clearSortOption resets the stored option and
 * reports a dismissal, then a reset; every listener call is skipped while no listener is set.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.obretia.netmeds.base.model.SortOptionLabel;

import java.util.List;

import app.res.SearchFilterHelper;
import app.resources2.CountdownViewModel;

public final class SortViewModel extends CountdownViewModel {


    private SortListener mCallback;
    private SortOptionLabel sortOption;
    private List<SortOptionLabel> mSortOptionList;
    private boolean isFromSearch;

    public SortViewModel(Application application) {
        super(application);
    }

    public final void loadSortOptions(List<SortOptionLabel> sortOptionLabelList, SortListener sortListener, boolean search) {
        // isFromSearch must be set before applySelection, which reads it; the list is changed in
        // place and the same instance is passed on.
        isFromSearch = search;
        mSortOptionList = applySelection(sortOptionLabelList);
        this.mCallback = sortListener;
        if (mCallback != null)
            mCallback.onSortOptionsLoaded(mSortOptionList);
    }

    // Marks the stored sort option as selected; without one, none is selected for search, else the first option
    private List<SortOptionLabel> applySelection(List<SortOptionLabel> sortLabel) {
        if (SearchFilterHelper.INSTANCE.getSortOptionLabel() != null && !TextUtils.isEmpty(SearchFilterHelper.INSTANCE.getSortOptionLabel().getKey())) {
            for (int i = 0; i < sortLabel.size(); i++) {
                SortOptionLabel selectedLabel = SearchFilterHelper.INSTANCE.getSortOptionLabel();
                String selectedKey = selectedLabel != null && selectedLabel.getKey() != null ? selectedLabel.getKey() : "";
                // The key match ignores case: a stored key "price" selects an option keyed "PRICE"
                // and deselects all others, and if no key matches, no option is selected.
                sortLabel.get(i).setSelected(kotlin.text.StringsKt.equals(selectedKey, sortLabel.get(i).getKey(), true));
            }
        } else if (isFromSearch) {
            for (int i = 0; i < sortLabel.size(); i++) {
                sortLabel.get(i).setSelected(false);
            }
        } else {
            for (int i = 0; i < sortLabel.size(); i++) {
                sortLabel.get(i).setSelected(i == 0);
            }
        }
        return sortLabel;
    }

    public final void clearSortOption() {
        SearchFilterHelper.INSTANCE.resetSortOption();
        if (mCallback != null)
            mCallback.onSortDismissed();
        if (mCallback != null)
            mCallback.onSortReset();
    }

    public final void setSortOption(SortOptionLabel sortOption) {
        this.sortOption = sortOption;
    }

    public final void applySortOption() {
        // A pick that is null or has an empty key is ignored, leaving the stored option unchanged
        // and the listener uncalled.
        if (sortOption != null && !TextUtils.isEmpty(sortOption.getKey())) {
            SearchFilterHelper.INSTANCE.setSortOptionLabel(sortOption);
            if (mCallback != null)
                mCallback.onSortApplied(sortOption);
        }
    }

    public final void dismissSort() {
        if (mCallback != null)
            mCallback.onSortDismissed();
    }

    public interface SortListener {
        void onSortOptionsLoaded(List<SortOptionLabel> sortOptions);

        void onSortApplied(SortOptionLabel sortOptionLabel);

        void onSortReset();

        void onSortDismissed();
    }
}
