/*
 * Shows a bottom sheet with a horizontal list of sort options and reports the user's choice to a
 * caller-supplied callback. The four-argument constructor stores the context, the options, the
 * callback and the search flag. onCreateView gets a SortViewModel scoped to this fragment and
 * hands it the options, with the fragment itself as listener. The fragment is then called back
 * through onSortOptionsLoaded, which builds the adapter and passes the fragment to it as a second
 * listener. Selections go back into the view model, and the apply, reset and dismiss callbacks
 * close the sheet, notify the callback, or both.
 */
package com.caldebex.netmeds.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.SortAdapter;
import app.databinding3.ProductImageListBinding;
import app.res.LayoutRes;
import app.viewmodel.SortViewModel;

import com.obretia.netmeds.base.BaseBottomSheetFragment;
import com.obretia.netmeds.base.model.SortOptionLabel;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SortFragment extends BaseBottomSheetFragment implements SortViewModel.SortListener, SortAdapter.SortListener {

    private ProductImageListBinding mSortBinding;

    private SortViewModel mSortViewModel;

    private Context ctx;

    private List<SortOptionLabel> sortOptionList;

    private SortCallback callback;

    private boolean isFromSearch;

    /**
     * With this constructor every field stays null or false, so onCreateView loads no options and
     * the apply and reset handlers skip the callback.
     */
    public SortFragment() {
    }

    // Default-argument form: bit 8 of the mask leaves isFromSearch false
    public SortFragment(Context ctx, List sortOptionList, SortCallback callback, boolean isFromSearch, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 8 passes false whatever flag was given, while a mask of 0 keeps
        // the given flag.
        this(ctx, sortOptionList, callback, (defaultsMask & 8) != 0 ? false : isFromSearch);
    }

    public SortFragment(Context ctx, List<SortOptionLabel> sortOptionList, SortCallback callback, boolean isFromSearch) {
        this.ctx = ctx;
        this.sortOptionList = sortOptionList;
        this.callback = callback;
        this.isFromSearch = isFromSearch;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here because the fragment returns it from
        // onCreateView. The generic binding is cast to the layout's binding class on the next
        // line.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_sort, container, false);
        mSortBinding = (ProductImageListBinding) binding;

        // The provider is keyed on this fragment, so the view model lives in this fragment's own
        // store.
        mSortViewModel = new ViewModelProvider(this).get(SortViewModel.class);
        // With a null option list nothing is loaded, so onSortOptionsLoaded is not triggered from
        // here and the list gets no adapter.
        if (sortOptionList != null) {
            mSortViewModel.loadSortOptions(this.sortOptionList, this ,isFromSearch );
        }
        mSortBinding.setDetail(mSortViewModel);

        return mSortBinding.getRoot();
    }
    @Override
    public void onSortOptionsLoaded(List<SortOptionLabel> sortOptions) {
        // The adapter stays null when no context was given, and the list then gets a null adapter
        // and shows no rows. A null option list is replaced by an empty one.
        SortAdapter sortAdapter = null;
        if (ctx != null) {
            sortAdapter = new SortAdapter(ctx, sortOptions == null ? CollectionsKt.emptyList() : sortOptions, this);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSortBinding.list.setLayoutManager(mLayoutManager);
        mSortBinding.list.setAdapter(sortAdapter);
    }
    @Override
    public void onSortSelected(SortOptionLabel sortOptionLabel) {
        // Selecting an option only updates the view model. The sheet stays open until the apply or
        // dismiss handler runs.
        mSortViewModel.setSortOption(sortOptionLabel);
    }

    @Override
    public void onSortApplied(SortOptionLabel sort) {
        // The sheet is dismissed before the callback runs. The state-loss variant does not throw
        // when the host's state is already saved.
        SortFragment.this.dismissAllowingStateLoss();
        if (callback != null) {
            callback.onSortChosen(sort);
        }
    }

    @Override
    public void onSortReset() {
        // Resetting reports a cancel to the callback but leaves the sheet open.
        if (callback != null) {
            callback.onSortCancelled();
        }
    }
    @Override
    public void onSortDismissed() {
        // Dismissal closes the sheet without notifying the callback.
        SortFragment.this.dismissAllowingStateLoss();
    }
    public interface SortCallback {

        void onSortCancelled();

        void onSortChosen(SortOptionLabel sortOptionLabel);
    }
}
