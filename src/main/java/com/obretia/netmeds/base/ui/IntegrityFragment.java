/*
 * Shows a non-cancelable dialog about the device's integrity state. The error code passed to the
 * constructor, or restored from the arguments in onCreate, decides the content in onCreateView.
 * When a code is present, the dialog shows a matching message and its button ends the process.
 * When the code is null, it shows a rooted-device message with an agree button that records
 * approval in preferences and then dismisses. onStart makes the window full width with wrapped
 * height, centres it and sets a transparent background.
 */
package com.obretia.netmeds.base.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.SingleButtonDialogBindingBase;
import app.analytics.NetmedsPreferences;
import app.resources2.LayoutIds;
import app.resources2.ResourceIds;

/**
 * Lint's ValidFragment check is suppressed because of the one-argument constructor. That
 * constructor also puts errorCode into the arguments, which a fragment the system recreates
 * through the no-argument constructor reads back in onCreate.
 */
@SuppressLint("ValidFragment")
public class IntegrityFragment extends DialogFragment {

    /**
     * Assigned in onCreateView and read only by onAgreeClicked, which can run only after the view
     * exists.
     */
    private NetmedsPreferences basePreference;

    public IntegrityFragment() {
    }

    public IntegrityFragment(Integer errorCode) {
        this.errorCode = errorCode;
        Bundle arguments = new Bundle();
        arguments.putSerializable("errorCode", errorCode);
        setArguments(arguments);
    }

    private Integer errorCode;

    /**
     * Maps the codes -2, -4, -6 and -9 to string resources. Any other code, for example -1 or 0,
     * returns an empty string, so the dialog shows no description. The switch unboxes errorCode,
     * so a null argument would throw; onCreateView calls this only after its null check.
     */
    private String getErrorMessage(Integer errorCode){
        switch (errorCode){
            case -2:
                return getString(ResourceIds.integrity_error_play_store_not_found);
            case -4:
                return getString(ResourceIds.integrity_error_play_store_account_not_found);
            case -6:
                return getString(ResourceIds.integrity_error_play_services_not_found);
            case -9:
                return getString(ResourceIds.integrity_error_play_store_out_off_date);
            default:
                return "";

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null when the system recreates the fragment through the no-argument
        // constructor, and the Bundle copy restores it. A fragment that was never given a code
        // keeps null and falls into the rooted-device branch.
        if (errorCode == null && getArguments() != null) {
            errorCode = (Integer) getArguments().getSerializable("errorCode");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SingleButtonDialogBindingBase mBinding = DataBindingUtil.inflate(inflater,
                LayoutIds.fragment_integrity, container, false);
        basePreference = NetmedsPreferences.getInstance(getContext());
        if(this.errorCode != null){
            mBinding.descriptionText.setText(getErrorMessage(this.errorCode));
            // In this branch only the listener is set, so the button keeps the text from its
            // layout.
            mBinding.positiveButton.setOnClickListener(IntegrityFragment::exitApp);
        }
        else {
            mBinding.descriptionText.setText(getString(ResourceIds.integrity_error_device_rooted));
            mBinding.positiveButton.setText(getString(ResourceIds.agree));
            mBinding.positiveButton.setOnClickListener(this::onAgreeClicked);
        }

        return mBinding.getRoot();
    }


    /**
     * Approval is stored in preferences before dismiss is called.
     */
    private void onAgreeClicked(View view) {
        basePreference.setDeviceIntegrityPrivacyApproved(true);
        dismiss();
    }

    private static void exitApp(View view) {
        // System.exit(0) ends the whole process, not only this dialog.
        System.exit(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setGravity(Gravity.CENTER);
            // setCancelable(false) ignores back presses and outside taps, so the button is the
            // only way to leave the dialog.
            dialog.setCancelable(false);
        }

    }
}
