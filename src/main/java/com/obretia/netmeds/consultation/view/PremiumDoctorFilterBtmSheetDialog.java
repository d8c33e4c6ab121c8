/*
 * A dialog fragment that hosts PremiumDoctorFilterViewModel over the consult filter layout.
 * onCreateView builds the view model from the activity's Application, gives it the stored filters,
 * then initializes it with the context, the binding and this dialog as its listener. Closing from
 * the view model and pressing back both just dismiss the dialog.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding2.ListScreenBindingBase;
import app.consult.LayoutRes;
import app.consultation.ConsultationQuestion;

import com.obretia.netmeds.base.BaseDialogFragment;

import consultation.vm.PremiumDoctorFilterViewModel;

import java.util.Objects;
import java.util.Set;

@SuppressLint("ValidFragment")
public class PremiumDoctorFilterBtmSheetDialog extends BaseDialogFragment implements PremiumDoctorFilterViewModel.PremiumDoctorFilterListener {

    private ConsultFilterListener consultFilterBottomSheetDialogListener;
    private Context mContext;
    private ListScreenBindingBase inflatorConsultFilterBinding;
    private Set<ConsultationQuestion> appliedFilters;

    public interface ConsultFilterListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        inflatorConsultFilterBinding = DataBindingUtil.inflate(inflater, LayoutRes.inflator_consult_filter, container, false);
        Activity activity = getActivity();
        // Throws NullPointerException when the fragment has no activity, before any view model is
        // made.
        Objects.requireNonNull(activity);
        Application application = activity.getApplication();
        PremiumDoctorFilterViewModel premiumDoctorFilterViewModel =
                new PremiumDoctorFilterViewModel(application);
        // Filters are set before initialize, so they are already present when the view model
        // receives the binding and this dialog.
        premiumDoctorFilterViewModel.setSelectedFilters(appliedFilters);
        premiumDoctorFilterViewModel.initialize(mContext, inflatorConsultFilterBinding, this);
        inflatorConsultFilterBinding.setViewModel(premiumDoctorFilterViewModel);
        return inflatorConsultFilterBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a dialog no key listener is attached, and back keeps its default behaviour.
        if (getDialog() == null) {
            return;
        }
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is consumed and only runs dismiss(), so no filter result is reported.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onCloseFilters() {
        dismiss();
    }

    @Override
    public void onFiltersApplied(Set<ConsultationQuestion> selectedFilters) {
        // Not supported by this dialog; always fails with a NullPointerException.
        throw null;
    }
}
