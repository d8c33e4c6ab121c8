/*
 * Shows the all-specialities list in a dialog built from a response passed in at construction.
 * onCreateView inflates the layout, builds the view model, registers this fragment as its callback
 * and hands it the response. The view model answers through onSpecialitiesLoaded, which fills the
 * list. The adapter reports taps back here: a chosen speciality opens the doctor list, and both
 * view-all callbacks close the dialog.
 */
package com.obretia.netmeds.consultation.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AllSpecialityAdapter;
import app.binding2.ListContentBinding;
import app.consult.LayoutRes;
import app.consultation.ResultListResponse;
import app.consultation.TopSpecialityResult;
import app.resources2.ResourceIds;
import consultation.vm.SpecialityDialogViewModel;
import routing.RouteLauncher;

/**
 * The in-clinic "all specialities" sheet (layout dialog_inclinic_speciality, driven by
 * SpecialityDialogViewModel). A chosen speciality opens the in-clinic doctor list the same way
 * InClinicSpecialityAdapter does: a one-name list under "SELECTED_SPECIALITY".
 */
public final class InClinicSpecialityBottonSheetDialog extends BaseDialogFragment
        implements SpecialityDialogViewModel.SpecialityDialogCallback, AllSpecialityAdapter.AllSpecialityListener {

    public static final Companion Companion = new Companion();

    /**
     * The simple class name, which Companion.getDialogTag returns.
     */
    private static final String TAG = InClinicSpecialityBottonSheetDialog.class.getSimpleName();

    private final ResultListResponse allSpecialityResponse;
    private ListContentBinding binding;

    public InClinicSpecialityBottonSheetDialog(ResultListResponse allSpecialityResponse) {
        this.allSpecialityResponse = allSpecialityResponse;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_inclinic_speciality, container, false);
        // The view model is built directly from the application, not through a ViewModelProvider,
        // so each onCreateView call makes a new one.
        SpecialityDialogViewModel viewModel = new SpecialityDialogViewModel(requireActivity().getApplication());
        // The callback is set, and binding is already inflated, before deliverSpecialities runs. A
        // callback it makes at once can therefore reach onSpecialitiesLoaded and binding.itemList.
        viewModel.setSpecialityDialogCallback(this);
        viewModel.deliverSpecialities(allSpecialityResponse);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onSpecialitiesLoaded(List<TopSpecialityResult> list) {
        binding.itemList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.itemList.setAdapter(new AllSpecialityAdapter(requireContext(), list, this));
    }

    @Override
    public void onViewAllSpecialities() {
        dismiss();
    }

    @Override
    public void onSpecialityChosen(int position, ArrayList<String> specialityList) {
        // The dialog is not dismissed here, and the position argument is not read. The list goes
        // into the Intent as received.
        Intent intent = new Intent();
        intent.putExtra("SELECTED_SPECIALITY", specialityList);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_inClinic_choose_your_doctor_activity), intent, requireContext());
    }

    @Override
    public void onViewAllClicked() {
        dismiss();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getDialogTag() {
            return TAG;
        }
    }
}
