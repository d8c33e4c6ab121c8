/*
 * Collects one or more picked files, a document name and a document type, and submits them through
 * DocumentUploadViewModel. Picked files live in the shared PrescriptionHolder.getEhrPrescriptions
 * list, shown in a horizontal adapter. Submitting needs a non-empty name and one of two
 * checkboxes. M1UploadPrescriptionFragment offers the sources: onUploadCompleted starts the camera
 * and onCameraSelected opens the gallery. Picker results arrive as EventBus events only between
 * onResume and onStop, and are sent to the view model by request code. A successful upload
 * finishes with result code 1621. onDestroy clears the shared list and deletes the whole cache
 * directory.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.io.File;
import java.util.Map;

import app.adapter3.EhrDocumentAdapter;
import app.databinding3.FormLayoutBinding;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.ColorResources;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.analytics.NetmedsPreferences;
import app.analytics.FileUtils;
import app.analytics.NetworkUtils;
import app.analytics.PrescriptionHolder;
import app.viewmodel.DocumentUploadViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EHRUploadDocumentActivity extends BaseUploadPrescription<DocumentUploadViewModel> implements
        EhrDocumentAdapter.DocumentActionListener,
        DocumentUploadViewModel.UploadView,
        M1UploadPrescriptionFragment.UploadListener,
        SnackbarHelper.SnackbarActionListener {

    private FormLayoutBinding binding;
    private DocumentUploadViewModel viewModel;
    /**
     * Stays null if the shared list was empty when setupFileList ran.
     */
    private EhrDocumentAdapter adapter;

    private void setupListeners() {
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int end, int count) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty name shows the text_document message, and a missing type shows
                // text_select_prescription. Otherwise the button is disabled so a second tap
                // cannot resubmit, and the trimmed name and optionCheckBox state are sent.
                if (!(binding.inputField.getText().toString().length() == 0)) {
                    if (binding.optionCheckBox.isChecked() || binding.checkBox.isChecked()) {
                        binding.title.setEnabled(false);
                        viewModel.setDocumentInfo(binding.inputField.getText().toString().trim(), binding.optionCheckBox.isChecked());
                    } else {
                        SnackbarHelper.show(binding.container, EHRUploadDocumentActivity.this, getString(StringIds.text_select_prescription));
                    }
                } else {
                    SnackbarHelper.show(binding.container, EHRUploadDocumentActivity.this, getString(StringIds.text_document));
                }
            }
        });
    }

    private void setupFileList() {
        if (!PrescriptionHolder.getEhrPrescriptions().isEmpty()) {

            adapter = new EhrDocumentAdapter(this);
            binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.itemList.setAdapter(adapter);
        }
    }

    private void updateSubmitButton() {

        // For example, name "Report" with neither box checked gives the grey background and dark
        // text.
        boolean enabled = !TextUtils.isEmpty(binding.inputField.getText().toString())
                && (binding.optionCheckBox.isChecked() || binding.checkBox.isChecked());
        binding.title.setBackground(getDrawable(enabled ? DrawableResources.teal_rectangle_background : com.caldebex.netmeds.R.drawable.opacity_blue_grey_rectangle_background));
        binding.title.setTextColor(ContextCompat.getColor(this, enabled ? ColorResources.white : com.caldebex.netmeds.R.color.colorDarkBlueGrey));

        // Without a document type selected the button stays clickable so the click can explain what is missing
        if (binding.optionCheckBox.isChecked() || binding.checkBox.isChecked()) {

            binding.title.setEnabled(enabled);
        } else {

            binding.title.setEnabled(true);
        }
    }

    @Override
    public void showAttachmentErrors(Map<String, String> errors) {

        // Only the documentName error is shown; other keys are ignored.
        if (errors.containsKey("documentName")) {
            binding.inputLayout.setError(errors.get("documentName"));
        }
    }

    @Override
    public void onDocumentRemoveRequested(int index) {

        // Removing the only remaining file closes the screen with RESULT_OK instead of leaving an
        // empty list. An index past the end closes it with no result. For example, with size 3 and
        // index 1, one file is removed and 2 remain.
        if (index == 0 && PrescriptionHolder.getEhrPrescriptions().size() == 1) {

            setResult(RESULT_OK, new Intent());
            finish();
        } else if (PrescriptionHolder.getEhrPrescriptions().size() > index) {

            PrescriptionHolder.getEhrPrescriptions().remove(index);
            adapter.resetDocuments();
        } else {

            finish();
        }
    }

    @Override
    public void onAttachmentUploaded() {

        // 1621 is a custom result code the caller checks for a finished upload.
        setResult(1621, new Intent());
        finish();
    }

    protected DocumentUploadViewModel createViewModel() {

        viewModel = new ViewModelProvider(this).get(DocumentUploadViewModel.class);
        viewModel.setup(this, NetmedsPreferences.getInstance(this));
        setupRetryButtons(viewModel);
        // Needs the shared list to be filled before this screen opens, or no adapter is created.
        setupFileList();
        return viewModel;
    }

    @Override
    public void onUploadRequested() {

        M1UploadPrescriptionFragment uploadPrescriptionFragment = new M1UploadPrescriptionFragment(this, true, false);
        getSupportFragmentManager().beginTransaction()
                .add(uploadPrescriptionFragment, "UploadPrescriptionFragment").commit();
    }

    @Override
    public void onUploadCancelled() {

    }

    /**
     * With permission, the URI is stored in the view model first because the 202 result carries no
     * URI. Otherwise request code 200 is the one onRequestPermissionsResult answers by launching
     * the camera.
     */
    @Override
    public void onUploadCompleted() {
        if (hasCameraPermission()) {
            viewModel.documentUri = createCameraUri();
            launchCameraIntent(viewModel.documentUri);
        } else {
            openCameraForResult(200);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

        // When enabled is true, the container is hidden and the divider is shown.
        binding.container.setVisibility(enabled ? View.GONE : View.VISIBLE);
        binding.divider.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCameraSelected() {

        openGalleryPicker();
    }

    @Override
    public void onEhrUploadRequested(boolean isEmailValid) {
        // The boolean is ignored, and the picker is limited to PDF files.
        launchDocumentIntent(new String[]{"application/pdf"});
    }

    @Override
    public boolean isNetworkAvailable() {

        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void showError(String message) {

        SnackbarHelper.show(binding.container, this, message);
    }

    @Override
    public boolean validatePdf(String documentUri) {

        // Unlike validateImage, this passes an explicit max-size message. Both use
        // FileUtils.MAX_FILE_SIZE.
        return validatePickedFile(documentUri, getApplication(), binding.container,
                FileUtils.MAX_FILE_SIZE, getApplication().getResources().getString(ResourceIds.text_max_file_size));
    }

    @Override
    public boolean validateImage(String imageUri) {

        return validateDocument(imageUri, getApplication(), binding.container, FileUtils.MAX_FILE_SIZE);
    }

    @Override
    public void onImagePreviewRequested(Bitmap bitmap) {

        // The tag lookup keeps a second preview dialog from opening on repeated taps.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {

            ImagePreviewBottomSheetDialog imagePreviewBottomSheetDialog = new ImagePreviewBottomSheetDialog(bitmap);
            getSupportFragmentManager().beginTransaction()
                    .add(imagePreviewBottomSheetDialog, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void onDocumentAdded() {

        adapter.resetDocuments();
    }

    @Override
    public void setInteractionEnabled(boolean enabled) {
        // Works like a radio pair: true checks optionCheckBox and bolds footerText, false checks
        // checkBox and bolds subtitle. The button is then re-evaluated.
        binding.optionCheckBox.setChecked(enabled);
        binding.checkBox.setChecked(!enabled);
        // Both fonts are loaded from assets again on every call.
        Typeface mfontRegular = Typeface.createFromAsset(getAssets(), "font/Lato-Regular.ttf");
        Typeface fontBold = Typeface.createFromAsset(getAssets(), "font/Lato-Bold.ttf");
        binding.footerText.setTypeface(enabled ? fontBold : mfontRegular);
        binding.subtitle.setTypeface(enabled ? mfontRegular : fontBold);
        updateSubmitButton();
    }

    @Subscribe
    public void onActivityResultLauncherEvent(ActivityResultLauncherEvent event) {

        // Any other request code is ignored.
        if (event != null) {

            // 202 carries no URI: the captured photo was written to documentUri beforehand
            switch (event.getRequestCode()) {
                case 202:
                    viewModel.onImagePicked(viewModel.documentUri);
                    break;
                case 203:
                    viewModel.onImagePicked(event.getUri());
                    break;
                case 205:
                    viewModel.onDocumentPicked(event.getUri());
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_ehr_upload_documents);
        setupToolbar(binding.statusView.toolbar);
        applyCollapsingToolbarStyle(binding.statusView.collapsingToolbar, "Upload Document");
        binding.statusView.progressBar.setVisibility(View.GONE);
        // Listeners are attached before the view model is created.
        setupListeners();
        binding.setModel(createViewModel());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared file list so the next visit starts empty, then deletes the app's cache
        // directory.
        PrescriptionHolder.getEhrPrescriptions().clear();
        clearCache(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Always returns true, so every menu item counts as handled.
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {

            finish();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (allPermissionsGranted(grantResults)) {

            // 200: camera, 201: gallery, 204: PDF picker
            if (requestCode == 200) {
                if (hasCameraPermission()) {
                    viewModel.documentUri = createCameraUri();
                    launchCameraIntent(viewModel.documentUri);
                }
            } else if (requestCode == 201) {
                openGalleryPicker();
            } else if (requestCode == 204) {
                launchDocumentIntent(new String[]{"application/pdf"});
            }
        } else {

            // Any denied code other than 200, including the PDF picker's 204, shows the gallery
            // permission text. The "view" action leads to onAction.
            String message = requestCode == 200 ?
                    getResources().getString(StringIds.text_camera_permission_alert) : getResources().getString(StringIds.text_gallery_permission_alert);
            SnackbarHelper.showWithAction(binding.container, this, message,
                    "view", this);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Guarded because onResume can run again without onStop, and EventBus refuses a second
        // registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {

            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {

        super.onStop();
        // Events posted while the screen is stopped are not delivered to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress() {

        setLoading(false, binding.statusView.progressBar);
    }

    @Override
    public void hideProgress() {

        setLoading(true, binding.statusView.progressBar);
    }

    @Override
    public void setProgressVisible(boolean visible) {

        binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.separator.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Exceptions are printed and swallowed, so a failed cleanup never stops onDestroy.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursively(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first and stops at the first failure, leaving the rest in place. For example,
     * dir/a and dir/sub/b delete a, b, sub, then dir itself. A null or missing path returns false.
     */
    public static boolean deleteRecursively(File filepath) {
        if (filepath != null && filepath.isDirectory()) {
            String[] children = filepath.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteRecursively(new File(filepath, children[i]));
                if (!success) {
                    return false;
                }
            }
            return filepath.delete();
        } else if (filepath != null && filepath.isFile()) {
            return filepath.delete();
        } else {
            return false;
        }
    }

    private Uri createCameraUri() {
        // The image file is created before the camera starts, and its content URI is what the
        // camera writes to.
        File file = FileUtils.createImageFile(this);
        // Builds the authority "com.CaldeBex.Netmeds.provider". It must match the
        // authority declared for the FileProvider, or getUriForFile throws.
        return FileProvider.getUriForFile(this, String.format("%s%s", "com.CaldeBex.Netmeds", ".provider"), file);
    }

    @Override
    public void onAction() {
        // Runs from the snackbar action shown when a permission is denied.
        openAppSettings();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
