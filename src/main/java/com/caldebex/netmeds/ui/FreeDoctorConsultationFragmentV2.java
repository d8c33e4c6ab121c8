/*
 * Bottom sheet that takes its listener and offer through the constructor rather than through
 * arguments. It copies the offer's title, description and call-to-action text into three labels,
 * and uses the call-to-action label as the confirm button.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.commerce.dto.OfferInfo;
import app.databinding3.LinearLabelBinding;
import app.res.LayoutRes;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

/**
 * Free doctor consultation offer shown from the attach-prescription screen. The offer texts come
 * from the consultation popup config (absent until it has loaded); the call-to-action confirms the
 * consultation through the listener.
 */
public class FreeDoctorConsultationFragmentV2 extends BaseBottomSheetFragment {

    public interface ConsultationListener {
        void onConsultationConfirmed();
    }

    private final ConsultationListener listener;
    private final OfferInfo offerInfo;

    public FreeDoctorConsultationFragmentV2(ConsultationListener listener, OfferInfo offerInfo) {
        this.listener = listener;
        this.offerInfo = offerInfo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLabelBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_free_doctor_consultation_v2, container, false);
        // Without an offer the labels keep the layout's texts, yet the call-to-action label still
        // confirms.
        if (offerInfo != null) {
            binding.valueText.setText(offerInfo.getTitle());
            binding.labelText.setText(offerInfo.getDescription());
            binding.titleText.setText(offerInfo.getCtaText());
        }
        binding.titleText.setOnClickListener(view -> {
            // The sheet is dismissed first, and the listener then runs once per tap.
            dismissAllowingStateLoss();
            listener.onConsultationConfirmed();
        });
        // Tapping the content area closes the sheet without confirming.
        binding.contentLayout.setOnClickListener(view -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
