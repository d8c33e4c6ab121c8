/*
 * Hands its binding, itself, the current status and the status list to OrderFilterViewModel, which
 * reports back through FilterCallback. onFilterSelected passes the status on to the FilterListener
 * and closes the sheet, while onFilterApplied only closes it. All shown data comes from
 * constructor fields, so after recreation the sheet closes itself instead of showing an empty
 * filter.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obretia.netmeds.base.model.MstarStatusItem;

import java.util.List;

import app.databinding3.CategoryFilterBinding;
import app.res.LayoutRes;
import app.viewmodel.OrderFilterViewModel;

/**
 * The order status filter of the orders list: OrderFilterViewModel lists the statuses, and the
 * chosen one goes back to the FilterListener, after which the sheet closes.
 */
@SuppressLint("ValidFragment")
public class OrderFilterFragmentDialog extends BottomSheetDialogFragment implements OrderFilterViewModel.FilterCallback {

    public interface FilterListener {
        void onFilterSelected(String selectedStatus);
    }

    private final FilterListener listener;
    private final String selectedStatus;
    private final List<MstarStatusItem> statusList;

    public OrderFilterFragmentDialog() {
        // The no-argument form leaves listener, status and list null, so a sheet built this way
        // passes on no selection.
        this(null, null, null);
    }

    public OrderFilterFragmentDialog(FilterListener listener, String selectedStatus, List<MstarStatusItem> statusList) {
        this.listener = listener;
        this.selectedStatus = selectedStatus;
        this.statusList = statusList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved state means the system recreated the fragment through the empty constructor, so
        // the fields are null; the sheet dismisses itself and returns no view.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return null;
        }
        CategoryFilterBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_order_filter, container, false);
        OrderFilterViewModel viewModel = new ViewModelProvider(this).get(OrderFilterViewModel.class);
        viewModel.bind(binding, this, selectedStatus, statusList);
        binding.bindState(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onFilterApplied() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onFilterSelected(String filterType) {
        // With a null listener the choice is dropped, but the sheet still closes.
        if (listener != null) {
            listener.onFilterSelected(filterType);
        }
        dismissAllowingStateLoss();
    }
}
