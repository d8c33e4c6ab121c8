/*
 * Runs an attach-prescription screen. It keeps a shared list of prescriptions taken from the
 * camera, gallery, files, PDF pages, past prescriptions or the current cart, runs a blur check on
 * new images, uploads unsent entries and detaches removed ones. Every server request starts in
 * initiateApiCall under a numeric request id. Results come back with the same id through
 * handleResult, failures through onEvent, and cleanup re-issues the last failed id. init must run
 * first because it sets the view, preferences and configuration that all later calls read, and it
 * starts the 50039 → 50005 chain that loads the cart's prescriptions.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.Banner;
import com.obretia.netmeds.base.model.CheckImageDetailsList;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCartDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarBasicResponseTemplateModeForM2;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.PrescriptionHolder;
import app.analytics.WebEngageHelper;
import app.cart4.OrderStateHolder;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.subscription.repository.Dimen;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Passes itself as the callback to MStarRequests and to PrescriptionUploadTask, so the overridden
 * callback methods below are how responses, failures and loader changes reach this presenter.
 */
public class AttachPrescriptionPresenter extends CountdownViewModel implements CommonUtils.UploadCallback {

    /**
     * Implemented by the hosting screen. The presenter owns the prescription state and calls these
     * methods only for UI updates, permission checks and pickers.
     */
    public interface AttachPrescriptionView {

        boolean hasCameraPermission();

        void openCameraDirect();

        void openCameraForResult(int requestCode);

        void openGalleryPicker();

        void openPdfPicker();

        void updatePrescriptionList(ArrayList<MStarUploadPrescription> mStarUploadPrescriptionArrayList);

        void showPastPrescriptions(GetPastPrescriptionResult cartResult);

        void showError(String error);

        void showContinuePrompt();

        void setLoadingVisible(boolean isVisible);

        void setNetworkState(boolean isVisible);

        void closeBottomSheet();

        void showLoader();

        void hideLoader();

        void setAttached(boolean isAttached);

        void setUploadEnabled(boolean isEnabled);

        void onInfoClicked();

        /**
         * Receives the PDF uri, the configured maximum page count and the current list size, so
         * the screen can decide how many pages may still be added.
         */
        void showPdfPageLimit(Uri pdfFileUri, int maxCount, int selectedPrescription);

        /**
         * Returns whether the copied file should be accepted; handleSelectedUri adds nothing when
         * this is false.
         */
        boolean validatePickedFile(String path, Application application, ViewGroup parentView, Long maxFileSize, String maxFileSizeMessage);

        ViewGroup getParentView();

        Context getContext();

        void showBlurError(String description);
    }

    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    private final AnalyticsTracker googleAnalyticsHelper;

    /**
     * Static, so the value outlives a single presenter instance. It is updated from the cart
     * status in an attachment response and copied into preferences by onContinueClicked.
     */
    private static boolean isM2CartOpen = true;

    /**
     * Prescriptions waiting to be detached, keyed "pid01", "pid02" and so on by removePrescription
     * and sent as the detach request. It is cleared as soon as any detach response is handled.
     */
    private final Map<String, String> detachPrescriptionMap = new HashMap<>();
    private AttachPrescriptionView mAttachPrescriptionListener;
    private AsyncTask<Void, Void, String> asyncThread;
    private NetmedsPreferences basePreference;

    /**
     * Set only by onContinueClicked; promptContinueIfReady shows the continue prompt only after
     * this is true.
     */
    public boolean continueRequested;
    /**
     * The single list that every flow adds to, updates or removes from, and that
     * notifyPrescriptionList hands to the view.
     */
    public ArrayList<MStarUploadPrescription> prescriptions = new ArrayList<>();
    public Uri selectedUri = null;
    /**
     * Lets openCameraForResult be tried once. It becomes false on the first camera click made
     * without permission, so later clicks without permission do nothing.
     */
    public boolean cameraAllowed = true;
    /**
     * The id last reported through onEvent or attempted while offline, and re-issued by cleanup.
     * The starting 0 matches no case in initiateApiCall, so a retry before any failure sends
     * nothing.
     */
    private int failedTransactionId = 0;
    /**
     * True once the carts response returned a cart id. While it is false and the stored cart id is
     * 0, an upload is sent with cart 0 and the "Y" flag.
     */
    private boolean isMethod2WithCartID = false;
    /**
     * PDF path passed to init. When it is non-empty, refreshPdfPage opens page selection for this
     * file once cart loading ends.
     */
    private String prescriptionPathFromConsultation = "";
    /**
     * Parsed from the stored configuration JSON in init. Gson returns null for null or empty JSON,
     * which is why most getters below check each level for null.
     */
    private ConfigurationResponse configurationResponse;

    public AttachPrescriptionPresenter(Application application) {
        super(application);
        // The three analytics helpers are looked up from the Koin container once, when the
        // presenter is built.
        fireBaseAnalyticsHelper = (AnalyticsLogger) org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = (WebEngageHelper) org.koin.java.KoinJavaComponent.get(WebEngageHelper.class);
        googleAnalyticsHelper = (AnalyticsTracker) org.koin.java.KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * The view must be assigned before anything else, because setLoadingVisible and
     * initiateApiCall both call it straight away.
     */
    public void init(AttachPrescriptionView activityListener, NetmedsPreferences basePreference, String prescriptionPath) {
        this.mAttachPrescriptionListener = activityListener;
        this.basePreference = basePreference;
        this.configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(getApplication().getApplicationContext()).getConfiguration(), ConfigurationResponse.class);
        this.mAttachPrescriptionListener.setLoadingVisible(false);
        this.prescriptionPathFromConsultation = prescriptionPath;
        // Starts the load chain: a carts response with a cart id leads to the cart details
        // request, and any other outcome shows the list as it stands.
        initiateApiCall(50039);
    }

    @Override
    public void onStart2() {
        // Also called directly by refreshPdfPage and onPdfSelected, so the loader is visible while
        // the PDF page selection is prepared.
        mAttachPrescriptionListener.showLoader();
    }

    @Override
    public void onComplete() {
        notifyPrescriptionList();
    }

    /**
     * Records the failing id so cleanup can retry it. For the carts, cart details and past
     * prescription requests it marks the screen as attached. For the blur check it still shows the
     * list, so images added just before the failure appear unchecked.
     */
    @Override
    public void onEvent(int transactionId, String message) {
        mAttachPrescriptionListener.hideLoader();
        failedTransactionId = transactionId;
        switch (transactionId) {
            case 50005:
            case 50039:
            case 50111:
                mAttachPrescriptionListener.setAttached(true);
                break;
            case 101:
                notifyPrescriptionList();
                break;
        }
    }

    @Override
    public void handleResult(String result, int apiRequestId) {
        mAttachPrescriptionListener.hideLoader();
        switch (apiRequestId) {
            case 101:
                try {
                    handleImageCheckResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_IMAGE_CHECK", e.getMessage(), e);
                }
                break;
            case 50039:
                try {
                    handleMethod2CartsResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_MSTAR_GET_METHOD_2_CARTS", e.getMessage(), e);
                }
                break;
            case 50005:
                try {
                    handleCartDetailsResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_MSTAR_GET_CART_DETAILS", e.getMessage(), e);
                }
                break;
            case 50111:
                try {
                    handlePastPrescriptionResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_C_MSTAR_PAST_PRESCRIPTION", e.getMessage(), e);
                }
                break;
            case 50037:
                try {
                    handleAttachmentResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_MSTAR_UPLOAD_PRESCRIPTION", e.getMessage(), e);
                }
                break;
            case 50038:
                try {
                    handleDetachResponse(result);
                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_MSTAR_DETACH_PRESCRIPTION", e.getMessage(), e);
                }
                break;

        }
    }

    @Override
    public Context getContext() {
        return mAttachPrescriptionListener.getContext();
    }

    @Override
    public void onSuccess() {
        mAttachPrescriptionListener.hideLoader();
    }

    @Override
    public void cleanup() {
        retryApiCall(failedTransactionId);
    }

    private void retryApiCall(int failedTransactionId) {
        initiateApiCall(failedTransactionId);

    }

    /**
     * Past prescriptions are shown only when the status equals "Success", ignoring case. Any other
     * reply, or an empty body, only hides the loader.
     */
    private void handlePastPrescriptionResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            GetPastPrescriptionResponse getPastPrescriptionResponse = new Gson().fromJson(result,
                    GetPastPrescriptionResponse.class);
            if (getPastPrescriptionResponse != null && getPastPrescriptionResponse.getStatus() != null &&
                    getPastPrescriptionResponse.getStatus().equalsIgnoreCase("Success")) {
                showPastPrescriptionResult(getPastPrescriptionResponse.getResult());
            }
        }
        mAttachPrescriptionListener.hideLoader();
    }

    /**
     * Both the past and uploaded ids are set to the same uuid. Because buildImageCheckBody needs
     * both ids to be null, these entries are never sent for a blur check.
     */
    private void addPastPrescription(Bitmap bitmap, String uuid) {
        MStarUploadPrescription prescription = new MStarUploadPrescription();
        prescription.setBitmapImage(bitmap);
        prescription.setPastPrescriptionId(uuid);
        prescription.setUploadedPrescriptionId(uuid);
        prescriptions.add(prescription);
    }

    private void addPickedImage(Bitmap bitmap, String path) {
        // canUploadMore also shows the limit error, so a refused image needs no further feedback
        // here.
        if (!canUploadMore())
            return;
        MStarUploadPrescription prescription = new MStarUploadPrescription();
        prescription.setBitmapFromGalleryOrCamera(true);
        prescription.setBitmapImage(bitmap);
        File file = new File(path);
        prescription.setFile(file);
        // Other formats are re-encoded as PNG into a temporary file
        if (!FileUtils.getFileExtension(file.getName()).equals("jpg") &&
                !FileUtils.getFileExtension(file.getName()).equals("png")) {
            File pickedImage = FileUtils.createTempFileWithExtension(mAttachPrescriptionListener.getContext(),
                    "png");
            try (FileOutputStream fileOutStream = new FileOutputStream(pickedImage)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutStream);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(getClass().getName(), e.getMessage(), e);
            }
            // If encoding fails or writes nothing, the temp file stays empty and the entry keeps
            // the original file.
            if (pickedImage.length() > 0)
                prescription.setFile(pickedImage);
        }
        // Built from the list size before the add plus the current time; for example, the third
        // image becomes "pimg2_" followed by the millis. The blur check uses it as the form part
        // name and as the key to match results back to entries.
        prescription.setImageIdentifier("pimg" + prescriptions.size() + "_" + System.currentTimeMillis());
        prescriptions.add(prescription);
    }

    private void notifyPrescriptionList() {
        mAttachPrescriptionListener.updatePrescriptionList(prescriptions);
    }

    private void showPastPrescriptionResult(GetPastPrescriptionResult result) {
        // Past results are shown when at least one digitized prescription or one recent
        // undigitized prescription exists. A null result or zero counts shows the error text
        // instead.
        if (result != null && (result.getDigitizedPrescriptionCount() > 0 ||
                result.getPastOneWeekUnDigitizedRxCount() > 0)) {
            mAttachPrescriptionListener.showPastPrescriptions(result);
        } else {
            mAttachPrescriptionListener.showError(getApplication().getResources().getString(StringIds.text_past_prescription_error));
        }
    }

    /**
     * Checks the network first and always reports the state to the view. When offline, it only
     * records the id so cleanup can retry it later. Online, each case shows the loader before its
     * request, and any exception is logged under a label for that request.
     */
    private void initiateApiCall(int requestId) {
        boolean onNetwork = NetworkUtils.isNetworkConnected(getApplication().getApplicationContext());
        mAttachPrescriptionListener.setNetworkState(onNetwork);
        if (onNetwork) {
            switch (requestId) {
                case 50037:
                    try {
                        MultipartBody body = buildPrescriptionUploadBody();
                        if (body != null) {
                            // With no cart id from the carts response and none stored, the upload
                            // uses cart 0 with the "Y" flag and resets the stored upload state to
                            // 0. Otherwise it goes to the stored cart id with an empty flag.
                            if (!isMethod2WithCartID && basePreference.getMstarMethod2CartId() == 0) {
                                mAttachPrescriptionListener.showLoader();
                                basePreference.setMethod2UploadState(0);
                                MStarRequests.getInstance().uploadPrescription(this, basePreference.getMorningStarHeaderMap(),
                                        0, "Y", body);
                            } else {
                                mAttachPrescriptionListener.showLoader();
                                MStarRequests.getInstance().uploadPrescription(this,basePreference.getMorningStarHeaderMap(),
                                        basePreference.getMstarMethod2CartId(), "", body);
                            }
                        } else {
                            // A null body means every entry is already uploaded, so no request is
                            // sent and the flow goes straight to the continue prompt check.
                            promptContinueIfReady();
                        }

                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_MSTAR_UPLOAD_PRESCRIPTION", e.getMessage(), e);
                    }
                    break;
                case 50038:
                    try {
                        mAttachPrescriptionListener.showLoader();
                        MStarRequests.getInstance().detachPrescription(this, basePreference.getMorningStarHeaderMap(),
                                detachPrescriptionMap, basePreference.getMstarMethod2CartId());
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_MSTAR_DETACH_PRESCRIPTION", e.getMessage(), e);
                    }
                    break;
                case 50039:
                    try {
                        mAttachPrescriptionListener.showLoader();
                        MStarRequests.getInstance().mstarGetMethod2Carts(this, basePreference.getMorningStarHeaderMap());
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_MSTAR_GET_METHOD_2_CARTS", e.getMessage(), e);
                    }
                    break;
                case 50005:
                    try {
                        mAttachPrescriptionListener.showLoader();
                        MStarRequests.getInstance().fetchCartDetails(this, basePreference.getMorningStarHeaderMap(),
                                basePreference.getMstarMethod2CartId(), 50005);
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_MSTAR_GET_CART_DETAILS", e.getMessage(), e);
                    }
                    break;
                case 50111:
                    try {
                        // Always asks for the first page of past prescriptions, twelve at a time.
                        MultipartBody body = buildPastPrescriptionBody();
                        mAttachPrescriptionListener.showLoader();
                        MStarRequests.getInstance().fetchPastPrescriptions(this, basePreference.getMorningStarHeaderMap(),
                                body);
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_C_MSTAR_PAST_PRESCRIPTION", e.getMessage(), e);
                    }
                    break;
                case 101:
                    try {
                        mAttachPrescriptionListener.showLoader();
                        MultipartBody body = buildImageCheckBody();
                        // A null body means no entry needs checking. The list is shown and the
                        // loader hidden without a request.
                        if (body != null) {
                            MStarRequests.getInstance().imageCheck(this, basePreference.getMorningStarHeaderMap(), body);
                        } else {
                            notifyPrescriptionList();
                            mAttachPrescriptionListener.hideLoader();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlyticsHelper.getInstance().logErrorWithException("initiateApiCall_IMAGE_CHECK", e.getMessage(), e);
                    }
                    break;
            }
        } else {
            // Nothing is sent. The view has already been told the device is offline.
            this.failedTransactionId = requestId;
        }
    }

    /**
     * Adds one form part for each entry not yet uploaded. A gallery or camera entry sends its file
     * under "pimg" plus a two-digit position; for example, the third entry becomes "pimg03". Any
     * other entry sends its past prescription id under "pid" plus the position. The key is saved
     * on the entry so handleAttachmentResponse can match the server's keys back. Returns null when
     * nothing was added.
     */
    private MultipartBody buildPrescriptionUploadBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        boolean hasMultipart = false;
        if (!prescriptions.isEmpty()) {
            for (MStarUploadPrescription prescription : prescriptions) {
                // indexOf compares with equals and returns the first match, so the position
                // depends on how MStarUploadPrescription defines equality.
                int index = prescriptions.indexOf(prescription);
                String sIndex = formatPrescriptionIndex(index);
                if (!prescription.isPrescriptionUploaded()) {
                    if (!hasMultipart)
                        hasMultipart = true;
                    if (prescription.isBitmapFromGalleryOrCamera()) {  // Upload from camera or gallery
                        prescription.setUploadKey("pimg" + sIndex);
                        builder.addFormDataPart(prescription.getUploadKey(), prescription.getFile().getName(),
                                RequestBody.create(MediaType.parse("multipart/form-data"), prescription.getFile()));
                    } else {                                                          // Existing prescription
                        prescription.setUploadKey("pid" + sIndex);
                        builder.addFormDataPart(prescription.getUploadKey(), prescription.getPastPrescriptionId());
                    }
                }
                // Writes the same object back at its own index after its upload key was set.
                prescriptions.set(index, prescription);
            }
        }
        if (hasMultipart)
            return builder.build();
        return null;
    }

    private MultipartBody buildPastPrescriptionBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", "1");
        builder.addFormDataPart("pageSize", "12");
        return builder.build();
    }

    private void handleAttachmentResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel response = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            // Handled only when the status is "Success" and the attachment map is non-empty. Any
            // other reply changes nothing and shows no prompt.
            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) &&
                    response.getResult() != null && response.getResult().getAttachment_result() != null
                    && !response.getResult().getAttachment_result().isEmpty()) {
                if (response.getResult().getCartDetails() != null) {
                    MStarCartDetails cartDetails = response.getResult().getCartDetails();
                    // The stored cart id is kept only when the returned cart is a method-2 cart,
                    // otherwise it becomes 0. The static open flag follows a status of "open",
                    // ignoring case.
                    basePreference.setMstarMethod2CartId(cartDetails.isIsmethod2() ? cartDetails.getId() : 0);
                    isM2CartOpen = "open".equalsIgnoreCase(cartDetails.getCartStatus());
                }
                // Each returned key is matched against every entry's upload key, ignoring case.
                // Entries sent without a key, or keys missing from the map, stay as they were.
                for (Map.Entry<String, MstarPrescriptionDetails> attachedEntry :
                        response.getResult().getAttachment_result().entrySet()) {
                    for (MStarUploadPrescription prescription : prescriptions) {
                        if (prescription.getUploadKey() != null &&
                                prescription.getUploadKey().equalsIgnoreCase(attachedEntry.getKey())) {  // Identify the current prescription
                            prescription.setPrescriptionUploaded(true);
                            // The final uploaded flag is true only for the statuses ATTACHED or
                            // UPLOADED, so an entry with any other status is sent again on the
                            // next upload.
                            prescription.setPrescriptionUploaded("ATTACHED".equalsIgnoreCase(attachedEntry.getValue().getStatus()) ||
                                    "UPLOADED".equalsIgnoreCase(attachedEntry.getValue().getStatus()));
                            prescription.setUploadedPrescriptionId(attachedEntry.getValue().getPrescription_id());
                            prescription.setMethod2(true);
                            prescriptions.set(prescriptions.indexOf(prescription), prescription);
                        }
                    }
                }
                // Shares the updated list with the process-wide holder that other screens read.
                PrescriptionHolder.getInstance().setMstarPrescriptions(prescriptions);
                // getUploadedPrescriptionIds has one item per list entry, so this tracking call
                // runs whenever the list is non-empty.
                if (getUploadedPrescriptionIds().size() > 0) {
                    webEngageHelper.trackPrescriptionUploaded(getUploadedPrescriptionIds(), "M2");
                }
                promptContinueIfReady();
            }
        }
    }

    private void promptContinueIfReady() {
        // The prompt needs a non-empty list, an existing order state holder and a prior continue
        // click. Uploads that happen before Continue is pressed never prompt.
        if (prescriptions.size() > 0 && OrderStateHolder.getInstance() != null && continueRequested) {
            mAttachPrescriptionListener.showContinuePrompt();
        }
    }

    private void handleCartDetailsResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel response = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            // Each prescription id on the cart becomes an entry marked uploaded and method 2.
            // Because its uploaded id is set, later upload bodies and blur checks skip it.
            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) &&
                    response.getResult() != null && response.getResult().getCartDetails() != null &&
                    !response.getResult().getCartDetails().getPrescriptions().isEmpty()) {
                for (String prescription : response.getResult().getCartDetails().getPrescriptions()) {
                    MStarUploadPrescription uploadPrescription = new MStarUploadPrescription();
                    uploadPrescription.setMethod2(true);
                    uploadPrescription.setPrescriptionUploaded(true);
                    uploadPrescription.setUploadedPrescriptionId(prescription);
                    prescriptions.add(uploadPrescription);
                }

                // The stored cart count is the number of cart lines, or 0 when there are none.
                if (response.getResult().getCartDetails().getLines() != null && !response.getResult().getCartDetails().getLines().isEmpty()) {
                    basePreference.setCartCount(response.getResult().getCartDetails().getLines().size());
                } else {
                    basePreference.setCartCount(0);
                }

            }

            // Runs for any non-empty body, even one that was not a success. The shared holder is
            // emptied, the upload task is started on the list, and PDF page selection opens if a
            // consultation PDF was given.
            PrescriptionHolder.getInstance().getMstarPrescriptions().clear();
            asyncThread = new CommonUtils.PrescriptionUploadTask(this, prescriptions, true).execute();
            refreshPdfPage();
        }
    }

    private void handleMethod2CartsResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            MstarBasicResponseTemplateModeForM2 response = new Gson().fromJson(result, MstarBasicResponseTemplateModeForM2.class);
            // Only the first cart id returned is used. It is stored before the details request
            // because that request reads the id from preferences.
            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) && response.getMethod_2_carts() != null
                    && !response.getMethod_2_carts().isEmpty()) {
                basePreference.setMstarMethod2CartId(response.getMethod_2_carts().get(0));
                initiateApiCall(50005);
                isMethod2WithCartID = true;
            } else {
                // With no cart, the stored cart id is reset to 0 so later uploads take the no-cart
                // path, and the list is shown without a details request.
                basePreference.setMstarMethod2CartId(0);
                isMethod2WithCartID = false;
                refreshPdfPage();
                notifyPrescriptionList();
            }
        } else {
            // An empty body skips the PDF page refresh and only shows the list.
            notifyPrescriptionList();
        }
    }

    /**
     * Does nothing when there is no consultation PDF path. If the configuration or its details are
     * missing, the lookup throws, and the exception is caught and logged.
     */
    private void refreshPdfPage() {
        try {
            if (!TextUtils.isEmpty(prescriptionPathFromConsultation)) {
                onStart2();
                mAttachPrescriptionListener.showPdfPageLimit(Uri.fromFile(new File(prescriptionPathFromConsultation)),
                        configurationResponse.getResult().getConfigDetails().getPdfpageMaxCount(), prescriptions.size());
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("getCartDetailsResponse", e);
        }
    }

    /**
     * Processes results only when the overall status code is 100 and the list is non-empty. Each
     * matched entry is marked as checked, and a non-zero blur code marks it blurred. Only the
     * first error description is kept, so several blurred images raise one blur message, and the
     * list is refreshed in every case.
     */
    private void handleImageCheckResponse(String result) {
        String descError = null;
        if (!TextUtils.isEmpty(result)) {
            ImageCheckResult response = new Gson().fromJson(result, ImageCheckResult.class);
            if (response != null && response.getOverall_Status_Code() == 100 &&
                    response.getCheckImageList() != null &&
                    response.getCheckImageList().size() > 0) {
                for (CheckImageDetailsList detailsList : response.getCheckImageList()) {
                    MStarUploadPrescription checkResult = new MStarUploadPrescription();
                    checkResult.setImageIdentifier(detailsList.getImage_Identifier());
                    // indexOf relies on equals, so this probe, which carries only the image
                    // identifier, finds an entry only if MStarUploadPrescription's equality takes
                    // that identifier into account.
                    int resultIndex = prescriptions.indexOf(checkResult);
                    if (resultIndex > -1) {
                        prescriptions.get(resultIndex).setImageCheckedForBlur(true);
                        if (detailsList.getImageValidationDetails().getImage_Blur_Status_Code() != 0) {
                            if (descError == null) {
                                descError = detailsList.getImageValidationDetails().getImage_Validation_Error_Description();
                            }
                            prescriptions.get(resultIndex).setBlurred(true);
                        }
                    }
                }
            }
        }
        if (descError != null) {
            mAttachPrescriptionListener.showBlurError(descError);
        }
        notifyPrescriptionList();
    }

    private MultipartBody buildImageCheckBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        boolean hasMultipart = false;
        for (MStarUploadPrescription prescription : prescriptions) {
            // Selects entries with neither a past nor an uploaded id that are still unchecked or
            // have no identifier, so images already checked are not sent again.
            if (prescription.getPastPrescriptionId() == null && prescription.getUploadedPrescriptionId() == null
                    && (!prescription.isImageCheckedForBlur() || prescription.getImageIdentifier() == null)) {
                // Falls back to "temp_" plus the current millis when the normalized file name is
                // empty. The media type is "image/" plus the extension, for example "image/png".
                String fileName = prescription.getFile().getName() != null &&
                        !CommonUtils.normalizeText(prescription.getFile().getName()).isEmpty() ?
                        CommonUtils.normalizeText(prescription.getFile().getName()) : "temp_" + System.currentTimeMillis();
                builder.addFormDataPart(prescription.getImageIdentifier(), fileName,
                        RequestBody.create(MediaType.parse("image/" + FileUtils.getFileExtension(prescription.getFile().getName())), prescription.getFile()));
                hasMultipart = true;
            }
        }
        return hasMultipart ? builder.build() : null;
    }

    // Two-digit, one-based position used in upload keys
    private String formatPrescriptionIndex(int index) {
        // Returns a one-based, two-digit position: 0 gives "01", 4 gives "05", 9 gives "10" and 12
        // gives "13". Positions of 99 or more come out with three or more digits.
        if (index < 9 && index != 0) {
            return "0" + (index + 1);
        } else if (index == 9) {
            return "" + 10;
        } else if (index == 0) {
            return "01";
        } else {
            return "" + (index + 1);
        }
    }

    private List<String> getUploadedPrescriptionIds() {
        // Has one item per entry, in list order, including null for entries that have no uploaded
        // id yet.
        List<String> uploadPrescriptions = new ArrayList<>();
        for (MStarUploadPrescription prescription : prescriptions) {
            uploadPrescriptions.add(prescription.getUploadedPrescriptionId());
        }
        return uploadPrescriptions;
    }

    private Banner getAttachPrescriptionBanner() {
        // Returns a new empty Banner when any level of the configuration is missing, so the banner
        // getters never get null from here.
        return (configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getAttachPrescription() != null &&
                configurationResponse.getResult().getConfigDetails().getAttachPrescription().getBanner() != null) ?
                configurationResponse.getResult().getConfigDetails().getAttachPrescription().getBanner() : new Banner();
    }

    public boolean isAttachPrescriptionEnabled() {
        // False when any level of the configuration is missing, so the feature stays off without
        // configuration.
        return configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null &&
                configurationResponse.getResult().getConfigDetails().getAttachPrescription() != null &&
                configurationResponse.getResult().getConfigDetails().getAttachPrescription().getEnabled();
    }

    public String getBannerImageUrl() {
        // Each text getter returns an empty string when the banner field is empty or missing.
        return getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getImage()) ?
                getAttachPrescriptionBanner().getImage() : "";
    }

    public String getBannerTitle() {
        return getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getTitle()) ?
                getAttachPrescriptionBanner().getTitle() : "";
    }

    public String getBannerDescription() {
        return getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getDescription()) ?
                getAttachPrescriptionBanner().getDescription() : "";
    }

    public int getBannerBgColor() {
        // Defaults to white when unset. Color.parseColor throws IllegalArgumentException for a
        // string it cannot parse, and that exception reaches the caller.
        String bgColor = (getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getBgColour())) ?
                getAttachPrescriptionBanner().getBgColour() : "#FFFFFF";
        return Color.parseColor(bgColor);
    }

    public int getBannerTitleColor() {
        String titleColor = (getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getTitleTextColour())) ?
                getAttachPrescriptionBanner().getTitleTextColour() : "#FFFFFF";
        return Color.parseColor(titleColor);
    }

    public int getBannerDescriptionColor() {
        String descColor = (getAttachPrescriptionBanner() != null &&
                !TextUtils.isEmpty(getAttachPrescriptionBanner().getDescriptionTextColour())) ?
                getAttachPrescriptionBanner().getDescriptionTextColour() : "#FFFFFF";
        return Color.parseColor(descColor);
    }

    public boolean canUploadMore() {
        // The limit is 0 when the configuration details are missing, so every add is then refused,
        // even with an empty list. For example, with a limit of 5 and five entries, the error is
        // shown with 5 filled in and false is returned.
        int limit = (configurationResponse != null && configurationResponse.getResult() != null &&
                configurationResponse.getResult().getConfigDetails() != null) ?
                configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit() : 0;
        if (prescriptions.size() >= limit) {
            mAttachPrescriptionListener.showError(String.format(getApplication().getResources().getString(ResourceIds.text_maximum_prescription_uploaded_err1), limit));
            return false;
        } else {
            return true;
        }
    }

    public void onPrescriptionInfoClicked() {
        mAttachPrescriptionListener.onInfoClicked();
    }

    public void onContinueClicked() {
        // Set before the upload so that a successful upload response shows the continue prompt.
        // The open flag saved next is the value known before this upload's response arrives.
        continueRequested = true;
        mAttachPrescriptionListener.setUploadEnabled(false);
        uploadPrescriptions();
        basePreference.setM2CartOpen(isM2CartOpen);
        googleAnalyticsHelper.sendEvent("Navigation 2", "Upload - Continued", "M2 - Upload Continued");
    }

    public void uploadPrescriptions() {
        initiateApiCall(50037);
    }

    public void removePrescription(MStarUploadPrescription prescription) {
        // An uploaded entry is queued for detaching under the next "pid" key, so an empty map
        // gives "pid01". An entry that was never uploaded is only removed from the list. Any
        // queued entries, including earlier ones, trigger a detach request; otherwise the list is
        // just refreshed.
        if (!prescriptions.isEmpty()) {
            int index = prescriptions.indexOf(prescription);
            if (index > -1) {
                if (prescriptions.get(index).isPrescriptionUploaded()) {     // Detach flow
                    detachPrescriptionMap.put("pid" + formatPrescriptionIndex(detachPrescriptionMap.size()),
                            prescriptions.get(index).getUploadedPrescriptionId());
                } else {     // Not uploaded yet, drop locally
                    prescriptions.remove(index);
                }
            }
            if (!detachPrescriptionMap.isEmpty()) {
                detachSelectedPrescriptions();
            } else {
                notifyPrescriptionList();
            }
        }
    }

    public void detachSelectedPrescriptions() {
        if (!detachPrescriptionMap.isEmpty()) {
            initiateApiCall(50038);
        }
    }

    /**
     * The queue is cleared before the reply is checked, so entries whose detach failed are not
     * sent again by a later request.
     */
    private void handleDetachResponse(String result) {
        detachPrescriptionMap.clear();
        if (!TextUtils.isEmpty(result)) {
            MStarBasicResponseTemplateModel response = new Gson().fromJson(result, MStarBasicResponseTemplateModel.class);
            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) && response.getResult() != null && response.getResult().getDetachment_result() != null
                    && !response.getResult().getDetachment_result().isEmpty()) {
                for (Map.Entry<String, MstarPrescriptionDetails> detachedEntry :
                        response.getResult().getDetachment_result().entrySet()) {
                    // Only entries reported as DETACHED are removed, matched by uploaded id
                    // through indexOf and equals. Entries with other statuses stay in the list.
                    if (detachedEntry.getValue().getStatus().equalsIgnoreCase("DETACHED")) {
                        MStarUploadPrescription pres = new MStarUploadPrescription();
                        pres.setUploadedPrescriptionId(detachedEntry.getValue().getPrescription_id());
                        int i = prescriptions.indexOf(pres);
                        if (i > -1) {
                            prescriptions.remove(i);
                        }
                    }
                }
            }
        }
        notifyPrescriptionList();
    }

    public void onCameraClicked() {
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_camera_clk");
        // The bottom sheet closes only when another prescription is allowed. Without permission,
        // the permission request with code 200 is made only once per presenter.
        if (canUploadMore()) {
            mAttachPrescriptionListener.closeBottomSheet();
            if (mAttachPrescriptionListener.hasCameraPermission()) {
                mAttachPrescriptionListener.openCameraDirect();
            } else if (cameraAllowed) {
                cameraAllowed = false;
                mAttachPrescriptionListener.openCameraForResult(200);
            }
        }
    }

    public void onGalleryClicked() {
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_gallery_clk");
        if (canUploadMore()) {
            mAttachPrescriptionListener.closeBottomSheet();
            mAttachPrescriptionListener.openGalleryPicker();
        }
    }

    public void openPastPrescriptionFlow() {
        // Checks the network here, and initiateApiCall checks it again before sending the past
        // prescription request.
        boolean onNetwork = NetworkUtils.isNetworkConnected(getApplication().getApplicationContext());
        mAttachPrescriptionListener.setNetworkState(onNetwork);
        if (onNetwork) {
            mAttachPrescriptionListener.showLoader();
            initiateApiCall(50111);
        } else {
            failedTransactionId = 50111;
        }
    }

    public void onPastPrescriptionClicked() {
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_pastrx_clk");
        boolean onNetwork = NetworkUtils.isNetworkConnected(getApplication().getApplicationContext());
        mAttachPrescriptionListener.setNetworkState(onNetwork);
        // When offline, only the network state is shown. The sheet closes before the limit check,
        // so a refused add still closes it.
        if (onNetwork) {
            mAttachPrescriptionListener.closeBottomSheet();
            if (canUploadMore()) {
                openPastPrescriptionFlow();
            }
        }
    }

    public void onPdfClicked() {
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_pdf_clk");
        if (canUploadMore()) {
            mAttachPrescriptionListener.closeBottomSheet();
            mAttachPrescriptionListener.openPdfPicker();
        }
    }

    public void onImageResult(int resultCode, Uri uri) {
        // Any result other than RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            handleSelectedUri(uri);
        }
    }

    public void onUriSelected(Uri uri) {
        handleSelectedUri(uri);
    }

    /**
     * Copies the picked content into the app directory, then lets the view validate it against
     * FileUtils.MAX_FILE_SIZE. An accepted file is decoded as a square sampled bitmap sized from
     * the density_size_64 dimension and added. The blur check runs when the configuration enables
     * it for Android; otherwise the list is refreshed.
     */
    private void handleSelectedUri(Uri uri) {
        if (uri != null) {
            String filePath = FileUtils.copyFiletoAppDirectory(mAttachPrescriptionListener.getContext(), uri);
            if (mAttachPrescriptionListener.validatePickedFile(filePath, getApplication(), mAttachPrescriptionListener.getParentView(),
                    FileUtils.MAX_FILE_SIZE, getApplication().getResources().getString(ResourceIds.text_max_file_size))) {
                Resources r = mAttachPrescriptionListener.getContext().getResources();
                int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, r.getDimension(Dimen.density_size_64),
                        r.getDisplayMetrics()));
                Bitmap bitmap = CommonUtils.decodeSampledBitmap(filePath, px, px);
                // addPickedImage can refuse at the limit, yet the blur check or refresh below
                // still runs and simply finds no new entry.
                addPickedImage(bitmap, filePath);
                if (this.configurationResponse != null && this.configurationResponse.getResult() != null && this.configurationResponse.getResult().getConfigDetails() != null) {
                    if (this.configurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
                        runBlurDetection();
                    } else {
                        notifyPrescriptionList();
                    }
                } else {
                    notifyPrescriptionList();
                }
            }
        }
    }

    /**
     * Each path is decoded and added in order. Once the limit is reached, each further file is
     * refused with the error shown again. The blur check or refresh runs even when files is null,
     * and without a blur check onSuccess hides the loader.
     */
    public void onFilesSelected(String[] files) {
        if (files != null) {
            Resources r = mAttachPrescriptionListener.getContext().getResources();
            for (String imageUrl : files) {
                Bitmap bitmap = CommonUtils.decodeScaledBitmap(imageUrl);
                addPickedImage(bitmap, imageUrl);
            }
        }
        if (this.configurationResponse != null && this.configurationResponse.getResult() != null && this.configurationResponse.getResult().getConfigDetails() != null) {
            if (this.configurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
                runBlurDetection();
            } else {
                notifyPrescriptionList();
                onSuccess();
            }
        } else {
            notifyPrescriptionList();
            onSuccess();
        }
    }

    /**
     * Shows the loader, then opens page selection with the configured page maximum. If the
     * configuration is missing, the exception is printed and nothing is shown.
     */
    public void onPdfSelected(Uri result) {
        try {
            onStart2();
            mAttachPrescriptionListener.showPdfPageLimit(result,
                    configurationResponse.getResult().getConfigDetails().getPdfpageMaxCount(), prescriptions.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter hides the field, so this loop reads the caller's list, while
     * addPastPrescription adds the checked items to the presenter's own list.
     */
    public void onPrescriptionsChecked(List<MStarUploadPrescription> prescriptions) {
        for (MStarUploadPrescription prescription : prescriptions) {
            if (prescription.isChecked()) {
                addPastPrescription(prescription.getBitmapImage(), prescription.getUploadedPrescriptionId());
            }
        }
        notifyPrescriptionList();
    }

    /**
     * Sends the blur check request, which builds its body from entries that are not yet checked.
     */
    public void runBlurDetection() {
        initiateApiCall(101);
    }
}
