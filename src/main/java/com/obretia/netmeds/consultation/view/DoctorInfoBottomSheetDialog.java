/*
 * Shows doctor details as a dialog styled like a sheet. It fills the screen with a transparent
 * background, sits at the bottom and uses a bottom-sheet animation, while
 * DoctorInfoBottomSheetViewModel binds the DoctorDetails. The MessageAdapterListener hears
 * onDoctorInfoDismissed when the dialog detaches, and also when the view model reports
 * onViewDetails. onViewDetails clears the listener after calling it, so the onDetach that follows
 * doesn't call it a second time.
 */
package com.obretia.netmeds.consultation.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.listener.MessageAdapterListener;

import app.resources2.StyleIds;

import app.consult.LayoutRes;

import app.binding2.DoctorInfoBinding;

import app.consultation.DoctorDetails;

import consultation.vm.DoctorInfoBottomSheetViewModel;

@SuppressLint("ValidFragment")
public class DoctorInfoBottomSheetDialog extends BaseDialogFragment implements DoctorInfoBottomSheetViewModel.DoctorInfoListener {

    private DoctorDetails doctorInformation;
    private MessageAdapterListener messageAdapterListener;

    /**
     * The only constructor; the details and listener are held in fields, not in arguments.
     */
    public DoctorInfoBottomSheetDialog(DoctorDetails doctorInformation, MessageAdapterListener messageAdapterListener) {
        this.doctorInformation = doctorInformation;
        this.messageAdapterListener = messageAdapterListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DoctorInfoBinding dialogDoctorInfoBinding = DataBindingUtil.inflate(inflater, LayoutRes.doctor_info, container, false);

        // requireActivity throws if the fragment is not attached. The view model is built
        // directly, so each view creation makes a new one.
        DoctorInfoBottomSheetViewModel doctorInfoViewModel = new DoctorInfoBottomSheetViewModel(this.requireActivity().getApplication());
        doctorInfoViewModel.bindDoctorInfo(getActivity(), doctorInformation, dialogDoctorInfoBinding, this);

        dialogDoctorInfoBinding.setViewModel(doctorInfoViewModel);
        return dialogDoctorInfoBinding.getRoot();
    }

    /**
     * Runs on every detach, including after a back press or outside touch, since onStart makes the
     * dialog cancelable. The null check covers a listener already cleared by onViewDetails.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (messageAdapterListener != null)
            messageAdapterListener.onDoctorInfoDismissed();
    }

    @Override
    public void onViewDetails() {
        // The listener is cleared last, so this call and onDetach together notify it once.
        dismissAllowingStateLoss();
        if (messageAdapterListener != null)
            messageAdapterListener.onDoctorInfoDismissed();
        messageAdapterListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // MATCH_PARENT both ways makes the window cover the screen. With the transparent
            // background only the layout's content shows, and the bottom gravity keeps it at the
            // lower edge.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setWindowAnimations(StyleIds.BottomSheetDialogAnimation);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCancelable(true);
        }
    }
}
