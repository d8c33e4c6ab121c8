/*
 * Forwards prescription screen actions (upload, camera, gallery, remove, list) straight to a view
 * listener, keeping no state besides that listener.
 */
package app.viewmodel;

import android.app.Application;

import app.resources2.CountdownViewModel;

public class PrescriptionPresenter extends CountdownViewModel {

    private PrescriptionView mPrescriptionListener;

    public PrescriptionPresenter(Application application) {
        super(application);
    }

    /**
     * Must be called before any click method, since each one calls the listener without a null
     * check.
     */
    public void setPrescriptionListener(PrescriptionView prescriptionListener) {
        mPrescriptionListener = prescriptionListener;
    }


    public interface PrescriptionView {

        void showUploadOptions();

        void openCamera();

        void openGallery();

        void removePrescription();

        void showPrescriptionList();

    }

    public void onUploadClicked() {
        mPrescriptionListener.showUploadOptions();
    }

    public void onCameraClicked() {
        mPrescriptionListener.openCamera();
    }

    public void onGalleryClicked() {
        mPrescriptionListener.openGallery();
    }

    public void onRemoveClicked() {
        mPrescriptionListener.removePrescription();
    }

    public void onViewPrescriptionsClicked() {
        mPrescriptionListener.showPrescriptionList();
    }


}
