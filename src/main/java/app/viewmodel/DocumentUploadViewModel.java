/*
 * Collects picked images and documents into the shared PrescriptionHolder list and uploads them as
 * one multipart request for the EHR member id stored in preferences. A pick is resolved or copied
 * to a file path, validated through the UploadView, and appended only when the list's first entry
 * is of the same kind. setDocumentInfo, cleanup and a member-list reply each call
 * uploadIfSelected, which sends the upload only once a member id above zero is stored. Replies
 * arrive through handleResult keyed by transaction id, and failures through onEvent. setup must
 * run first, since the methods below dereference the callback and preferences.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;

import app.analytics.NetmedsPreferences;
import app.analytics.FileUtils;
import app.analytics.PrescriptionHolder;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.subscription.repository.Dimen;

import com.google.gson.Gson;
import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.model.EHRUploadDocumentModel;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;

import java.io.File;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * View model which handles prescription/document upload.
 */
public class DocumentUploadViewModel extends CountdownViewModel {

    /**
     * View that validates picks, shows progress and errors and receives upload results; it stays
     * null until setup.
     */
    private UploadView callback;
    /**
     * Holds the EHR member id that gates uploading and the header map sent with both requests.
     */
    private NetmedsPreferences basePreference;
    /**
     * Name and prescription flag sent with the upload; until setDocumentInfo runs they keep their
     * defaults of null and false.
     */
    private String documentName;
    private boolean isPrescription;
    public Uri documentUri = null;

    public DocumentUploadViewModel(Application application) {
        super(application);
    }

    /**
     * Sets up the view model.
     *
     * @param callback       The callback to associate.
     * @param basePreference The basePreference to associate.
     */
    public void setup(UploadView callback, NetmedsPreferences basePreference) {
        this.callback = callback;
        this.basePreference = basePreference;
    }

    /**
     * Hide Loading state
     */
    public void hideLoading() {
        callback.setInteractionEnabled(false);
    }

    /**
     * Show Loading state
     */
    public void showLoading() {
        callback.setInteractionEnabled(true);
    }

    /**
     * @param documentName   document Name
     * @param isPrescription is the document a prescription
     */
    public void setDocumentInfo(String documentName, boolean isPrescription) {
        this.documentName = documentName;
        this.isPrescription = isPrescription;
        // Starts the upload straight away when a member id is already stored, which is why the
        // name and flag are assigned before this call.
        uploadIfSelected();
    }

    public void onDocumentPicked(Uri uri) {
        if (uri != null) {
            // Resolves the content uri to a file path, which is validated and then stored as the
            // entry's upload path.
            String file_path = FileUtils.getFilePath(NetmedsApp.getInstance().getApplicationContext(), uri);
            if (callback.validateImage(file_path)) {
                addDocumentPath(file_path);
            }
        }
    }

    public void onImagePicked(Uri uri) {
        if (uri != null) {
            // Copies the picked content into the app directory so the upload reads a local file,
            // then validates that copy.
            String file_path = FileUtils.copyFiletoAppDirectory(getAppContext(), uri);
            if (callback.validatePdf(file_path)) {
                Resources resources = callback.getResources();
                // Derives one pixel size from the dimension resource and the display metrics and
                // uses it as both target width and height of the thumbnail.
                int thumbnailPixelSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, resources.getDimension(Dimen.density_size_64), resources.getDisplayMetrics()));
                addPrescriptionImage(CommonUtils.decodeSampledBitmap(file_path, thumbnailPixelSize, thumbnailPixelSize), file_path);
            }
        }
    }

    @Override
    public void handleResult(String response, int transactionId) {
        // Progress is hidden for every transaction id before dispatch, so the handlers below do
        // not need to hide it on success.
        super.handleResult(response, transactionId);
        callback.hideProgress();
        switch (transactionId) {
            case 99992:
                handleFnfResponse(response);
                break;
            case 99993:
                handlePrescriptionResponse(response);
                break;
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        uploadIfSelected();
    }

    @Override
    public void onEvent(int transactionId, String response) {
        super.onEvent(transactionId, response);
        // A failed request ends progress and re-enables submit so the user can try again.
        callback.hideProgress();
        callback.setSubmitEnabled(true);
    }

    private void uploadIfSelected() {
        // Zero or a negative id means no member is stored yet, so nothing is sent and no progress
        // is shown.
        if (basePreference.getMstarEhrMemberId() > 0) {
            runPendingAction(99993);
        }
    }

    private void handleFnfResponse(String response) {

        if (!TextUtils.isEmpty(response)) {

            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new Gson().fromJson(response,
                    MStarBasicResponseTemplateModel.class);

            // The member list is read only from a success reply with a non-empty list; any other
            // reply just ends progress.
            if (mStarBasicResponseTemplateModel != null &&
                    "Success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) &&
                    mStarBasicResponseTemplateModel.getResult() != null &&
                    mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList() != null &&
                    !mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList().isEmpty()) {

                // The first member flagged as self wins and its id is stored; when none is self
                // the stored id is left as it was, so the following uploadIfSelected may still
                // send nothing.
                for (FNFMembersDetails fnfMembersDetails : mStarBasicResponseTemplateModel.getResult().getFnfMemberDetailsList()) {
                    if (fnfMembersDetails.getFnfMember() != null && fnfMembersDetails.getFnfMember().isSelf()) {
                        basePreference.setMstarEhrMemberId(fnfMembersDetails.getFnfMember().getId());
                        break;
                    }
                }
                uploadIfSelected();
            } else {
                callback.hideProgress();
            }
        } else {
            callback.hideProgress();
        }

    }

    private void handlePrescriptionResponse(String response) {
        // An empty reply does nothing here, since progress was already hidden in handleResult.
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = new Gson().fromJson(response,
                    MStarBasicResponseTemplateModel.class);

            if (mStarBasicResponseTemplateModel != null &&
                    mStarBasicResponseTemplateModel.getStatus() != null &&
                    "success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) &&
                    mStarBasicResponseTemplateModel.getResult() != null &&
                    mStarBasicResponseTemplateModel.getResult().getAttachment_result() != null) {

                // Each attachment marked UPLOADED triggers onAttachmentUploaded, so a reply with
                // three uploaded attachments calls it three times; other statuses are passed over.
                for (String key : mStarBasicResponseTemplateModel.getResult().getAttachment_result().keySet()) {
                    MstarPrescriptionDetails mstarPrescriptionDetails = mStarBasicResponseTemplateModel.getResult().getAttachment_result().get(key);

                    if (mstarPrescriptionDetails != null && mstarPrescriptionDetails.getStatus() != null && mstarPrescriptionDetails.getStatus().equalsIgnoreCase("UPLOADED")) {
                        callback.onAttachmentUploaded();
                    }
                }
            } else if (mStarBasicResponseTemplateModel != null &&
                    "fail".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus()) &&
                    mStarBasicResponseTemplateModel.getReason() != null) {

                // Per-field errors from additional_info take priority; otherwise the English
                // reason is shown, or an empty string when it is missing.
                if (mStarBasicResponseTemplateModel.getReason().getAdditional_info() != null) {
                    callback.showAttachmentErrors(mStarBasicResponseTemplateModel.getReason().getAdditional_info());
                } else {
                    callback.showError(!TextUtils.isEmpty(mStarBasicResponseTemplateModel.getReason().getReason_eng()) ? mStarBasicResponseTemplateModel.getReason().getReason_eng() : "");
                }
            }
        }
    }

    private MultipartBody buildUploadParts() {
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);

        // The index counts only entries that produce a part, so skipped entries leave no gap: a
        // list of prescription, empty entry, document path yields record01 and record02.
        int i = 1;
        for (EHRUploadDocumentModel ehrUploadDocumentModel : PrescriptionHolder.getEhrPrescriptions()) {
            // A prescription image takes priority over a document path when an entry carries both.
            if (ehrUploadDocumentModel.getUploadPrescription() != null) {
                MStarUploadPrescription mStarUploadPrescription = ehrUploadDocumentModel.getUploadPrescription();
                // %02d pads to two digits, giving record01 to record09 and then record10; from 100
                // the index grows to three digits.
                String index = "record" + String.format("%02d", i);
                requestBuilder.addFormDataPart(index, mStarUploadPrescription.getFile().getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), mStarUploadPrescription.getFile()));
            } else if (ehrUploadDocumentModel.getUploadDocumentPath() != null) {
                String index = "record" + String.format("%02d", i);
                File file = new File(ehrUploadDocumentModel.getUploadDocumentPath());
                requestBuilder.addFormDataPart(index, file.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), file));
            } else {
                // Jumps past the increment, so the next entry reuses this index.
                continue;
            }
            i++;
        }

        return requestBuilder.build();
    }

    private void runPendingAction(int transId) {
        boolean hasNetwork = callback.isNetworkAvailable();
        // Without a network the progress view is hidden and no request is made; nothing here
        // records the attempt, so it only runs again through another uploadIfSelected call.
        callback.setProgressVisible(hasNetwork);
        if (hasNetwork) {
            callback.showProgress();
            switch (transId) {
                case 99992:
                    MStarRequests.getInstance().getEhrHealthRecords(this,
                            basePreference.getMorningStarEhrHeaderMap());
                    break;
                case 99993:
                    // The member id is sent as a string, and the multipart body is built at this
                    // moment from whatever PrescriptionHolder currently holds.
                    MStarRequests.getInstance().uploadDocuments(this,
                            basePreference.getMorningStarEhrHeaderMap(), String.valueOf(basePreference.getMstarEhrMemberId()),
                            documentName, isPrescription, buildUploadParts());
                    break;
                default:
                    break;
            }
        }
    }

    private void addDocumentPath(String imageFilePath) {

        // A document path is accepted only when the list's first entry already has a non-empty
        // document path; otherwise, including an empty list, the document error is shown and
        // nothing is added.
        if (PrescriptionHolder.getEhrPrescriptions() != null &&
                !PrescriptionHolder.getEhrPrescriptions().isEmpty() &&
                PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath() != null &&
                !TextUtils.isEmpty(PrescriptionHolder.getEhrPrescriptions().get(0).getUploadDocumentPath())) {
            PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(null, imageFilePath));
            callback.onDocumentAdded();
        } else {
            callback.showError(callback.getContext().getString(StringIds.text_jpg_upload_doc_error_message));
        }
    }

    private void addPrescriptionImage(Bitmap bitmap, String imageFilePath) {

        // Images follow the same rule: the first entry must hold an upload prescription, and an
        // empty or null list shows the image error instead.
        if (PrescriptionHolder.getEhrPrescriptions() != null &&
                PrescriptionHolder.getEhrPrescriptions().size() > 0 &&
                PrescriptionHolder.getEhrPrescriptions().get(0) != null &&
                PrescriptionHolder.getEhrPrescriptions().get(0).getUploadPrescription() != null) {
            MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
            // The copied file set here becomes the part body that buildUploadParts sends; the
            // bitmap is kept alongside it.
            mStarUploadPrescription.setBitmapFromGalleryOrCamera(true);
            mStarUploadPrescription.setBitmapImage(bitmap);
            mStarUploadPrescription.setFile(new File(imageFilePath));
            PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(mStarUploadPrescription, null));
            callback.onDocumentAdded();
        } else {
            callback.showError(callback.getContext().getString(StringIds.text_pdf_upload_error_message));
        }
    }

    public interface UploadView {
        boolean isNetworkAvailable();

        void showAttachmentErrors(Map<String, String> errorMap);

        void onAttachmentUploaded();

        void showError(String error);

        void setProgressVisible(boolean isVisible);

        void showProgress();

        void setInteractionEnabled(boolean interactionEnabled);

        void onDocumentAdded();

        boolean validateImage(String image);

        void hideProgress();

        void setSubmitEnabled(boolean isSubmitEnabled);

        Context getContext();

        Resources getResources();

        boolean validatePdf(String image);
    }
}
