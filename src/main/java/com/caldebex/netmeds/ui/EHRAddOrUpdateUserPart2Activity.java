/*
 * Second step of adding or editing a member's vitals: a form for weight, height, blood pressure,
 * pulse and temperature. onCreate binds the layout, sets the toolbar title from intent extras,
 * pairs each entry field with its error view, then creates EhrMemberViewModel with this activity
 * as its callback. Through the EhrMemberCallback methods the view model can fill the form, read
 * entries via collectMeasureDetails, check them with isInputValid and isSaving, and report field
 * errors, loading, network state and success. On success the activity either returns RESULT_OK or
 * moves to the member page or record list.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.font.LatoEditText;
import com.obretia.netmeds.base.model.FNFMeasureDetails;
import com.obretia.netmeds.base.model.FNFMemberAndMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.math.BigDecimal;
import java.util.Map;

import app.viewmodel.EhrMemberViewModel;

import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;

import app.res.LayoutRes;
import app.res.StringIds;

import app.databinding3.VitalsFormBinding;

public class EHRAddOrUpdateUserPart2Activity extends BaseViewModelActivity<EhrMemberViewModel> implements EhrMemberViewModel.EhrMemberCallback {

    /**
     * Set first in onCreate; the helpers and callbacks all read views through it, so none may run
     * before that.
     */
    private VitalsFormBinding binding;
    private EhrMemberViewModel viewModel;
    /**
     * Written by readTitleFromIntent from EHR_IS_ADD_NEW_USER, which defaults to true when the
     * extra is missing.
     */
    private boolean isNewUser = false;
    /**
     * Stays null unless EHR_USER_DETAILS holds a member with a positive id; onSaveSuccess uses it
     * to pick the next screen.
     */
    private Integer userId;

    /**
     * Returns the toolbar title and, as side effects, sets isNewUser and possibly userId. Without
     * an EHR_USER_AND_MEASURE_DETAILS extra it returns the add-new-user text early, leaving userId
     * unset. If that extra is present but empty, the fallback title is used too, though userId may
     * already have been read. Otherwise the title is the name from the parsed member-and-measure
     * JSON.
     */
    private String readTitleFromIntent() {
        isNewUser = getIntent().getBooleanExtra("EHR_IS_ADD_NEW_USER", true);
        if (getIntent() == null || !getIntent().hasExtra("EHR_USER_AND_MEASURE_DETAILS")) {
            return getString(StringIds.text_ehr_add_new_user);
        }

        if (getIntent() != null && getIntent().hasExtra("EHR_USER_DETAILS") && !TextUtils.isEmpty(getIntent().getStringExtra("EHR_USER_DETAILS"))) {
            FNFMembersDetails fnfMembersDetails = new Gson().fromJson(getIntent().getStringExtra("EHR_USER_DETAILS"), FNFMembersDetails.class);
            if (fnfMembersDetails != null && fnfMembersDetails.getFnfMember() != null && fnfMembersDetails.getFnfMember().getId() > 0) {
                userId = fnfMembersDetails.getFnfMember().getId();
            }
        }


        if (TextUtils.isEmpty(getIntent().getStringExtra("EHR_USER_AND_MEASURE_DETAILS"))) {
            return getString(StringIds.text_ehr_add_new_user);
        }

        return new Gson().fromJson(getIntent().getStringExtra("EHR_USER_AND_MEASURE_DETAILS"), FNFMemberAndMeasureDetails.class).getName();
    }

    private String getTrimmedText(LatoEditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * Must run after binding is assigned; the toolbar progress bar starts hidden.
     */
    private void setupHeader() {
        setupToolbar(binding.toolbarInclude.toolbar);
        applyCollapsingToolbarStyle(binding.toolbarInclude.collapsingToolbar, readTitleFromIntent());
        binding.toolbarInclude.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showMemberDetails(FNFMembersDetails fnfMembersDetails) {
        // The form is left untouched when the details or their measures are missing.
        if (fnfMembersDetails == null || fnfMembersDetails.getMeasureDetails() == null) {
            return;
        }
        FNFMeasureDetails measure2 = fnfMembersDetails.getMeasureDetails();
        // The details card is hidden while the view model's isUpdatingVitals flag is set.
        binding.userDetailsCard.setVisibility(this.viewModel.isUpdatingVitals ? View.GONE : View.VISIBLE);
        // cityInput shows weight, phoneInput height, nameInput systolic pressure, ageInput
        // diastolic, addressInput pulse and emailInput temperature. Null, zero or negative values
        // show as empty. A positive value goes through doubleValue, so a weight of 70 appears as
        // "70.0".
        binding.cityInput.setText((measure2 == null || measure2.getWeight() == null || measure2.getWeight().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getWeight().doubleValue()));
        binding.phoneInput.setText((measure2 == null || measure2.getHeight() == null || measure2.getHeight().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getHeight().doubleValue()));
        binding.nameInput.setText((measure2 == null || measure2.getBpSystolic() == null || measure2.getBpSystolic().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getBpSystolic().doubleValue()));
        binding.ageInput.setText((measure2 == null || measure2.getBpDiastolic() == null || measure2.getBpDiastolic().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getBpDiastolic().doubleValue()));
        binding.addressInput.setText((measure2 == null || measure2.getPulse() == null || measure2.getPulse().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getPulse().doubleValue()));
        binding.emailInput.setText((measure2 == null || measure2.getTemperature() == null || measure2.getTemperature().compareTo(BigDecimal.ZERO) <= 0) ? "" : String.valueOf(measure2.getTemperature().doubleValue()));
        // The toolbar title becomes the member name, lower-cased and passed to toTitleCase, or the
        // add-new-user text when the name is null or empty.
        applyCollapsingToolbarStyle(binding.toolbarInclude.collapsingToolbar, (fnfMembersDetails.getFnfMember() == null || fnfMembersDetails.getFnfMember().getName() == null || TextUtils.isEmpty(fnfMembersDetails.getFnfMember().getName())) ? getResources().getString(StringIds.text_ehr_add_new_user) : CommonUtils.toTitleCase(fnfMembersDetails.getFnfMember().getName().toLowerCase()));
    }

    @Override
    public void showAdditionalInfoErrors(Map<String, String> map) {
        for (Map.Entry<String, String> next : map.entrySet()) {
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("height")) {
                binding.heightInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("weight")) {
                binding.weightInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("bp_systolic")) {
                binding.systolicInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("bp_diastolic")) {
                binding.diastolicInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("pulse")) {
                binding.pulseInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("temperature")) {
                binding.temperatureInput.setError(!TextUtils.isEmpty(next.getValue()) ? next.getValue() : getString(ResourceIds.text_valid_values));
            }
            if (!TextUtils.isEmpty(next.getKey()) && next.getKey().equalsIgnoreCase("date_of_birth") && !TextUtils.isEmpty(next.getValue())) {
                showError(next.getValue());
            }
        }
    }

    @Override
    public void showVitalsUpdated(FNFMemberAndMeasureDetails fnfMemberAndMeasureDetails) {
        if (fnfMemberAndMeasureDetails != null) {
            // Returns to the caller with RESULT_OK and an empty intent; a null result leaves the
            // screen open.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void showError(String string) {
        SnackbarHelper.show(binding.parentLayout, this, string);
    }

    @Override
    public void onSaveSuccess() {
        // Callers that set IS_FROM_DIAGNOSTIC just get RESULT_OK back, with no navigation.
        if (getIntent().getBooleanExtra("IS_FROM_DIAGNOSTIC", false)) {
            setResult(RESULT_OK, new Intent());
            finish();
            return;
        }
        Intent intent;
        // A known member goes to EHRUserPageActivity with EHR_USER_ID; otherwise the target is
        // EHRHealthRecordActivity. FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing
        // instance of the target in the task.
        if (userId != null && userId > 0) {
            intent = new Intent(EHRAddOrUpdateUserPart2Activity.this, EHRUserPageActivity.class);
            intent.putExtra("EHR_USER_ID", userId);
        } else {
            intent = new Intent(this, EHRHealthRecordActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean isInputValid() {
        // Fields are checked in the order phoneInput, cityInput, nameInput, ageInput,
        // addressInput, emailInput. The first one whose whole text is "." gets text_valid_values
        // on its paired error view, and the method returns false, so later fields are not flagged.
        // For example, height "." and weight "." mark only heightInput. Values such as "1.5", or
        // an empty field, pass.
        if (binding.phoneInput.getText().toString().equals(".")) {
            if (!binding.phoneInput.getText().toString().equals(".") || binding.phoneInput.getText().toString().length() != 1) {
                return true;
            }
            binding.heightInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        } else if (binding.cityInput.getText().toString().equals(".")) {
            if (!binding.cityInput.getText().toString().equals(".") || binding.cityInput.getText().toString().length() != 1) {
                return true;
            }
            binding.weightInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        } else if (binding.nameInput.getText().toString().equals(".")) {
            if (!binding.nameInput.getText().toString().equals(".") || binding.nameInput.getText().toString().length() != 1) {
                return true;
            }
            binding.systolicInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        } else if (binding.ageInput.getText().toString().equals(".")) {
            if (!binding.ageInput.getText().toString().equals(".") || binding.ageInput.getText().toString().length() != 1) {
                return true;
            }
            binding.diastolicInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        } else if (binding.addressInput.getText().toString().equals(".")) {
            if (!binding.addressInput.getText().toString().equals(".") || binding.addressInput.getText().toString().length() != 1) {
                return true;
            }
            binding.pulseInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        } else if (binding.emailInput.length() == 0 || !binding.emailInput.getText().toString().equals(".") || binding.emailInput.getText().toString().length() != 1) {
            return true;
        } else {
            binding.temperatureInput.setError(getString(ResourceIds.text_valid_values));
            return false;
        }
    }

    public void setupValidationWatchers() {
        // Pairs each entry field with the view that shows its error, the same pairs isInputValid
        // uses.
        CommonUtils.attachDotValidator(binding.phoneInput, binding.heightInput, getString(ResourceIds.text_valid_values));
        CommonUtils.attachDotValidator(binding.cityInput, binding.weightInput, getString(ResourceIds.text_valid_values));
        CommonUtils.attachDotValidator(binding.nameInput, binding.systolicInput, getString(ResourceIds.text_valid_values));
        CommonUtils.attachDotValidator(binding.ageInput, binding.diastolicInput, getString(ResourceIds.text_valid_values));
        CommonUtils.attachDotValidator(binding.emailInput, binding.temperatureInput, getString(ResourceIds.text_valid_values));
        CommonUtils.attachDotValidator(binding.addressInput, binding.pulseInput, getString(ResourceIds.text_valid_values));
    }

    // True when any vitals field holds nothing but a decimal point
    @Override
    public boolean isSaving() {
        return (binding.phoneInput.getText().toString().equals(".") && binding.phoneInput.getText().toString().length() == 1) || (binding.cityInput.getText().toString().equals(".") && binding.cityInput.getText().toString().length() == 1) || ((binding.nameInput.getText().toString().equals(".") && binding.nameInput.getText().toString().length() == 1) || (binding.ageInput.getText().toString().equals(".") && binding.ageInput.getText().toString().length() == 1) || ((binding.emailInput.getText().toString().equals(".") && binding.emailInput.getText().toString().length() == 1) || (binding.addressInput.getText().toString().equals(".") && binding.addressInput.getText().toString().length() == 1)));
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    protected EhrMemberViewModel createViewModel() {
        // ViewModelProvider keeps one EhrMemberViewModel for this activity across configuration
        // changes. initialize still runs on every call, with the current intent and this activity
        // as callback.
        this.viewModel = (EhrMemberViewModel) new ViewModelProvider(this).get(EhrMemberViewModel.class);
        this.viewModel.initialize(getIntent(), this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(this.viewModel);
        return this.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: setupHeader and setupValidationWatchers read binding, and the view model
        // is created last so its callbacks find the views ready.
        this.binding = DataBindingUtil.setContentView(this, LayoutRes.activity_ehr_add_or_update_user_part_2);
        setupHeader();
        setupValidationWatchers();
        this.binding.setViewModel(createViewModel());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled, by closing the screen; other items report
        // false.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        finish();
        return true;
    }

    @Override
    public void hideLoader() {
        // Delegates to the two-argument setLoading with true and the toolbar progress bar;
        // showLoader passes false.
        setLoading(true, binding.toolbarInclude.progressBar);
    }

    @Override
    public void setLoading(boolean isErrorShowing) {
        // True swaps the form for the API error view; false shows the form again.
        binding.parentLayout.setVisibility(isErrorShowing ? View.GONE : View.VISIBLE);
        binding.apiErrorView.setVisibility(isErrorShowing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setConnected(boolean isNetworkAvailable) {
        // Mirrors setLoading for connectivity: no network hides the form and shows
        // networkErrorView.
        binding.parentLayout.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
        binding.networkErrorView.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoader() {
        setLoading(false, binding.toolbarInclude.progressBar);
    }

    @Override
    public FNFMemberAndMeasureDetails collectMeasureDetails(FNFMemberAndMeasureDetails fnfMemberAndMeasureDetails) {
        // Only non-empty, positive entries are copied into the passed object, which is also
        // returned; other entries leave its existing value in place. For example, "72.5" in
        // cityInput sets weight to BigDecimal 72.5, while "0" leaves weight unchanged.
        if (getTrimmedText(binding.cityInput).length() > 0 && Double.parseDouble(binding.cityInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setWeight(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.cityInput))));
        }
        if (getTrimmedText(binding.phoneInput).length() > 0 && Double.parseDouble(binding.phoneInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setHeight(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.phoneInput))));
        }
        if (getTrimmedText(binding.nameInput).length() > 0 && Double.parseDouble(binding.nameInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setBpSystolic(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.nameInput))));
        }
        if (getTrimmedText(binding.ageInput).length() > 0 && Double.parseDouble(binding.ageInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setBpDiastolic(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.ageInput))));
        }
        if (getTrimmedText(binding.addressInput).length() > 0 && Double.parseDouble(binding.addressInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setPulse(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.addressInput))));
        }
        if (getTrimmedText(binding.emailInput).length() > 0 && Double.parseDouble(binding.emailInput.getText().toString()) > 0.0d) {
            fnfMemberAndMeasureDetails.setTemperature(BigDecimal.valueOf(Double.parseDouble(getTrimmedText(binding.emailInput))));
        }
        return fnfMemberAndMeasureDetails;
    }
}
