/*
 * Displays the result of a symptom form in a collapsing-toolbar screen and downloads a document
 * whose URL the view model reports. onCreate inflates the layout and styles the toolbar, then
 * initViewModel gets the view model, passes it the form response from the intent and initialises
 * it with the binding, so the binding must exist first. When the model calls onSymptomSelected,
 * the URL is saved and the download starts at once on Android 10 and later or when storage access
 * is already granted. Otherwise permissions are requested with code 206, and
 * onRequestPermissionsResult resumes the download with the saved URL once every permission is
 * granted.
 */
package com.obretia.netmeds.consultation.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.obretia.netmeds.base.BaseViewModelActivity;

import app.binding2.CollapsingToolbarBinding;
import app.consult.LayoutRes;
import app.consult.StringIds;
import app.consultation.AttachmentsResponse;
import app.resources2.CommonUtils;
import app.resources2.StyleIds;

import consultation.vm.SymptomResultViewModel;

/**
 * The type Symptom result activity.
 */
public class SymptomResultActivity extends BaseViewModelActivity<SymptomResultViewModel> implements SymptomResultViewModel.SymptomResultListener {

    private SymptomResultViewModel symptomResultViewModel;
    private CollapsingToolbarBinding activitySymptomResultBinding;
    /**
     * Holds the last URL from onSymptomSelected so the download can resume after the permission
     * prompt; it stays empty until a URL arrives.
     */
    private String documentUrl = "";

    private void loadCovidFormResponse() {
        // The form response is optional; without the extra the view model is left as it is.
        if (getIntent() != null && getIntent().hasExtra("INTENT_KEY_COVID_FORM_RESPONSE")) {
            if (symptomResultViewModel != null) {
                symptomResultViewModel.setCovidFormPostResponse((AttachmentsResponse) getIntent().getSerializableExtra("INTENT_KEY_COVID_FORM_RESPONSE"));
            }
        }
    }

    /**
     * Request Media permissions.
     *
     * @param requestCode value depending upon the requested permission
     */
    public void requestMediaPermissions(int requestCode) {
        // These four codes ask for storage only; any other code, for example 100, also asks for
        // the camera.
        if (requestCode == 201 ||
                requestCode == 204 ||
                requestCode == 206 ||
                requestCode == 208) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    /**
     * Checks the permission to either read or write to/from external storage.
     *
     * @return Boolean value depicting the status of required permissions
     */
    public boolean hasStoragePermissions() {
        // Both read and write must be granted; either one alone gives false.
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Check if all the permissions are granted
     *
     * @param grantResults value depicting the status of the desired permission.
     * @return Boolean value of whether permissions are granted or not
     */
    public boolean allPermissionsGranted(int[] grantResults) {
        // An empty result counts as not granted; for example {GRANTED, DENIED} gives false and
        // {GRANTED, GRANTED} gives true.
        boolean granted = grantResults.length > 0;
        if (grantResults.length > 0) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
        }
        return granted;
    }

    protected SymptomResultViewModel initViewModel() {
        // ViewModelProvider returns the same instance across configuration changes, but init still
        // runs with the current binding each time.
        symptomResultViewModel = new ViewModelProvider(this).get(SymptomResultViewModel.class);
        // Sets the form response before init, so it is already in place when init runs.
        loadCovidFormResponse();
        symptomResultViewModel.init(activitySymptomResultBinding, getApplication(), this);
        setupRetryButtons(symptomResultViewModel);
        return symptomResultViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initViewModel, which hands this binding to the model.
        activitySymptomResultBinding = (CollapsingToolbarBinding) DataBindingUtil.setContentView(this, LayoutRes.activity_symptom_result);
        setupToolbar(activitySymptomResultBinding.toolbar);
        activitySymptomResultBinding.collapsingToolbar.setTitle(getResources().getString(StringIds.title_symptom_result));
        activitySymptomResultBinding.collapsingToolbar.setExpandedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        activitySymptomResultBinding.collapsingToolbar.setCollapsedTitleTextAppearance(StyleIds.CollapseTitleTextStyle);
        activitySymptomResultBinding.collapsingToolbar.setExpandedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        activitySymptomResultBinding.collapsingToolbar.setCollapsedTitleTypeface(CommonUtils.loadTypeface(this, "font/Lato-Bold.ttf"));
        activitySymptomResultBinding.setViewModel(initViewModel());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (allPermissionsGranted(grantResults)) {
            // Only code 206, the one onSymptomSelected uses, leads to work; results for other
            // codes are ignored.
            switch (requestCode) {
                case 206:
                    symptomResultViewModel.downloadPrescription(documentUrl);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSymptomSelected(String url) {
        if (!TextUtils.isEmpty(url) && symptomResultViewModel != null) {
            this.documentUrl = url;
            // From Android 10 the download goes ahead without asking for storage permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                symptomResultViewModel.downloadPrescription(url);
            } else if (hasStoragePermissions()) {
                symptomResultViewModel.downloadPrescription(url);
            } else {
                requestMediaPermissions(206);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
