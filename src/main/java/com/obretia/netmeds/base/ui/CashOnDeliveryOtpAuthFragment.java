package com.obretia.netmeds.base.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.resources2.LayoutIds;
import app.ui.binding.OtpAuthBindingBase;
import app.viewmodel3.CashOnDeliveryOtpAuthViewModel;

/**
 * Sheet that asks for the OTP sent to the customer's mobile number before a cash-on-delivery order
 * goes ahead. The OTP is checked with the server once six digits are entered; a correct one tells
 * the listener onOtpVerified and closes the sheet, a wrong one shows the server's reason on the
 * input. Skipping or cancelling the sheet tells the listener onSheetCancelled, and leaving it in
 * any way tells it onSheetDetached.
 */
public class CashOnDeliveryOtpAuthFragment extends BottomSheetDialogFragment
        implements CashOnDeliveryOtpAuthViewModel.CashOnDeliveryOtpAuthListener {

    /** What the screen that opened the sheet hears back. */
    public interface CodAuthListener {
        void onSheetDetached();

        void onSheetCancelled();

        void onOtpVerified();
    }

    /** Listener type named by the subscription cart's OTP hook. */
    public interface OtpListener {
    }

    private final String mobileNo;
    private final Context hostContext;
    private final NetmedsPreferences basePreference;
    private final CodAuthListener codAuthListener;
    private OtpAuthBindingBase binding;
    private CashOnDeliveryOtpAuthViewModel viewModel;

    public CashOnDeliveryOtpAuthFragment(String mobileNo, Context hostContext, NetmedsPreferences basePreference,
                                         CodAuthListener codAuthListener) {
        this.mobileNo = mobileNo;
        this.hostContext = hostContext;
        this.basePreference = basePreference;
        this.codAuthListener = codAuthListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_otp_auth_cod, container, false);
        viewModel = new ViewModelProvider(this).get(CashOnDeliveryOtpAuthViewModel.class);
        viewModel.init(mobileNo == null ? "" : mobileNo, basePreference, this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.getVerifyButtonLiveData().observe(getViewLifecycleOwner(), enabled -> binding.resendButton.setEnabled(Boolean.TRUE.equals(enabled)));
        viewModel.getSuccessLiveData().observe(getViewLifecycleOwner(), verified -> {
            if (Boolean.TRUE.equals(verified)) {
                codAuthListener.onOtpVerified();
                dismissAllowingStateLoss();
            }
        });
        viewModel.getFailureLiveData().observe(getViewLifecycleOwner(), message -> binding.otpEditText.setError(message));
        viewModel.updateVerifyButtonState();
        return binding.getRoot();
    }

    @Override
    public String getEnteredOtp() {
        return binding == null || binding.otpEditText.getText() == null ? "" : binding.otpEditText.getText().toString().trim();
    }

    @Override
    public void closeScreen() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoader() {
        binding.resendButton.setEnabled(false);
    }

    @Override
    public void hideLoader() {
        viewModel.updateVerifyButtonState();
    }

    @Override
    public void skipVerification() {
        codAuthListener.onSheetCancelled();
        dismissAllowingStateLoss();
    }

    // A check goes out only for a full six-digit OTP and while the device is online.
    @Override
    public boolean canResendOtp() {
        Context context = getContext() != null ? getContext() : hostContext;
        return getEnteredOtp().length() >= 6 && context != null && NetworkUtils.isNetworkConnected(context);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        codAuthListener.onSheetCancelled();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        codAuthListener.onSheetDetached();
    }
}
