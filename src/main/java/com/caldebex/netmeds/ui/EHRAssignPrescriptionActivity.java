/*
 * Lets the user assign an uploaded document, or timeline orders, to a family member. onCreate sets
 * up the binding first, then createViewModel reads the intent extras and starts the view model.
 * Reading the extras can already call onUnassignedOrders, which touches the binding, so the
 * binding must exist by then. onUnassignedOrders builds a name list and a matching id list, and
 * hands them to TimelineOrderAdapter. The adapter reports each choice through onOrderAssigned,
 * which records it in one of two maps. The view model reads those maps through getOrderAssignments
 * and getMemberAssignments, and onAssignSuccess closes the screen with RESULT_OK.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.view.CustomImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.TimelineOrderAdapter;
import app.databinding3.CollapsingAppBarBinding;
import app.res.FnfMembersHelper;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.viewmodel.EhrAssignViewModel;

public class EHRAssignPrescriptionActivity extends BaseViewModelActivity<EhrAssignViewModel> implements EhrAssignViewModel.EhrAssignListener, TimelineOrderAdapter.OrderAssignListener {

    private CollapsingAppBarBinding binding;
    private EhrAssignViewModel viewModel;
    /**
     * Maps an order id to the chosen member id; used when the assignment has no positive document
     * id.
     */
    private final Map<String, Integer> orderAssignMap = new HashMap<>();
    /**
     * Maps a document id to the chosen member id; filled when onOrderAssigned gets a positive
     * document id.
     */
    private final Map<Integer, Integer> documentAssignMap = new HashMap<>();
    /**
     * When true, every member is offered; when false, members who already own one of the shown
     * orders are left out.
     */
    private boolean isTakeActionFlag;
    /**
     * Replaced on each onUnassignedOrders call. It has no placeholder entry, so index i here
     * matches index i+1 in that call's name list.
     */
    private ArrayList<Integer> userIdList;

    /**
     * The flag is read before the JSON extra on purpose, because onUnassignedOrders filters
     * members by it.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("isTakeAction")) {
            isTakeActionFlag = intent.getBooleanExtra("isTakeAction", false);
        }
        if (intent != null && intent.hasExtra("Assign Prescription")) {
            hideProgress();
            List<FNFTimeLineOrdersDetails> data = new ArrayList<>();
            // The extra holds a single FNFTimeLineOrdersDetails as JSON, which becomes the only
            // entry in the list.
            FNFTimeLineOrdersDetails document = new Gson().fromJson(intent.getStringExtra("Assign Prescription"), FNFTimeLineOrdersDetails.class);
            if (document != null) {
                data.add(document);
                // Uses the file-safe id of the first record. With no records, an empty records
                // list, or an empty first id, documentId is "".
                String documentId = document.getRecords() != null && document.getRecords().size() > 0 && !TextUtils.isEmpty(document.getRecords().get(0).getFileSafeFileId()) ? document.getRecords().get(0).getFileSafeFileId() : "";
                onUnassignedOrders(data, documentId);
            }
        }
    }

    private void setupViews() {
        setupToolbar(binding.toolbar);
        applyCollapsingToolbarStyle(binding.collapsingToolbar, getString(StringIds.text_assign_document));
    }

    private Context getContext() {
        return this;
    }

    @Override
    public void hideProgress() {
        setLoading(true, binding.progressBar);
    }

    /**
     * When visible is true, the content layout is hidden and the top divider is shown; false does
     * the reverse.
     */
    @Override
    public void setLoading(boolean visible) {
        binding.coordinatorLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        binding.topDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A connected state shows the content layout; a disconnected state hides it and shows the
     * bottom divider.
     */
    @Override
    public void setNetworkState(boolean networkState) {
        binding.coordinatorLayout.setVisibility(networkState ? View.VISIBLE : View.GONE);
        binding.bottomDivider.setVisibility(!networkState ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        setLoading(false, binding.progressBar);
    }

    @Override
    public void onAssignSuccess() {
        // The empty intent only carries RESULT_OK back to the caller.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onPrescriptionLinksClicked(List<String> orderFileIds) {
        // The tag lookup keeps repeated taps from stacking a second preview dialog.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            CustomImagePreviewBottomSheetDialog customImagePreviewBottomSheetDialog = new CustomImagePreviewBottomSheetDialog(orderFileIds);
            getSupportFragmentManager().beginTransaction().add(customImagePreviewBottomSheetDialog,
                    "ImagePreviewDialog").commit();
        }
    }

    @Override
    public Map<String, Integer> getOrderAssignments() {
        // Returns the field itself, so the caller sees every assignment recorded so far.
        return orderAssignMap;
    }

    @Override
    public Map<Integer, Integer> getMemberAssignments() {
        return documentAssignMap;
    }

    @Override
    public void onUnassignedOrders(List<FNFTimeLineOrdersDetails> data, String documentId) {
        // Index 0 is the "select user" placeholder, so member names start at index 1.
        ArrayList<String> memberList = new ArrayList<>();
        userIdList = new ArrayList<>();
        memberList.add(0, getString(StringIds.text_select_user));
        // With no stored member list, or an empty one, only the placeholder is offered.
        if (FnfMembersHelper.getHealthRecordsList() != null && FnfMembersHelper.getHealthRecordsList().size() > 0) {
            if (!isTakeActionFlag) {
                for (FNFMembersDetails fnfMemberValueList : FnfMembersHelper.getHealthRecordsList()) {
                    boolean isOrderMember = false;
                    for (FNFTimeLineOrdersDetails fnfTimeLineOrdersDetails : data) {
                        // memberId is parsed as an int, so a non-numeric id throws
                        // NumberFormatException.
                        if (Integer.parseInt(fnfTimeLineOrdersDetails.getMemberId()) == fnfMemberValueList.getFnfMember().getId()) {
                            isOrderMember = true;
                        }
                    }
                    if (!isOrderMember) {
                        memberList.add(CommonUtils.toTitleCase(fnfMemberValueList.getFnfMember().getName().toLowerCase()));
                        userIdList.add(fnfMemberValueList.getFnfMember().getId());
                    }
                }
            } else {
                for (FNFMembersDetails fnfMemberValueList : FnfMembersHelper.getHealthRecordsList()) {
                    memberList.add(CommonUtils.toTitleCase(fnfMemberValueList.getFnfMember().getName().toLowerCase()));
                    userIdList.add(fnfMemberValueList.getFnfMember().getId());
                }
            }
        }
        // With null or empty data, no adapter is attached and the list stays empty.
        if (data != null && data.size() > 0) {
            binding.itemList.setLayoutManager(new LinearLayoutManager(this));
            TimelineOrderAdapter timelineOrderAdapter = new TimelineOrderAdapter(this, data, memberList, this, getBasePreference(), documentId);
            binding.itemList.setNestedScrollingEnabled(false);
            binding.itemList.setAdapter(timelineOrderAdapter);
        }
    }

    @Override
    public void onAssignError(String message) {
        SnackbarHelper.show(binding.contentLayout, this, message);
    }

    @Override
    public void onOrderAssigned(Integer documentIdToAssign, String orderId, Integer position) {
        // Unboxing documentIdToAssign means a null value throws. For example, (42, "x", 1) stores
        // 42 → userIdList[1] in documentAssignMap.
        if (documentIdToAssign > 0) {
            documentAssignMap.put(documentIdToAssign, userIdList.get(position));
        } else {
            orderAssignMap.put(orderId, userIdList.get(position));
        }
        // The submit button starts disabled in onCreate and is enabled once any assignment has
        // been made.
        binding.titleText.setEnabled(true);
        binding.titleText.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.ripple_button));
    }

    /**
     * Runs from onCreate after the binding is set, because readIntentExtras may update views
     * before start5 runs.
     */
    protected EhrAssignViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(EhrAssignViewModel.class);
        readIntentExtras();
        viewModel.start5(this, getIntent());
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    public boolean isOnline() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_ehr_assignment_prescription);
        binding.setViewModel(createViewModel());
        binding.titleText.setEnabled(false);
        binding.titleText.setBackground(ContextCompat.getDrawable(getContext(), DrawableResources.ripple_button_vieworder_light_grey));
        setupViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow closes the screen; other items are not handled here.
        if(menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public NetmedsPreferences getBasePreference() {
        return NetmedsPreferences.getInstance(this);
    }
}
