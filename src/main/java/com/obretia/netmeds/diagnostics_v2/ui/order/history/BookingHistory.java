/*
 * Displays a paged booking history list for a selected family member, driven by a
 * BookingHistoryViewModel that ViewModelFactory creates lazily through Koin. onCreate inflates the
 * layout, sets up the toolbar and the member panel tap, then registers LiveData observers.
 * refreshOnResume asks the view model to fetch members or log in. The history observer shows the
 * empty layout for an empty first page; otherwise it hands the list to setHistoryList, which
 * builds the adapter and pagination listener once and later passes each list along with the view
 * model's clear flag. Picking a member in the family dialog rebinds the header and restarts
 * loading from page one.
 */
package com.obretia.netmeds.diagnostics_v2.ui.order.history;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BookingHistoryAdapter;

import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.FNFMember;
import com.obretia.netmeds.diagnostics_v2.ui.ehr.DiagnosticsEHRFamilyFragment;
import com.obretia.netmeds.diagnostics_v2.ui.order.orderdetails.OrderDetailsActivity;

import app.resources2.CommonUtils;
import app.resources2.DrawableResources;

import app.consult.ConsultationUtils;
import app.consult.DrawableRes;

import app.databinding2.ToolbarListBinding;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.text.StringsKt;

import app.booking.model.HistoryInfo;

import app.resources3.LayoutIds;
import app.resources3.StringIds;

import app.diagnostics.orderhistory.BookingHistoryViewModel;

public final class BookingHistory extends KBaseViewModelActivity {
    private ToolbarListBinding binding;
    /**
     * The view model is built on the first getValue call, not when the activity is constructed.
     * NONE mode does no locking, so the value should only be read from one thread, which here is
     * the main thread. The factory gets no qualifier, extras producer or parameters.
     */
    private final Lazy<ViewModel> viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, null, null, null));
    /**
     * Stays null until setHistoryList first runs, which creates the adapter.
     */
    private BookingHistoryAdapter bookingHistoryAdapter;

    /**
     * The cast holds because ViewModelFactory always resolves BookingHistoryViewModel.
     */
    private BookingHistoryViewModel getViewModel() {
        return (BookingHistoryViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    protected void refreshOnResume() {
        getViewModel().fetchFromMembersOrLogin();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutIds.booking_history);
        setupToolbar(binding.toolbar, getString(StringIds.booking_history), null);
        // The header text is read when the panel is tapped, so it reflects the view model's state
        // at that moment.
        binding.rightPanel.setOnClickListener(view -> showEhrFamilyDialog(getViewModel().getEhrHeaderPopupText()));
        // Observers are registered after the binding is set, because their callbacks touch its
        // views.
        setObserver();
    }

    private void setObserver() {
        setApiStateObservers(getViewModel(), binding.progressBar, null, null);
        getViewModel().getHistoryListMutableLiveData().observe(this, new FunctionObserver<ArrayList<HistoryInfo>>(historyList -> {
            // Only an empty first page counts as no history. For example, an empty list at page
            // index 3 goes to the else branch: the empty layout is hidden and setHistoryList
            // receives the empty list.
            if (getViewModel().getPageIndex() == 1 && historyList.isEmpty()) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                if (bookingHistoryAdapter != null) {
                    bookingHistoryAdapter.clear();
                }
            } else {
                binding.actionLayout.setVisibility(View.GONE);
                setHistoryList(historyList);
                // Resetting after the hand-off means the pages that follow pass false.
                // updateProfile sets the flag back to true.
                getViewModel().setClear(false);
            }
            return Unit.INSTANCE;
        }));
        getViewModel().getVisibleEHRFamilyLayout().observe(this, new FunctionObserver<Boolean>(visible -> {
            if (visible) {
                binding.rightPanel.setVisibility(View.VISIBLE);
                bindMemberDetails();
                // Writing false makes this one-shot: the panel is shown and bound once per true
                // value. The resulting false callback, and any re-delivery on restart, skip the
                // if.
                getViewModel().getVisibleEHRFamilyLayout().setValue(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        }));
    }

    private void redirectOrderDetailScreen(String orderMasterId) {
        startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("ORDER_ID", orderMasterId));
    }

    @SuppressLint("CommitTransaction")
    private void showEhrFamilyDialog(String headerText) {
        // Without member details the tap does nothing.
        if (getViewModel().hasFnfMemberDetails()) {
            DiagnosticsEHRFamilyFragment dialog = new DiagnosticsEHRFamilyFragment(getViewModel().getFnfMemberDetailsList(), false, headerText, () -> {
                updateProfile();
                return Unit.INSTANCE;
            });
            String tag = "EHRFamilyDialogue";
            // commitAllowingStateLoss adds the dialog even after state has been saved instead of
            // throwing, at the cost of losing it on restore.
            getSupportFragmentManager().beginTransaction().add(dialog, tag).commitAllowingStateLoss();
        }
    }

    // Reloads the booking history from the first page for the selected member
    private void updateProfile() {
        bindMemberDetails();
        // Resetting to page 1 restarts pagination and re-enables the empty-first-page check in the
        // observer. The clear flag set to true is what the next setHistoryList passes to the
        // adapter.
        getViewModel().setPageIndex(1);
        getViewModel().setClear(true);
        getViewModel().fetchOrderHistory();
    }

    private void bindMemberDetails() {
        FNFMember fnfMember = getViewModel().getSelectedFnfMember();
        // With no selected member, the header and the selected EHR id are left unchanged.
        if (fnfMember == null) {
            return;
        }
        // Set here, so in updateProfile the id is stored before fetchOrderHistory is called.
        getViewModel().setSelectedEhrId(fnfMember.getId());
        binding.titleText.setText(fnfMember.getName());
        binding.subtitleText.setText(fnfMember.getRelationship());
        String gender = fnfMember.getGender();
        // An image URL wins over gender. Gender is matched ignoring case, so "MALE" gives the man
        // icon. A non-empty value that matches none of the three leaves the current icon in place.
        if (!TextUtils.isEmpty(fnfMember.getFileURL())) {
            ConsultationUtils.loadCircularImage(this, CommonUtils.nullToEmpty(fnfMember.getFileURL()), binding.icon, DrawableRes.ic_prescription_illustration, true);
        } else if (StringsKt.equals(gender, "male", true)) {
            binding.icon.setImageResource(DrawableResources.ic_man_icon);
        } else if (StringsKt.equals(gender, "female", true)) {
            binding.icon.setImageResource(DrawableResources.ic_woman_icon);
        } else if (StringsKt.equals(gender, "others", true)) {
            binding.icon.setImageResource(DrawableResources.ic_other_gender);
        } else if (TextUtils.isEmpty(gender)) {
            binding.icon.setImageResource(DrawableResources.ic_unspec_nodata_icon);
        }
    }

    public final void setHistoryList(ArrayList<HistoryInfo> historyList) {
        if (bookingHistoryAdapter != null) {
            // Later lists reuse the adapter, so the layout manager and scroll listener are
            // attached only once, in the else branch.
            bookingHistoryAdapter.updateList(getViewModel().isClear(), historyList);
        } else {
            LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(this);
            recyclerLayoutManager.setOrientation(RecyclerView.VERTICAL);
            binding.recyclerView.setLayoutManager(recyclerLayoutManager);
            this.bookingHistoryAdapter = new BookingHistoryAdapter(historyList, orderMasterId -> {
                redirectOrderDetailScreen(orderMasterId);
                return Unit.INSTANCE;
            });
            binding.recyclerView.setAdapter(bookingHistoryAdapter);
            binding.recyclerView.addOnScrollListener(getViewModel().createPaginationListener());
        }
    }

    @Override
    public void showNoNetworkView(boolean isVisible) {
        // The no-network state is shown only by toggling the bottom divider, and the API error
        // state below only by the top divider.
        binding.bottomDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebApiErrorView(boolean isVisible) {
        binding.topDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home finishes the activity but still falls through to super for the return value.
        return super.onOptionsItemSelected(item);
    }
}
