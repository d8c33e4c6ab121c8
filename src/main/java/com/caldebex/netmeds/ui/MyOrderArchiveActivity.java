/*
 * Shows the user's archived orders and downloads invoices on request. onCreate inflates the layout
 * and titles the collapsing toolbar, then initViewModel attaches this activity and the stored
 * preferences to the view model. The view model calls back through MyOrderArchiveCallback to show
 * data, the empty state, loading state and messages. A tapped invoice reaches the view model only
 * when storage access is available; below Android 10 the permission is requested instead, and that
 * tap goes no further. Each read of mBinding, mViewModel or mAdapter is guarded by a check that
 * throws UninitializedPropertyAccessException naming the field, so callbacks must arrive after
 * onCreate.
 */
package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.ArchiveData;
import com.obretia.netmeds.base.model.ArchiveInvoiceDetails;

import app.adapter3.ArchiveOrderAdapter;
import app.adapter3.InvoiceClickListener;
import app.analytics.NetmedsPreferences;
import app.databinding3.CommonListBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.viewmodel.MyOrderArchiveViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderArchiveActivity
        extends BaseViewModelActivity<MyOrderArchiveViewModel>
        implements InvoiceClickListener, MyOrderArchiveViewModel.MyOrderArchiveCallback {

    private CommonListBinding mBinding;
    private MyOrderArchiveViewModel mViewModel;
    private ArchiveOrderAdapter mAdapter;

    /**
     * Returns true at once on API 29 and above, where nothing is checked. Below that, missing
     * WRITE_EXTERNAL_STORAGE triggers a request for write and read together and returns false.
     */
    private boolean checkStoragePermission() {

        boolean granted = true;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat
                    .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(
                        this,
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        },
                        190 // REQUEST_CODE
                );

                granted = false;
            }
        }

        return granted;
    }

    @Override
    public void onInvoiceClick(ArchiveInvoiceDetails archiveInvoiceDetails) {

        // Throws NullPointerException carrying the name "order" if the invoice is null.
        Intrinsics.checkNotNullParameter(archiveInvoiceDetails, "order");

        if (checkStoragePermission()) {
            MyOrderArchiveViewModel viewModel = mViewModel;
            // The throw call never returns, so the null assignment after it is never reached; the
            // same guard recurs before each field read below.
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
                viewModel = null;
            }
            viewModel.downloadInvoice(archiveInvoiceDetails, this);
        }
    }

    @Override
    public void showArchiveData(ArchiveData archiveData) {

        Intrinsics.checkNotNullParameter(archiveData, "archiveData");

        // A new adapter is built on every call, so the list contents are replaced rather than
        // appended.
        mAdapter = new ArchiveOrderAdapter(archiveData, this);

        CommonListBinding binding = mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));

        CommonListBinding binding1 = mBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        RecyclerView recyclerView = binding1.recyclerList;

        ArchiveOrderAdapter adapter = mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            adapter = null;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {

        CommonListBinding binding = mBinding;
        // binding1 starts null and takes the field only in the else branch, so a missing field
        // throws before leftContainer is touched.
        CommonListBinding binding1 = null;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Hides the right container and shows the left one; the two end up with opposite
        // visibility.
        binding.rightContainer.setVisibility(View.GONE);

        CommonListBinding binding2 = mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding1 = binding2;
        }
        binding1.leftContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean shouldShow) {

        CommonListBinding binding = mBinding;
        CommonListBinding binding1 = null;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // rightContainer and footerView always have opposite visibility.
        binding.rightContainer.setVisibility(shouldShow ? View.VISIBLE : View.GONE);

        CommonListBinding binding2 = mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding1 = binding2;
        }
        binding1.footerView.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showSnackbar(message);
    }

    public final void showSnackbar(String message) {

        CommonListBinding binding = mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // The duration is passed as 10000 milliseconds rather than a LENGTH constant. The message
        // goes through fromHtml, so tags in it are rendered rather than shown literally.
        Snackbar snackBar = Snackbar.make(
                binding.rightContainer,
                CommonUtils.fromHtml(message),
                10000
        );

        Intrinsics.checkNotNullExpressionValue(snackBar, "make(...)");

        View view = snackBar.getView();
        Intrinsics.checkNotNullExpressionValue(view, "getView(...)");

        view.setBackgroundColor(
                ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey)
        );

        TextView snackbarTextView =
                (TextView) view.findViewById(com.google.android.material.R.id.snackbar_text);

        // Five lines lets long messages wrap instead of being cut at the default limit.
        snackbarTextView.setMaxLines(5);

        snackBar.setActionTextColor(
                ContextCompat.getColor(this, ColorResources.colorMediumPink)
        );

        snackBar.show();
    }

    @Override
    public void setButtonsEnabled(boolean isEnabled) {

        CommonListBinding binding = mBinding;
        CommonListBinding binding1 = null;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // Enabled hides rightContainer and shows headerView; disabled does the reverse.
        binding.rightContainer.setVisibility(isEnabled ? View.GONE : View.VISIBLE);

        CommonListBinding binding2 = mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            binding1 = binding2;
        }
        binding1.headerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Attaches this view with the preferences, registers the retry buttons and returns the same
     * instance; onCreate ignores the return value.
     */
    protected MyOrderArchiveViewModel initViewModel() {

        mViewModel = new ViewModelProvider(this).get(MyOrderArchiveViewModel.class);

        MyOrderArchiveViewModel viewModel = mViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            viewModel = null;
        }

        NetmedsPreferences prefs =
                NetmedsPreferences.getInstance(this);

        Intrinsics.checkNotNullExpressionValue(prefs, "getInstance(...)");

        viewModel.attachView(this, prefs);

        MyOrderArchiveViewModel viewModel1 = mViewModel;
        if (viewModel1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            viewModel1 = null;
        }

        setupRetryButtons(viewModel1);

        MyOrderArchiveViewModel viewModel2 = mViewModel;
        if (viewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        } else {
            viewModel = viewModel2;
        }

        return viewModel;
    }

    @Override
    public boolean isUserLoggedIn() {
        // Guest users count as not logged in.
        return !NetmedsPreferences.getInstance(this).isGuestUser();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ViewDataBinding binding =
                DataBindingUtil.setContentView(this, LayoutRes.activity_my_order_archive);

        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");

        // The cast expects the layout's generated binding to be a CommonListBinding; any other
        // type throws ClassCastException here.
        mBinding = (CommonListBinding) binding;

        CommonListBinding binding1 = mBinding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding1 = null;
        }
        setupToolbar(binding1.statusView.toolbar);

        CommonListBinding binding2 = mBinding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding2 = null;
        }
        applyCollapsingToolbarStyle(
                binding2.statusView.collapsingToolbar,
                getString(StringIds.text_my_order_archive)
        );

        // Runs after the toolbar is set up, so view model callbacks find mBinding already
        // assigned.
        initViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intrinsics.checkNotNullParameter(item, "item");

        super.onOptionsItemSelected(item);

        if (item.getItemId() == android.R.id.home) {
            // Home goes through the back dispatcher, so any registered back callbacks run as they
            // would for system back.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return false;
    }

    @Override
    public void hideLoading() {
        CommonListBinding binding = mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        // hideLoading and showDownloadProgress drive the same progress bar, differing only in the
        // first argument to setLoading.
        setLoading(true, binding.statusView.progressBar);
    }

    @Override
    public void showDownloadProgress() {
        CommonListBinding binding = mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        setLoading(false, binding.statusView.progressBar);
    }
}
