/*
 * Shows a dialog for picking a specialization and passes the user's confirm or cancel back to a
 * MessageAdapterListener. The list, edit flag and checked specialty are kept both in fields and in
 * the fragment arguments, so onCreate can restore them when the framework recreates the fragment
 * through the no-argument constructor. The listener is not stored in the arguments, so a recreated
 * dialog has none and dismisses itself. The view model receives the data and the binding and
 * reports back through onCancel and onConfirm.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.binding2.SpecializationBindingBase;
import app.consult.LayoutRes;
import app.consultation.SpecialityItem;
import app.listener.MessageAdapterListener;

import com.obretia.netmeds.base.BaseDialogFragment;

import consultation.vm.SpecializationBottomSheetViewModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SpecializationBottomSheetDialog extends BaseDialogFragment implements SpecializationBottomSheetViewModel.SpecializationBottomSheetListener {

    private List<SpecialityItem> specialityList;
    private boolean isEditSpecialization;
    private MessageAdapterListener messageAdapterListener;
    private String checkedSpecialty;

    /**
     * Used when the framework recreates the fragment; onCreate then fills the fields from the
     * arguments.
     */
    public SpecializationBottomSheetDialog() {
    }

    public SpecializationBottomSheetDialog(List<SpecialityItem> specialityList, boolean isEditSpecialization, MessageAdapterListener messageAdapterListener, String checkedSpecialty) {
        this.specialityList = specialityList;
        this.isEditSpecialization = isEditSpecialization;
        this.messageAdapterListener = messageAdapterListener;
        this.checkedSpecialty = checkedSpecialty;
        Bundle arguments = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, which an
        // arbitrary List need not be.
        arguments.putSerializable("specialityList", specialityList != null ? new ArrayList<>(specialityList) : null);
        arguments.putBoolean("isEditSpecialization", isEditSpecialization);
        arguments.putString("checkedSpecialty", checkedSpecialty);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null list means either recreation through the empty constructor or a null list passed
        // in; in both cases the arguments hold the values to restore.
        if (specialityList == null && getArguments() != null) {
            specialityList = (List<SpecialityItem>) getArguments().getSerializable("specialityList");
            isEditSpecialization = getArguments().getBoolean("isEditSpecialization");
            checkedSpecialty = getArguments().getString("checkedSpecialty");
        }
        // Without a listener no result can be delivered, so the dialog closes;
        // dismissAllowingStateLoss does not fail if the state has already been saved.
        if (messageAdapterListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SpecializationBindingBase binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_specialization, container, false);

        // Repeats the listener check, but the view is still built and returned afterwards.
        if (messageAdapterListener == null) {
            dismiss();
        }
        SpecializationBottomSheetViewModel specializationBottomSheetViewModel = new SpecializationBottomSheetViewModel(getActivity().getApplication());
        specializationBottomSheetViewModel.init(getActivity(), getActivity().getApplication(), specialityList, isEditSpecialization, binding, this, checkedSpecialty);
        binding.setSpecializationModel(specializationBottomSheetViewModel);

        return binding.getRoot();
    }

    @Override
    public void onCancel() {
        // Dismisses before notifying, so the listener sees a dialog that is already closing.
        dismiss();
        if (messageAdapterListener != null) {
            messageAdapterListener.onSpecializationCancelled();
        }

    }

    @Override
    public void onConfirm(SpecialityItem selectedSpecialities) {
        dismiss();
        if (messageAdapterListener != null) {
            messageAdapterListener.onSpecializationConfirmed(selectedSpecialities);
        }

    }
}
