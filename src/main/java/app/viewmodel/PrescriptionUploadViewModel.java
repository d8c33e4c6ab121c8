/*
 * Drives the screen where a customer attaches prescriptions to a cart before checkout. Images from
 * the gallery, camera, file picker or PDF converter, or picked from past prescriptions, are added
 * to one working list, `mStarPrescriptionList`, and republished to observers through
 * `publishPrescriptionState`. Every network call goes through `dispatchRequest` under a numeric
 * transaction id. Its outcome comes back through `handleResult` or `onEvent` under the same id,
 * and an id that could not be sent is kept in `failedTransactionId` so that `cleanup` can resend
 * it. The digitized-prescription response rebuilds the working list from cart and digitized
 * prescriptions and splits cart lines into prescription-required and not-required groups. Those
 * groups feed the remove-products (50050), detach (50038) and attach (50037) chain that ends in
 * `onProceed`. `initialize` must run first, because nearly every method uses the listener and
 * preferences it stores.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.commerce.dto.MedicineCartDetails;
import app.commerce.dto.PopupConfig;
import app.commerce.dto.ProductDetails;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.subscription.repository.Dimen;
import app.subscription.repository.Strings;

import com.google.gson.Gson;
import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.model.CheckImageDetailsList;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DigitizedRxList;
import com.obretia.netmeds.base.model.DigitizedRxResponse;
import com.obretia.netmeds.base.model.DrugDetails;
import com.obretia.netmeds.base.model.GetPastPrescriptionResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MStarAddMultipleProductsResponse;
import com.obretia.netmeds.base.model.MStarBase2Response;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarProductDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;
import com.obretia.netmeds.base.model.ProductTypeResponse;
import com.obretia.netmeds.base.model.request.ProductTypeRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * ViewModel for the M1 attach-prescription screen.
 */
public class PrescriptionUploadViewModel extends CountdownViewModel implements CommonUtils.UploadCallback {

    /**
     * Handle of the `CommonUtils.PrescriptionUploadTask` started at the end of
     * `mergeDigitizedPrescriptions`; it is replaced each time that method runs.
     */
    private AsyncTask<Void, Void, String> asyncThread;
    /**
     * Product codes of the checkout line items, as strings, which the 50145 product-type request
     * joins with commas. It is created only in `loadCartProductTypes`, and only when there are
     * line items, so it stays null otherwise.
     */
    private MutableLiveData<List<String>> cartLineItemIdList;
    /**
     * When true, `finishUploadFlow` calls `onProceed`. `proceedWithConsult` sets it, and so does
     * the digitized-only branch of `finishUploadFlow`. It is never reset to false in this class.
     */
    public boolean notifyPending;
    /**
     * These four fields, together with `titleTxt` and `phone`, are the arguments of the 50124
     * enquiry request. `requestEnquiry` sets the subject, reason and title, and
     * `loadCustomerDetails` fills the name, phone and email just before sending.
     */
    private String email;
    private String enquiryReason;
    private String enquirySubject;
    private String fullname;
    /**
     * Parsed once in `initialize` and may be null when the preferences hold no configuration. It
     * supplies the blur-detection switch, the PDF page cap and the psych-popup settings.
     */
    ConfigurationResponse configResponse;
    /**
     * Supplies the request header map, the default cart id, the customer details and the basic
     * response JSON used by this class.
     */
    private NetmedsPreferences mBasePreference;
    /**
     * The screen. Every UI effect goes through it, so calling a method before `initialize` sets it
     * fails on the null reference.
     */
    private PrescriptionUploadView mListener;
    private String phone;
    /**
     * Replaced with new LiveData objects each time `computePresNotRequiredProducts` runs. The two
     * lists stay null until a digitized response has been handled, so their getters return null
     * before that.
     */
    private MutableLiveData<List<ProductDetails>> presNotRequiredProductList;
    private MutableLiveData<List<String>> presNotRequiredProductNameList;
    /**
     * Read from configuration in `initialize`, with 0 when the configuration is absent. The limit
     * checks in this class call `getUploadPrescriptionLimit2` instead of reading this field.
     */
    private int prescriptionLimit;
    /**
     * Prescription-required cart lines that appear in the first unmatched digitized entry.
     * `computeRxRequiredProducts` assigns it, and it stays null until then; `isRxOnlyCart` and
     * `getRxRequiredProducts` dereference it.
     */
    private MutableLiveData<List<ProductDetails>> rxRequiredProductList;
    private String titleTxt;
    /**
     * Working list of prescriptions shown and uploaded. Image-check and detach responses find
     * entries with `indexOf` on a new object carrying only one identifier, so those lookups depend
     * on how `MStarUploadPrescription` defines `equals`.
     */
    private MutableLiveData<ArrayList<MStarUploadPrescription>> mStarPrescriptionList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Rx ids from the latest digitized response. `collectRxIds` clears and refills this list;
     * `buildRxIdsRequest` sends it, and the merge methods compare against it.
     */
    private final MutableLiveData<ArrayList<String>> rxIdsList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Uploaded ids of cart prescriptions, appended by `mergeCartPrescriptions` and never cleared
     * here. `mergeDigitizedPrescriptions` uses it to mark a digitized entry as already uploaded
     * when the cart already has it.
     */
    private final MutableLiveData<ArrayList<String>> cartPresIdList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Receives the same list instance as `mStarPrescriptionList`, so observers see later in-place
     * edits too.
     */
    public MutableLiveData<ArrayList<MStarUploadPrescription>> uploadedPrescriptionsData = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<ProductDetails>> rxRequiredProductsData = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> consultDoneData = new MutableLiveData<>();
    public MutableLiveData<Integer> rxIdCountData = new MutableLiveData<>();
    /**
     * Cart prescriptions built by `loadCartPrescriptions` from `cartDetails`. Each entry is marked
     * as uploaded.
     */
    private final MutableLiveData<ArrayList<MStarUploadPrescription>> cartPresList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Prescriptions queued for detaching, keyed by "pid" plus a sequence and holding the uploaded
     * prescription ids. The 50038 request sends this map; the detach response or failure clears
     * it.
     */
    private final Map<String, String> detachPrescriptionMap = new HashMap<>();
    public Uri selectedFileUri = null;
    /**
     * Last request that could not be sent or that failed. 0 means none.
     */
    private int failedTransactionId = 0;
    /**
     * Product codes of prescription-required cart lines, set by `refreshRxDrugCodes`. The 50110
     * digitized request is sent only when this list is non-empty.
     */
    private MutableLiveData<List<String>> rxDrugCodes = new MutableLiveData<>(new ArrayList<>());
    /**
     * Checkout line items whose product codes came back as keys in the 50145 product-type
     * response. A non-empty list is one condition for the psych prescription popup, and
     * `snapshotCartQuantities` reads it.
     */
    public MutableLiveData<List<MStarProductDetails>> cartProductsData = new MutableLiveData<>(new ArrayList<>());
    /**
     * Copied into `CheckoutStateHolder.setExternalDoctor` when the user proceeds. It is cleared
     * whenever removing products leads to a consult-done proceed.
     */
    private boolean isDoctorConsultationRequired = false;
    /**
     * These three analytics helpers are resolved from Koin when the view model is constructed.
     */
    private AnalyticsLogger fireBaseAnalyticsHelper = (AnalyticsLogger) KoinJavaComponent.get(AnalyticsLogger.class);
    private WebEngageHelper webEngageHelper = (WebEngageHelper) KoinJavaComponent.get(WebEngageHelper.class);
    private AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Product code to cart quantity for the products that the 50050 request removes. The two
     * snapshot methods clear and refill it.
     */
    private Map<String, Integer> removedProductMap = new HashMap<>();
    /**
     * This and `dontHavePrescriptionData` hold the popup configurations from the 60000000
     * response.
     */
    public MutableLiveData<PopupConfig> havePrescriptionData = new MutableLiveData<>();
    /**
     * The current cart, supplied by the screen through `setCartDetails`. The product lists and
     * `loadCartPrescriptions` derive from it.
     */
    private MutableLiveData<MedicineCartDetails> cartDetails = new MutableLiveData<>();
    public MutableLiveData<PopupConfig> dontHavePrescriptionData = new MutableLiveData<>();
    /**
     * True when removal started from `removeRxRequiredProducts`. It decides what happens after
     * removal and whether proceeding uploads or finishes directly.
     */
    private Boolean isFromRxProductRemoved;
    /**
     * Passed to `onProceed`. It becomes true when removing products lets the order go on without
     * further consultation.
     */
    public Boolean consultDone;
    /**
     * True during the remove-prescription-required-products flow. While it is set, 50037 sends rx
     * ids instead of files, a detach result chains into 50037, and `finishUploadFlow` forces
     * consult done.
     */
    private Boolean uploadDigitalizedOnly;

    /**
     * The three `Boolean` fields are set to false here because they are unboxed in `if`
     * conditions, which would throw on null.
     */
    public PrescriptionUploadViewModel(Application application) {
        super(application);
        isFromRxProductRemoved = false;
        consultDone = false;
        uploadDigitalizedOnly = false;
    }

    /**
     * Callbacks the screen implements. The view model changes the UI only through these methods.
     */
    public interface PrescriptionUploadView {

        void onProceed(boolean consultDone);

        /**
         * Called with the copied file path, `FileUtils.MAX_FILE_SIZE` and the max-size message. A
         * false result stops `processPickedFile` before anything is decoded or added.
         */
        boolean isValidFile(String filePath, Application application, ViewGroup rootLayout, Long fileSize, String error);

        void showBlurredImageError(String imageValidationErrorDescription);

        void navigateToCart();

        boolean isProceedButtonEnabled();

        void showPastPrescriptions(GetPastPrescriptionResult getPastPrescriptionResult);

        void showUploadOptions();

        ViewGroup getRootLayout();

        void showError(String error);

        void onProductsRemoved();

        void showPrescriptionView(boolean show);

        /**
         * Receives the configured PDF page cap and the current number of prescriptions, so the
         * converter can account for the upload limit.
         */
        void openPdfConverter(Uri uri, int pageCount, int previousPresCount);

        Context getContext();

        void showDoctorConsultation();

        void hideLoader();

        void showLoader();

        void showPsychPrescriptionPopup(ConfigurationResponse data);

        void onDigitizedPrescriptionsLoaded(boolean loaded);

        void showApiError(boolean show);

        void showAddPrescriptionOptions();

        void onNetworkStateChanged(boolean networkAvailable);
    }

    /**
     * Must be called before any other method. The configuration is parsed from the preferences
     * singleton, not from the passed preferences, and a missing configuration gives a limit of 0.
     * The method also clears the external-doctor flag and, when the checkout has line items,
     * immediately sends the 50145 product-type request.
     */
    public void initialize(NetmedsPreferences mBasePreference, PrescriptionUploadView listener) {
        this.mListener = listener;
        this.mBasePreference = mBasePreference;
        ConfigurationResponse response = new Gson().fromJson(
                NetmedsPreferences.getInstance(NetmedsApp.getInstance()).getConfiguration(),
                ConfigurationResponse.class);
        configResponse = response;
        prescriptionLimit = response != null &&
                response.getResult() != null
                && configResponse.getResult().getConfigDetails() != null
                ? configResponse.getResult().getConfigDetails().getUploadPrescriptionLimit() : 0;
        CheckoutStateHolder.setExternalDoctor(false);
        loadCartProductTypes();
    }

    /**
     * Compares the current list size with the configured limit and shows the formatted error as a
     * side effect. For example, with limit 5 and five entries it shows the message with 5 and
     * returns true. With no configuration the limit is 0, so every call returns true.
     */
    public boolean isPrescriptionLimitReached() {
        int limit = getUploadPrescriptionLimit2();

        if (mStarPrescriptionList.getValue().size() >= limit) {
            mListener.showError(String.format(getApplication().getResources()
                    .getString(ResourceIds.text_maximum_prescription_uploaded_err1), limit));
            return true;
        }

        return false;
    }

    /**
     * True when the working list has more entries than there are digitized rx ids. For example,
     * three entries against two ids gives true.
     */
    public Boolean hasUnmatchedPrescriptions() {
        if (mStarPrescriptionList.getValue() != null && rxIdsList.getValue() != null &&
                mStarPrescriptionList.getValue().size() > (rxIdsList.getValue().size())) {
            return true;
        }
        return false;
    }

    /**
     * True when no prescription-required cart line is left unmatched and at least one digitized rx
     * id exists. It must not be called before `computeRxRequiredProducts` has assigned
     * `rxRequiredProductList`.
     */
    public Boolean isRxOnlyCart() {
        if (rxRequiredProductList.getValue() != null &&
                rxRequiredProductList.getValue().size() == 0
                && rxIdsList.getValue() != null
                && rxIdsList.getValue().size() > 0) {
            return true;
        }
        return false;
    }

    public MedicineCartDetails getCartDetails() {
        return cartDetails.getValue();
    }

    /**
     * Shows the schedule-delivery text only in a subscription flow that is not an edit; every
     * other case shows the proceed text.
     */
    public String getProceedButtonText() {
        return getContext().getString(SubscriptionState.getInstance().getSubscriptionFlag()
                && !SubscriptionState.getInstance().getSubscriptionEdit() ?
                Strings.text_schedule_delivery : ResourceIds.text_proceed);
    }

    public void onContinueToCart() {
        mListener.navigateToCart();
    }

    /**
     * Only `RESULT_OK` is processed; a cancelled picker is ignored.
     */
    public void onFilePicked(int resultCode, Uri selectedImageUri) {
        if (resultCode == Activity.RESULT_OK) {
            processPickedFile(selectedImageUri);
        }
    }

    public void onGalleryPicked(Uri selectedImageUri) {
        processPickedFile(selectedImageUri);
    }

    public void onCameraPicked(Uri selectedImageUri) {
        processPickedFile(selectedImageUri);
    }

    /**
     * Copies the picked file into the app directory and validates it. It then decodes a bitmap
     * sampled to a square minimum size and adds it to the list, subject to the upload limit.
     * Finally it either starts the blur check or publishes at once; a null URI or an invalid file
     * changes nothing.
     */
    private void processPickedFile(Uri selectedImageUri) {
        if (selectedImageUri != null) {

            String picturePath = FileUtils.copyFiletoAppDirectory
                    (mListener.getContext(), selectedImageUri);

            if (mListener.isValidFile(picturePath, getApplication(),
                    mListener.getRootLayout(), FileUtils.MAX_FILE_SIZE,
                    getApplication().getResources().getString(ResourceIds.text_max_file_size))) {

                final Resources resources = mListener.getContext().getResources();
                final float minWidth = resources.getDimension(Dimen.density_size_64);
                // The dimension is passed through `applyDimension` as dip. For example, a value of
                // 64 on a display with density 2 gives 128 pixels for both the sampled width and
                // the sampled height.
                final int minWidthInPx = Math.round
                        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                minWidth, resources.getDisplayMetrics()));

                Bitmap pickedImageBitmap = CommonUtils.decodeSampledBitmap
                        (picturePath,
                                minWidthInPx,
                                minWidthInPx);
                addCapturedPrescription(pickedImageBitmap, picturePath);

                // Blur detection runs only when the configuration exists and enables it for
                // Android. Otherwise the list is published straight away.
                if (configResponse != null &&
                        configResponse.getResult() != null &&
                        configResponse.getResult().getConfigDetails() != null) {

                    final boolean isBlurDetectionEnabled =
                            configResponse.getResult().
                                    getConfigDetails().isBlurDetectionEnableAndroid();

                    if (isBlurDetectionEnabled) {
                        runBlurDetection();
                    } else {
                        publishPrescriptionState();
                    }
                } else {
                    publishPrescriptionState();
                }
            }
        }
    }

    /**
     * Creates a gallery-or-camera entry, which `buildUploadRequest` later sends as a file part
     * rather than an id. The limit check also shows the limit error, so a picked file over the
     * limit is silently dropped after that message.
     */
    private void addCapturedPrescription(Bitmap imageBitmap, String photoPath) {
        if (!isPrescriptionLimitReached()) { // nothing is added once the upload limit is reached
            MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
            mStarUploadPrescription.setBitmapFromGalleryOrCamera(true);
            mStarUploadPrescription.setBitmapImage(imageBitmap);
            File file = new File(photoPath);
            mStarUploadPrescription.setFile(file);

            // other formats are re-encoded as PNG
            if (!FileUtils.getFileExtension(file.getName()).equals("jpg") &&
                    !FileUtils.getFileExtension(file.getName()).equals("png")) {
                File tempFile = FileUtils.createTempFileWithExtension(mListener.getContext(), "png");
                // The bitmap is written as PNG at quality 100 into a fresh temp file, and any
                // exception is only logged.
                try (FileOutputStream out = new FileOutputStream(tempFile)) {
                    imageBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

                } catch (Exception e) {
                    FirebaseCrashlyticsHelper.getInstance().
                            logErrorWithException(getClass().getName(), e.getMessage(), e);
                }

                // The temp file replaces the original only when something was written. After a
                // failed write the original file is kept.
                if (tempFile.length() > 0) {
                    mStarUploadPrescription.setFile(tempFile);
                }
            }

            // The identifier combines the list position and the current time, so the third entry
            // becomes "pimg2_" followed by milliseconds. `buildImageUploadRequest` uses it as the
            // part name, and the blur results are matched back by it.
            mStarUploadPrescription.setImageIdentifier("pimg" + mStarPrescriptionList.getValue().size()
                    + "_" + System.currentTimeMillis());
            mStarPrescriptionList.getValue().add(mStarUploadPrescription);

        }
    }

    /**
     * Re-reads and re-parses the stored configuration JSON on each call. It returns 0 when the
     * configuration, its result or its details are missing.
     */
    private int getUploadPrescriptionLimit2() {

        final Gson gson = new Gson();

        Context applicationContext = getApplication().getApplicationContext();
        final String configuration = NetmedsPreferences.getInstance(applicationContext)
                .getConfiguration();

        final ConfigurationResponse configurationResponse =
                gson.fromJson(configuration, ConfigurationResponse.class);

        if (configurationResponse == null || configurationResponse.getResult() == null ||
                configurationResponse.getResult().getConfigDetails() == null) {
            return 0;
        }

        return configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit();
    }

    /**
     * Adds a previously uploaded prescription without checking the limit. The same id serves as
     * both the past and the uploaded id, and because the entry is not marked as uploaded,
     * `buildUploadRequest` sends it as a "pid" part.
     */
    private void addBitmapPrescription(Bitmap prescriptionImageBitmap,
                                       String uploadedPrescriptionId) {

        if (mStarPrescriptionList.getValue() != null) {
            MStarUploadPrescription prescription = new MStarUploadPrescription();
            prescription.setBitmapImage(prescriptionImageBitmap);
            prescription.setPastPrescriptionId(uploadedPrescriptionId);
            prescription.setUploadedPrescriptionId(uploadedPrescriptionId);
            mStarPrescriptionList.getValue().add(prescription);
        }
    }

    /**
     * `postValue` may be called from any thread and delivers on the main thread. It posts the list
     * instance itself, so several posts before delivery reach observers as one update.
     */
    private void publishPrescriptionState() {

        if (rxIdsList.getValue() != null) {
            rxIdCountData.postValue(rxIdsList.getValue().size());
        }
        uploadedPrescriptionsData.postValue(mStarPrescriptionList.getValue());
    }

    /**
     * Adds each path, typically a page produced by the PDF converter, as a scaled bitmap. Each add
     * is subject to the limit check. A null array still reaches the blur-check or publish step,
     * and `onSuccess` hides the loader only on the no-blur paths.
     */
    public void addPickedFiles(String[] pickedFiles) {

        if (pickedFiles != null) {
            mListener.getContext().getResources();
            for (String picturePath : pickedFiles) {
                Bitmap pickedImageBitmap = CommonUtils.decodeScaledBitmap
                        (picturePath);
                addCapturedPrescription(pickedImageBitmap, picturePath);
            }
        }

        if (configResponse != null &&
                configResponse.getResult() != null &&
                configResponse.getResult().getConfigDetails() != null) {

            final boolean isBlurDetectionEnabled =
                    configResponse.getResult().
                            getConfigDetails().isBlurDetectionEnableAndroid();

            if (isBlurDetectionEnabled) {
                runBlurDetection();
            } else {
                publishPrescriptionState();
                onSuccess();
            }
        } else {
            publishPrescriptionState();
            onSuccess();
        }
    }

    /**
     * Sends the image-check request for entries not yet checked. When no entry needs checking, the
     * list is published without a request.
     */
    public void runBlurDetection() {
        dispatchRequest(101);
    }

    /**
     * `UploadCallback` completion; it only hides the loader.
     */
    @Override
    public void onSuccess() {
        mListener.hideLoader();
    }

    /**
     * Only checked selections are added, and without a limit check. The list is published once
     * after all of them have been added.
     */
    public void addSelectedPrescriptions(List<MStarUploadPrescription> selectedPrescriptions) {

        for (MStarUploadPrescription mStarUploadPrescription : selectedPrescriptions) {
            if (mStarUploadPrescription.isChecked()) {
                addBitmapPrescription(mStarUploadPrescription.getBitmapImage(),
                        mStarUploadPrescription.getUploadedPrescriptionId());
            }
        }

        publishPrescriptionState();
    }

    /**
     * The response either shows the past-prescription picker or an error when nothing usable
     * exists.
     */
    public void loadPastPrescriptions() {
        dispatchRequest(50111);
    }

    @Override
    public void onStart2() {
        mListener.showLoader();
    }

    /**
     * Returns 0 when no id list is present.
     */
    public int getRxIdCount() {

        if (rxIdsList.getValue() != null) {
            return rxIdsList.getValue().size();
        }

        return 0;
    }

    /**
     * Sends the 60000000 popup-details request and clears the digitized-only flag as soon as the
     * request is dispatched, without waiting for its result.
     */
    public void uploadDigitalizedPrescriptions() {
        dispatchRequest(60000000);
        uploadDigitalizedOnly = false;
    }

    /**
     * Republishes the list and the rx id count whenever the callback reports completion.
     */
    @Override
    public void onComplete() {
        publishPrescriptionState();
    }

    @Override
    public Context getContext() {
        return mListener.getContext();
    }

    public String getProductImageBaseUrl() {
        MStarBasicResponseTemplateModel mstarDetails = new Gson()
                .fromJson(!TextUtils.isEmpty(mBasePreference.getMStarBasicResponse()) ?
                        mBasePreference.getMStarBasicResponse() : "", MStarBasicResponseTemplateModel.class);
        if (mstarDetails != null && mstarDetails.getResult() != null &&
                mstarDetails.getResult().getProductImageUrlBasePath() != null) {
            return (mstarDetails.getResult().getProductImageUrlBasePath() + "120x120/");
        }

        return "";
    }

    /**
     * The enquiry fields are kept on the instance, so `cleanup` can resend the same enquiry if
     * this send fails offline.
     */
    public void requestEnquiry(String enquirySubject, String enquiryReason, String titleTxt) {
        this.enquirySubject = enquirySubject;
        this.enquiryReason = enquiryReason;
        this.titleTxt = titleTxt;
        dispatchRequest(50124);
    }

    /*
     * Transaction ids: 101 blur check, 50037 attach prescriptions, 50038 detach prescriptions,
     * 50050 remove products, 50110 digitized prescriptions, 50111 past prescriptions,
     * 50124 enquiry, 50145 product types, 60000000 prescription popup details.
     */
    private void dispatchRequest(int transactionId) {
        // The listener learns the network state on every dispatch. When offline, the id is only
        // stored in `failedTransactionId`, so that `cleanup` can resend it later; no loader is
        // shown.
        final boolean isNetworkConnected =
                NetworkUtils.isNetworkConnected(getApplication().getApplicationContext());
        mListener.onNetworkStateChanged(isNetworkConnected);

        if (isNetworkConnected) {
            mListener.showLoader();

            switch (transactionId) {

                case 101:
                    mListener.showLoader();
                    // The multipart body includes only entries that have not been blur-checked
                    // yet. A null body means nothing needs checking, so the list is published
                    // immediately.
                    MultipartBody imageUploadRequest = buildImageUploadRequest();
                    if (imageUploadRequest != null) {
                        MStarRequests.getInstance().imageCheck(this,
                                mBasePreference.getMorningStarHeaderMap(),
                                imageUploadRequest);
                    } else {
                        publishPrescriptionState();
                    }
                    break;

                case 50037:
                    // In the digitized-only flow, rx ids are sent in place of files and
                    // past-prescription ids.
                    MultipartBody request = uploadDigitalizedOnly ? buildRxIdsRequest() :
                            buildUploadRequest();

                    if (request != null) {
                        int cartId = 0;
                        // Cart id for upload: a subscription cart takes precedence, then the order
                        // cart. Otherwise 0 is sent.
                        if (SubscriptionState.getInstance().getSubscriptionFlag()) {
                            cartId = SubscriptionState.getInstance().getSubscriptionCartId();
                        } else if (CheckoutStateHolder.hasOrderCart()) {
                            cartId = CheckoutStateHolder.getOrderCartId();
                        }

                        // The request carries the chosen cart id and an empty string argument; the
                        // response is handled in `handleAttachmentResponse`.
                        MStarRequests.getInstance().uploadPrescription(this,
                                mBasePreference.getMorningStarHeaderMap(),
                                cartId, "", request);

                    } else {
                        // With nothing left to upload, the flow still finishes, so proceeding
                        // works when every prescription is already attached.
                        finishUploadFlow();
                        mListener.hideLoader();
                    }
                    break;

                case 50038:
                    mListener.showLoader();
                    // Uses the same cart precedence as the upload case: subscription cart, then
                    // order cart, else null.
                    MStarRequests.getInstance().detachPrescription(
                            this, mBasePreference.getMorningStarHeaderMap(), detachPrescriptionMap,
                            SubscriptionState.getInstance().getSubscriptionFlag() ? SubscriptionState.getInstance().getSubscriptionCartId()
                                    : CheckoutStateHolder.hasOrderCart() ? CheckoutStateHolder.getOrderCartId() : null);
                    break;

                case 50050:
                    mListener.showLoader();
                    // An empty removal map means nothing has to be removed. The case is then
                    // treated like a successful removal and goes straight on as consult done.
                    if (!removedProductMap.isEmpty()) {
                        MStarRequests.getInstance().removeMultipleProducts(this, mBasePreference.getMorningStarHeaderMap(),
                                removedProductMap, resolveCartId());
                    } else {
                        isDoctorConsultationRequired = false;
                        consultDone = true;
                        proceedWithConsult();
                    }
                    break;

                case 50110:
                    // Digitized prescriptions are requested only for a non-empty code list, which
                    // `buildDrugCodeRequest` requires.
                    if (rxDrugCodes.getValue() != null && !rxDrugCodes.getValue().isEmpty()) {
                        MStarRequests.getInstance().fetchDigitizedRx(this,
                                mBasePreference.getMorningStarHeaderMap(),
                                buildDrugCodeRequest(rxDrugCodes.getValue()));
                    }
                    break;

                case 50111:
                    MStarRequests.getInstance().fetchPastPrescriptions(this,
                            mBasePreference.getMorningStarHeaderMap(), buildPastPrescriptionRequest());
                    break;

                case 50124:
                    // Customer details are loaded just before sending. When the preferences hold
                    // none, the name, phone and email keep their previous values, which are null
                    // on the first enquiry.
                    loadCustomerDetails();
                    MStarRequests.getInstance().stillNeedHelp(this, mBasePreference.getMorningStarHeaderMap(),
                            titleTxt, enquirySubject, fullname, enquiryReason, phone, email);
                    break;

                case 50145:
                    mListener.showLoader();
                    // Product codes are joined with commas; for example ["101", "205"] is sent as
                    // "101,205".
                    MStarRequests.getInstance().getProductType(this,
                            mBasePreference.getMorningStarHeaderMap(), new ProductTypeRequest(
                                    String.join(",", cartLineItemIdList.getValue())));
                    break;

                case 60000000:
                    // The "attach_prescription" argument selects the popup details that
                    // `handlePrescriptionPresenceResponse` reads.
                    MStarRequests.getInstance().fetchAlternateCart(this,
                            mBasePreference.getMorningStarHeaderMap(), "attach_prescription");
                    break;

                default:
                    break;
            }
        } else {
            failedTransactionId = transactionId;
        }
    }

    /**
     * Builds one file part per entry that has neither a past nor an uploaded id and has not yet
     * been checked or has no identifier. Each part is named with the entry's image identifier so
     * that results can be matched back. The media type is "image/" plus the file extension, and
     * the method returns null when no entry qualifies.
     */
    private MultipartBody buildImageUploadRequest() {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        boolean addRequest = false;
        for (MStarUploadPrescription prescription : mStarPrescriptionList.getValue()) {

            if (prescription.getPastPrescriptionId() == null &&
                    prescription.getUploadedPrescriptionId() == null &&
                    (!prescription.isImageCheckedForBlur() ||
                            prescription.getImageIdentifier() == null)) {
                String fileName;
                // A file name that normalizes to empty is replaced by "temp_" plus the current
                // milliseconds.
                if (CommonUtils.normalizeText(prescription.getFile().getName()).isEmpty()) {
                    fileName = "temp_" + System.currentTimeMillis();
                } else {
                    fileName = CommonUtils.normalizeText(prescription.getFile().getName());
                }

                builder.addFormDataPart(
                        prescription.getImageIdentifier(), fileName,
                        RequestBody.create(MediaType.parse("image/" +
                                        FileUtils.getFileExtension(prescription.getFile().getName())),
                                prescription.getFile()));

                addRequest = true;
            }
        }
        if (addRequest) {
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Sends at most the configured limit of rx ids, keyed "pid" plus
     * `CommonUtils.toTwoDigitSequence(index)`. For example, with limit 2 and ids [a, b, c], only a
     * and b are sent. An empty list yields null, which ends the upload flow without a request.
     */
    private MultipartBody buildRxIdsRequest() {
        int index = 0;
        int uploadedRxLimit = getUploadPrescriptionLimit2();
        if (!rxIdsList.getValue().isEmpty()) {

            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            for (String rxId : rxIdsList.getValue()) {
                if (index < uploadedRxLimit) {
                    builder.addFormDataPart("pid" + CommonUtils.toTwoDigitSequence(index), rxId);
                } else {
                    break;
                }
                index++;
            }

            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Requests the first page of 12 results for the given drug codes. The codes are comma-joined:
     * [10, 20] first becomes "10,20," and the trailing comma is then removed, giving "10,20". The
     * list must not be empty, because `deleteCharAt` would then get index -1.
     */
    private MultipartBody buildDrugCodeRequest(List<String> drugCodes) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", "1");
        builder.addFormDataPart("pageSize", "12");

        StringBuilder drugCodeText = new StringBuilder();

        if (drugCodes.size() == 1) {
            drugCodeText.append(rxDrugCodes.getValue().get(0));
        } else {
            for (String drugCode : drugCodes) {
                drugCodeText.append(drugCode + ",");
            }

            drugCodeText.deleteCharAt(drugCodeText.length() - 1);
        }

        builder.addFormDataPart("drugCode", drugCodeText.toString());
        return builder.build();
    }

    /**
     * In the digitized-only flow, it marks the consult as done, clears the flag and forces
     * notification. It then calls `onProceed` whenever a proceed is pending.
     */
    private void finishUploadFlow() {
        if (uploadDigitalizedOnly) {
            isDoctorConsultationRequired = false;
            consultDone = true;
            uploadDigitalizedOnly = false;

            notifyPending = true;
        }

        if (notifyPending) {
            mListener.onProceed(consultDone);
        }
    }

    /**
     * Exact string match on each drug code; it returns false for an empty list.
     */
    public boolean containsDrugCode(List<DrugDetails> drugDetailsList, String drugCode) {
        for (DrugDetails drugDetails : drugDetailsList) {
            if ((drugDetails.getDrugCode()).equals(drugCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The prescription view is shown and digitized prescriptions are fetched only when the cart
     * has prescription-required codes.
     */
    private void onRxDrugCodesReady(List<String> rxDrugCodes) {

        if (rxDrugCodes != null && rxDrugCodes.size() > 0) {
            mListener.showPrescriptionView(true);
            dispatchRequest(50110);
        }
    }

    /**
     * The analytics event is sent even when the limit blocks the upload options.
     */
    public void onUploadPrescriptionClicked() {

        if (!isPrescriptionLimitReached()) {
            mListener.showUploadOptions();
        }

        googleAnalyticsHelper.sendEvent("Other Actions", "Upload Prescription", "M1 - Attach Prescription Page");
    }

    /**
     * Uses `setValue`, so it must be called on the main thread.
     */
    public void refreshRxDrugCodes() {
        rxDrugCodes.setValue(getRxRequiredIds());
    }

    /**
     * Collects the product codes of prescription-required cart lines as decimal strings. With no
     * lines, the list is empty.
     */
    private List<String> getRxRequiredIds() {
        ArrayList<String> rxRequiredProductCodes = new ArrayList<>();

        if (cartDetails != null && cartDetails.getValue().getLines().size() > 0) {

            for (ProductDetails product : cartDetails.getValue().getLines()) {
                if (product.isRxRequired()) {
                    rxRequiredProductCodes.add(Integer.toString(product.getProductCode()));
                }
            }

        }
        return rxRequiredProductCodes;
    }

    /**
     * Clears the ids first, so a response without a digitized list leaves no stale ids behind.
     */
    private void collectRxIds(DigitizedRxResponse digitizedRxResponse) {
        rxIdsList.getValue().clear();
        if (digitizedRxResponse != null && digitizedRxResponse.getResult() != null
                && digitizedRxResponse.getResult().getRxDigitizedList() != null) {
            for (DigitizedRxList digitizedRxList : digitizedRxResponse.getResult().getRxDigitizedList()) {
                rxIdsList.getValue().add(digitizedRxList.getRxId());
            }
        }
    }

    /**
     * Collects every cart line that does not need a prescription, plus every cart line whose code
     * matches a drug in any digitized prescription. It posts `consultDoneData` when done. Any
     * exception is ignored, which can leave the lists partly filled with nothing posted.
     */
    private void computePresNotRequiredProducts(List<DigitizedRxList> rxDigitizedList) {
        try {
            presNotRequiredProductList = new MutableLiveData<>(new ArrayList<>());
            presNotRequiredProductNameList = new MutableLiveData<>(new ArrayList<>());
            if (getCartDetails() != null && getCartDetails().getLines().size() > 0) {

                for (ProductDetails product : getCartDetails().getLines()) {
                    if (!product.isRxRequired()) {
                        presNotRequiredProductList.getValue().add(product);
                        presNotRequiredProductNameList.getValue().add(product.getDisplayName());
                    }
                }
                // Each drug code is looked up among the cart lines by position, and -1 means the
                // drug is not in the cart.
                int index = -1;
                for (DigitizedRxList digitizedRxList : rxDigitizedList) {
                    for (DrugDetails drugDetails : digitizedRxList.getDrugDetailsList()) {
                        index = indexOfProduct(drugDetails.getDrugCode(), getCartDetails().getLines());
                        if (index > -1) {
                            presNotRequiredProductList.getValue().add(getCartDetails().getLines().get(index));
                            presNotRequiredProductNameList.getValue().add(getCartDetails().getLines().get(index).getDisplayName());
                        }
                    }
                }
                consultDoneData.postValue(true); // notify observers

            }
        } catch (Exception ignore) {}
    }

    /**
     * Returns null until a digitized response has been handled.
     */
    public List<ProductDetails> getRxRequiredProducts() {
        return rxRequiredProductList.getValue();
    }

    /**
     * Returns null until `computePresNotRequiredProducts` has run.
     */
    public List<ProductDetails> getPresNotRequiredProducts() {
        return presNotRequiredProductList.getValue();
    }

    public List<String> getPresNotRequiredProductNames() {
        return presNotRequiredProductNameList.getValue();
    }

    /**
     * Returns the position of the first line whose product code, as a string, equals the drug
     * code. For example, code "205" in [101, 205] gives 1; no match gives -1.
     */
    public int indexOfProduct(String drugCode, List<ProductDetails> productList) {
        int counter = 0;
        for (ProductDetails productDetails : productList) {
            if (Integer.toString(productDetails.getProductCode()).equals(drugCode)) {
                return counter;
            }
            counter++;
        }
        return -1;
    }

    /**
     * Uses only the drug list of the first unmatched entry. Prescription-required cart lines whose
     * codes appear there are collected and posted; a null or empty unmatched list posts an empty
     * list.
     */
    private void computeRxRequiredProducts(List<DigitizedRxList> rxUnmatchedList) {
        try {
            rxRequiredProductList = new MutableLiveData<>(new ArrayList<>());
            if ((rxUnmatchedList != null && !rxUnmatchedList.isEmpty())) {
                List<DrugDetails> drugDetailsList = rxUnmatchedList.get(0)
                        .getDrugDetailsList();

                if (getCartDetails() != null && getCartDetails().getLines().size() > 0) {

                    for (ProductDetails product : getCartDetails().getLines()) {
                        if (product.isRxRequired() && containsDrugCode(drugDetailsList,
                                Integer.toString(product.getProductCode()))) {
                            this.rxRequiredProductList.getValue().add(product);
                        }
                    }
                }
            }
            rxRequiredProductsData.postValue(rxRequiredProductList.getValue());
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("setRXProductList", e);
        }
    }

    /**
     * Always records the event and marks a doctor consultation as required. With `showPopup`, the
     * psych popup is shown when the configuration enables it and product-type matches exist;
     * otherwise the doctor consultation view is shown. `configResponse.getResult()` must be
     * non-null here.
     */
    public void handleExternalDoctorConsult(boolean showPopup) {
        googleAnalyticsHelper.sendEvent("Other Actions", "External Doctor Consult", "M1 - Attach Prescription Page");
        setDoctorConsultationRequired(true);

        if (!showPopup) {
            return;
        }

        if (configResponse.getResult().getConfigDetails() != null &&
                configResponse.getResult().getConfigDetails().getPsychPrescriptionPopupCart() != null &&
                configResponse.getResult()
                        .getConfigDetails()
                        .getPsychPrescriptionPopupCart().getEnabledAndroid() &&
                cartProductsData != null && !cartProductsData.getValue().isEmpty()) {

            mListener.showPsychPrescriptionPopup(configResponse);
        } else {
            mListener.showDoctorConsultation();
        }
    }

    public void requestExternalDoctorConsult() {
        handleExternalDoctorConsult(true);
    }

    /**
     * A disabled proceed button only shows a toast. Otherwise the method records checkout step 2
     * and stores the external-doctor choice. After a prescription-required product removal it
     * finishes directly; otherwise it uploads the pending prescriptions first and proceeds from
     * the attach response.
     */
    public void proceedWithConsult() {
        if (!mListener.isProceedButtonEnabled()) {
            Toast.makeText(mListener.getContext(),
                    mListener.getContext().getResources().getString(StringIds.text_message_when_btn_disabled),
                    Toast.LENGTH_SHORT).show();
        } else {
            mListener.showApiError(false);
            fireBaseAnalyticsHelper.emitUploadDoctorConsult("upload_doctor_consult_done");
            fireBaseAnalyticsHelper.logCheckoutProgress(
                    CheckoutStateHolder.getCartLineItems(),
                    2L, "Attach Prescription");
            googleAnalyticsHelper.sendEvent("Navigation",
                    "Proceed - Attach Prescription",
                    "M1 - Attach Prescription Page");
            CheckoutStateHolder.setExternalDoctor(isDoctorConsultationRequired);
            notifyPending = true;

            if (isFromRxProductRemoved) {
                finishUploadFlow();
            } else {
                startDigitalizedUpload();
            }
        }
    }

    public void onPdfPicked(Uri pdfUri) {
        try {
            onStart2();
            // Passes the page cap and the current prescription count so the converter can respect
            // the upload limit. Any exception, such as missing configuration, is printed and the
            // loader hidden.
            mListener.openPdfConverter(pdfUri, configResponse.getResult().getConfigDetails().getPdfpageMaxCount(),
                    mStarPrescriptionList.getValue().size());
        } catch (Exception e) {
            e.printStackTrace();
            mListener.hideLoader();
        }
    }

    /**
     * Resends whatever request failed last. With no failure recorded, id 0 reaches the default
     * branch and sends nothing.
     */
    @Override
    public void cleanup() {
        retryRequest(failedTransactionId);
        mListener.showApiError(false);
    }

    private void retryRequest(int failedTransactionId) {
        dispatchRequest(failedTransactionId);
    }

    /**
     * The loader is hidden up front for every id except 50110, which hides it only after the
     * digitized list has been merged.
     */
    @Override
    public void handleResult(String result, int transactionId) {

        if (transactionId != 50110) {
            mListener.hideLoader();
        }

        switch (transactionId) {
            case 101:
                handleImageCheckResponse(result);
                break;
            case 50037:
                SubscriptionState.getInstance().setUploadPrescription(true);
                handleAttachmentResponse(result, transactionId);
                break;
            case 50038:
                // In the digitized-only flow, a detach result is not parsed. The rx-id upload is
                // sent instead, and the detach map is left as is.
                if (uploadDigitalizedOnly) {
                    dispatchRequest(50037);
                    break;
                }
                handleDetachResponse(result);
                break;
            case 50050:
                handleAddProductsResponse(result);
                break;
            case 50110:
                handleDigitizedResponse(result);
                mListener.hideLoader();
                break;
            case 50111:
                handlePastPrescriptionResponse(result);
                break;
            case 50124:
                handleEnquiryResponse(result);
                break;
            case 50145:
                handleProductTypeResponse(result);
                break;
            case 60000000:
                // The digitized fetch is triggered whether the popup details succeed or fail, so
                // the prescription list still loads.
                onRxDrugCodesReady(rxDrugCodes.getValue());
                handlePrescriptionPresenceResponse(result);
                break;
            default:
                break;
        }
    }

    /**
     * Per-id fallback when a request does not produce a handled result. A failed blur check
     * publishes the list unchecked. Failed uploads and past-prescription fetches are remembered
     * for retry and show the API error. A failed detach drops the queue, a failed digitized fetch
     * still shows the view, and failed popup details still fetch the digitized list.
     */
    @Override
    public void onEvent(int requestCode, String result) {
        mListener.hideLoader();

        switch (requestCode) {
            case 101:
                publishPrescriptionState();
                break;
            case 50037:
            case 50111:
                failedTransactionId = requestCode;
                SubscriptionState.getInstance().setUploadPrescription(false);
                mListener.showApiError(true);
                break;
            case 50038:
                detachPrescriptionMap.clear();
                break;
            case 50110:
                showLoadingAndPublish();
                break;
            case 60000000:
                onRxDrugCodesReady(rxDrugCodes.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Accepts the result only when the overall status code is 100 and images are listed. Each
     * listed image is matched to its entry by identifier and marked as checked. A non-zero blur
     * code marks the entry as blurred, and the first error description is kept so the user sees
     * one message.
     */
    private void handleImageCheckResponse(String response) {

        String imageValidationErrorMessage = null;
        if (!TextUtils.isEmpty(response)) {
            ImageCheckResult imageCheckResult = new Gson().fromJson(
                    response, ImageCheckResult.class);

            if (imageCheckResult != null &&
                    imageCheckResult.getOverall_Status_Code() == 100 &&
                    imageCheckResult.getCheckImageList() != null &&
                    imageCheckResult.getCheckImageList().size() > 0) {
                for (CheckImageDetailsList checkImageDetailsList :
                        imageCheckResult.getCheckImageList()) {

                    MStarUploadPrescription dummyUploadPresc =
                            new MStarUploadPrescription();
                    dummyUploadPresc.setImageIdentifier(checkImageDetailsList.getImage_Identifier());
                    int entryPosition =
                            mStarPrescriptionList.getValue().indexOf(dummyUploadPresc);

                    if (entryPosition > -1) {
                        mStarPrescriptionList.getValue().get(entryPosition)
                                .setImageCheckedForBlur(true);

                        if (checkImageDetailsList.getImageValidationDetails().getImage_Blur_Status_Code() != 0) {
                            if (imageValidationErrorMessage == null) {
                                imageValidationErrorMessage =
                                        checkImageDetailsList.getImageValidationDetails()
                                                .getImage_Validation_Error_Description();
                            }
                            mStarPrescriptionList.getValue()
                                    .get(entryPosition)
                                    .setBlurred(true);
                        }
                    }
                }
            }
        }

        if (imageValidationErrorMessage != null) {
            mListener.showBlurredImageError(imageValidationErrorMessage);
        }

        publishPrescriptionState();
    }

    /**
     * Precedence is order cart, then subscription cart, then the stored default cart when
     * out-of-stock products are recorded. Otherwise null.
     */
    private Integer resolveCartId() {
        if (CheckoutStateHolder.hasOrderCart()) {
            return CheckoutStateHolder.getOrderCartId();
        } else if (SubscriptionState.getInstance().getSubscriptionFlag()) {
            return SubscriptionState.getInstance().getSubscriptionCartId();
        } else if (!OutOfStockCartState.getOutOfStockProductsMap().isEmpty()) {
            return mBasePreference.getMorningStarCartId();
        }

        return null;
    }

    /**
     * Records every product-type-matched cart product with its quantity for removal. Any exception
     * stops the snapshot silently, leaving what was recorded so far.
     */
    private void snapshotCartQuantities() {
        removedProductMap.clear();
        try {
            for (MStarProductDetails productDetails : cartProductsData.getValue()) {
                removedProductMap.put(String.valueOf(productDetails.getProductCode()),
                        productDetails.getCartQuantity());
            }
        } catch (Exception e) {
        }
    }

    public void setCartDetails(MedicineCartDetails cartDetails) {
        this.cartDetails.setValue(cartDetails);
    }

    /**
     * No request is made when the checkout has no line items, and `cartLineItemIdList` then stays
     * null.
     */
    private void loadCartProductTypes() {
        if (CheckoutStateHolder.getCartLineItems() != null && !CheckoutStateHolder.getCartLineItems().isEmpty()) {
            cartLineItemIdList = new MutableLiveData<>(new ArrayList<>());
            for (MStarProductDetails orderLineitemData : CheckoutStateHolder.getCartLineItems()) {
                cartLineItemIdList.getValue().add(String.valueOf(orderLineitemData.getProductCode()));
            }
            dispatchRequest(50145);
        }
    }

    /**
     * Every prescription id on the cart becomes an entry marked as uploaded, with the same value
     * as its uploaded and past id. The result replaces `cartPresList`, which is empty when the
     * cart has none.
     */
    public void loadCartPrescriptions() {

        ArrayList<MStarUploadPrescription> cartPrescriptions = new ArrayList<>();
        if (cartDetails.getValue() != null && cartDetails.getValue().getPrescriptions() != null) {

            for (String uploadPresId : cartDetails.getValue().getPrescriptions()) {
                MStarUploadPrescription mStarUploadPrescription =
                        new MStarUploadPrescription();
                mStarUploadPrescription.setPrescriptionUploaded(true);
                mStarUploadPrescription.setUploadedPrescriptionId(uploadPresId);
                mStarUploadPrescription.setPastPrescriptionId(uploadPresId);
                cartPrescriptions.add(mStarUploadPrescription);
            }
        }

        cartPresList.setValue(cartPrescriptions);
    }

    public void setDoctorConsultationRequired(boolean doctorConsultationRequired) {
        isDoctorConsultationRequired = doctorConsultationRequired;
    }

    /**
     * A failed status or a missing result leaves `cartProductsData` unchanged. Matches are
     * appended without clearing, so a second response adds the same line items again.
     */
    private void handleProductTypeResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            ProductTypeResponse productTypeResponse =
                    new Gson().fromJson(response, ProductTypeResponse.class);

            if (productTypeResponse == null || !productTypeResponse.getStatus() ||
                    productTypeResponse.getResult() == null) {
                return;
            }

            for (String key : productTypeResponse.getResult().keySet()) {
                for (MStarProductDetails orderLineItemData : CheckoutStateHolder.getCartLineItems()) {
                    if (key.equals(String.valueOf(orderLineItemData.getProductCode()))) {
                        cartProductsData.getValue().add(orderLineItemData);
                    }
                }
            }
        }
    }

    private void handlePastPrescriptionResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            GetPastPrescriptionResponse getPastPrescriptionResponse =
                    new Gson().fromJson(response, GetPastPrescriptionResponse.class);

            if (getPastPrescriptionResponse != null &&
                    getPastPrescriptionResponse.getStatus() != null &&
                    "Success".equalsIgnoreCase(getPastPrescriptionResponse.getStatus())) {
                handlePastPrescriptionResult(getPastPrescriptionResponse.getResult());
            }
        }

        mListener.hideLoader();
    }

    /**
     * Shows the error when there is no result, or when both the digitized count and the
     * undigitized count from the past week are zero or below.
     */
    private void handlePastPrescriptionResult(GetPastPrescriptionResult pastRxResult) {
        if (pastRxResult == null
                || (pastRxResult.getDigitizedPrescriptionCount() <= 0
                && pastRxResult.getPastOneWeekUnDigitizedRxCount() <= 0)) {

            String error = getApplication().getResources().getString(
                    StringIds.text_past_prescription_error);
            mListener.showError(error);

            return;
        }

        mListener.showPastPrescriptions(pastRxResult);
    }

    /**
     * Only a failure with a non-empty English reason is shown; success produces no UI change here.
     */
    private void handleEnquiryResponse(String response) {

        MStarBase2Response result =
                new Gson().fromJson(response, MStarBase2Response.class);

        if (result == null || (!"success".equalsIgnoreCase(result.getStatus())
                || TextUtils.isEmpty(result.getResult()))) {

            if (result != null && result.getReason() != null &&
                    !TextUtils.isEmpty(result.getReason().getReason_eng())) {
                mListener.showError(result.getReason().getReason_eng());
            }
        }
    }

    /**
     * A successful response with no reason rebuilds the working list. When cart prescriptions plus
     * digitized ones exceed the limit, only cart prescriptions are kept. For example, with limit
     * 5, 3 + 3 = 6 keeps only the cart ones. An empty cart list takes only digitized ones;
     * otherwise cart entries whose ids are not digitized come first, then the digitized ones.
     */
    private void handleDigitizedResponse(String response) {

        DigitizedRxResponse digitizedRxResponse = new Gson().fromJson
                (response, DigitizedRxResponse.class);

        if (digitizedRxResponse != null && "Success".equalsIgnoreCase(digitizedRxResponse.getStatus()) &&
                digitizedRxResponse.getReason() == null) {

            mStarPrescriptionList.getValue().clear();
            collectRxIds(digitizedRxResponse);
            if (cartPresList != null && cartPresList.getValue().size() +
                    digitizedRxResponse.getResult().getRxDigitizedList().size() >
                    getUploadPrescriptionLimit2()) {

                mergeCartPrescriptions(true);

            } else if (cartPresList != null && cartPresList.getValue().isEmpty()) {

                mergeDigitizedPrescriptions(digitizedRxResponse);

            } else {
                mergeCartPrescriptions(false);

                mergeDigitizedPrescriptions(digitizedRxResponse);
            }
            // Publishing comes before the product split, so the rx id count and the list reach
            // observers first.
            publishPrescriptionState();
            computeRxRequiredProducts(digitizedRxResponse.getResult().getUnmatchedList());

            computePresNotRequiredProducts(
                    digitizedRxResponse.getResult().getRxDigitizedList());

            mListener.onDigitizedPrescriptionsLoaded(true);
        } else {
            mListener.showApiError(true);
        }
    }

    /**
     * Handles the 50050 removal result; a failed or empty result only hides the loader. After a
     * prescription-required removal, the digitized-only flow detaches everything, while the other
     * flow proceeds as consult done. A non-required removal only tells the screen.
     */
    private void handleAddProductsResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarAddMultipleProductsResponse addMultipleProductsResponse =
                    new Gson().fromJson(response,
                            MStarAddMultipleProductsResponse.class);

            if (addMultipleProductsResponse == null ||
                    !addMultipleProductsResponse.getStatus()
                            .equalsIgnoreCase("Success") ||
                    addMultipleProductsResponse.getAddedProductsResultMap() == null ||
                    addMultipleProductsResponse.getAddedProductsResultMap().isEmpty()) {

                mListener.hideLoader();
                return;
            }

            if (isFromRxProductRemoved) {
                if (uploadDigitalizedOnly) {
                    detachAllPrescriptions();
                } else {
                    isDoctorConsultationRequired = false;
                    consultDone = true;
                    proceedWithConsult();
                }
            } else {
                mListener.onProductsRemoved();
            }
        }
    }

    public void startDigitalizedUpload() {
        dispatchRequest(50037);
    }

    public void onAddPrescriptionClicked() {
        mListener.showAddPrescriptionOptions();
    }

    /**
     * Starts the chain remove products, detach all, upload rx ids, then proceed with the consult
     * done. Both flags are set before dispatching, because every later step reads them.
     */
    public void removeRxRequiredProducts() {
        snapshotRxRequiredQuantities();
        uploadDigitalizedOnly = isFromRxProductRemoved = true;
        dispatchRequest(50050);
    }

    /**
     * Removes all product-type-matched cart products, not only the ones that need no prescription.
     * The result only calls `onProductsRemoved`.
     */
    public void removeNonRequiredProducts() {
        snapshotCartQuantities();
        isFromRxProductRemoved = false;
        dispatchRequest(50050);
    }

    /**
     * A null prescription-required list leaves the map empty. The removal then sends nothing and
     * goes straight to a consult-done proceed.
     */
    private void snapshotRxRequiredQuantities() {
        removedProductMap.clear();
        if (rxRequiredProductList != null) {
            for (final ProductDetails productDetails :
                    rxRequiredProductList.getValue()) {
                removedProductMap.put(String.valueOf(productDetails.getProductCode()),
                        productDetails.getCartQuantity());
            }
        }
    }

    /**
     * Entries already uploaded stay in the list and are queued for detaching; the server's
     * DETACHED status later removes them. Other entries are removed locally and the list is
     * republished. The queue key uses the current map size, so a second queued id gets sequence 1.
     */
    public void removePrescription(MStarUploadPrescription mStarUploadPrescription) {
        if (mStarPrescriptionList.getValue() != null && !mStarPrescriptionList.getValue().isEmpty()) {
            int tempIndex =
                    mStarPrescriptionList.getValue().indexOf(mStarUploadPrescription);
            if (tempIndex > -1) {
                if (mStarPrescriptionList.getValue().get(tempIndex).isPrescriptionUploaded()) {
                    detachPrescriptionMap.put("pid" + CommonUtils.toTwoDigitSequence(
                            detachPrescriptionMap.size()),
                            mStarPrescriptionList.getValue().get(tempIndex).getUploadedPrescriptionId());
                } else {
                    mStarPrescriptionList.getValue().remove(tempIndex);
                }
            }

            if (!detachPrescriptionMap.isEmpty()) {
                detachIfAny();
            } else {
                publishPrescriptionState();
            }
        }
    }

    /**
     * Queues every entry that has an uploaded id, numbered from 0 in list order. The request is
     * dispatched even when nothing was queued.
     */
    private void detachAllPrescriptions() {

        detachPrescriptionMap.clear();

        if (mStarPrescriptionList.getValue() != null &&
                !mStarPrescriptionList.getValue().isEmpty()) {
            int index = 0;
            for (MStarUploadPrescription mstarUploadPrescription : mStarPrescriptionList.getValue()) {
                if (mstarUploadPrescription.getUploadedPrescriptionId() != null) {
                    detachPrescriptionMap.put("pid" + CommonUtils.toTwoDigitSequence(index), mstarUploadPrescription.getUploadedPrescriptionId());
                    index++;
                }
            }
        }

        dispatchRequest(50038);
    }

    /**
     * Sends the detach request only when something is queued.
     */
    public void detachIfAny() {
        if (!detachPrescriptionMap.isEmpty()) {
            dispatchRequest(50038);
        }
    }

    /**
     * The queue is cleared before parsing, so a malformed response cannot resend stale ids. Only
     * entries whose status is DETACHED are removed, and each is found through a new object
     * carrying just its prescription id. The list is republished either way.
     */
    private void handleDetachResponse(String response) {
        detachPrescriptionMap.clear();

        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel =
                    new Gson().fromJson(
                            response, MStarBasicResponseTemplateModel.class);

            if (mstarBasicResponseTemplateModel != null &&
                    "Success".equalsIgnoreCase(mstarBasicResponseTemplateModel.getStatus()) &&
                    mstarBasicResponseTemplateModel.getResult() != null &&
                    mstarBasicResponseTemplateModel.getResult().getDetachment_result() != null &&
                    !mstarBasicResponseTemplateModel.getResult().getDetachment_result().isEmpty()) {
                Map<String, MstarPrescriptionDetails> prescriptionDetailsMap =
                        mstarBasicResponseTemplateModel.getResult().getDetachment_result();
                for (Map.Entry<String, MstarPrescriptionDetails> entry :
                        prescriptionDetailsMap.entrySet()) {
                    if (entry.getValue().getStatus().equalsIgnoreCase("DETACHED")) {
                        MStarUploadPrescription mStarUploadPrescription =
                                new MStarUploadPrescription();
                        mStarUploadPrescription.setUploadedPrescriptionId(entry.getValue().getPrescription_id());

                        int selectedPos =
                                mStarPrescriptionList.getValue().indexOf(mStarUploadPrescription);
                        if (selectedPos > -1) {
                            mStarPrescriptionList.getValue().remove(selectedPos);
                        }
                    }
                }
            }
        }

        publishPrescriptionState();
    }

    /**
     * Each popup configuration is stored only when present. `setValue` requires this to run on the
     * main thread.
     */
    private void handlePrescriptionPresenceResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel =
                    new Gson().fromJson(
                            response, MStarBasicResponseTemplateModel.class);

            if (mstarBasicResponseTemplateModel.getResult() != null
                    && mstarBasicResponseTemplateModel.getResult().getHavePrescription() != null) {
                havePrescriptionData.setValue(mstarBasicResponseTemplateModel.getResult().getHavePrescription());
            }

            if (mstarBasicResponseTemplateModel.getResult() != null
                    && mstarBasicResponseTemplateModel.getResult().getDontHavePrescription() != null) {
                dontHavePrescriptionData.setValue(mstarBasicResponseTemplateModel.getResult().getDontHavePrescription());
            }
        }
    }

    /**
     * Response keys are the upload keys assigned in `buildUploadRequest`, compared without regard
     * to case. A matching entry becomes uploaded when its status is ATTACHED or UPLOADED and takes
     * the returned prescription id. In a subscription flow, the id is also added to the order's
     * prescription ids. Failure records the id for retry and shows the error, while an empty
     * response does nothing.
     */
    private void handleAttachmentResponse(String response, int transactionId) {
        if (!TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel =
                    new Gson().fromJson(
                            response, MStarBasicResponseTemplateModel.class);

            if (mstarBasicResponseTemplateModel != null &&
                    "Success".equalsIgnoreCase(mstarBasicResponseTemplateModel.getStatus()) &&
                    mstarBasicResponseTemplateModel.getResult() != null &&
                    mstarBasicResponseTemplateModel.getResult().getAttachment_result() != null &&
                    !mstarBasicResponseTemplateModel.getResult().getAttachment_result().isEmpty()) {
                Map<String, MstarPrescriptionDetails> prescriptionDetailsMap =
                        mstarBasicResponseTemplateModel.getResult().getAttachment_result();

                for (Map.Entry<String, MstarPrescriptionDetails> entry :
                        prescriptionDetailsMap.entrySet()) {
                    if (mStarPrescriptionList.getValue() != null) {
                        for (MStarUploadPrescription mstarPrescription :
                                mStarPrescriptionList.getValue()) {
                            if (mstarPrescription.getUploadKey() != null &&
                                    mstarPrescription.getUploadKey().equalsIgnoreCase(entry.getKey())) {
                                mstarPrescription.setPrescriptionUploaded(
                                        "ATTACHED".equalsIgnoreCase(entry.getValue().getStatus())
                                                || "UPLOADED".equalsIgnoreCase(entry.getValue().getStatus()));
                                mstarPrescription.setUploadedPrescriptionId(entry.getValue().getPrescription_id());
                                mStarPrescriptionList.getValue().set(mStarPrescriptionList.getValue().indexOf(mstarPrescription), mstarPrescription);

                                if (SubscriptionState.getInstance().getSubscriptionFlag()) {
                                    OrderStateHolder.getPrescriptionIds().add(
                                            entry.getValue().getPrescription_id());
                                }
                            }
                        }
                    }
                }

                // The tracking list holds the uploaded ids of all entries in the working list, not
                // only those in this response.
                if (getUploadedPrescriptionIds().size() > 0)
                    webEngageHelper.trackPrescriptionUploaded(getUploadedPrescriptionIds(), "M1");

                finishUploadFlow();
            } else {
                failedTransactionId = transactionId;
                SubscriptionState.getInstance().setUploadPrescription(false);
                mListener.showApiError(true);
            }
        }
    }

    /**
     * Entries without an uploaded id contribute null.
     */
    private List<String> getUploadedPrescriptionIds() {
        List<String> uploadPrescriptionIds = new ArrayList<>();
        for (MStarUploadPrescription uploadPres : mStarPrescriptionList.getValue()) {
            uploadPrescriptionIds.add(uploadPres.getUploadedPrescriptionId());
        }

        return uploadPrescriptionIds;
    }

    /**
     * Records every cart prescription id in `cartPresIdList`, including ones skipped afterwards.
     * Entries flagged by `isMethod2` are skipped. Others are added while the list is below the
     * limit; when `unmatchedPres` is false, entries whose id is already a digitized rx id are left
     * out.
     */
    private void mergeCartPrescriptions(boolean unmatchedPres) {

        if (cartPresList.getValue() != null && !cartPresList.getValue().isEmpty()) {
            int limit = getUploadPrescriptionLimit2();

            for (MStarUploadPrescription cartPrescription :
                    cartPresList.getValue()) {

                if (cartPresIdList.getValue() != null) {
                    cartPresIdList.getValue().add(cartPrescription.getUploadedPrescriptionId());
                }

                if (cartPrescription.isMethod2()) {
                    continue;
                }

                if (mStarPrescriptionList.getValue().size() < limit) {
                    cartPrescription.setOrderReview(false);
                    cartPrescription.setPrescriptionUploaded(true);
                    if (unmatchedPres) { // cart and digitized prescriptions together exceed the limit
                        mStarPrescriptionList.getValue().add(cartPrescription);
                    } else {
                        if (!containsId(rxIdsList.getValue(),
                                cartPrescription.getUploadedPrescriptionId())) {
                            mStarPrescriptionList.getValue().add(cartPrescription);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null list gives false.
     */
    private boolean containsId(ArrayList<String> list, String value) {
        if (list != null) {
            for (String item : list) {
                if (item.equals(value)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Adds a digitized entry for each rx id not already in the list, while the list is under the
     * limit. An entry that is already on the cart is marked as uploaded.
     */
    private void mergeDigitizedPrescriptions(DigitizedRxResponse digitizedRxResponse) {
        ArrayList<String> uploadedIdList;

        if (digitizedRxResponse != null &&
                digitizedRxResponse.getResult() != null &&
                digitizedRxResponse.getResult().getRxDigitizedList() != null) {
            int limit = getUploadPrescriptionLimit2();
            if (rxIdsList.getValue() != null && !rxIdsList.getValue().isEmpty()) {
                if (mStarPrescriptionList.getValue() != null &&
                        !mStarPrescriptionList.getValue().isEmpty()) {
                    if (mStarPrescriptionList.getValue().size() < limit) {
                        uploadedIdList = new ArrayList<>();

                        for (MStarUploadPrescription mStarUploadPrescription : mStarPrescriptionList.getValue()) {
                            uploadedIdList.add(mStarUploadPrescription.getUploadedPrescriptionId());
                        }

                        for (String identifier : rxIdsList.getValue()) {
                            if (!uploadedIdList.contains(identifier)) {
                                MStarUploadPrescription mStarUploadPrescription =
                                        new MStarUploadPrescription();
                                mStarUploadPrescription.setUploadedPrescriptionId(identifier);
                                mStarUploadPrescription.setPastPrescriptionId(identifier);
                                mStarUploadPrescription.setDigitalizedPrescriptionId(identifier);
                                mStarUploadPrescription.setDigitalized(true);
                                if (cartPresIdList.getValue() != null && cartPresIdList.getValue().contains(identifier)) {
                                    mStarUploadPrescription.setPrescriptionUploaded(true);
                                }
                                if (mStarPrescriptionList.getValue().size() <= limit) {
                                    mStarPrescriptionList.getValue().add(mStarUploadPrescription);
                                }
                            }
                        }
                    }
                } else {
                    for (String identifier : rxIdsList.getValue()) {
                        MStarUploadPrescription mStarUploadPrescription =
                                new MStarUploadPrescription();
                        mStarUploadPrescription.setUploadedPrescriptionId(identifier);
                        mStarUploadPrescription.setPastPrescriptionId(identifier);
                        mStarUploadPrescription.setDigitalizedPrescriptionId(identifier);
                        mStarUploadPrescription.setDigitalized(true);
                        if (cartPresIdList.getValue() != null && cartPresIdList.getValue().contains(identifier)) {
                            mStarUploadPrescription.setPrescriptionUploaded(true);
                        }

                        if (mStarPrescriptionList.getValue() != null && mStarPrescriptionList.getValue().size() <= limit)
                            mStarPrescriptionList.getValue().add(mStarUploadPrescription);
                    }
                }
            }
        }

        // Runs the upload task over the list even when nothing was merged.
        asyncThread = new CommonUtils.PrescriptionUploadTask(this,
                mStarPrescriptionList.getValue(), false)
                .execute();
    }

    /**
     * Leaves the fields unchanged when no customer details are stored or they fail to parse.
     */
    private void loadCustomerDetails() {
        if (!TextUtils.isEmpty(mBasePreference.getCustomerDetails())) {
            MStarCustomerDetails enquiryDetails =
                    new Gson().fromJson(mBasePreference.getCustomerDetails(),
                            MStarCustomerDetails.class);
            if (enquiryDetails != null) {
                // Joins the first and last names with one space.
                fullname = enquiryDetails.getFirstName() + " " + enquiryDetails.getLastName();
                phone = enquiryDetails.getMobileNo();
                email = enquiryDetails.getEmail();
            }
        }
    }

    /**
     * Builds one part per entry not yet uploaded, keyed by its list position. Gallery and camera
     * entries send their file under "pimg" plus the sequence; others send their past id under
     * "pid" plus the sequence. The key is stored on the entry so the attach response can be
     * matched. For [uploaded A, camera B, past C], B is sent as "pimg" plus sequence 1 and C as
     * "pid" plus sequence 2. The method returns null when every entry is already uploaded.
     */
    private MultipartBody buildUploadRequest() {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        List<MStarUploadPrescription> uploadPres = mStarPrescriptionList.getValue();
        int sequence;
        boolean validUpload = false;
        if (uploadPres != null && !uploadPres.isEmpty()) {
            for (MStarUploadPrescription mstarPrescription : uploadPres) {
                // The position comes from `indexOf`, so it depends on
                // `MStarUploadPrescription.equals` distinguishing entries.
                sequence = uploadPres.indexOf(mstarPrescription);

                String tempSequence = CommonUtils.toTwoDigitSequence(sequence);
                if (!mstarPrescription.isPrescriptionUploaded()) {

                    if (!validUpload) {
                        validUpload = true;
                    }

                    if (mstarPrescription.isBitmapFromGalleryOrCamera()) {
                        mstarPrescription.setUploadKey("pimg" + tempSequence);
                        String fileName;
                        if (CommonUtils.normalizeText(mstarPrescription.
                                getFile().
                                getName()).isEmpty()) {
                            fileName = "temp_" + System.currentTimeMillis();
                        } else {
                            fileName = CommonUtils.normalizeText(mstarPrescription.
                                    getFile().
                                    getName());
                        }

                        builder.addFormDataPart(mstarPrescription.getUploadKey(), fileName,
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        mstarPrescription.getFile()));
                    } else {
                        mstarPrescription.setUploadKey("pid" + tempSequence);

                        builder.addFormDataPart(mstarPrescription.getUploadKey(),
                                mstarPrescription.getPastPrescriptionId());
                    }
                }

                // Writes the same object back at its position; the upload key was already set on
                // it in place.
                uploadPres.set(sequence, mstarPrescription);
            }
        }

        return (validUpload) ? builder.build() : null;
    }

    /**
     * Used when the digitized fetch fails, so the view still shows whatever prescriptions the list
     * holds.
     */
    private void showLoadingAndPublish() {
        mListener.showPrescriptionView(true);
        publishPrescriptionState();
    }

    /**
     * Asks for the first page of 12 past prescriptions.
     */
    private MultipartBody buildPastPrescriptionRequest() {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("pageIndex", "1");
        builder.addFormDataPart("pageSize", "12");
        return builder.build();
    }
}
