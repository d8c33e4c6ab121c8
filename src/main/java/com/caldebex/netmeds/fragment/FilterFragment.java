/*
 * Runs a two-list filter picker: secondRecyclerView lists the filter types and firstRecyclerView
 * lists the options of the type that is open. The constructor's data goes to FilterViewModel in
 * onCreateView, and the view model then drives the screen back through the FilterCallback methods
 * here, such as showFilterTitles and showFilterOptions. Tapping a type stores its key and list
 * position, which the check and uncheck handlers use to file the option and redraw that type's
 * row. Results go to the host's FilterCallback, and the cleared and reset cases also close the
 * dialog.
 */
package com.caldebex.netmeds.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldebex.netmeds.model.FilterType;
import com.caldebex.netmeds.model.MstarFilterOption;
import com.obretia.netmeds.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.FilterOptionAdapter;
import app.adapter3.FilterTypeAdapter;
import app.databinding3.SearchResultsBinding;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.res.LayoutRes;
import app.res.SearchFilterHelper;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.viewmodel.FilterViewModel;

public final class FilterFragment extends BaseDialogFragment
    implements FilterViewModel.FilterCallback,
        FilterTypeAdapter.FilterCallback,
        FilterOptionAdapter.FilterOptionListener {
  private SearchResultsBinding mBinding;
  private FilterViewModel mViewModel;
  /**
   * Maps each filter key to that filter's inner string map, which onFilterSelected passes to the
   * view model. It is null when the no-arg constructor is used.
   */
  private Map<String, ? extends Map<String, String>> mFilterOptionList;
  private String mIntentFrom = "";
  private List<String> mSubcategoryList;
  private FilterCallback mCallback;
  private FilterTypeAdapter mFilterAdapter;
  /**
   * Each entry maps one filter key to the values picked for it, e.g. {brand: [A, B]}.
   */
  private ArrayList<Map<String, ArrayList<String>>> mSelectedFilterList;
  /**
   * Holds the key of the open filter type. It stays empty until showFilterTitles or
   * onFilterSelected sets it.
   */
  private String mSelectedFilter = "";
  private int mSelectedFilterPos;
  private FilterOptionAdapter mFilterOptionAdapter;

  public FilterFragment() {}

  private void clearSelectedFilters() {
    SearchFilterHelper.INSTANCE.clearSelectedFilters(mViewModel.getSelectedFilters());
  }

  /**
   * Adds a new single-key map for the open filter: checking X under manufacturer_name appends
   * {manufacturer_name: [X]}.
   */
  private void addSelectedFilterValue(String selectedItem) {
    Map<String, ArrayList<String>> selectedItemMap = new HashMap<>();
    ArrayList<String> filterOptionList = new ArrayList<>();
    filterOptionList.add(selectedItem);
    selectedItemMap.put(mSelectedFilter, filterOptionList);
    mViewModel.getSelectedFilters().add(selectedItemMap);
  }

  /**
   * The parameter shadows the field of the same name. Clearing the text fires the text watcher,
   * which filters any current option adapter with an empty string.
   */
  private void updateSearchHint(String mSelectedFilter) {

    if (getActivity() != null) {
      CommonUtils.hideKeyboard(getActivity(), mBinding.getRoot());
    }
    mBinding.searchEdit.setText("");
    mBinding.searchEdit.clearFocus();
    mBinding.searchEdit.setHint(
        mViewModel.getSearchHint(mSelectedFilter != null ? mSelectedFilter : ""));
    // The search row shows only for these four keys, compared ignoring case: Brand shows it, and
    // any other key hides it.
    mBinding.rootLayout.setVisibility(
        StringsKt.equals(mSelectedFilter, "manufacturer_name", true)
                || StringsKt.equals(mSelectedFilter, "brand", true)
                || StringsKt.equals(mSelectedFilter, "category_tree.level", true)
                || StringsKt.equals(mSelectedFilter, "categories", true)
            ? View.VISIBLE
            : View.GONE);
  }

  @Override
  public void onFiltersReset() {
    if (getActivity() != null) {
      showProgress(getActivity());
    }
  }

  @Override
  public void showEmptyMessage(String filterName) {
    if (mCallback != null) {
      mCallback.onFilterApplied(filterName != null ? filterName : "");
    }
  }

  /**
   * Both adapters are null-checked because this can arrive before the titles or options were ever
   * shown.
   */
  @Override
  @SuppressLint("NotifyDataSetChanged")
  public void onFilterLoaded() {
    clearSelectedFilters();
    if (mFilterAdapter != null) {
      mFilterAdapter.notifyDataSetChanged();
    }
    if (mFilterOptionAdapter != null) {
      mFilterOptionAdapter.notifyDataSetChanged();
    }
    if (mCallback != null) {
      mCallback.onFilterCleared();
    }
    dismissAllowingStateLoss();
  }

  @Override
  public void showFilterOptions(
      ArrayList<MstarFilterOption> filterOptionList,
      ArrayList<Map<String, ArrayList<String>>> selectedCheckboxList) {
    updateSearchHint(mSelectedFilter);
    if (getActivity() != null) {
      // A null option list becomes an empty one. A new adapter replaces the old one each time a
      // type is opened.
      mFilterOptionAdapter =
          new FilterOptionAdapter(
              filterOptionList != null ? filterOptionList : new ArrayList<>(), this);
      mBinding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mBinding.firstRecyclerView.setAdapter(mFilterOptionAdapter);
    }
  }

  @Override
  public void onOptionChecked(String selectedItem) {
    boolean isPresent = false;
    // Looks for the map already holding the open key and appends to its list. With [{brand: [A]}]
    // and brand open, checking B gives [{brand: [A, B]}]. When no map has the key, or the list is
    // empty, a new map is added. A map whose value list is null still counts as found, so the
    // checked value is not stored.
    if (mViewModel.getSelectedFilters().size() > 0) {
      for (Map<String, ArrayList<String>> selectedFilterMap : mViewModel.getSelectedFilters()) {
        if (selectedFilterMap.containsKey(mSelectedFilter)) {
          ArrayList<String> filterOptionList = selectedFilterMap.get(mSelectedFilter);
          if (filterOptionList != null) {
            filterOptionList.add(selectedItem);
          }
          isPresent = true;
          break;
        }
      }
      if (!isPresent) {
        addSelectedFilterValue(selectedItem);
      }
    } else {
      addSelectedFilterValue(selectedItem);
    }
    // Redraws only the open type's row, at the position stored by onFilterSelected.
    mFilterAdapter.notifyItemChanged(mSelectedFilterPos);
  }

  @Override
  public void onOptionUnchecked(String removeItem) {
    // Removes the value under the open key from the list given to the constructor. When that list
    // is null, a new empty list is passed, so no held list changes.
    SearchFilterHelper.INSTANCE.removeFilterItem(
        removeItem,
        mSelectedFilter,
        mSelectedFilterList != null ? mSelectedFilterList : new ArrayList<>());
    mFilterAdapter.notifyItemChanged(mSelectedFilterPos);
  }

  @Override
  public void showFilterTitles(
      List<FilterType> filterTitles,
      String selectedFilter) {
    // The key chosen by the view model becomes the open filter, so later checks are filed under
    // it.
    mSelectedFilter = selectedFilter != null ? selectedFilter : "";
    if (getActivity() != null) {
      mFilterAdapter =
          new FilterTypeAdapter(
              requireActivity(),
              filterTitles != null ? filterTitles : CollectionsKt.<FilterType>emptyList(),
              this,
              mSelectedFilter,
              mSelectedFilterList != null ? mSelectedFilterList : new ArrayList<>());
      mBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
      mBinding.secondRecyclerView.setAdapter(mFilterAdapter);
    }
  }

  @Override
  public void onFilterUpdated() {
    Editable text = mBinding.searchEdit.getText();
    if (!TextUtils.isEmpty(text != null ? text.toString() : null)) {
      mBinding.searchEdit.setText("");
      mBinding.searchEdit.requestFocus();
    }
  }

  /**
   * Everything stays in fields until onCreateView hands it to the view model.
   */
  public FilterFragment(
      Map<String, ? extends Map<String, String>> nodeList,
      ArrayList<Map<String, ArrayList<String>>> selectedFilterList,
      FilterCallback callback,
      String intentFrom,
      List<String> subcategoryList) {
      super();
      
    mFilterOptionList = nodeList;
    mCallback = callback;
    mIntentFrom = intentFrom;
    mSubcategoryList = subcategoryList;
    mSelectedFilterList = selectedFilterList;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    mBinding =
        DataBindingUtil.inflate(inflater, LayoutRes.fragment_filter, container, false);
    // The view model is scoped to this fragment and receives it as its callback.
    mViewModel = new ViewModelProvider(this).get(FilterViewModel.class);
    mViewModel.setFilterData(
        mFilterOptionList, mSelectedFilterList, mIntentFrom, mSubcategoryList, this);
    mBinding.setItemModel(mViewModel);
    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    // With no filter data there is nothing to show, so hideProgress, which here closes the dialog,
    // runs on resume.
    if (mFilterOptionList == null || mFilterOptionList.isEmpty()) {
      hideProgress();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBinding.searchEdit.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear icon shows while the box holds text, and the search icon once it is empty.
            Editable text = mBinding.searchEdit.getText();
            if (!TextUtils.isEmpty(text != null ? text.toString() : null)) {
              mBinding.clearImage.setImageResource(DrawableResources.ic_clear_search);
            } else {
              mBinding.clearImage.setImageResource(DrawableResources.ic_search_icon);
            }

            if (mFilterOptionAdapter != null) {
              mFilterOptionAdapter.getFilter().filter(s.toString());
            }
          }

          @Override
          public void afterTextChanged(Editable s) {}
        });
  }

  @Override
  public void hideProgress() {
    this.dismissAllowingStateLoss();
  }

  @Override
  public void onOptionsRefreshed() {
    dismissProgress();
    if (mCallback != null) {
      mCallback.onFilterReset();
    }
    this.dismissAllowingStateLoss();
  }

  @Override
  public void onFilterSelected(FilterType filterType, int pos) {
    // A null type or key falls back to an empty key. A key missing from the data falls back to an
    // empty ordered map, and a null title to an empty string.
    String filterKey =
        filterType != null && filterType.getKey() != null ? filterType.getKey() : "";
    mSelectedFilter = filterKey;
    mSelectedFilterPos = pos;
    mViewModel.buildOptions(
        mFilterOptionList != null && mFilterOptionList.get(filterKey) != null
            ? mFilterOptionList.get(filterKey)
            : new LinkedHashMap<String, String>(),
        filterKey,
        filterType != null && filterType.getTitle() != null ? filterType.getTitle() : "");
  }

  public interface FilterCallback {
    void onFilterApplied(String filterName);

    void onFilterReset();

    void onFilterCleared();
  }
}
