/*
 * A view model backs a product review screen for one order: it loads which of the order's products
 * have reviews (50133) and submits a review with attached images (50134). Image size and count
 * limits come from the configuration JSON parsed in init. Picked images are copied into app
 * storage, validated, decoded as small bitmaps and kept in uploadImageList, which the submit body
 * attaches as file1, file2 and so on. Replies arrive in handleResult: the review list is posted to
 * LiveData, and a successful submit reloads that list. Failed or offline requests store their id,
 * and cleanup reissues it. init must run first, since the listener and preferences are used
 * throughout.
 */
package app.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarItems;
import com.obretia.netmeds.base.model.ReviewedProductResponse;
import com.obretia.netmeds.base.model.ReviewedProductResult;
import com.obretia.netmeds.base.model.SubmitProductReviewResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FileUtils;
import app.analytics.WebEngageHelper;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.subscription.repository.Dimen;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class WriteReviewViewModel extends CountdownViewModel {
    public Uri imageUri = null;
    public int uploadIndex = 0;

    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    /**
     * Holds the raw parsed 50133 reply, whatever its status; onReviewedProductsLoaded does the
     * filtering.
     */
    private final MutableLiveData<ReviewedProductResponse> reviewedProductMutableLiveData = new MutableLiveData<>();
    private NetmedsPreferences mBasePreference;
    private WriteReviewListener mProductViewModelListener;

    private ConfigurationResponse mConfigurationResponse;
    private ReviewedProductResult mWriteReviewDetails;
    /**
     * The images sent with the next submit. This same list instance is handed to the listener in
     * updateImageList, and only clearUploadImages empties it apart from single removals.
     */
    private final ArrayList<MStarUploadPrescription> uploadImageList = new ArrayList<>();
    /**
     * Starts at 0, which matches no retry case, so cleanup reissues nothing until a request has
     * failed.
     */
    private int mFailedTransactionId;

    /**
     * The order id and product list are set by the screen before loadReviewedProducts, and both
     * feed the 50133 form body.
     */
    public String orderId;
    public List<MstarItems> products;

    public WriteReviewViewModel(@NonNull Application application) {
        super(application);
        this.webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        this.fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    }

    /**
     * Loading is always hidden. The list is shown only for a "Success" status (case-insensitive)
     * with at least one result; otherwise nothing is shown.
     */
    public void onReviewedProductsLoaded(ReviewedProductResponse reviewedProductResponse) {
        mProductViewModelListener.hideLoading();
        if (reviewedProductResponse != null && reviewedProductResponse.getStatus() != null &&
                "Success".equalsIgnoreCase(reviewedProductResponse.getStatus())
                && reviewedProductResponse.getResult() != null && reviewedProductResponse.getResult().size() > 0) {
            mProductViewModelListener.showReviewedProducts(reviewedProductResponse.getResult());
        }
    }

    /**
     * Falls back to an empty ConfigDetails when the stored configuration lacks one, so the limit
     * getters only check fields inside it.
     */
    private ConfigDetails getConfigDetails3() {
        return mConfigurationResponse != null
                && mConfigurationResponse.getResult() != null
                && mConfigurationResponse.getResult().getConfigDetails() != null
                ? mConfigurationResponse.getResult().getConfigDetails() : new ConfigDetails();
    }

    /**
     * Joins, with commas, the SKUs of products whose type is "O" in either case. For example,
     * items (A,"O"), (B,"P") and (C,"o") give "A,C". A null list, an empty list or no match gives
     * "".
     */
    private String getOnlineSkus() {
        StringBuilder skuList = new StringBuilder();
        if (getProducts() != null && getProducts().size() > 0) {
            for (MstarItems item : getProducts()) {
                if (!TextUtils.isEmpty(item.getProductType()) && "O".equalsIgnoreCase(item.getProductType())) {
                    if (skuList.length() > 0) {
                        skuList.append(",").append(item.getSku());
                    } else {
                        skuList.append(item.getSku());
                    }
                }
            }
        }
        return skuList.toString();
    }

    private MultipartBody buildReviewedProductsParams() {
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("orderId", getOrderId())
                .addFormDataPart("product_code", getOnlineSkus())
                .build();
    }

    /**
     * Requires mWriteReviewDetails, set by submitReview. The nickname is the full display name
     * from the stored customer details JSON, cut to 50 characters, and is "" when no details are
     * stored.
     */
    private MultipartBody buildSubmitReviewParams() {
        String mName = "";
        if (mBasePreference != null && mBasePreference.getCustomerDetails() != null &&
                !mBasePreference.getCustomerDetails().isEmpty()) {
            if (new Gson().fromJson(mBasePreference.getCustomerDetails(), MStarCustomerDetails.class).getDisplayNameFull() != null) {
                mName = new Gson().fromJson(mBasePreference.getCustomerDetails(), MStarCustomerDetails.class).getDisplayNameFull();
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("orderId", getOrderId())
                .addFormDataPart("rateCnt", mWriteReviewDetails.getRatingValue())
                .addFormDataPart("rateDesc", mWriteReviewDetails.getDetail())
                .addFormDataPart("channel", "app-android")
                .addFormDataPart("ratingEvent", "myaccount")
                .addFormDataPart("product_code", String.valueOf(mWriteReviewDetails.getProductCode()))
                .addFormDataPart("title", mWriteReviewDetails.getTitle())
                .addFormDataPart("review_id", !TextUtils.isEmpty(mWriteReviewDetails.getReviewId()) ? mWriteReviewDetails.getReviewId() : "")
                .addFormDataPart("nickname", truncate(mName, 50))
                .addFormDataPart("product_name", !TextUtils.isEmpty(mWriteReviewDetails.getDisplayName()) ? mWriteReviewDetails.getDisplayName() : "")
                .addFormDataPart("product_url", !TextUtils.isEmpty(mWriteReviewDetails.getUrlPath()) ? mWriteReviewDetails.getUrlPath() : "")
                .addFormDataPart("schedule_type", !TextUtils.isEmpty(mWriteReviewDetails.getSchedule()) ? mWriteReviewDetails.getSchedule() : "");

        // Files are numbered from 1 in list order. A file whose normalized name is empty is sent
        // as temp_ followed by the current time in milliseconds.
        if (!uploadImageList.isEmpty()) {
            int fileIndex = 1;
            for (MStarUploadPrescription img : uploadImageList) {
                String fileName = CommonUtils.normalizeText(img.getFile().getName()).isEmpty() ? "temp_" + System.currentTimeMillis() : CommonUtils.normalizeText(img.getFile().getName());
                builder.addFormDataPart("file" + fileIndex, fileName, RequestBody.create(MediaType.parse("multipart/form-data"), img.getFile()));
                fileIndex++;
            }
        }
        return builder.build();
    }


    public void loadReviewedProducts() {
        performRequest(50133);
    }

    public MutableLiveData<ReviewedProductResponse> getReviewedProductLiveData() {
        return reviewedProductMutableLiveData;
    }

    /**
     * Uses the configured maximum in megabytes, or 10 when it is not configured.
     */
    public long getMaxImageSizeMb() {
        ConfigDetails configDetails = getConfigDetails3();
        return configDetails != null
                && configDetails.getWriteReviewUploadImage() != null
                && configDetails.getWriteReviewUploadImage().getImageSizeMax() != null ? configDetails.getWriteReviewUploadImage().getImageSizeMax().intValue() : 10L;
    }

    /**
     * Converts the configured megabytes to bytes with 1048576 (2^20); for example, 5 becomes
     * 5242880. It falls back to FileUtils.MAX_FILE_SIZE when no value is configured.
     */
    public long getMaxImageSizeBytes() {
        ConfigDetails configDetails = getConfigDetails3();
        return configDetails != null
                && configDetails.getWriteReviewUploadImage() != null
                && configDetails.getWriteReviewUploadImage().getImageSizeMax() != null ? configDetails.getWriteReviewUploadImage().getImageSizeMax().intValue() * 1048576 : FileUtils.MAX_FILE_SIZE;
    }

    /**
     * Defaults to 0 when not configured. isUploadLimitReached then reports the limit even for an
     * empty list (0 >= 0), so no image can be added.
     */
    public int getMaxImageCount() {
        ConfigDetails configDetails = getConfigDetails3();
        return configDetails != null
                && configDetails.getWriteReviewUploadImage() != null
                && configDetails.getWriteReviewUploadImage().getImageCountMax() != null ? configDetails.getWriteReviewUploadImage().getImageCountMax().intValue() : 0;
    }

    /**
     * The configuration is parsed once here, so later changes to it in preferences are not seen.
     * The preferences argument must be non-null, since it is dereferenced at once.
     */
    public void init(NetmedsPreferences mBasePreference, WriteReviewListener productViewModelListener) {
        this.mBasePreference = mBasePreference;
        this.mProductViewModelListener = productViewModelListener;
        mConfigurationResponse = new Gson().fromJson(this.mBasePreference.getConfiguration(), ConfigurationResponse.class);
    }

    /**
     * Shows the limit message and returns true once the list holds at least the maximum. For
     * example, with a maximum of 3, a list of 3 returns true and a list of 2 returns false.
     */
    public boolean isUploadLimitReached() {
        int maxImageCount = getMaxImageCount();
        if (uploadImageList.size() >= maxImageCount) {
            mProductViewModelListener.showMessage(String.format(getApplication().getResources().getString(ResourceIds.text_maximum_prescription_uploaded_err1), maxImageCount));
            return true;
        }
        return false;
    }

    /**
     * Finds the entry with indexOf (equals). The listener is refreshed even when nothing matched,
     * but not when the list was already empty.
     */
    public void removeImage(MStarUploadPrescription imgPrescription) {
        if (!uploadImageList.isEmpty()) {
            int indexOfDeletePrescription = uploadImageList.indexOf(imgPrescription);
            if (indexOfDeletePrescription > -1) {
                uploadImageList.remove(indexOfDeletePrescription);
            }
            mProductViewModelListener.updateImageList(uploadImageList);
        }
    }

    /**
     * Returns the first len characters, or the whole string when it is shorter. A 60-character
     * name becomes its first 50 characters.
     */
    private static String truncate(String arg, int len) {
        if (arg.length() <= len) {
            return arg;
        }
        return arg.substring(0, len);
    }

    /**
     * The file is copied into the app directory and validated before the count limit is checked,
     * inside addUploadImage. The listener is refreshed even when that check rejects the image.
     */
    private void processSelectedImage(Uri uri) {
        if (uri != null) {
            String destinationPath = FileUtils.copyFiletoAppDirectory(mProductViewModelListener.getContext(), uri);
            if (mProductViewModelListener.validatePickedFile(destinationPath, getApplication(), mProductViewModelListener.getRootView(), getMaxImageSizeBytes(),
                    String.format(getApplication().getResources().getString(ResourceIds.text_max_file_size_review), getMaxImageSizeMb()))) {
                Resources resources = mProductViewModelListener.getContext().getResources();
                // The bitmap is decoded downsampled to a square size derived from the
                // density_size_64 dimension.
                int dimension = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        resources.getDimension(Dimen.density_size_64),
                        resources.getDisplayMetrics())
                );
                Bitmap bitmapImage = CommonUtils.decodeSampledBitmap(destinationPath, dimension, dimension);
                addUploadImage(bitmapImage, destinationPath);
                mProductViewModelListener.updateImageList(uploadImageList);
            }
        }
    }

    /**
     * Only a RESULT_OK result is processed; a cancelled pick changes nothing.
     */
    public void onActivityResult(int resultCode, Uri uri) {
        if (resultCode == Activity.RESULT_OK) {
            processSelectedImage(uri);
        }
    }

    public void onImageSelected(Uri uri) {
        processSelectedImage(uri);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setProducts(List<MstarItems> products) {
        this.products = products;
    }

    public List<MstarItems> getProducts() {
        return products;
    }

    // 50133: reviewed products, 50134: submit product review
    private void performRequest(int serviceId) {
        boolean isNetworkConnected = mProductViewModelListener.isNetworkAvailable();
        mProductViewModelListener.showNetworkState(isNetworkConnected);
        if (isNetworkConnected) {
            switch (serviceId) {
                case 50133:
                    // Each request sends the header map held in preferences, and its reply returns
                    // to handleResult or onEvent with the same id.
                    app.mstar.MStarRequests.getInstance().getReviewedProduct(this, mBasePreference.getMorningStarHeaderMap(), buildReviewedProductsParams());
                    break;

                case 50134:
                    app.mstar.MStarRequests.getInstance().submitProductReview(this, mBasePreference.getMorningStarHeaderMap(), buildSubmitReviewParams());
                    break;
            }
        } else {
            mProductViewModelListener.hideLoading();
            mFailedTransactionId = serviceId;
        }
    }

    // Retries the request that failed last
    @Override
    public void cleanup() {
        // Retry is disabled before the request is reissued. A fresh failure enables it again
        // through handleFailure.
        super.cleanup();
        mProductViewModelListener.setRetryEnabled(false);
        handleRetry(mFailedTransactionId);
    }

    /**
     * A submit retry calls performRequest directly, so it resends the review last passed to
     * submitReview and the images in the upload list at that moment.
     */
    private void handleRetry(int transactionId) {
        switch (transactionId) {
            case 50133:
                mProductViewModelListener.showLoading();
                loadReviewedProducts();
                break;

            case 50134:
                mProductViewModelListener.showLoading();
                performRequest(50134);
                break;
        }
    }

    @Override
    public void onEvent(int transactionId, String serviceURL) {
        mProductViewModelListener.hideLoading();
        switch (transactionId) {
            case 50133:
            case 50134:
                handleFailure(transactionId);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the id that cleanup will reissue, and enables the retry control.
     */
    private void handleFailure(int transactionId) {
        mProductViewModelListener.hideLoading();
        mFailedTransactionId = transactionId;
        mProductViewModelListener.setRetryEnabled(true);
    }

    /**
     * On "Success", the message and the analytics events are produced only when the reply carries
     * a message. The reviewed list is reloaded either way, and that reload ends the loading state.
     * A failure with an English reason hides loading and shows it. Any other non-empty reply
     * leaves the loading state as it is.
     */
    private void handleSubmitResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            SubmitProductReviewResponse submitReviewRes = new Gson().fromJson(response, SubmitProductReviewResponse.class);
            if (submitReviewRes != null && !TextUtils.isEmpty(submitReviewRes.getStatus())
                    && "Success".equalsIgnoreCase(submitReviewRes.getStatus())) {
                if (submitReviewRes.getReviewResult() != null && !TextUtils.isEmpty(submitReviewRes.getReviewResult().getMessage())) {
                    mProductViewModelListener.showMessage(submitReviewRes.getReviewResult().getMessage());
                    webEngageHelper.trackReviewCompleted(mWriteReviewDetails, getOrderId(), "My Order Details");
                    fireBaseAnalyticsHelper.logReviewCompleted(mWriteReviewDetails, getOrderId(), "My Order Details");
                }
                loadReviewedProducts();
            } else if (submitReviewRes != null && submitReviewRes.getStatus() != null
                    && submitReviewRes.getReason() != null && !TextUtils.isEmpty(submitReviewRes.getReason().getReason_eng())) {
                mProductViewModelListener.hideLoading();
                mProductViewModelListener.showMessage(submitReviewRes.getReason().getReason_eng());
            }
        } else {
            mProductViewModelListener.hideLoading();
        }
    }

    /**
     * The listener is not notified here, so the displayed list is refreshed only by a later
     * updateImageList call.
     */
    public void clearUploadImages() {
        uploadImageList.clear();
    }

    private void addUploadImage(Bitmap bitmap, String destinationPath) {
        // Reuses the limit check, which also shows the limit message, so a rejected image still
        // produces feedback.
        if (!isUploadLimitReached()) {
            MStarUploadPrescription mStarUploadPrescription = new MStarUploadPrescription();
            mStarUploadPrescription.setBitmapFromGalleryOrCamera(true);
            mStarUploadPrescription.setBitmapImage(bitmap);
            mStarUploadPrescription.setFile(new File(destinationPath));
            uploadImageList.add(mStarUploadPrescription);
        }
    }

    @Override
    public void handleResult(String response, int transactionId) {
        switch (transactionId) {
            case 50133: {
                ReviewedProductResponse reviewedProductResponse = new Gson().fromJson(response, ReviewedProductResponse.class);
                reviewedProductMutableLiveData.setValue(reviewedProductResponse);
                break;
            }

            case 50134:
                handleSubmitResponse(response);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the review that buildSubmitReviewParams and any later retry will send, then shows
     * loading before the request.
     */
    public void submitReview(ReviewedProductResult reviewedProduct) {
        this.mWriteReviewDetails = reviewedProduct;
        mProductViewModelListener.showLoading();
        performRequest(50134);
    }

    public interface WriteReviewListener {
        /**
         * Receives the copied file path, the byte limit and a preformatted size message, and
         * decides whether the image is kept.
         */
        boolean validatePickedFile(String destinationPath, Application application, ViewGroup view, Long fileSize, String message);

        void hideLoading();

        void setRetryEnabled(boolean isEnable);

        void showLoading();

        void showMessage(String message);

        Context getContext();

        ViewGroup getRootView();

        void updateImageList(ArrayList<MStarUploadPrescription> uploadPrescriptions);

        void showReviewedProducts(List<ReviewedProductResult> reviewedProductList);

        boolean isNetworkAvailable();

        void showNetworkState(boolean isNetworkConnected);
    }
}
