/*
 * Shows one diagnostics order. onCreate inflates the binding, reads the order id from the
 * launching Intent and hands it to OrderDetailsViewModel, whose LiveData then drive the fasting
 * card, the report card, the test list and the cancel outcome. The view model calls back through
 * OrderDetailsCallback for retry, cancel messages, network and API error views, errors and ready
 * downloads. PDF downloads first pass a storage-permission check, and request code 206 loops back
 * through onRequestPermissionsResult. The view model and helpers are resolved lazily from the
 * activity's Koin scope on first use.
 */
package com.obretia.netmeds.diagnostics_v2.ui.order.orderdetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.kHelpers.pincodePopup.ClearCartFragment;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.CartErrors;
import com.obretia.netmeds.base.view.PdfPreviewBottomSheetDialog;
import com.obretia.netmeds.diagnostics_v2.ui.zenriVio.ZenriVioActivity;

import app.order2.TestAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.common.UiExtensionsKt;
import app.databinding2.OrderTrackBinding;
import diagnostics.R;
import app.booking.model.CartResponse;
import app.booking.model.LabTestDetails;
import app.booking.model.OrderDetails;
import app.booking.model.OrderHistory;
import app.booking.model.OrderItem;
import app.booking.model.ReportOption;
import routing.RouteLauncher;
import app.cart3.DiagnosticsHelper;
import app.cart3.TextExpandKt;
import diagnostics.orderdetails.OrderDetailsViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import java.util.ArrayList;
import java.util.List;

public final class OrderDetailsActivity extends KBaseViewModelActivity implements OrderDetailsViewModel.OrderDetailsCallback {
    /**
     * Set only by readOrderIdFromIntent; it stays null when neither extra supplies a value and is
     * then passed as is to initialize and handleResponse.
     */
    private String orderId;
    /**
     * Assigned in onCreate; the observers and callbacks that read views from it are registered
     * only after it is set.
     */
    private OrderTrackBinding binding;

    @Override
    protected void refreshOnResume() {

    }

    public OrderDetailsActivity() {
    }

    /**
     * Resolves OrderDetailsViewModel through the activity's ViewModelStore and Koin scope, so the
     * same instance survives configuration changes; NONE mode skips locking because it is first
     * read on the main thread in onCreate.
     */
    private final Lazy viewModel$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            () -> {
                        ViewModelStore viewModelStore = this.getViewModelStore();
                        CreationExtras creationExtras = this.getDefaultViewModelCreationExtras();
                        Scope scope = AndroidKoinScopeExtKt.getKoinScope(OrderDetailsActivity.this);
                        return GetViewModelKt.resolveViewModel(
                                Reflection.getOrCreateKotlinClass(OrderDetailsViewModel.class),
                                viewModelStore,
                                null,
                                creationExtras,
                                null,
                                scope,
                                null);
            }
    );

    /**
     * Cart helper from the Koin scope, read only by the clear-cart flow in onError.
     */
    private final Lazy diagnosticsCartHelper$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(OrderDetailsActivity.this).get(
                    Reflection.getOrCreateKotlinClass(DiagnosticsCartHelper.class),
                    null,
                    null)
    );

    /**
     * This field and diagnosticsCommonUtil both ask the scope for DiagnosticsHelper; this one
     * shows the cancel-failure snackbar and the other shows the generic error snackbar.
     */
    private final Lazy commonUtil$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(OrderDetailsActivity.this).get(
                    Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class),
                    null,
                    null)
    );

    private final Lazy diagnosticsCommonUtil$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            () -> AndroidKoinScopeExtKt.getKoinScope(OrderDetailsActivity.this).get(
                    Reflection.getOrCreateKotlinClass(DiagnosticsHelper.class),
                    null,
                    null)
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because setupToolbar and the observers read views from binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_details);

        setupToolbar(binding.toolbar, getString(R.string.order_details), null);

        // The id must be read before initialize, which receives it.
        readOrderIdFromIntent();

        // Wires the progress bar to the view model's API state before initialize starts any
        // request.
        setApiStateObservers(getViewModel(), binding.progressBar, null, null);
        getViewModel().initialize(this, orderId);

        setupListeners();
        // Observers registered after initialize still receive the latest value, because LiveData
        // delivers it once the activity is started.
        observeViewModel();
        // Lets layout expressions bound to the view model update with the activity's lifecycle.
        binding.setLifecycleOwner(this);
    }

    public final void setupListeners() {

    }

    private void readOrderIdFromIntent() {
        // ORDER_ID wins: when that extra exists but holds null, orderId stays unset and
        // extraPathParams is not consulted.
        if (getIntent().hasExtra("ORDER_ID")) {
            String id = getIntent().getStringExtra("ORDER_ID");
            if (id != null) orderId = id;
        } else if (getIntent().hasExtra("extraPathParams")) {
            ArrayList<String> collection = new ArrayList<>();
            ArrayList<String> extra = getIntent().getStringArrayListExtra("extraPathParams");
            // A missing list falls back to an empty one, and only the first element of a non-empty
            // list is used; for example, ["A1", "B2"] gives orderId "A1".
            List<String> list = extra != null ? extra : collection;
            if (!list.isEmpty()) orderId = (String) list.get(0);
        }
    }

    /**
     * The casts are needed because the Lazy fields are untyped; each getter triggers resolution on
     * its first call.
     */
    private OrderDetailsViewModel getViewModel() {
        return (OrderDetailsViewModel) viewModel$delegate.getValue();
    }

    private DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) diagnosticsCartHelper$delegate.getValue();
    }

    private DiagnosticsHelper getCommonUtil() {
        return (DiagnosticsHelper) commonUtil$delegate.getValue();
    }

    private DiagnosticsHelper getDiagnosticsCommonUtil() {
        return (DiagnosticsHelper) diagnosticsCommonUtil$delegate.getValue();
    }

    // Keeps the card's current colour when the value cannot be parsed.
    private static void setCardColor(CardView card, String hex) {
        try {
            card.setCardBackgroundColor(Color.parseColor(hex));
        } catch (RuntimeException ignored) {
        }
    }

    public final void observeViewModel() {
        // Non-empty fasting text fills and shows the fasting card; a report option fills the
        // track-consult card, which is shown only while that option is non-null.
        getViewModel().getOrderHistorylLiveData().observe(this, new FunctionObserver(new Function1<OrderHistory, Unit>() {
            @Override
            public Unit invoke(OrderHistory orderHistory) {
                CharSequence fasting = orderHistory != null ? orderHistory.getFasting() : null;
                if (fasting != null && fasting.length() != 0) {
                    UiExtensionsKt.setVisibleOrGone(binding.cardFastingInfo, true);
                    String fastingText;
                    // Reads the fasting text again; the empty fallback covers a null on this
                    // second read.
                    if (orderHistory == null || (fastingText = orderHistory.getFasting()) == null) {
                        fastingText = "";
                    }
                    binding.txtFastingInfo.setText(fastingText);
                } else {
                    UiExtensionsKt.setVisibleOrGone(binding.cardFastingInfo, false);
                }

                if (orderHistory != null) {
                    ReportOption report = orderHistory.getReportOption();
                    if (report != null) {
                        OrderDetailsActivity activity = OrderDetailsActivity.this;
                        // setCardColor keeps a card's colour for text that Color.parseColor
                        // cannot parse as a colour.
                        setCardColor(binding.cardTrackConsult, report.getColor());
                        ImageView imgTrackConsultIcon = binding.imgTrackConsultIcon;
                        TextExpandKt.loadLabImage(imgTrackConsultIcon, report.getIconUrl());
                        binding.txtTrackConsultTitle.setText(report.getTitle());
                        TextView descriptionView = binding.txtTrackConsultDescription;
                        descriptionView.setText(report.getDescription());
                        CharSequence description = report.getDescription();
                        // The description row is hidden when its text is null or empty; for
                        // example, "" hides it.
                        UiExtensionsKt.setVisibleOrGone(descriptionView, !(description == null || description.length() == 0));
                        setCardColor(binding.cardTrackConsultButton, report.getButtonBgColor());
                        binding.txtTrackConsultButton.setText(report.getButtonText());
                        UiExtensionsKt.setTextColorHex(binding.txtTrackConsultButton, report.getButtonTextColor());
                        // The click captures this emission's report, so a later emission replaces
                        // the link along with the listener.
                        binding.cardTrackConsultButton.setOnClickListener(view -> openReportLink(report, activity));
                    }
                }
                CardView cardTrackConsult = binding.cardTrackConsult;
                // Runs for every emission, so a null history or report option hides a card that an
                // earlier emission filled.
                UiExtensionsKt.setVisibleOrGone(cardTrackConsult, (orderHistory != null ? orderHistory.getReportOption() : null) != null);
                return Unit.INSTANCE;
            }

            private void openReportLink(ReportOption reportOption, OrderDetailsActivity activity) {
                // A null or empty app URL makes the button do nothing; otherwise the URL becomes
                // the Intent's data and RouteLauncher routes it under the app scheme string.
                CharSequence redirectUrl = reportOption.getButtonURLApps();
                if (redirectUrl != null && redirectUrl.length() != 0) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(reportOption.getButtonURLApps()));
                    RouteLauncher.navigateWithIntent(activity.getString(base.R.string.route_app_scheme), intent, activity);
                }
            }
        }));

        getViewModel().getOrderDetailLiveData().observe(this, new FunctionObserver(new Function1<OrderItem, Unit>() {
            @Override
            public Unit invoke(OrderItem orderItem) {
                // The content layout is revealed on any emission, null included, and the binding
                // receives the view model for its expressions.
                CoordinatorLayout coordinatorLayout = binding.coordinatorLayout;
                UiExtensionsKt.setVisibleOrGone(coordinatorLayout, true);
                binding.setViewModel(getViewModel());
                OrderDetails orderDetails = null;
                if (orderItem  != null )  {
                    orderDetails  = orderItem.getOrderDetails();
                }

                // The test list is rebuilt only when both the order details and their test list
                // are non-null; otherwise the previous list stays.
                if (orderDetails != null) {
                    ArrayList<LabTestDetails> list1 = orderDetails.getTestList();
                    if (list1 != null) {
                        showReportList(list1);
                    }
                }

                return Unit.INSTANCE;
            }
        }));

        getViewModel().isCanceled().observe(this, new FunctionObserver(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isCanceled) {
                // True returns result code 270532 with an empty Intent to the caller and closes
                // the screen; false keeps the screen open and shows the view model's cancel
                // response message.
                if (isCanceled) {
                    setResult(270532, new Intent());
                    finish();
                } else {
                    getCommonUtil().showErrorSnackbar(binding.rootLayout, OrderDetailsActivity.this, getViewModel().getCanceledResponseMsg(), "GOT IT");
                }
                return Unit.INSTANCE;
            }
        }));

    }

    @Override
    public void onRetry() {
        // Builds a confirmation dialog from popup_cancel_order; outside touches are disabled, so
        // only its two buttons close it.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this, androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert);
        AlertDialog dialog = alertBuilder.create();
        View view = getLayoutInflater().inflate(R.layout.popup_cancel_order, null);

        View cancelBtn = (LatoTextView) view.findViewById(R.id.btnCancel);
        View closeButton = (LatoTextView) view.findViewById(R.id.btnNo);
        dialog.setView(view);
        cancelBtn.setOnClickListener(view1 -> {
            dialog.dismiss();
            // Hands request code 525 and the current orderId to the view model after the dialog is
            // dismissed.
            getViewModel().handleResponse(525, orderId);
            // Each analytics call has its own try, so a failure in the first still lets the second
            // run; both failures are logged to Crashlytics under the same key.
            try {
                getFireBaseAnalyticsHelper().logFireSectionEvent("dia_Cancel", "Order Details Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Cancel", e.getMessage(), e);
            }
            try {
                getWebEngageHelper().trackSectionEvent("dia_Cancel", "Order Details Page");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEvent_dia_Cancel", e.getMessage(), e);
            }
        });

        closeButton.setOnClickListener(view1 -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public void onCancelMessage(String message) {
        // An empty message shows no toast, but the screen switch below still happens.
        if (message.length() > 0) {
            TextExpandKt.showToast(this, message);
        }
        OrderItem orderItem = (OrderItem) getViewModel().getOrderDetailLiveData().getValue();
        // ZenriVioActivity opens only once order details have been loaded.
        if (orderItem != null) {
            startActivity(new Intent(this, ZenriVioActivity.class));
        }
    }

    /**
     * Each call installs a new layout manager and adapter, replacing whatever list was shown
     * before.
     */
    public final void showReportList(List<LabTestDetails> list) {
        binding.rvPackageList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackageList.setAdapter(new TestAdapter(list));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry ends here with no retry; allGranted treats an empty result array as
        // granted.
        if (!this.allGranted(grantResults)) {
            return;
        }

        // Only 206, the code used by downloadAndShowPdf, resumes the download.
        if (requestCode == 206) {
            downloadAndShowPdf();
        }
    }

    @Override
    public void showNoNetworkView(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden error view takes no layout space.
        binding.confirmationNetworkErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebApiErrorView(boolean isVisible) {
        binding.confirmationApiErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(int requestCode, String errorMessage) {
        // Code 202 asks the user to clear the cart through ClearCartFragment; any other code shows
        // errorMessage in a snackbar.
        if (requestCode == 202) {
            class ClearCartCallback extends Lambda<Unit> implements Function0<Unit> {
                ClearCartCallback() {
                    super(0);
                }

                public void onClearCartConfirmed() {
                    // The first emission is the current cart; only the update after clearing is handled.
                    BooleanRef firstValueSeen = new BooleanRef();
                    // The observer is attached before clearCart so that the cleared cart's
                    // emission is not missed; for example, emissions [current cart, cleared cart]
                    // skip the first and handle the second.
                    getDiagnosticsCartHelper()
                            .getCartLiveData()
                            .observe(OrderDetailsActivity.this, new Observer<CartResponse>() {
                                @Override
                                public void onChanged(CartResponse value) {
                                    if (!firstValueSeen.element) {
                                        firstValueSeen.element = true;
                                        return;
                                    }
                                    // The observer removes itself so that later cart updates do
                                    // not add the items again.
                                    getDiagnosticsCartHelper()
                                            .getCartLiveData()
                                            .removeObserver(this);
                                    // The order's items are added again only if the cart came back empty.
                                    if ((value.getProducts().getTests()).isEmpty()) {
                                        getViewModel().addItemsToCart();
                                    }
                                }
                            });
                    // Empties the whole cart: no package to re-add and no lab.
                    getDiagnosticsCartHelper().clearCart("", 0);
                }

                @Override
                public Unit invoke() {
                    onClearCartConfirmed();
                    return Unit.INSTANCE;
                }
            }

            // ClearCartCallback is handed to the fragment as a Function0, and calling it runs
            // onClearCartConfirmed.
            ClearCartFragment clearCartFragment = new ClearCartFragment(CartErrors.PIN_CODE_CHANGED, null, null, new ClearCartCallback());
            clearCartFragment.show(getSupportFragmentManager(), "ClearCartFragment");
        } else {
            // The snackbar offers the usual "GOT IT" action.
            getDiagnosticsCommonUtil().showSnackbar(binding.rootLayout, errorMessage, "GOT IT", false);
        }
    }

    /**
     * Returns true only if every entry equals 0, which is PackageManager.PERMISSION_GRANTED; for
     * example, [0, -1] gives false, and an empty array skips the loop and gives true.
     */
    private final boolean allGranted(int[] grantResults) {
        boolean isEmpty;
        int length = grantResults.length;
        boolean granted = true;
        if (length == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }
        if (!isEmpty) {
            for (int result : grantResults) {
                if (!(result == 0)) {
                    granted = false;
                }
            }
        }
        return granted;
    }

    @Override
    public void onDownloadReady() {
        downloadAndShowPdf();
    }

    private final void downloadAndShowPdf() {
        // From API 33 the storage check is skipped; below that, missing permissions trigger
        // request 206, whose grant calls this method again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || this.hasStoragePermissions(this)) {
            // Progress is switched on here and off only in PdfResultCallback, so it stays on until
            // the download returns.
            getViewModel().getProgressLiveData().setValue(true);

            final class PdfResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
                PdfResultCallback() {
                    super(1);
                }

                public void onPdfReady(String it) {
                    getViewModel().getProgressLiveData().setValue(false);
                    // The string returned by downloadAttachment goes straight to the preview
                    // dialog.
                    new PdfPreviewBottomSheetDialog(it,"").show(getSupportFragmentManager(),"");
                }

                @Override
                public Unit invoke(String o1) {
                    onPdfReady(o1);
                    return Unit.INSTANCE;
                }
            }

            getViewModel().downloadAttachment(this, new PdfResultCallback());
        } else {
            requestPermissionsFor(206);
        }
    }

    private void requestPermissionsFor(final int requestCode) {
        // Storage permissions for these request codes, camera for all others.
        switch (requestCode) {
            case 201:
            case 204:
            case 206:
            case 208:
            case 210:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                break;
            default:
                // For example, 206 asks for read and write storage, while 205 would ask for the
                // camera.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCode);
                break;
        }
    }

    private boolean hasStoragePermissions(FragmentActivity fragmentActivity) {
        // Write access counts as granted from API 29 on, while read access is always checked; for
        // example, on API 30 only READ_EXTERNAL_STORAGE decides.
        boolean hasWriteStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadExternalStoragePermission = ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        return hasReadExternalStoragePermission && hasWriteStoragePermission;
    }
}
