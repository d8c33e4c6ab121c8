package com.caldebex.netmeds.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.databinding3.NmsCashTermsBinding;
import app.res.LayoutRes;
import app.viewmodel.CashTermsPresenter;

/**
 * The "how to use" terms of NMS cash or super cash, opened from the wallet screens with the
 * cash type in the "dialogFor" argument.
 */
public class HowToUseFragment extends BaseDialogFragment implements CashTermsPresenter.CashTermsListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NmsCashTermsBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_how_to_use, container, false);
        CashTermsPresenter presenter = new ViewModelProvider(this).get(CashTermsPresenter.class);
        presenter.setDialogFor(getArguments() != null ? getArguments().getString("dialogFor") : null);
        presenter.bindTerms(getActivity(), this, binding);
        binding.setViewModel(presenter);
        return binding.getRoot();
    }

    @Override
    public void onClose() {
        dismiss();
    }
}
