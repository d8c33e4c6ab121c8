/*
 * Shows a dialog with the max order limit title, description and button text, read from the
 * configuration JSON stored in NetmedsPreferences. Tapping the button calls Listener.onConfirm, if
 * set, and dismisses. onStart makes the window full width, centred and transparent, and turns off
 * cancelling, so back presses and outside taps do not close it.
 */
package com.obretia.netmeds.payment.ui;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.TitleDescriptionBinding;

import app.analytics.NetmedsPreferences;

import app.payment2.Layouts;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MaxOrderLimitConfig;

@SuppressLint("ValidFragment")
public class MaxOrderLimitFragment extends DialogFragment {

    /**
     * Stays null with the no-arg constructor, in which case the button only dismisses.
     */
    private Listener mListener;

    public MaxOrderLimitFragment() {
    }

    public MaxOrderLimitFragment(final Listener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TitleDescriptionBinding binding = DataBindingUtil.inflate(inflater, Layouts.fragment_max_order_limit, container, false);

        // Parses the stored configuration string each time the view is created; the getter chain
        // below reads each level without null checks.
        ConfigurationResponse response = new Gson().fromJson(
                NetmedsPreferences.getInstance(requireContext()).getConfiguration(), ConfigurationResponse.class);

        MaxOrderLimitConfig maxOrderLimitConfig = response.getResult().getConfigDetails().getMaxOrderLimitConfig();

        // The texts are set only while attached to an activity, but the click listener is set
        // either way.
        if (getActivity() != null) {
            binding.titleView.setText(maxOrderLimitConfig.getTitle());
            binding.descriptionView.setText(maxOrderLimitConfig.getDescription());
            binding.positiveButtonView.setText(maxOrderLimitConfig.getCTAText());
        }

        binding.positiveButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onConfirm();
                dismiss();
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.getWindow().setGravity(Gravity.CENTER);

            // With cancelling off, the button is the only way out of the dialog.
            dialog.setCancelable(false);
        }
    }

    public interface Listener {
        void onConfirm();
    }
}
