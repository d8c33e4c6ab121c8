package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding3.ContainerBinding;
import app.res.LayoutRes;

import com.obretia.netmeds.base.BaseDialogFragment;

/**
 * Dialog with no state of its own. A tap on the container layout is the only interaction it
 * handles, and it calls dismiss().
 */
public class ValidPrescriptionFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContainerBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_valid_prescription, container, false);
        binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
