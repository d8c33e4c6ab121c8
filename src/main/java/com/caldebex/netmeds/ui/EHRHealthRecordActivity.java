/*
 * Shows the family members who have health records and routes the user to add, view, delete or
 * assign actions. onCreate sets up the toolbar and view model and passes on the consultation flag.
 * onResume calls viewModel.setup on every return to the screen. The view model answers through
 * showFnfMembers or showFnfEmpty. showFnfMembers stores the list in FnfMembersHelper, where
 * EHRAssignPrescriptionActivity.onUnassignedOrders reads it. A long click remembers the row
 * position and opens a delete fragment that holds the view model, and onHealthConfigUpdated then
 * removes that row.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.caldebex.netmeds.fragment.DeletePatientProfileFragment;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.FNFMembersDetails;

import java.util.List;

import app.adapter3.FnfMembersAdapter;
import app.databinding3.CommonProductBinding;
import app.res.FnfMembersHelper;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.res.StringIds;
import app.res.ViewIds;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.viewmodel.SessionViewModel;

public class EHRHealthRecordActivity extends BaseViewModelActivity<SessionViewModel> implements SessionViewModel.ViewCallback, FnfMembersAdapter.FnfMemberListener {

    private CommonProductBinding binding;
    private SessionViewModel viewModel;
    /**
     * Null until showFnfMembers runs, and rebuilt on each call to it.
     */
    private FnfMembersAdapter mHealthRecordListAdapter;
    private NetmedsPreferences basePreference;
    /**
     * Mirrors whether the bottom card is shown, and is passed to the assign screen by onUserAdded.
     */
    private boolean isTakeActionFlag;
    /**
     * Row index saved on a long click and used by onHealthConfigUpdated to remove that row.
     */
    private int deleteUserPosition;

    private void initToolbar() {
        setupToolbar(binding.statusView.toolbar);
        applyCollapsingToolbarStyle(binding.statusView.collapsingToolbar, getString(StringIds.text_health_records));
        binding.statusView.progressBar.setVisibility(View.GONE);
    }

    /**
     * Only the presence of the extra is checked here; its boolean value is read in
     * applyConsultationFlag.
     */
    private boolean isConsultationIntent() {
        return getIntent() != null && getIntent().hasExtra("KEY_INTENT_EHR_CONSULTATION");
    }

    private void openAddOrUpdateUser(boolean isAddUser, FNFMembersDetails details){
        Intent intent = new Intent(this, EHRAddOrUpdateUserActivity.class);
        intent.putExtra("EHR_IS_ADD_NEW_USER", isAddUser);
        if (details != null){
            // Member details travel as JSON so the edit screen can prefill its form.
            intent.putExtra("EHR_USER_DETAILS", new Gson().toJson(details));
        }
        if (isConsultationIntent()) {
            intent.putExtra("KEY_INTENT_EHR_CONSULTATION", true);
        }
        startActivity(intent);
        // In the consultation flow this screen closes after starting the editor, so going back
        // skips the member list.
        if (isConsultationIntent()) {
            finish();
        }
    }

    private void openUserPage(FNFMembersDetails details){
        Intent intent = new Intent(this, EHRUserPageActivity.class);
        // Only the member id is passed; the user page works from that id alone.
        intent.putExtra("EHR_USER_ID", details.getFnfMember().getId());
        startActivity(intent);
    }

    private void applyConsultationFlag() {

        // viewModel is set by createViewModel, so this must run after it, as onCreate does.
        if (isConsultationIntent() && viewModel != null) {
            viewModel.setEHRAddUserFromConsultation(getIntent().getBooleanExtra("KEY_INTENT_EHR_CONSULTATION", false));
        }
    }

    @Override
    public void onFnfMemberLongClick(FNFMembersDetails details, int position) {
        deleteUserPosition = position;
        // The fragment gets the view model so it can carry out the delete itself.
        DeletePatientProfileFragment deletePatientProfileFragment = new DeletePatientProfileFragment(details, viewModel);
        getSupportFragmentManager().beginTransaction()
                .add(deletePatientProfileFragment, "DeletePatientProfileFragment").commit();
    }

    @Override
    public void onUserAdded() {
        Intent intent = new Intent(this, EHRAssignPrescriptionActivity.class);
        // Passes the current take-action state, which decides whether the assign screen offers all
        // members.
        intent.putExtra("isTakeAction", isTakeActionFlag);
        startActivity(intent);
    }

    @Override
    public void showFnfEmpty() {
        binding.infoContainer.setVisibility(View.VISIBLE);
        // With no members, take-action mode is turned off and the list card is hidden.
        setTakeActionMode(false);
        setListVisibility(View.GONE);
    }

    @Override
    public void onFnfMemberClick(FNFMembersDetails details) {
        openUserPage(details);
    }

    @Override
    public void showAddUserScreen() {
        openAddOrUpdateUser(true, null);
    }

    public void setListVisibility(int visibility) {
        binding.topCard.setVisibility(visibility);

    }

    @Override
    public boolean isOnline() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_health_record);
        // Set before onResume, which passes it to viewModel.setup.
        basePreference = NetmedsPreferences.getInstance(this);
        initToolbar();
        binding.setViewModel(createViewModel());
        applyConsultationFlag();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuRes.ehr_users, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.ehr_new_user) {
            viewModel.openAddUserScreen();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when returning from the add, edit or user screens.
        viewModel.setup(this, basePreference);
    }

    public void hideProgress() {
        setLoading(true, binding.statusView.progressBar);
    }

    // A failed request ends the loading.
    @Override
    public void showError() {
        hideProgress();
    }

    protected SessionViewModel createViewModel() {
        viewModel = new ViewModelProvider(this).get(SessionViewModel.class);
        setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    public void setLoading(boolean show) {
        // When show is true, the info container is hidden and the content view is shown.
        binding.infoContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.contentView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setTakeActionMode(boolean takeActionVisible) {
        this.isTakeActionFlag = takeActionVisible;
        binding.bottomCard.setVisibility(takeActionVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFnfMembers(List<FNFMembersDetails> fnfMembersDetails, boolean isTakeActionVisible) {
        // Stored before the list is drawn, so the assign screen reads the same members that are
        // shown here.
        FnfMembersHelper.setHealthRecordsList(fnfMembersDetails);
        mHealthRecordListAdapter = new FnfMembersAdapter(this, fnfMembersDetails);
        binding.productList.setNestedScrollingEnabled(false);
        binding.productList.setLayoutManager(new LinearLayoutManager(this));
        binding.productList.setAdapter(mHealthRecordListAdapter);
        setListVisibility(View.VISIBLE);
        setTakeActionMode(isTakeActionVisible);
        hideProgress();
    }

    @Override
    public void setProgressVisible(boolean shown) {
        // The info container and the footer are always in opposite states.
        binding.infoContainer.setVisibility(shown ? View.VISIBLE : View.GONE);
        binding.footerView.setVisibility(!shown ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProgress() {
        setLoading(false, binding.statusView.progressBar);
    }

    @Override
    public void onHealthConfigUpdated() {
        // Uses the position saved by the last long click.
        mHealthRecordListAdapter.removeItem(deleteUserPosition);
    }
}
