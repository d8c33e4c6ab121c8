/*
 * Shows an attachment chooser dialog whose buttons are handled by AttachmentViewModel, which calls
 * back into this fragment. Each callback closes the dialog first and then passes one choice
 * (camera, document, image or close) to the hosting activity. That activity is picked up in
 * onCreateView, and only when it implements AttachmentListener.
 */
package com.obretia.netmeds.consultation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseDialogFragment;

import app.consult.LayoutRes;

import app.binding2.DoctorCardBinding;

import consultation.vm.AttachmentViewModel;

public class AttachmentFragment extends BaseDialogFragment implements AttachmentViewModel.AttachmentViewModelListener {
    /**
     * Implemented by the hosting activity; each method answers one of the view-model callbacks
     * below.
     */
    interface AttachmentListener {

        void onCameraClicked();

        void onDocumentClicked();

        void onImageClicked();

        void onCloseDialog();

    }

    private AttachmentListener attachmentListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DoctorCardBinding dialogAttachmentBinding = DataBindingUtil.inflate(inflater, LayoutRes.attachment, container, false);
        // The provider is scoped to this fragment, so the view model is kept per fragment rather
        // than shared with the activity.
        AttachmentViewModel viewModel = new ViewModelProvider(this).get(AttachmentViewModel.class);
        viewModel.setAttachmentViewModelListener(this);
        // The screen that shows the chooser takes its choice.
        if (getActivity() instanceof AttachmentListener) attachmentListener = (AttachmentListener) getActivity();
        // The layout reaches the view model through this binding variable, which is how its clicks
        // arrive at the callbacks below.
        dialogAttachmentBinding.setItem(viewModel);
        return dialogAttachmentBinding.getRoot();
    }

    @Override
    public void onCameraSelected() {
        dismissFragment();
        attachmentListener.onCameraClicked();
    }

    /**
     * Only delegates to dismiss.
     */
    private void dismissFragment() {
        dismiss();
    }

    @Override
    public void onAttachmentRemoved() {
        dismissFragment();
        attachmentListener.onCloseDialog();
    }

    @Override
    public void onDocumentSelected() {
        dismissFragment();
        attachmentListener.onDocumentClicked();
    }

    @Override
    public void onFileSelected() {
        // A file choice is reported to the host as onImageClicked.
        dismissFragment();
        attachmentListener.onImageClicked();
    }
}
