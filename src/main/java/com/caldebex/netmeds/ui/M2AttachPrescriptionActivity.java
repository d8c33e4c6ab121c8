/*
 * Lets a signed-in user gather prescription images for an order and then move on to the next step.
 * It reads an optional prescription path from the launching intent, builds the presenter and
 * layout, and then acts as the presenter's view, showing each list the presenter pushes in a
 * horizontal strip. Images come from the camera, the gallery, the document picker or past
 * prescriptions. Permission results arrive as callbacks, while picker and camera results arrive as
 * EventBus events; both are forwarded to the presenter. A picked PDF is turned into page files by
 * a WorkManager job, which this screen observes and whose output it feeds back to the presenter.
 * Guest users are sent to sign-in instead.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.Data;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.caldebex.netmeds.NetmedsApp;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.backgroundTask.ConvertPdftoBitmapWorker;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.GetPastPrescriptionResult;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.adapter3.PrescriptionUploadAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.databinding3.ScrollableCardBinding;
import app.cart4.OrderStateHolder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.java.KoinJavaComponent;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.viewmodel.AttachPrescriptionPresenter;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and also as the listener for adapter, past-prescription, snackbar
 * and upload-fragment callbacks, so most public methods here are entry points called from those
 * collaborators.
 */
public class M2AttachPrescriptionActivity extends
        BaseUploadPrescription<AttachPrescriptionPresenter> implements
        AttachPrescriptionPresenter.AttachPrescriptionView, PrescriptionUploadAdapter.PrescriptionActionListener,
        PastPrescriptionFragment.PrescriptionSelectionListener, SnackbarHelper.SnackbarActionListener,
        M1UploadPrescriptionFragment.UploadListener {

    /**
     * Set only in the non-guest branch of onCreate. Every view callback below dereferences it, so
     * those callbacks assume that branch ran.
     */
    private ScrollableCardBinding attachPrescriptionBinding;
    /**
     * Also the binding's model. Its selectedUri and cameraAllowed fields are written directly from
     * here, and selectedUri must hold the camera target until event 202 arrives.
     */
    private AttachPrescriptionPresenter attachPrescriptionViewModel;
    /**
     * Stays empty unless the intent carries the extra. It is handed to the presenter's init, so it
     * must be read before initViewModel runs.
     */
    private String prescriptionPathFromConsultation = "";
    private final AnalyticsLogger fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    private PrescriptionUploadAdapter attachPrescriptionAdapter;
    /**
     * Parsed in onCreate only after initViewModel has run. A list update that arrives before then
     * sees null, falling back to a limit of 1 and no blur check.
     */
    private ConfigurationResponse configurationResponse;
    /**
     * Null until the first PDF conversion is queued. cancelPdfConversion uses it to cancel work by
     * tag.
     */
    private WorkManager pdfToBitmapWorkManger;

    /**
     * Any exception is logged and swallowed, leaving the path at its previous value.
     */
    private void readIntentExtras() {
        try {
            if (getIntent() != null && getIntent().hasExtra("PRESCRIPTION_URI")) {
                prescriptionPathFromConsultation = getIntent().getStringExtra("PRESCRIPTION_URI");
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("getIntentData", e);
        }
    }

    /**
     * Called only for the first non-empty list; later lists go through updatePrescriptions on the
     * same adapter. The item limit falls back to 1 whenever the configuration or any nested part
     * of it is null.
     */
    private void setupAdapter(ArrayList<MStarUploadPrescription> stringList) {
        int itemLimit = 1;
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null) {
            itemLimit = configurationResponse.getResult().getConfigDetails().getUploadPrescriptionLimit();
        }
        attachPrescriptionAdapter = new PrescriptionUploadAdapter(stringList, this, true, itemLimit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        attachPrescriptionBinding.listView.setLayoutManager(layoutManager);
        attachPrescriptionBinding.listView.setAdapter(attachPrescriptionAdapter);
    }

    /**
     * Added without a container under a fixed tag. The user's choice comes back through the
     * UploadListener methods further down.
     */
    private void showUploadFragment() {
        M1UploadPrescriptionFragment fragment = new M1UploadPrescriptionFragment(this, false, false);
        getSupportFragmentManager().beginTransaction().add(fragment, "UploadPrescriptionFragment").commit();
    }


    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Only reveals the footer card with the text. hideErrorMessage is what hides it again, once a
     * list with no blurred entries is seen.
     */
    @Override
    public void showBlurError(String message) {
        attachPrescriptionBinding.footerCard.setVisibility(View.VISIBLE);
        attachPrescriptionBinding.description.setText(message);
    }

    /**
     * Despite its name, this toggles the prescription strip and its bottom divider, not a progress
     * indicator.
     */
    @Override
    public void setLoadingVisible(boolean isExist) {
        attachPrescriptionBinding.dividerBottom.setVisibility(isExist ? View.VISIBLE : View.GONE);
        attachPrescriptionBinding.listView.setVisibility(isExist ? View.VISIBLE : View.GONE);
    }

    public void hideErrorMessage() {
        attachPrescriptionBinding.footerCard.setVisibility(View.GONE);
    }

    /**
     * Starts the next screen without finishing this one, so Back returns here with the list
     * intact.
     */
    @Override
    public void showContinuePrompt() {
        Intent selectOptionIntent = new Intent(this, M2SelectAddOrCallActivity.class);
        startActivity(selectOptionIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // A guest is sent to sign-in and this activity finishes with no binding, presenter or
            // EventBus registration.
            if (NetmedsPreferences.getInstance(this).isGuestUser()) {
                Intent intent = new Intent(this, SignInActivity.class);
                intent.putExtra("FROM_UPLOAD_PRESCRIPTION", true);
                startActivity(intent);
                finish();
            } else {
                // Order matters here. The intent path must be read before initViewModel passes it
                // on, and setContentView must come before initViewModel loads the banner into the
                // binding's image view.
                readIntentExtras();
                attachPrescriptionBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_m2_attach_prescription);
                attachPrescriptionBinding.setModel(initViewModel());
                setupToolbar(attachPrescriptionBinding.statusView.toolbar);
                applyCollapsingToolbarStyle(attachPrescriptionBinding.statusView.collapsingToolbar, getResources().getString(StringIds.text_attach_prescription));

                // The guard avoids a double registration error if onCreate runs again on an
                // already registered instance.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);


                // The configuration is stored as a JSON string in preferences. A missing or
                // malformed value leaves this null or throws, and an exception is caught and
                // logged below.
                configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(NetmedsApp.getInstance()).getConfiguration(), ConfigurationResponse.class);

            }
        } catch(Exception exc){
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("M2AttachPrescriptionActivity_onCrate", exc.getMessage(), exc);
        }
    }

    @Override
    public void openPdfPicker() {
        launchDocumentIntent(new String[]{"application/pdf"});
    }

    @Override
    public void updatePrescriptionList(ArrayList<MStarUploadPrescription> prescriptionList) {
        // The shared holder is updated first, for every list including an empty one, so other
        // screens read the same selection.
        PrescriptionHolder.getInstance().setMstarPrescriptions(prescriptionList);
        // An empty list hides the strip, disables upload, clears the stored file paths and hides
        // any blur message.
        if (prescriptionList.isEmpty()) {
            setLoadingVisible(false);
            setUploadEnabled(false);
            PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<String>());
            hideErrorMessage();
        } else {
            setLoadingVisible(true);
            if (attachPrescriptionAdapter != null) {
                attachPrescriptionAdapter.updatePrescriptions(prescriptionList);
            } else {
                setupAdapter(prescriptionList);
            }
            // The blur check runs only when the remote configuration enables it. Otherwise any
            // non-empty list enables upload.
            if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
                boolean isPresBlur = false;
                // The loop does not break, but the result is the same: one blurred entry is
                // enough. For example, with three items where the second is blurred, the flag ends
                // true, upload is disabled and the blur footer stays visible.
                for (MStarUploadPrescription prescription : prescriptionList) {
                    if (prescription.isBlurred()) {
                        isPresBlur = true;
                    }
                }
                if (!isPresBlur) {
                    hideErrorMessage();
                }
                setUploadEnabled(!isPresBlur);
            } else {
                setUploadEnabled(true);
            }
        }
    }

    /**
     * ViewModelProvider hands back the same presenter across configuration changes, but init is
     * called again on each onCreate with the fresh activity and path.
     */
    protected AttachPrescriptionPresenter initViewModel() {
        attachPrescriptionViewModel = new ViewModelProvider(this).get(AttachPrescriptionPresenter.class);
        attachPrescriptionViewModel.init(this, NetmedsPreferences.getInstance(this), prescriptionPathFromConsultation);
        Glide.with(this).load(attachPrescriptionViewModel.getBannerImageUrl()).into(attachPrescriptionBinding.leftIcon);
        setupRetryButtons(attachPrescriptionViewModel);
        return attachPrescriptionViewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even on the guest path, where onCreate never registered this instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // The toolbar home button goes through onBackPressed, so the holder clearing there also
        // runs for it. Other items return false after the superclass has handled them.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels conversion on every pause so no PDF rendering continues while the screen is not
        // in front.
        cancelPdfConversion();
    }

    private void cancelPdfConversion() {
        if (pdfToBitmapWorkManger != null) {
            pdfToBitmapWorkManger.cancelAllWorkByTag("CONVERT_PDF_BITMAP");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // This flag is set before the grant check, so it becomes true whether or not the
        // permission was granted.
        attachPrescriptionViewModel.cameraAllowed = true;

        // 200 is the camera request, 201 the gallery request
        if (allPermissionsGranted(grantResults)) {
            switch (requestCode) {
                case 200:
                    attachPrescriptionViewModel.selectedUri = getContentUri();
                    launchCameraIntent(attachPrescriptionViewModel.selectedUri);
                    break;
                case 201:
                    openGalleryPicker();
                    break;
            }
        } else {
            // On denial, the snackbar's action calls onAction, which opens the app settings
            // screen.
            SnackbarHelper.showWithAction(attachPrescriptionBinding.scrollView, this,
                    requestCode == 200 ? getResources().getString(StringIds.text_camera_permission_alert)
                            : getResources().getString(StringIds.text_gallery_permission_alert), "view", this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try{
            dismissProgress();
            // Reads the presenter's own list rather than the holder. Unlike
            // updatePrescriptionList, this check ignores the blur-detection setting.
            if (!attachPrescriptionViewModel.prescriptions.isEmpty()) {
                // Upload stays enabled only while no prescription is blurred
                boolean isPresBlur = false;
                for (MStarUploadPrescription prescription : attachPrescriptionViewModel.prescriptions) {
                    if (prescription.isBlurred()) {
                        isPresBlur = true;
                        break;
                    }
                }
                setUploadEnabled(!isPresBlur);
            } else {
                setUploadEnabled(false);
            }
            googleAnalyticsHelper.sendScreen("Attach Prescription - M2", getClass().getSimpleName());
        } catch (Exception exc ) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("M2AttachPrescriptionActivity_onResume", exc.getMessage(), exc);
        }
    }

    @Override
    public void setAttached(boolean isAttached) {
        attachPrescriptionBinding.scrollView.setVisibility(isAttached ? View.GONE : View.VISIBLE);
        attachPrescriptionBinding.contentLayout.setVisibility(isAttached ? View.GONE : View.VISIBLE);
        attachPrescriptionBinding.dividerTop.setVisibility(isAttached ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setNetworkState(boolean isOnline) {
        // Offline hides the scroll and content views and shows the middle divider. Online does the
        // reverse.
        attachPrescriptionBinding.scrollView.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        attachPrescriptionBinding.contentLayout.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        attachPrescriptionBinding.dividerMiddle.setVisibility(isOnline ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Resets the order flag and empties both holder lists before leaving, so the next visit
        // starts with no prescriptions.
        OrderStateHolder.getInstance().setM2Order(false);

        PrescriptionHolder.getInstance().setMstarPrescriptions(new ArrayList<>());
        PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<>());
        super.onBackPressed();
    }

    @Override
    public void onRemoveRequested(MStarUploadPrescription bitMap) {
        attachPrescriptionViewModel.removePrescription(bitMap);
    }

    /**
     * Creates a fresh image file and wraps it in a FileProvider URI so the camera app can write to
     * it. On failure it logs and returns null, and that null is stored and passed on by both
     * callers.
     */
    private Uri getContentUri() {
        try {
            File cameraFile = FileUtils.createImageFile(this);
            String packageName = "com.CaldeBex.Netmeds";
            return FileProvider.getUriForFile(this, String.format("%s%s", packageName, ".provider"), cameraFile);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("M2AttachPrescriptionActivity_getContentUri", e.getMessage(), e);
            return null;
        }
    }

    @Override
    public void showPastPrescriptions(GetPastPrescriptionResult result) {
        // The user's picks return through onPrescriptionsSelected.
        PastPrescriptionFragment fragment = new PastPrescriptionFragment(this, this, result);
        getSupportFragmentManager().beginTransaction().add(fragment, "PastPrescriptionFragment").commit();
    }

    @Override
    public void onPrescriptionsSelected(List<MStarUploadPrescription> selectedPrescriptions) {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        ArrayList<String> selectedPresIds = new ArrayList<>();
        for (MStarUploadPrescription prescription : selectedPrescriptions) {
            if (prescription.isChecked()) {
                bitmaps.add(prescription.getBitmapImage());
                selectedPresIds.add(prescription.getUploadedPrescriptionId());
            }
        }
        // The presenter receives the full list, unchecked entries included, not only the checked
        // ones.
        attachPrescriptionViewModel.onPrescriptionsChecked(selectedPrescriptions);
    }

    @Override
    public void closeBottomSheet() {
        SnackbarHelper.dismiss();
    }

    @Override
    public void onEhrUploadRequested(boolean isShopByPrem) {
        // The flag is ignored; the past-prescription flow is opened in every case.
        closeBottomSheet();
        attachPrescriptionViewModel.openPastPrescriptionFlow();
    }

    @Override
    public void onAction() {

        // This is the snackbar action from a denied permission, so it sends the user to the app's
        // settings page.
        openAppSettings();

    }

    @Override
    public void showError(String msg) {
        SnackbarHelper.show(attachPrescriptionBinding.scrollView, this, msg);
    }

    @Override
    public ViewGroup getParentView() {
        return attachPrescriptionBinding.scrollView;
    }

    @Subscribe
    public void onActivityResultLauncherEvent(ActivityResultLauncherEvent activityResultLauncherEvent) {
        // Null events and codes other than 202, 203 and 205 are ignored.
        if (activityResultLauncherEvent != null) {
            switch (activityResultLauncherEvent.getRequestCode()) {
                case 202:
                    // The camera result ignores the event's URI and reuses the selectedUri stored
                    // before the camera was launched, always reported as RESULT_OK.
                    attachPrescriptionViewModel.onImageResult(Activity.RESULT_OK, attachPrescriptionViewModel.selectedUri);
                    break;
                case 203:
                    attachPrescriptionViewModel.onUriSelected(activityResultLauncherEvent.getUri());
                    break;
                case 205:
                    attachPrescriptionViewModel.onPdfSelected(activityResultLauncherEvent.getUri());
                    break;
            }
        }
    }

    @Override
    public void showPdfPageLimit(Uri selectedUri, int totalPage, int currentSize) {
        // A null URI skips conversion and reports success to the presenter straight away.
        if (selectedUri == null) {
            attachPrescriptionViewModel.onSuccess();
        } else {
            // The worker receives the PDF URI, a page cap and the number of prescriptions already
            // held, under the keys it reads.
            Data inputData = new Data.Builder()
                    .putString("PDF_URI", selectedUri.toString())
                    .putInt("PDF_MAX_COUNT", totalPage)
                    .putInt("CURRENT_PRESCRIPTION_SIZE", currentSize)
                    .build();

            OneTimeWorkRequest pdfBitmapWorkRequest = new OneTimeWorkRequest.Builder(ConvertPdftoBitmapWorker.class).addTag("CONVERT_PDF_BITMAP").setInputData(inputData).build();

            // Keeps the instance so onPause can cancel this job by its tag.
            pdfToBitmapWorkManger = WorkManager.getInstance(getContext());
            pdfToBitmapWorkManger.enqueue(pdfBitmapWorkRequest);

            // Observing with this activity as the lifecycle owner stops the callback once the
            // activity is destroyed.
            pdfToBitmapWorkManger.getWorkInfoByIdLiveData(pdfBitmapWorkRequest.getId())
                    .observe(this, new Observer<WorkInfo>() {
                        @Override
                        public void onChanged(WorkInfo workInfo) {
                            if (workInfo != null && workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                // A missing STATUS reads as 0, so a succeeded job without that key
                                // counts as success and its file paths go to the presenter.
                                int status = workInfo.getOutputData().getInt("STATUS", 0);
                                if (status == 0) {
                                    String[] filePathArr = workInfo.getOutputData().getStringArray("FILE_PATH_ARR");
                                    attachPrescriptionViewModel.onFilesSelected(filePathArr);
                                } else {
                                    hideLoader();
                                    String errorMsg = "";
                                    // Status 2 selects one message and any other non-zero status
                                    // selects the other. Both are formatted with totalPage.
                                    if (status == 2) {
                                        errorMsg = String.format(getApplication().getResources().getString(ResourceIds.text_maximum_prescription_uploaded_err2), totalPage);
                                    } else {
                                        errorMsg = String.format(getApplication().getResources().getString(ResourceIds.text_maximum_prescription_uploaded_err3), totalPage);
                                    }
                                    showError(errorMsg);
                                }
                            } else if (workInfo != null && workInfo.getState() == WorkInfo.State.FAILED) {
                                hideLoader();
                            }
                        }
                    });
        }
    }

    @Override
    public void onImageClicked(Bitmap bmp, int page) {
        // The page number is not used; only the bitmap is previewed.
        onPrescriptionClicked(bmp);
    }

    @Override
    public void onUploadCompleted() {
        closeBottomSheet();
        // With permission, the camera opens now. Without it, request 200 is made and the camera
        // opens from onRequestPermissionsResult.
        if (hasCameraPermission()) {
            openCameraDirect();
        } else {
            openCameraForResult(200);
        }
    }

    /**
     * Opens the gallery picker; the camera goes through onUploadCompleted.
     */
    @Override
    public void onCameraSelected() {
        closeBottomSheet();
        openGalleryPicker();
    }

    @Override
    public void onUploadCancelled() {
        // Opens the PDF document picker, the same action as openPdfPicker.
        launchDocumentIntent(new String[]{"application/pdf"});
    }

    @Override
    public void onInfoClicked() {
        fireBaseAnalyticsHelper.logHomeEvent("Home", "hp_attach_pres_freeconsult_clk");
        DontHavePrescriptionDialog dialog = new DontHavePrescriptionDialog();
        // Committing with state loss allowed avoids an exception if the tap lands after the
        // activity has saved its state.
        getSupportFragmentManager().beginTransaction().add(dialog, "DontHavePrescriptionDialog").commitAllowingStateLoss();
    }

    @Override
    public void onAddRequested() {
        // Nothing happens once the presenter reports the limit is reached.
        if (attachPrescriptionViewModel.canUploadMore()) {
            showUploadFragment();
        }
    }

    @Override
    public void onPrescriptionClicked(Object bitmapImage) {
        // The tag check stops repeated taps from stacking several preview sheets.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            ImagePreviewBottomSheetDialog dialog = new ImagePreviewBottomSheetDialog(bitmapImage);
            getSupportFragmentManager().beginTransaction().add(dialog, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void setUploadEnabled(boolean isEnabled) {
        attachPrescriptionBinding.titleText.setEnabled(isEnabled);
        // Enabled and disabled states also swap the button's background drawable, not just its
        // clickability.
        attachPrescriptionBinding.titleText.setBackground(isEnabled ? getApplication().getResources().getDrawable(DrawableResources.ripple_button) : getApplication().getResources().getDrawable(DrawableResources.ripple_button_orderreview_light_grey));
    }

    @Override
    public void openCameraDirect() {
        // Same steps as the permission-granted camera path.
        attachPrescriptionViewModel.selectedUri = getContentUri();
        launchCameraIntent(attachPrescriptionViewModel.selectedUri);
    }

    @Override
    public void hideLoader() {
        // setLoading's flag is true to hide the loader and false to show it.
        setLoading(true, attachPrescriptionBinding.statusView.progressBar);
    }

    @Override
    public void showLoader() {
        // False shows the progress bar, the opposite of hideLoader.
        setLoading(false, attachPrescriptionBinding.statusView.progressBar);
    }
}
