/*
 * Relays the attachment choices made in the view (camera, file, document, remove) to a listener
 * that does the real work. Each action method makes one matching call on that listener, so
 * setAttachmentViewModelListener must run first.
 */
package consultation.vm;

import android.app.Application;

import app.resources2.CountdownViewModel;

public class AttachmentViewModel extends CountdownViewModel {

    /**
     * Stays null until setAttachmentViewModelListener runs, so calling any action method before
     * that throws NullPointerException.
     */
    private AttachmentViewModelListener attachmentViewModelListener;

    public AttachmentViewModel(Application application) {
        super(application);
    }

    public void openCamera() {
        attachmentViewModelListener.onCameraSelected();
    }

    public void openFilePicker() {
        attachmentViewModelListener.onFileSelected();
    }

    public void openDocumentPicker() {
        attachmentViewModelListener.onDocumentSelected();
    }

    public void setAttachmentViewModelListener(AttachmentViewModelListener attachmentViewModelListener) {
        this.attachmentViewModelListener = attachmentViewModelListener;
    }

    public void removeAttachment() {
        attachmentViewModelListener.onAttachmentRemoved();
    }

    public interface AttachmentViewModelListener {
        void onCameraSelected();

        void onDocumentSelected();

        void onAttachmentRemoved();

        void onFileSelected();
    }
}
