/*
 * Shows the tracking details of one order and hosts the cancel, help, invoice and
 * prescription-upload actions around it. onCreate inflates the data-binding layout, then
 * initViewModel reads the order id and flags from the launching intent, either from explicit
 * extras or from deep-link path params, and passes them to TrackOrderPresenter, whose order
 * LiveData drives the binding. The presenter calls back through the listener methods to open
 * dialogs, web pages and pickers. Picker results return to the presenter through the two
 * registered launchers, the event-bus subscriber, and a WorkManager job that turns a chosen PDF
 * into image files.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.backgroundTask.ConvertPdftoBitmapWorker;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.cart4.SubscriptionState;
import app.databinding3.ActivityTrackOrderDetailsBinding;
import app.payment2.Strings;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.GetContentContract;
import app.resources2.ResourceIds;
import app.viewmodel.TrackOrderPresenter;

import org.greenrobot.eventbus.Subscribe;

import routing.RouteLauncher;

import java.util.ArrayList;

/**
 * Implements five listener interfaces so the presenter, the cancel dialogs, the upload fragment
 * and the snackbar can all report back to this activity directly.
 */
public class TrackOrderDetailsActivity extends BaseUploadPrescription<TrackOrderPresenter> implements TrackOrderPresenter.TrackOrderListener, CancelOrderFragmentDialog.CancelOrderListener,
        CancelOrderConsentFragmentDialog.CancelOrderConsentListener, M1UploadPrescriptionFragment.UploadListener, SnackbarHelper.SnackbarActionListener {
    /**
     * Stays empty when neither MSTAR_ORDER_ID nor a non-empty deep-link param list is present, and
     * is passed to the presenter as it is.
     */
    private String orderId = "";
    /**
     * Both default to 0. An orderItemCount of 0 makes onItemChanged cancel at once instead of
     * reloading the order details first.
     */
    private int trackOrderPosition = 0, orderItemCount = 0;
    /**
     * isFromDeeplinking is set only by readDeeplinkParams.
     */
    private boolean isFromSubscsription = false, isFromDeeplinking = false;
    private TrackOrderPresenter viewModel;
    private ActivityTrackOrderDetailsBinding binding;
    /**
     * Resolved from the Koin container when the activity is constructed.
     */
    private final AnalyticsTracker googleAnalyticsHelper = (AnalyticsTracker) org.koin.java.KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Assigned only when a PDF conversion is enqueued in openPdfPages.
     */
    private WorkManager pdfToBitmapWorkManger = null;

    /**
     * Registered as a field initializer because AndroidX only allows registerForActivityResult
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String> galleryLauncher =
            registerForActivityResult(new GetContentContract(), uri -> onGalleryResult(uri));
    /**
     * TakePicture writes the photo into the Uri given to launch and reports only a boolean, so the
     * presenter's cameraImageUri must still hold that same Uri when the result arrives.
     */
    private final ActivityResultLauncher<Uri> cameraLauncher =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> onCameraResult(result));

    /**
     * The MSTAR_ORDER_ID extra takes priority, and deep-link params are read only when it is
     * absent. Missing count, position or subscription extras fall back to 0, 0 and false.
     */
    private void readIntentExtras(@NonNull Intent intent) {
        if (intent.hasExtra("MSTAR_ORDER_ID")) {
            orderId = intent.getStringExtra("MSTAR_ORDER_ID");
            orderItemCount = intent.getIntExtra("ORDER_ITEM_COUNT", 0);
            trackOrderPosition = intent.getIntExtra("TRACK_ORDER_POSITION", 0);
            isFromSubscsription = intent.getBooleanExtra("FROM_SUBSCRIPTION", false);
        } else {
            readDeeplinkParams(intent);
        }
    }
    /**
     * The FileProvider authority must match a provider declared in the manifest. Any failure,
     * including file creation, is logged and null is returned, which launchCameraOrShowError turns
     * into a snackbar.
     */
    private Uri createContentUri() {
        try {
            return FileProvider.getUriForFile(this, String.format("%s%s", "com.CaldeBex.Netmeds", ".provider"), FileUtils.createImageFile(this));
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("getContentUri", exception.getMessage(), exception);
        }
        return null;
    }

    /**
     * Runs before presenter init, so orderId and the flags are filled in by then. An intent
     * without extras leaves every default untouched.
     */
    private void handleIncomingIntent() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            readIntentExtras(intent);
            if (intent.hasExtra("ORDER_DETAILS")) {
                viewModel.setCancelOrderDetail((MstarOrders) intent.getSerializableExtra("ORDER_DETAILS"));
            }
        }
    }

    @Override
    public void showDeeplinkFallback() {
        // Finishes this screen and routes to the navigation activity with flags that clear the
        // existing task, so back does not return here.
        Intent homeIntent = new Intent();
        homeIntent.putExtra("HOME_FLAG_FROM_ORDER_PLACED_SUCCESSFUL", true);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), homeIntent, this);
    }

    /**
     * Runs for every state update of the conversion job, and only SUCCEEDED and FAILED are acted
     * on. A STATUS of 0 hands the produced paths to the presenter. A STATUS of 2 selects the err2
     * text and any other non-zero value selects err3, each formatted with the limit. For example,
     * a limit of 5 and STATUS 2 shows err2 with 5. The loader is hidden here only on error or
     * failure.
     */
    private void onPdfConversionResult(int uploadPrescriptionCount, WorkInfo workInfo) {
        if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
            int errCode = workInfo.getOutputData().getInt("STATUS", 0);
            if (errCode == 0) {
                String[] filePaths = workInfo.getOutputData().getStringArray("FILE_PATH_ARR");
                viewModel.addFilesFromPaths(filePaths);
            } else {
                hideLoader();
                showPrescriptionError(String.format(getContext().getResources().getString(
                        (errCode == 2) ? ResourceIds.text_maximum_prescription_uploaded_err2 : ResourceIds.text_maximum_prescription_uploaded_err3), uploadPrescriptionCount));
            }
        } else if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
            hideLoader();
        }
    }


    private class OrderDetailsObserver implements Observer<MstarOrderDetailsResult> {
        @Override
        public void onChanged(MstarOrderDetailsResult mstarOrderDetails) {
            // Track details are reloaded on every emission, while binding happens just once.
            viewModel.loadTrackDetails();
            // Bind the view model to the layout only once
            if (!viewModel.isImageUploading) {
                binding.setStateModel(viewModel);
                viewModel.isImageUploading = true;
            }

        }
    }

    @Override
    public void resetSelection() {
        // The tag check keeps repeated calls from stacking a second upload sheet.
        if (getSupportFragmentManager().findFragmentByTag("UploadImageFragment") == null) {
            M1UploadPrescriptionFragment uploadPrescriptionDialog = new M1UploadPrescriptionFragment(this, false, false);
            getSupportFragmentManager().beginTransaction()
                    .add(uploadPrescriptionDialog, "UploadImageFragment").commit();
            // commit is asynchronous, so the fragment is not yet attached when this setter runs.
            uploadPrescriptionDialog.setVisiblePastRx(true);
        }
    }

    @Override
    public void showError(String message) {
        // Re-enables the buttons so the user can try again after the error.
        setActionButtonsEnabled(true);
        SnackbarHelper.show(binding.actionLayout, this, message);
    }

    /**
     * binding must already be set by onCreate, and the intent must be read before init consumes
     * orderId and the flags. The observer is tied to this activity's lifecycle.
     */
    protected TrackOrderPresenter initViewModel() {
        viewModel = new ViewModelProvider(TrackOrderDetailsActivity.this).get(TrackOrderPresenter.class);
        handleIncomingIntent();
        viewModel.init(this, binding, orderId, trackOrderPosition, isFromSubscsription, this, isFromDeeplinking);
        viewModel.getTrackOrderLiveData().observe(this, new OrderDetailsObserver());
        setupRetryButtons(viewModel);

        return viewModel;
    }

    @Override
    public void onDismissRequested() {
        setActionButtonsEnabled(true);
    }

    @Override
    public void onCancelRequested() {
        // Uses the message and index that onItemChanged stored earlier.
        viewModel.onCancelClicked(viewModel.getCancelMessage(), viewModel.getCancelMessageIndex());
    }

    @Override
    public void onCancelSuccess(String cancelMessage) {
        setActionButtonsEnabled(true);
        // Result code 270532 tells the caller that the order was cancelled. onActivityResult
        // matches the same code coming back from request 1234, so a cancellation finished in a
        // child screen also closes this one.
        setResult(270532, new Intent());
        finish();
    }

    @Override
    public void onItemChanged(String cancelMessage, int index) {
        viewModel.setCancelMessage(cancelMessage);
        viewModel.setCancelMessageIndex(index);
        // With no item count from the intent, the cancellation is sent straight away. Otherwise
        // the order details are fetched first.
        if (orderItemCount == 0) {
            viewModel.onCancelClicked(viewModel.getCancelMessage(), viewModel.getCancelMessageIndex());
        } else {
            viewModel.requestOrderDetails();
        }
    }

    @Override
    public void onTabChanged() {
        viewModel.loadTrackDetails();
        // Rebinding here makes the layout reflect the new tab's data, which the bind-once observer
        // would not do.
        binding.setStateModel(viewModel);
    }

    @Override
    public void showPhoneCall(String phoneNumber) {
        // The buttons stay disabled while the help screen is open, and onResume enables them
        // again.
        setActionButtonsEnabled(false);
        startActivity(new Intent(this, NeedHelpActivity.class));
    }

    @Override
    public void onEhrUploadRequested(boolean targetState) {
    }

    @Override
    public void openHelp(String healthCareCallNo) {
        setActionButtonsEnabled(false);
        // The phone number argument is not used. This opens the cancel dialog, whose listener
        // callbacks land back in this activity.
        CancelOrderFragmentDialog dlg = new CancelOrderFragmentDialog();
        getSupportFragmentManager().beginTransaction().add(dlg, "REVIEW_ORDER_AGAIN_DIALOG_FRAGMENT").commit();
    }

    @Override
    public void onCameraSelected() {
        // Opens the image picker, not the camera.
        launchGalleryIntent();
    }

    @Override
    public void openUrl(@NonNull String selectedURL) {
        Intent launchNetmedsWebViewActivity = new Intent(this, NetmedsWebViewActivity.class);
        launchNetmedsWebViewActivity.putExtra("WEB_PAGE_URL", selectedURL);
        launchNetmedsWebViewActivity.putExtra("PAGE_TITLE_KEY", getString(Strings.text_track_order));
        startActivity(launchNetmedsWebViewActivity);
    }

    @Override
    public void onAction() {
    }

    @Override
    public void copyToClipboard(@NonNull String value) {
        // Shares the ImagePreviewDialog tag with previewImage, so only one of these sheets is
        // shown at a time.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog copyToClipboard = new ImagePreviewBottomSheetDialog(value);
            getSupportFragmentManager().beginTransaction().add(copyToClipboard, "ImagePreviewDialog").commit();
        }
    }

    private void onGalleryResult(Uri uri) {
        // The uri is null when the user backs out of the picker.
        if (uri != null) {
            viewModel.onFileSelected(uri);
        }
    }
    private void onCameraResult(Boolean result) {
        // Auto-unboxes the Boolean result. On success the presenter receives the Uri the camera
        // wrote into.
        if (result) {
            viewModel.onActivityResult(Activity.RESULT_OK, viewModel.cameraImageUri);
        }
    }
    @Override
    public void openPdfPages(Uri uri, int uploadPrescriptionCount, int savedSize) {
        // A null uri only shows the loader and enqueues nothing.
        if (uri == null) {
            showLoader();
            return;
        }
        // These keys are the inputs read by ConvertPdftoBitmapWorker.
        Data data = new Data.Builder().putString("PDF_URI", uri.toString())
                .putInt("PDF_MAX_COUNT", uploadPrescriptionCount)
                .putInt("CURRENT_PRESCRIPTION_SIZE", savedSize).build();
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ConvertPdftoBitmapWorker.class)
                .setInputData(data).addTag("CONVERT_PDF_BITMAP").build();
        pdfToBitmapWorkManger = WorkManager.getInstance(getContext());
        pdfToBitmapWorkManger.enqueue(workRequest);
        // The observer is bound to this activity's lifecycle. The captured limit is reused for the
        // error message.
        pdfToBitmapWorkManger.getWorkInfoByIdLiveData(workRequest.getId())
                .observe(this, workInfo -> onPdfConversionResult(uploadPrescriptionCount, workInfo));
    }


    @Override
    public void showPrescriptionError(String errorMessage) {
        SnackbarHelper.show(binding.listLayout, this, errorMessage);
    }

    @Override
    public void previewImage(@NonNull Object path) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog dlg = new ImagePreviewBottomSheetDialog(path);
            fragmentManager.beginTransaction().add(dlg, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void onUploadCancelled() {
        // Restricts the document picker to the PDF MIME type.
        String[] extras = {"application/pdf"};
        launchDocumentIntent(extras);
    }

    private void launchCameraOrShowError() {
        // The Uri is null when createContentUri failed.
        if (viewModel.cameraImageUri != null) {
            launchCameraIntent(viewModel.cameraImageUri);
        } else {
            SnackbarHelper.show(binding.listLayout, this, getResources().getString(ResourceIds.oops_something_went_wrong_msg));
        }
    }
    @Override
    public void onUploadCompleted() {
        // Creates a fresh file Uri for each capture and stores it in the ViewModel so that
        // onCameraResult and the permission callback can read it.
        viewModel.cameraImageUri = createContentUri();
        if (hasCameraPermission()) {
            launchCameraOrShowError();
        } else {
            // Request code 200 is answered in onRequestPermissionsResult.
            openCameraForResult(200);
        }
    }


    @Override
    public void showHolderStatus(String cancelMessage) {
        CancelOrderConsentFragmentDialog cancelOrderConsentFragmentDialog = new CancelOrderConsentFragmentDialog(cancelMessage);
        // commitAllowingStateLoss avoids an exception if this runs after the state has been saved,
        // at the cost of possibly losing the dialog.
        getSupportFragmentManager().beginTransaction().add(cancelOrderConsentFragmentDialog, "CANCEL_ORDER").commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match before the screen treats the
        // cancellation as done.
        if (requestCode == 1234 && resultCode == 270532) {
            onCancelSuccess(null);
        }
    }

    @Subscribe
    public void onActivityResultLauncherEvent(ActivityResultLauncherEvent event) {
        // Only events carrying request code 205 are handled, and all others are ignored.
        if (event != null && event.getRequestCode() == 205) {
            viewModel.onPdfSelected(event.getUri());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViewModel, which hands it to the presenter.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_track_order_details);
        initViewModel();
        setupToolbar(binding.headerSection.toolbar);
        applyCollapsingToolbarStyle(binding.headerSection.collapsingToolbar, getString(Strings.text_track_order));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home button finishes the screen but still delegates to super.
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 200: camera permission request, 201: gallery permission request
        if (anyPermissionGranted(grantResults)) {
            if (requestCode == 200) {
                launchCameraIntent(viewModel.cameraImageUri);
            } else if (requestCode == 201) {
                launchGalleryIntent();
            }
        } else {
            // On denial, 200 picks the camera text and every other code picks the gallery text.
            // The action routes to onAction, which does nothing.
            SnackbarHelper.showWithAction(binding.listLayout, this, (requestCode == 200) ? getResources().getString(StringIds.text_camera_permission_alert) :
                    getResources().getString(StringIds.text_gallery_permission_alert), "view", this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setActionButtonsEnabled(true);
        // Reports a screen view on every resume, not only on first creation.
        googleAnalyticsHelper.sendScreen("Track Order", getClass().getSimpleName());
    }

    /**
     * The first path segment becomes the order id, and an empty or null list gives an empty id.
     * isFromDeeplinking is set whenever the extra exists, even if the list is empty.
     */
    private void readDeeplinkParams(@NonNull Intent intent) {
        if (intent.hasExtra("extraPathParams")) {
            Bundle data = intent.getExtras();
            ArrayList<String> params = (ArrayList<String>) data.get("extraPathParams");
            orderId = (params != null && params.size() > 0) ? params.get(0) : "";
            isFromDeeplinking = true;
        }
    }
    public void launchCameraIntent(Uri imageUri) {
        // Only ActivityNotFoundException is caught and logged, so other failures propagate, unlike
        // the gallery launcher, which catches every Exception.
        if (cameraLauncher != null) {
            try {
                cameraLauncher.launch(imageUri);
            } catch (ActivityNotFoundException e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("product_review_activity_launchCameraIntent", e.getMessage(), e);
            }
        }
    }
    private void launchGalleryIntent(){
        if (galleryLauncher != null) {
            try {
                galleryLauncher.launch("image/*");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("product_review_activity_launchGalleryIntent", e.getMessage(), e);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoader() {
        setLoading(false, binding.headerSection.progressBar);
    }

    @Override
    public void hideLoader() {
        setLoading(true, binding.headerSection.progressBar);
    }

    @Override
    public ViewGroup getRootView() {
        // Exposes the list layout as the root view used by the base class.
        return binding.listLayout;
    }

    @Override
    public void openInvoice(String orderId) {
        // A non-empty subscription issue id routes to subscription management with the cancel flag
        // and finishes this screen. Otherwise order details open with CLEAR_TOP and this screen
        // stays on the stack.
        if (SubscriptionState.getInstance() != null && !TextUtils.isEmpty(SubscriptionState.getInstance().getIssueId())) {
            Intent subscriptionDetailsActivity = new Intent();
            subscriptionDetailsActivity.putExtra("primaryOrderId", orderId);
            subscriptionDetailsActivity.putExtra("issueId", SubscriptionState.getInstance().getIssueId());
            subscriptionDetailsActivity.putExtra("SUBSCRIPTION_CANCEL_FLAG", true);
            RouteLauncher.navigateWithIntent(getString(ResourceIds.route_subscription_manage_activity), subscriptionDetailsActivity, this);
            finish();
        } else {
            Intent viewOrderDetailsActivity = new Intent(this, ViewOrderDetailsActivity.class);
            viewOrderDetailsActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            viewOrderDetailsActivity.putExtra("MSTAR_ORDER_ID", orderId);
            startActivity(viewOrderDetailsActivity);
        }
    }

    /**
     * The retry and cancel buttons are always toggled together, both enabled state and
     * clickability.
     */
    private void setActionButtonsEnabled(boolean status) {
        binding.retryButton.setEnabled(status);
        binding.retryButton.setClickable(status);
        binding.cancelButton.setEnabled(status);
        binding.cancelButton.setClickable(status);
    }

}
