/*
 * Binds the sheet's buttons to a PrescriptionPresenter, which calls back into this fragment
 * through PrescriptionView. All five of those callbacks go through choose, which marks the sheet
 * chosen, dismisses it and then calls the UploadListener. onCancel reads the same flag, so a
 * cancel after a choice reports nothing more. The past-prescription row shows only when
 * setVisiblePastRx asked for it and the sheet is not from review.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding3.UploadDocBinding;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.viewmodel.PrescriptionPresenter;

/**
 * The sheet that asks how to add a prescription or document: camera, gallery, or the earlier
 * prescriptions (EHR documents when opened for EHR). The choice goes to the UploadListener, and
 * the sheet closes; closing it without a choice reports onUploadCancelled.
 */
@SuppressLint("ValidFragment")
public class M1UploadPrescriptionFragment extends BottomSheetDialogFragment implements PrescriptionPresenter.PrescriptionView {

    public interface UploadListener {
        void onCameraSelected();

        void onUploadCancelled();

        void onEhrUploadRequested(boolean isFromEhr);

        // Most screens take the gallery's pick in onCameraSelected (their camera is onUploadCompleted).
        default void onGallerySelected() {
            onCameraSelected();
        }

        default void onUploadCompleted() {
        }

        // The sheet's camera row: onUploadCompleted on those screens. A screen with its own
        // onGallerySelected has its camera in onCameraSelected and overrides this.
        default void onCameraChosen() {
            onUploadCompleted();
        }
    }

    public interface UploadPrescriptionListener extends UploadListener {
    }

    private final UploadListener listener;
    private final boolean isFromEhr;
    private final boolean isFromReview;
    /**
     * Kept apart from the view so that a setVisiblePastRx call made before onCreateView still
     * takes effect once the binding exists.
     */
    private boolean isPastRxVisible;
    /**
     * Set before dismissal so onCancel, if it runs for this sheet, does not also report
     * onUploadCancelled.
     */
    private boolean isChosen;
    private UploadDocBinding binding;

    public M1UploadPrescriptionFragment(UploadListener listener, boolean isFromEhr, boolean isFromReview) {
        this.listener = listener;
        this.isFromEhr = isFromEhr;
        this.isFromReview = isFromReview;
    }

    public void setVisiblePastRx(boolean visible) {
        isPastRxVisible = visible;
        updatePastRxVisibility();
    }

    private void updatePastRxVisibility() {
        if (binding != null) {
            // Looked up by id from the root; if the layout has no such row, nothing changes.
            View pastRx = binding.getRoot().findViewById(ViewIds.uploadPastRxOrDoc);
            if (pastRx != null) {
                // Example: setVisiblePastRx(true) on a sheet opened with isFromReview true still
                // gives GONE.
                pastRx.setVisibility(isPastRxVisible && !isFromReview ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_m1_upload_prescription, container, false);
        PrescriptionPresenter presenter = new ViewModelProvider(this).get(PrescriptionPresenter.class);
        presenter.setPrescriptionListener(this);
        binding.setViewModel(presenter);
        // Applies a visibility set before the view existed.
        updatePastRxVisibility();
        return binding.getRoot();
    }

    private void choose(Runnable choice) {
        isChosen = true;
        // The sheet is already closing when the listener runs, so a listener that opens another
        // screen or sheet does so after this one is gone.
        dismissAllowingStateLoss();
        // With a null listener the sheet still closes and counts as chosen, so onCancel also stays
        // silent.
        if (listener != null) {
            choice.run();
        }
    }

    @Override
    public void showUploadOptions() {
        // Routed the same way as openGallery, to onGallerySelected.
        choose(() -> listener.onGallerySelected());
    }

    @Override
    public void openCamera() {
        choose(() -> listener.onCameraChosen());
    }

    @Override
    public void openGallery() {
        choose(() -> listener.onGallerySelected());
    }

    @Override
    public void removePrescription() {
        // Reported as a cancellation through choose, so onCancel does not report it a second time.
        choose(() -> listener.onUploadCancelled());
    }

    @Override
    public void showPrescriptionList() {
        choose(() -> listener.onEhrUploadRequested(isFromEhr));
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (!isChosen && listener != null) {
            listener.onUploadCancelled();
        }
    }
}
