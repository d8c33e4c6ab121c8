/*
 * Shows the user's past prescriptions and lets each be downloaded and opened. onCreate binds the
 * layout to the view model from initViewModel, whose LiveData observer passes only successful
 * responses to showPrescriptions; the view model then calls back through this listener, for
 * example createAdapter to attach the list and its scroll listener or showEmptyState to close the
 * screen. A download builds the prescription URL and runs the view model's download task; if
 * storage permission is missing the prescription is kept in rxPrescription, and after a grant the
 * download is retried. A finished download stores the file name in imagePath, which the snackbar's
 * view action uses to open the file from the Downloads folder.
 */
package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarMyPrescription;
import com.obretia.netmeds.base.view.ImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.io.File;
import java.util.List;

import app.adapter3.MyPrescriptionsAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.databinding3.FrameRecyclerBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.viewmodel.PrescriptionListViewModel;

public class MyPrescriptionView extends BaseViewModelActivity<PrescriptionListViewModel> implements PrescriptionListViewModel.PrescriptionListener, MyPrescriptionsAdapter.OnPrescriptionActionListener {
    private FrameRecyclerBinding prescriptionBinding;
    private PrescriptionListViewModel viewModel;
    private String imagePath;
    private MstarMyPrescription rxPrescription;

    @Override
    public MyPrescriptionsAdapter createAdapter(List<MstarMyPrescription> prescriptionList) {
        MyPrescriptionsAdapter itemAdapter = new MyPrescriptionsAdapter(prescriptionList, this, NetmedsPreferences.getInstance(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        prescriptionBinding.listView.setLayoutManager(layoutManager);
        prescriptionBinding.listView.setAdapter(itemAdapter);
        // The scroll listener comes from the view model and is given this layout manager so it can
        // read the scroll position.
        prescriptionBinding.listView.addOnScrollListener(viewModel.createScrollListener(layoutManager));
        return itemAdapter;
    }

    @Override
    public void showEmptyState() {
        SnackbarHelper.show(prescriptionBinding.frameLayout, this, this.getString(StringIds.text_no_past_prescription));
        // The no-argument Handler posts to this thread's looper; the 2500 ms delay leaves the
        // snackbar visible briefly before the screen closes.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2500);
    }

    @Override
    public void onDownloadClick(MstarMyPrescription prescription) {
        // URL is the configured base URL, then the fixed download path, then the rx id; for rx id
        // 42 it ends in "download_prescription/42".
        String downloadUrl = AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/" + prescription.getRxId();
        PrescriptionListViewModel.ImageDownloadTask downloadTask = new PrescriptionListViewModel.ImageDownloadTask(prescription.getRxId(), downloadUrl, this, this);
        downloadTask.execute();
    }

    @Override
    public void onDownloadPermissionDenied(MstarMyPrescription prescription) {
        // Kept so onRequestPermissionsResult can retry the same prescription once storage access
        // is granted.
        this.rxPrescription = prescription;
        // Requests both storage permissions with code 190, which onRequestPermissionsResult checks
        // for.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 190);
    }

    @Override
    public void showLoading() {
        setLoading(false, prescriptionBinding.overlay.progressBar);
    }

    @Override
    public void hideLoading() {
        setLoading(true, prescriptionBinding.overlay.progressBar);
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    // Loading is on while setLoading(true) shows the loading view.
    @Override
    public boolean isLoading() {
        return prescriptionBinding.secondView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setLoading(boolean isLoading) {
        prescriptionBinding.frameLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        prescriptionBinding.secondView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setErrorState(boolean isVisible) {
        prescriptionBinding.frameLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        prescriptionBinding.firstView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onImageDownloaded(String fileName) {
        CommonUtils.vibrateDevice(this);
        // Remembered for ViewImageClickListener, which opens this file from the Downloads folder.
        imagePath = fileName;
        SubscriptionState.getInstance().setEditOrderQuantityFlag(SubscriptionState.getInstance().getPayNowSubscription());
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its view action is
        // tapped.
        Snackbar snackbar = Snackbar.make(prescriptionBinding.frameLayout, this.getString(StringIds.text_download_successful), Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction(this.getString(StringIds.text_view_image), new ViewImageClickListener());
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        snackbar.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackbar.show();
    }

    @Override
    public void showToast(final String message) {
        SnackbarHelper.show(prescriptionBinding.frameLayout, this, message);
    }

    @Override
    public void onShareLink(String shareUrl) {
        ImagePreviewBottomSheetDialog mImagePreviewBottomSheetDialog = new ImagePreviewBottomSheetDialog(shareUrl);
        // commitAllowingStateLoss adds the preview even after instance state has been saved, where
        // commit would throw.
        getSupportFragmentManager().beginTransaction().add(mImagePreviewBottomSheetDialog, "ImagePreviewDialog").commitAllowingStateLoss();
    }

    private class ViewImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Nothing happens until a download has set imagePath.
            if (!TextUtils.isEmpty(imagePath)) {
                try {
                    // Builds the path as external storage root, then Downloads, then the
                    // downloaded file name.
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + imagePath);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(getApplicationContext(), CommonUtils.getPackageName2(getApplicationContext()) + ".provider", file);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    intent.setDataAndType(uri, "image/*");
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MyPrescription_ViewImageListener", e.getMessage(), e);
                }
            }
        }
    }

    protected PrescriptionListViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(PrescriptionListViewModel.class);
        // The observer is attached before init here, so responses that init triggers reach
        // ModelObserver.
        viewModel.getResponseLiveData().observe(this, new ModelObserver());
        viewModel.init(NetmedsPreferences.getInstance(this), this);
        super.setupRetryButtons(viewModel);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prescriptionBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_my_prescription);
        // The view model from initViewModel is bound to the layout before the toolbar is set up.
        prescriptionBinding.setModel(initViewModel());
        setupToolbar(prescriptionBinding.overlay.toolbar);
        applyCollapsingToolbarStyle(prescriptionBinding.overlay.collapsingToolbar, this.getString(StringIds.text_my_prescription));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu stays empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item is reported as handled; only home does anything, finishing the screen.
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 190: storage permission request for downloading a prescription
        if (requestCode == 190 && grantResults != null && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                SnackbarHelper.show(prescriptionBinding.frameLayout, this, this.getString(StringIds.text_write_permission_error));
            } else {
                onDownloadClick(rxPrescription);
            }
        }
    }

    private class ModelObserver implements Observer<MStarBasicResponseTemplateModel> {
        @Override
        public void onChanged(MStarBasicResponseTemplateModel response) {
            // Only a response with status "Success" (any letter case) and a non-null result
            // reaches the view model; anything else is ignored here.
            if (response != null && "Success".equalsIgnoreCase(response.getStatus()) && response.getResult() != null) {
                viewModel.showPrescriptions(response);
                prescriptionBinding.setModel(viewModel);
            }
        }
    }
}
