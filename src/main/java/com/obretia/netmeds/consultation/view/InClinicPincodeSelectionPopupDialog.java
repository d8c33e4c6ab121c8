/*
 * Bottom sheet that lets the user enter or detect a consultation pincode and reports the outcome
 * to the host screen. The host must call configure before the view is created, since onViewCreated
 * dismisses the sheet when no callback is set. PinCodeViewModel drives lookups and calls back
 * through PinCodeCallback to toggle the progress bar, show messages and submit results. A
 * ConsultationCallback is registered with four other view models so their location results reach
 * this sheet. Results are saved to NetmedsPreferences, and the sheet dismisses itself once a
 * pincode is accepted.
 */
package com.obretia.netmeds.consultation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.binding2.PincodeSelectionBinding;
import app.consult.ColorRes;
import app.consult.ConsultationCallback;
import app.consult.StringIds;
import app.resources2.CommonUtils;

import consultation.vm.InClinicConsultationHomeViewModel;
import consultation.vm.InClinicDoctorListViewModel;
import consultation.vm.OnlineConsultationHomeViewModel;
import consultation.vm.PinCodeViewModel;
import consultation.vm.SymptomSearchViewModel;

import java.util.HashMap;

import org.koin.java.KoinJavaComponent;

public class InClinicPincodeSelectionPopupDialog
        extends BaseBottomSheetFragment
        implements PinCodeViewModel.PinCodeCallback {

    /**
     * Callback interface for pincode selection results.
     */
    public interface PincodeSelectionCallback {

        void onPincodeSaved(boolean isSuccess);

        void onLoadingStarted();

        void onNext();

        void onCancelled();
    }

    /**
     * Screen name supplied by configure; it selects the prompt text in getCityInput and is sent
     * with each tracking event.
     */
    @NonNull
    private String mPage = "";

    //region Fields

    private PincodeSelectionBinding binding;

    @Nullable
    private PinCodeViewModel viewModel;

    @Nullable
    private NetmedsPreferences mPreference;

    @Nullable
    private PincodeSelectionCallback callBack;

    private final WebEngageHelper webEngageHelper = (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class);

    //endregion

    //region Lifecycle Methods

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = PincodeSelectionBinding.inflate(inflater, container, false);
        mPreference = NetmedsPreferences.getInstance(getActivity());
        viewModel = new ViewModelProvider(this).get(PinCodeViewModel.class);

        binding.setSelectedAddress(this);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {

        // Later handlers call callBack and mPreference without null checks, so the sheet closes at
        // once unless configure supplied a callback.
        if (callBack == null || mPreference == null) {
            finishSelection();
            return;
        }

        // Initialisation comes before restoring the saved pincode, because restoring can start a
        // city-state lookup through the view model.
        viewModel.initialize(this, mPreference);

        restoreSavedPincode();

        // The same listener is stored in each of these holders, so location events from any of
        // those view models are handled by this sheet.
        InClinicConsultationHomeViewModel.Companion.setLocationListener(locationServiceCheckListener);
        OnlineConsultationHomeViewModel.Companion.setLocationListener(locationServiceCheckListener);
        InClinicDoctorListViewModel.Companion.setLocationListener(locationServiceCheckListener);
        SymptomSearchViewModel.LocationListenerHolder.registerLocationListener(locationServiceCheckListener);
    }

    //endregion

    private final ConsultationCallback locationServiceCheckListener = new ConsultationCallback() {
        @Override
        public void onStart() {
            hideError();
        }

        @Override
        public void onError(String errorMessage) {
            applySelectedPincode(errorMessage);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onSuccess(String responseData) {
            submitLocation(responseData, false, false);
        }
    };

    private void hideError() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Saves the value, shows it in the input, reports success to the host and then closes the
     * sheet.
     */
    private void applySelectedPincode(String pincode) {
        binding.getRoot().requestFocus();
        mPreference.setConsultationPincode(pincode);
        binding.progressBar.setVisibility(View.GONE);
        binding.pincodeInput.setText(pincode);

        callBack.onPincodeSaved(true);
        finishSelection();
    }

    /**
     * When isSuccessful is false, a non-empty message is first formatted by getCityStateText and
     * an empty one is shown as empty. Tracking runs only while attached, and reading the pincode
     * for it also hides the keyboard.
     */
    private void showPincodeStatus(String message, boolean isSuccessful) {
        binding.titleText.setText(
                isSuccessful ?
                        message :
                        message.isEmpty() ?
                                "" :
                                CommonUtils.getCityStateText(message)
        );

        binding.titleText.setVisibility(View.VISIBLE);
        binding.titleText.setTextColor(
                ContextCompat.getColor(
                        requireActivity(),
                        isSuccessful ?
                                ColorRes.colorRed :
                                ColorRes.colorGreen
                )
        );

        if (getActivity() != null) {
            webEngageHelper.trackCustomEvent(
                    getPinCode(),
                    message,
                    mPage,
                    isSuccessful ?
                            "Consultation PinCode Failure" :
                            "Consultation PinCode Success"
            );
        }
    }

    /**
     * Prefills the input and runs the same change handler, so a six-character saved value starts a
     * lookup at once; an empty stored value leaves the sheet blank.
     */
    private void restoreSavedPincode() {
        if (!mPreference.getConsultationPincode().isEmpty()) {
            binding.pincodeInput.setText(mPreference.getConsultationPincode());
            onPincodeChanged(mPreference.getConsultationPincode());
        }
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Each edit clears the view model's previous result first. A lookup starts only when the
     * trimmed text has exactly six characters, so "123456 " triggers one while "1234" or "1234567"
     * does not. The status line is hidden on every change.
     */
    @Override
    public void onPincodeChanged(CharSequence pincode) {
        viewModel.pinCode = "";
        viewModel.cityStateMap = new HashMap<>();

        if (pincode.toString().trim().length() == 6) {
            viewModel.loadCityState();
        }

        binding.titleText.setVisibility(View.GONE);
    }

    public void finishSelection() {
        dismiss();
    }

    @Override
    public void onDetectLocationClick() {
        binding.progressBar.setVisibility(View.VISIBLE);

        callBack.onLoadingStarted();
    }

    @Override
    public void showMessageResource(int messageRes, boolean isSuccessful) {
        if (getActivity() != null && isAdded()) {
            showPincodeStatus(requireActivity().getString(messageRes), isSuccessful);
        }
    }

    /**
     * When isSuccessful is false, the typed pincode and the result text are written to
     * preferences. Only with refreshVM set is the host told and the sheet dismissed, so the
     * location listener's call with (false, false) saves without closing.
     */
    @Override
    public void submitLocation(String pincodeResult, boolean isSuccessful, boolean refreshVM) {
        if (getActivity() != null && isAdded()) {

            showPincodeStatus(pincodeResult, isSuccessful);
        }

        if (!isSuccessful) {
            mPreference.setConsultationPincode(this.getPinCode());
            mPreference.setConsultationPincodeAddress(pincodeResult);
        }

        if (refreshVM) {
            callBack.onPincodeSaved(true);

            finishSelection();
        }
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public String getCityInput() {
        // With the page equal to the online consultation label the billing-purpose text is
        // returned, otherwise the find-doctor text; it is empty when detached.
        return getActivity() != null ?
                mPage
                        .equals(getActivity()
                                .getResources()
                                .getString(StringIds.txt_online_consultation)) ?
                        getActivity()
                                .getResources()
                                .getString(StringIds.txt_for_billing_purpose) :
                        getActivity()
                                .getResources()
                                .getString(StringIds.txt_find_available_doctor) :
                "";
    }

    @Override
    public boolean isConnected() {
        return getActivity() != null && NetworkUtils.isNetworkConnected(getActivity());
    }

    public void onDismissRequested() {
        callBack.onCancelled();
    }

    @Override
    public void onAddressClick() {
        callBack.onNext();
    }

    /**
     * Hides the keyboard as a side effect on each call; returns an empty string when the input has
     * no text.
     */
    @Override
    public String getPinCode() {
        CommonUtils.hideKeyboard(getContext(), binding.getRoot());

        return binding.pincodeInput.getText() != null ? binding.pincodeInput.getText().toString() : "";
    }

    @Override
    public void showMessage(CharSequence message) {
        binding.titleText.setText(message);
        binding.titleText.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetView() {
        binding.progressBar.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
    }

    @Override
    public void clearPinCode() {
        binding.pincodeInput.setText("");
    }

    @Override
    public void onUserLoggedIn() {
        // Nothing to change here: the saved pincode is restored in onViewCreated for every user.
    }

    @Override
    public void showNoNetwork() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * A null callback makes onViewCreated dismiss the sheet right away.
     */
    public void configure(@Nullable PincodeSelectionCallback callback, @NonNull String screenName) {
        callBack = callback;
        mPage = screenName;
    }
}
