/*
 * Runs the product-review screen for one order: the user rates products and attaches photos from
 * the camera or gallery. onCreate reads the order and product ids from the intent into the view
 * model, shows loading and asks it to load reviewed products; the LiveData observer hands the
 * response back to it, and showReviewedProducts builds the list adapter. Adapter callbacks for
 * rating, clearing, submitting and image removal go to the view model. Two values on the view
 * model carry state between calls: imageUri is set before the camera opens and read when it
 * returns, and uploadIndex is set in onImageRemoved so updateImageList knows which row gets the
 * images.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.ProductReviewAdapter;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.RecyclerScreenBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.GetContentContract;
import app.viewmodel.WriteReviewViewModel;

import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.ReviewedProductResponse;
import com.obretia.netmeds.base.model.ReviewedProductResult;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyOrdersProductReviewActivity extends BaseUploadPrescription<WriteReviewViewModel> implements WriteReviewViewModel.WriteReviewListener, ProductReviewAdapter.ProductReviewListener, M1UploadPrescriptionFragment.UploadListener, SnackbarHelper.SnackbarActionListener {

    private RecyclerScreenBinding mProductReviewBinding;
    private WriteReviewViewModel mProductReviewViewModel;
    private ProductReviewAdapter productReviewAdapter;

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity is started; the chosen Uri goes to onGalleryImageSelected, which drops a null
     * one.
     */
    private final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new GetContentContract(), this::onGalleryImageSelected);
    /**
     * TakePicture writes the photo into the Uri passed to launch and reports only a success flag,
     * so the target Uri has to be kept elsewhere (imageUri on the view model).
     */
    private final ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onCameraResult2);

    /**
     * Creates an empty image file through FileUtils and wraps it in a content Uri for the
     * authority formed by joining the two strings; any exception is logged and null is returned,
     * which takePhoto turns into an error snackbar.
     */
    private Uri createImageUri() {
        try {
            File file = FileUtils.createImageFile(this);
            return FileProvider.getUriForFile(this, String.format("%s%s", "com.CaldeBex.Netmeds", ".provider"), file);

        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getContentUri", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPrescriptionUploaded(MStarUploadPrescription mStarUploadPrescription) {
        mProductReviewViewModel.removeImage(mStarUploadPrescription);
    }

    @Override
    public void onDataChanged() {
        // post queues the refresh on the view's UI thread message queue, so a data change reported
        // from the view model is applied after the current layout work.
        mProductReviewBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                productReviewAdapter.refresh();
            }
        });
    }

    @Override
    public void setRetryEnabled(boolean isEnable) {
        // Retry mode and normal mode are opposites: enabling retry hides the coordinator content
        // and shows the footer, disabling it does the reverse.
        mProductReviewBinding.coordinatorLayout.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        mProductReviewBinding.footerView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNetworkState(boolean isNetworkAvailable) {
        // A missing network hides the main content and shows the divider view instead.
        mProductReviewBinding.coordinatorLayout.setVisibility(isNetworkAvailable ? View.VISIBLE : View.GONE);
        mProductReviewBinding.dividerView.setVisibility(isNetworkAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    public ViewGroup getRootView() {
        return mProductReviewBinding.coordinatorLayout;
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void showLoading() {
        setLoading(false, mProductReviewBinding.statusView.progressBar);
    }

    @Override
    public void hideLoading() {
        setLoading(true, mProductReviewBinding.statusView.progressBar);
    }

    /**
     * Left empty, so this request is ignored on this screen.
     */
    @Override
    public void onEhrUploadRequested(boolean isWhatsAppUploadRequested) {
    }

    @Override
    public void updateImageList(ArrayList<MStarUploadPrescription> uploadPrescriptionList) {
        // A null list is ignored; otherwise the images are set on the adapter row at uploadIndex,
        // the position onImageRemoved stored before opening the upload sheet.
        if (uploadPrescriptionList != null) {
            productReviewAdapter.setProductImages(mProductReviewViewModel.uploadIndex, uploadPrescriptionList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProductReviewBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_my_orders_product_review);
        setupToolbar(mProductReviewBinding.statusView.toolbar);
        applyCollapsingToolbarStyle(mProductReviewBinding.statusView.collapsingToolbar, getResources().getString(com.caldebex.netmeds.R.string.text_product_review));
        // Collapses the app bar at start without animation.
        mProductReviewBinding.statusView.appBar.setExpanded(false, false);
        // The view model must exist before handleIntentExtras, which writes the order id and
        // products into it, and before loadReviewedProducts.
        mProductReviewViewModel = initViewModel();
        handleIntentExtras();
        // Loading is shown before the request so the progress bar is up until the response
        // arrives.
        showLoading();
        mProductReviewViewModel.loadReviewedProducts();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled here (back navigation, true); every other item
        // returns false.
        super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * Override method from Base activity for permission access
     *
     * @param requestCode  request code for each permission access
     * @param permissions  permissions list for each checking
     * @param grantResults grant result for each permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200: camera permission request, 201: gallery permission request
        if (anyPermissionGranted(grantResults)) {
            switch (requestCode) {
                case 200:
                    takePhoto();
                    break;
                case 201:
                    launchGallery();
                    break;
            }
        } else {
            // On denial a snackbar explains why: the camera text for 200 and the gallery text for
            // any other code; this activity is its action listener, and onAction does nothing.
            SnackbarHelper.showWithAction(mProductReviewBinding.coordinatorLayout, this, (requestCode == 200) ? getResources().getString(StringIds.text_camera_permission_alert) : getResources().getString(StringIds.text_gallery_permission_alert), "view", this);
        }
    }

    private void onCameraResult2(Boolean isSuccess) {
        // The camera result has no Uri, so the one stored by takePhoto is handed to the view model
        // together with RESULT_OK.
        if (isSuccess) {
            mProductReviewViewModel.onActivityResult(RESULT_OK, mProductReviewViewModel.imageUri);
        }
    }

    private void onGalleryImageSelected(Uri imageUri) {
        if (imageUri != null) {
            mProductReviewViewModel.onImageSelected(imageUri);
        }
    }

    @Override
    public void onGallerySelected() {
        launchGallery();
    }

    @Override
    public void onCameraChosen() {
        onCameraSelected();
    }

    @Override
    public void onUploadCancelled() {

    }

    /**
     * Shows the given image in a preview bottom sheet
     *
     * @param capturedImage Bitmap of the captured image
     */
    @Override
    public void onImageCaptured(Bitmap capturedImage) {
        // A null bitmap is ignored, and the tag lookup keeps a second preview from being stacked
        // over one already showing.
        if (capturedImage != null && getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog imagePreviewDialog = new ImagePreviewBottomSheetDialog(capturedImage);
            getSupportFragmentManager().beginTransaction().add(imagePreviewDialog, "ImagePreviewDialog").commit();
        }
    }

    private void launchCamera(Uri uri) {
        if (cameraLauncher != null) {
            // If no app can handle the camera request, the ActivityNotFoundException is logged and
            // nothing else happens.
            try {
                cameraLauncher.launch(uri);
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("product_review_activity_launchCameraIntent", e.getMessage(), e);
            }
        }
    }

    private void launchGallery() {
        if (null != galleryLauncher) {
            try {
                // Asks for any image MIME type; every exception from the launch is logged instead
                // of thrown.
                galleryLauncher.launch("image/*");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("product_review_activity_launchGalleryIntent", e.getMessage(), e);
            }
        }
    }

    /**
     * Display Camera window and capture the image for upload reference
     */
    @Override
    public void onCameraSelected() {
        // With permission the photo is taken now; otherwise permission is requested with code 200
        // and onRequestPermissionsResult calls takePhoto after a grant.
        if (hasCameraPermission()) {
            takePhoto();
        } else {
            openCameraForResult(200);
        }
    }

    /**
     * Capturing the image based on user selected action
     */
    private void takePhoto() {
        // The Uri is kept on the view model, which ViewModelProvider keeps across configuration
        // changes, so onCameraResult2 can still read it if the activity is recreated while the
        // camera is open.
        mProductReviewViewModel.imageUri = createImageUri();
        if (mProductReviewViewModel.imageUri != null) {
            launchCamera(mProductReviewViewModel.imageUri);
        } else {
            SnackbarHelper.show(mProductReviewBinding.coordinatorLayout, this, getResources().getString(com.caldebex.netmeds.R.string.oops_something_went_wrong_msg));
        }
    }

    @Override
    public void onImageRemoved(int position) {
        // Stored first so the images returned later through updateImageList land on this row.
        mProductReviewViewModel.uploadIndex = position;
        // The tag check keeps a second upload sheet from being added if one is already open.
        if (getSupportFragmentManager().findFragmentByTag("UploadImageFragment") == null) {
            M1UploadPrescriptionFragment uploadPrescriptionFragment = new M1UploadPrescriptionFragment(this, false, true);
            getSupportFragmentManager().beginTransaction().add(uploadPrescriptionFragment, "UploadImageFragment").commit();
        }
    }

    protected WriteReviewViewModel initViewModel() {
        // ViewModelProvider returns the same instance for this activity across recreation, so init
        // and observe run again on the existing view model.
        mProductReviewViewModel = new ViewModelProvider(this).get(WriteReviewViewModel.class);
        mProductReviewViewModel.init(NetmedsPreferences.getInstance(this), this);
        // Observed with the activity as lifecycle owner, so responses are only delivered while it
        // is active.
        mProductReviewViewModel.getReviewedProductLiveData().observe(this, new ResponseObserver());
        super.setupRetryButtons(mProductReviewViewModel);
        return mProductReviewViewModel;
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(mProductReviewBinding.coordinatorLayout, this, message);
    }

    @Override
    public void onRatingCleared() {
        mProductReviewViewModel.clearUploadImages();
    }

    @Override
    public void onReviewSubmitted(ReviewedProductResult reviewResponse) {
        mProductReviewViewModel.submitReview(reviewResponse);
    }

    @Override
    public void onAction() {

    }

    @Override
    public void showReviewedProducts(List<ReviewedProductResult> productResultList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A new adapter is created on each call with the view model's maximum image count,
        // replacing any earlier one on the list.
        productReviewAdapter = new ProductReviewAdapter(this, productResultList, mProductReviewViewModel.getMaxImageCount(), this);
        mProductReviewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mProductReviewBinding.recyclerView.setNestedScrollingEnabled(true);
        mProductReviewBinding.recyclerView.setAdapter(productReviewAdapter);
    }

    private class ResponseObserver implements Observer<ReviewedProductResponse> {
        @Override
        public void onChanged(ReviewedProductResponse reviewedProductResponse) {
            // The response is processed first, then the binding is rebound so layout expressions
            // read the updated view model.
            mProductReviewViewModel.onReviewedProductsLoaded(reviewedProductResponse);
            mProductReviewBinding.setViewModel(mProductReviewViewModel);
        }
    }

    private void handleIntentExtras() {
        Intent intent = getIntent();
        if (null != intent && null != intent.getExtras()) {
            if (intent.hasExtra("orderId")) {
                // Only runs when "orderId" is present; a non-empty "suborderId" wins, then a
                // non-empty "orderId", otherwise "". Example: suborderId "" and orderId "A12"
                // gives "A12".
                mProductReviewViewModel.setOrderId(!TextUtils.isEmpty(intent.getStringExtra("suborderId")) ? intent.getStringExtra("suborderId") : !TextUtils.isEmpty(intent.getStringExtra("orderId")) ? intent.getStringExtra("orderId") : "");
            }
            if (intent.hasExtra("id_list")) {
                // The serializable extra is cast to a raw List with no element type check.
                mProductReviewViewModel.setProducts((List) intent.getSerializableExtra("id_list"));
            }
        }
    }
}
