/*
 * Bottom sheet dialog where the user types a help message for email. The two-argument constructor
 * stores the listener and an initial subject; onCreateView builds the form and hands the binding,
 * this dialog and the subject to SubjectInputViewModel, which calls back onSubmit, onCancel or
 * onEmptySubject. Submit and cancel both dismiss the sheet before informing the listener. When the
 * framework recreates the fragment through the empty constructor, listener and subject are null,
 * so those callbacks only dismiss.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obretia.netmeds.base.BaseBottomSheetFragment;

import java.util.Objects;

import app.databinding3.EditFormBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.viewmodel.SubjectInputViewModel;

/**
 * Suppresses the lint check that flags fragments with non-default constructors, which this class
 * declares further down.
 */
@SuppressLint("ValidFragment")
public class NeedHelpThroughEmailDialog extends BaseBottomSheetFragment implements SubjectInputViewModel.SubjectListener {
    private EmailDialogListener listener;
    private EditFormBinding binding;
    private String subject;

    public NeedHelpThroughEmailDialog() {

    }

    @Override
    public void onEmptySubject() {
        Toast.makeText(getActivity(), getString(StringIds.text_description_empty), Toast.LENGTH_SHORT).show();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Runs once the dialog is shown: outside taps no longer cancel it, and the sheet
                // is forced fully expanded instead of stopping at its peek height.
                Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // Throws at once if the material bottom sheet container is not found.
                Objects.requireNonNull(bottomSheet);
                BottomSheetBehavior<?> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public void onSubmit(String message) {
        dismiss();
        // The listener is null when the dialog was created through the empty constructor.
        if (null != listener) {
            listener.onSubmitted(message);
        }
    }

    @Override
    public void onCancel() {
        dismiss();
        if (null != listener) {
            listener.onCancelled();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.dialog_need_help_email, container, false);
        // The view model is scoped to this dialog fragment and gets the subject passed to the
        // constructor.
        SubjectInputViewModel model = new ViewModelProvider(this).get(SubjectInputViewModel.class);
        binding.setFormState(model);
        model.setup(binding,this, subject);
        return binding.getRoot();
    }

    public NeedHelpThroughEmailDialog(EmailDialogListener listener, String subject) {
        this.listener = listener;
        this.subject = subject;
    }

    public interface EmailDialogListener {
        void onSubmitted(String query);

        void onCancelled();
    }
}
