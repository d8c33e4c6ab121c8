/*
 * Message bottom sheet configured only through its arguments bundle. It sets a title and a text,
 * renders the text as HTML when asked, shows the free-consultation row on request and closes from
 * its first row.
 */
package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.LinearTextsBinding;
import app.res.LayoutRes;
import app.resources2.CommonUtils;

import com.obretia.netmeds.base.BaseBottomSheetFragment;

/**
 * Message sheet opened by the cart and order confirmation screens. Arguments: "isFreeConsultation"
 * (shows the free-doctor section), "isHtml" (the text is HTML), "messageTitle" and "messageText".
 */
public class FreeDoctorConsultationFragment extends BaseBottomSheetFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearTextsBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_free_doctor_consultation, container, false);
        // With no arguments an empty bundle is used, so the title and text are empty and both
        // flags are false.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        String title = arguments.getString("messageTitle", "");
        String text = arguments.getString("messageText", "");
        binding.secondRow.setVisibility(arguments.getBoolean("isFreeConsultation", false) ? View.VISIBLE : View.GONE);
        binding.secondLabel.setText(title);
        // With isHtml the text goes through CommonUtils.fromHtml; otherwise it is shown as given.
        binding.thirdLabel.setText(arguments.getBoolean("isHtml", false) ? CommonUtils.fromHtml(text) : text);
        binding.firstRow.setOnClickListener(view -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
