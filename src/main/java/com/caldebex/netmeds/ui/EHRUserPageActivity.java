package com.caldebex.netmeds.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.caldebex.netmeds.R;
import com.caldebex.netmeds.model.LineChartLabels;
import com.obretia.netmeds.base.BaseUploadPrescription;
import com.obretia.netmeds.base.model.ActivityResultLauncherEvent;
import com.obretia.netmeds.base.model.FNFMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineRecordsDetails;
import com.obretia.netmeds.base.model.FNFTimeLineResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.view.CustomImagePreviewBottomSheetDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.consultation.view.HistoryDetailRevampActivity;
import com.obretia.netmeds.diagnostics_v2.ui.order.history.BookingHistory;

import app.adapter3.LineChartLabelAdapter;
import app.adapter3.TimelineAdapter;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.resources2.CommonUtils;
import app.config.AppConfig;
import app.consultation.PaginatedResponse;
import app.res.FnfMembersHelper;
import app.databinding3.ChartLayoutBinding;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import routing.RouteLauncher;
import app.analytics.DateTimeUtils;
import app.analytics.FileUtils;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.viewmodel.FamilyHealthPresenter;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

public class EHRUserPageActivity extends BaseUploadPrescription<FamilyHealthPresenter> implements FamilyHealthPresenter.HealthView, M1UploadPrescriptionFragment.UploadPrescriptionListener, SnackbarHelper.SnackbarActionListener, LineChartLabelAdapter.LineChartLabelListener {
    /**
     * Assigned only in createViewModel; almost every callback dereferences it, so they all assume
     * onCreate has already run.
     */
    private FamilyHealthPresenter ehrUserPageViewModel;
    private ChartLayoutBinding activityEhrUserPageBinding;
    /**
     * Read by onPrepareOptionsMenu to show or hide the edit item; showSelfLabel stores the inverse
     * of its argument here.
     */
    private boolean mVisibiliyEditButton;
    /**
     * Stays null when the intent carries no EHR_USER_ID extra, and is passed as is to the
     * presenter's initialize.
     */
    private Integer ehrUserId;
    /**
     * Kept so that a storage grant for request 210 can replay showRecordDownloads with the same
     * records.
     */
    private List<FNFTimeLineRecordsDetails> toDownloadRecordList;
    /**
     * Shown as the title of the age menu item; null or empty hides that item.
     */
    private String mAgeInYears;
    /**
     * Created once, on the first non-empty timeline; later loads only notify it.
     */
    private TimelineAdapter timelineMonthAdapter;

    /**
     * Must run before createViewModel, because the id read here is handed to the presenter's
     * initialize; the 0 default is never used because the extra's presence is checked first.
     */
    private void loadUserIdFromIntent() {
        if (getIntent() != null && getIntent().hasExtra("EHR_USER_ID"))
            ehrUserId = getIntent().getIntExtra("EHR_USER_ID", 0);
    }

    /**
     * Integer division drops the remainder, e.g. a width of 1000 gives 333 and 1001 also gives
     * 333.
     */
    public static void setThirdWidth(View view, int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width / 3;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Each listener sets circleRadius, the distance of a ConstraintLayout circular constraint,
     * once real sizes exist. Radii come either from iconImage's height or from the presenter's
     * getStatusText() value, then half the label's measured width plus a fixed margin of 30 or 60
     * px. All arithmetic is integer division.
     */
    private void adjustViewConstraints() {
        // Each label is repositioned once, after its own size is known from the first layout pass.
        activityEhrUserPageBinding.subtitleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, because setLayoutParams requests another layout pass, which would
                // otherwise call this listener again.
                activityEhrUserPageBinding.subtitleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.subtitleText.getLayoutParams();
                // Half the icon height plus the full priceText height plus 60, e.g. icon 200 and
                // price 50 give 100 + 50 + 60 = 210 px.
                layoutParams.circleRadius = (activityEhrUserPageBinding.iconImage.getHeight() / 2) + activityEhrUserPageBinding.priceText.getHeight() + 60;

                activityEhrUserPageBinding.subtitleText.setLayoutParams(layoutParams);
            }
        });
        activityEhrUserPageBinding.amountText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activityEhrUserPageBinding.amountText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textWidth = activityEhrUserPageBinding.amountText.getMeasuredWidth();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.amountText.getLayoutParams();
                // For getStatusText() 900 and textWidth 120: 900 / 3 = 300, 300 / 2 = 150, 120 / 2
                // = 60, so the radius is 150 + 60 + 60 = 270 px.
                layoutParams.circleRadius = (ehrUserPageViewModel.getStatusText() / 3) / 2 + textWidth / 2 + 60;

                activityEhrUserPageBinding.amountText.setLayoutParams(layoutParams);
            }
        });

        activityEhrUserPageBinding.labelOne.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activityEhrUserPageBinding.labelOne.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textWidth = activityEhrUserPageBinding.labelOne.getMeasuredWidth();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.labelOne.getLayoutParams();
                // Same formula as amountText but with a 30 px margin, so the 900 and 120 example
                // gives 240 px.
                layoutParams.circleRadius = (ehrUserPageViewModel.getStatusText() / 3) / 2 + textWidth / 2 + 30;

                activityEhrUserPageBinding.labelOne.setLayoutParams(layoutParams);
            }
        });

        activityEhrUserPageBinding.titleText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activityEhrUserPageBinding.titleText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.titleText.getLayoutParams();
                // Depends only on the icon, e.g. icon height 200 gives 100 + 60 = 160 px.
                layoutParams.circleRadius = (activityEhrUserPageBinding.iconImage.getHeight() / 2) + 60;

                activityEhrUserPageBinding.titleText.setLayoutParams(layoutParams);
            }
        });

        activityEhrUserPageBinding.summaryText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activityEhrUserPageBinding.summaryText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textWidth = activityEhrUserPageBinding.summaryText.getMeasuredWidth();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.summaryText.getLayoutParams();
                // Same 30 px variant as labelOne.
                layoutParams.circleRadius = (ehrUserPageViewModel.getStatusText() / 3) / 2 + textWidth / 2 + 30;

                activityEhrUserPageBinding.summaryText.setLayoutParams(layoutParams);
            }
        });

        activityEhrUserPageBinding.emptyText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                activityEhrUserPageBinding.emptyText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textWidth = activityEhrUserPageBinding.emptyText.getMeasuredWidth();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) activityEhrUserPageBinding.emptyText.getLayoutParams();
                // Same 60 px variant as amountText.
                layoutParams.circleRadius = (ehrUserPageViewModel.getStatusText() / 3) / 2 + textWidth / 2 + 60;

                activityEhrUserPageBinding.emptyText.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * The list passed in is used only on the first call, when the adapter is built from it. Later
     * calls ignore the argument and only call notifyDataSetChanged, so new rows appear only if the
     * presenter changed the data the adapter already holds. The layout manager and scroll listener
     * are attached only on that first call as well.
     */
    private void setupTimeline(List<FNFTimeLineResponse> timelineResponse) {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        if (timelineMonthAdapter == null) {
            timelineMonthAdapter = ehrUserPageViewModel.createMonthAdapter(timelineResponse);
            activityEhrUserPageBinding.secondList.setLayoutManager(layoutManager);
            activityEhrUserPageBinding.secondList.setAdapter(timelineMonthAdapter);
            // The presenter's scroll listener is given both the outer scroll container and this
            // layout manager, and is added once along with the adapter.
            activityEhrUserPageBinding.secondList.getViewTreeObserver().addOnScrollChangedListener(ehrUserPageViewModel.createScrollListener(activityEhrUserPageBinding.scrollContainer, layoutManager));
        }
        // With nested scrolling off, the RecyclerView does not scroll on its own and the outer
        // scroll container moves the whole page.
        activityEhrUserPageBinding.secondList.setNestedScrollingEnabled(false);
        timelineMonthAdapter.notifyDataSetChanged();
    }

    /**
     * The authority built here is the two literals joined, and FileProvider throws
     * IllegalArgumentException if no provider in the manifest declares that authority.
     */
    private Uri createImageUri() {
        File file = FileUtils.createImageFile(this);
        return FileProvider.getUriForFile(this, String.format("%s%s", "com.CaldeBex.Netmeds", ".provider"), file);
    }

    @Override
    public void setToDateText(String formattedText) {
        // The presenter's to-date text is shown in noteInput.
        activityEhrUserPageBinding.noteInput.setText(formattedText);
    }

    @Override
    public void setFromDateText(String formattedText) {
        // The presenter's from-date text is shown in searchInput.
        activityEhrUserPageBinding.searchInput.setText(formattedText);
    }

    @Override
    public void showHelp() {
        // The fragment is added without a container and registered with this activity as its
        // listener; it is also shown again when request 1620 returns RESULT_OK.
        M1UploadPrescriptionFragment fragment = new M1UploadPrescriptionFragment(this,true,false);
        getSupportFragmentManager().beginTransaction().add(fragment, "UploadPrescriptionFragment").commit();
    }

    @Override
    public void refreshDocuments() {
        Intent uploadDocumentIntent = new Intent(this, EHRUploadDocumentActivity.class);
        // The result is handled in onActivityResult under 1620.
        startActivityForResult(uploadDocumentIntent, 1620);
    }

    @Override
    public boolean canUploadFile(String selectedFilePath) {
        // Validation, size limit and any error shown on rootLayout are delegated to the base
        // class.
        return validatePickedFile(selectedFilePath, getApplication(), activityEhrUserPageBinding.rootLayout, FileUtils.MAX_FILE_SIZE, getApplication().getResources().getString(R.string.text_max_file_size));
    }

    @Override
    public boolean canUploadImage(String selectedFilePath) {
        return validateDocument(selectedFilePath, getApplication(), activityEhrUserPageBinding.rootLayout, FileUtils.MAX_FILE_SIZE);
    }

    @Override
    public void onEhrUploadRequested(boolean isEhr) {
        launchDocumentIntent(new String[]{"application/pdf"});
    }

    @Override
    public void onCameraSelected() {
        // Despite the callback's name, this opens the gallery picker.
        openGalleryPicker();
    }

    @Override
    public void onUploadCompleted() {
        // With camera permission, a fresh content URI is stored on the presenter before the camera
        // starts, because event 202 later reads the image back from presenter.cameraUri. Without
        // permission, code 200 is used, which onRequestPermissionsResult handles by repeating this
        // launch once the permission is granted.
        if (hasCameraPermission()) {
            ehrUserPageViewModel.cameraUri = createImageUri();
            launchCameraIntent(ehrUserPageViewModel.cameraUri);
        } else {
            openCameraForResult(200);
        }
    }

    @Override
    public void onUploadCancelled() {

    }

    @Override
    public void bookAgain() {
        Intent labTestIntent = new Intent(this, NavigationActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so
        // NavigationActivity becomes the only screen and Back leaves the app.
        labTestIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        labTestIntent.putExtra("FROM", "diagnostic_home");
        startActivity(labTestIntent);
    }

    @Override
    public void showRecordDownloads(List<FNFTimeLineRecordsDetails> records) {
        // Saved before the permission check so that a grant for request 210 can replay this call.
        toDownloadRecordList = records;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            for (FNFTimeLineRecordsDetails record : records) {
                // The configured base URL is joined directly to the path, so it must end with a
                // slash; one download task runs per record.
                String url = String.format("%smst/rest/v1/cart/download_prescription/%s", AppConfig.getInstance().getProperty("Mstar_base_url"), record.getFileSafeFileId());
                FamilyHealthPresenter.DocumentDownloadTask task = new FamilyHealthPresenter.DocumentDownloadTask(record, url, this);
                task.execute();
            }
        } else {
            openCameraForResult(210);
        }
    }

    @Override
    public void showProducts(PaginatedResponse history) {
        // Null or empty results do nothing; otherwise only the first history entry is sent as JSON
        // to the chat route.
        if (history != null && history.getResult() != null && !history.getResult().isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("CONSULTATION_HISTORY", new Gson().toJson(history.getResult().get(0)));
            intent.putExtra("INTENT_FROM", "CONSULT_AGAIN");
            RouteLauncher.navigateWithIntent(getString(R.string.route_chatv2_activity), intent, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar gets the generic title first; setMemberName replaces it once member data
        // arrives.
        activityEhrUserPageBinding = DataBindingUtil.setContentView(this, R.layout.activity_ehr_user_page);
        setSupportActionBar(activityEhrUserPageBinding.headerInclude.toolbar);
        applyCollapsingToolbarStyle(activityEhrUserPageBinding.headerInclude.collapsingToolbar, getString(R.string.text_ehr));
        loadUserIdFromIntent();
        // createViewModel also hides rootLayout until data is loaded.
        activityEhrUserPageBinding.setViewModel(createViewModel());
        // Runs after the view model is assigned, because several listeners read
        // ehrUserPageViewModel.getStatusText().
        adjustViewConstraints();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showMeasures(FNFMeasureDetails measures) {
        // Each value is shown only when it is non-null and greater than zero, rounded to two
        // places with HALF_EVEN and followed by its unit; zero, negative or null shows "-". For
        // example a height of 170.125 becomes 170.12, since the digit before the tie is even.
        activityEhrUserPageBinding.errorText.setText((measures.getHeight() != null && measures.getHeight().compareTo(BigDecimal.ZERO) > 0) ? measures.getHeight().setScale(2, RoundingMode.HALF_EVEN) + getResources().getString(R.string.height_unit) : "-");
        activityEhrUserPageBinding.totalText.setText((measures.getWeight() != null && measures.getWeight().compareTo(BigDecimal.ZERO) > 0) ? measures.getWeight().setScale(2, RoundingMode.HALF_EVEN) + getResources().getString(R.string.weight_unit) : "-");
        activityEhrUserPageBinding.labelTwo.setText((measures.getPulse() != null && measures.getPulse().compareTo(BigDecimal.ZERO) > 0) ? measures.getPulse().setScale(2, RoundingMode.HALF_EVEN) + getResources().getString(R.string.pulse_unit) : "-");
        // Blood pressure and temperature formatting are left to the presenter.
        activityEhrUserPageBinding.discountText.setText(ehrUserPageViewModel.formatBloodPressure(measures));
        activityEhrUserPageBinding.detailText.setText(ehrUserPageViewModel.formatTemperature(measures));
        // BMI uses the same rounding and the same "-" fallback but has no unit suffix.
        activityEhrUserPageBinding.priceText.setText((measures.getBmiIndex() != null && measures.getBmiIndex().compareTo(BigDecimal.ZERO) > 0) ? measures.getBmiIndex().setScale(2, RoundingMode.HALF_EVEN) + "" : "-");

        // The timestamp is expected as "yyyy-MM-dd HH:mm:ss" and is shown as "dd MMM yyyy" after
        // the last-updated label; null or empty shows the not-updated text.
        activityEhrUserPageBinding.loadingText.setText(measures.getLastUpdateOn() != null && !TextUtils.isEmpty(measures.getLastUpdateOn()) ? getString(R.string.text_last_updated) + DateTimeUtils.getInstance().reformatDate(measures.getLastUpdateOn(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy") : getString(R.string.text_not_updated));
    }

    @Override
    public void onLoadSuccess(List<FNFTimeLineResponse> timelineResponse) {
        // A non-empty timeline shows the list and hides the footer; null or empty does the
        // reverse.
        if (timelineResponse != null && !timelineResponse.isEmpty()) {
            activityEhrUserPageBinding.secondList.setVisibility(View.VISIBLE);
            activityEhrUserPageBinding.footerLayout.setVisibility(View.GONE);
            setupTimeline(timelineResponse);
        } else {
            activityEhrUserPageBinding.secondList.setVisibility(View.GONE);
            activityEhrUserPageBinding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSelfLabel(boolean status) {
        // The edit item is visible only when status is false; invalidateOptionsMenu makes
        // onPrepareOptionsMenu apply the new flag.
        mVisibiliyEditButton = !status;
        invalidateOptionsMenu();
    }

    @Override
    public void setMemberName(String memberName) {
        // memberName must be non-null, since toLowerCase is called on it; lowercasing first lets
        // the title-case step work on names written in capitals.
        applyCollapsingToolbarStyle(activityEhrUserPageBinding.headerInclude.collapsingToolbar, CommonUtils.toTitleCase(memberName.toLowerCase()));
        // Receiving the member name is what reveals rootLayout, which createViewModel hid.
        activityEhrUserPageBinding.rootLayout.setVisibility(View.VISIBLE);
        activityEhrUserPageBinding.headerInclude.toolbar.setContentInsetStartWithNavigation(0);
    }

    @Override
    public void onMoveOrder(FNFTimeLineOrdersDetails order) {
        // The order travels as JSON under the key "Assign Prescription"; a RESULT_OK for 1623
        // shows a message and resets paging.
        String member = new Gson().toJson(order);
        Intent intent = new Intent(this, EHRAssignPrescriptionActivity.class);
        intent.putExtra("Assign Prescription", member);
        startActivityForResult(intent, 1623);
    }

    @Override
    public void onConsultAgain(FNFTimeLineOrdersDetails order) {
        // Only consultation orders are handled; the type match ignores case, and any other type is
        // ignored.
        if (!TextUtils.isEmpty(order.getOrderType()) && order.getOrderType().equalsIgnoreCase(getString(R.string.text_consultation))) {
            // The order id is stored in the presenter's customerId before fetchData, which then
            // reads it.
            ehrUserPageViewModel.customerId = order.getOrderId();
            // One non-empty value among user id, token and session id is enough to pick code 302;
            // 301 is used only when all three are empty.
            if (!TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getUserId()) || !TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getToken()) || !TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getLoganSessionId())) {
                ehrUserPageViewModel.fetchData(302);
            } else {
                ehrUserPageViewModel.fetchData(301);
            }
        }
    }

    @Override
    public void showOrderDetails(FNFTimeLineOrdersDetails order) {
        // Consultation orders open the consultation detail screen, diagnostic orders open booking
        // history, and every other type, including an empty one, opens the generic order details.
        if (!TextUtils.isEmpty(order.getOrderType()) && order.getOrderType().equalsIgnoreCase(getString(R.string.text_consultation))) {
            Intent intent = new Intent(this, HistoryDetailRevampActivity.class);
            intent.putExtra("INTENT_KEY_FROM_CONSULTATION_ID", order.getOrderId());
            intent.putExtra("INTENT_KEY_FROM_EHR_AND_ORDERS", true);
            startActivity(intent);

        } else if (!TextUtils.isEmpty(order.getOrderType()) && order.getOrderType().equalsIgnoreCase(getString(R.string.text_diagnostic))) {
            Intent intent = new Intent(this, BookingHistory.class);
            intent.putExtra("DIA_INTENT_FROM_EHR_ORDER_ID", order.getOrderId());
            startActivity(intent);
        } else {
            Intent orderIntent = new Intent(this, ViewOrderDetailsActivity.class);
            orderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            orderIntent.putExtra("MSTAR_ORDER_ID", order.getOrderId());
            startActivity(orderIntent);
        }
    }

    @Override
    public void showAddedProducts(Map<String, MStarAddedProductsResult> outOfStockItems, boolean isEditOrder, String orderIdPreviousFlow) {
        // Shared order state is reset before the cart opens, so nothing from an earlier flow
        // carries over.
        OrderStateHolder.getInstance().reset();
        Intent intent = new Intent(this, MStarCartActivity.class);
        if (outOfStockItems != null && !outOfStockItems.isEmpty()) {
            // The shared out-of-stock map is merged, not replaced: existing keys are overwritten
            // and other entries stay.
            OutOfStockCartState.getOutOfStockProductsMap().putAll(outOfStockItems);
        }
        CheckoutStateHolder.setEditOrder(isEditOrder);
        intent.putExtra("MSTAR_ORDER_ID", orderIdPreviousFlow);
        startActivity(intent);
    }

    @Override
    public void showChartLabels(List<LineChartLabels> labels) {
        // Each call builds a new adapter; label taps come back through onLabelClick.
        LineChartLabelAdapter lineChartLabelAdapter = new LineChartLabelAdapter(labels, this);
        activityEhrUserPageBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        activityEhrUserPageBinding.listView.setAdapter(lineChartLabelAdapter);
    }

    @Override
    public void onLabelClick(int adapterPosition) {
        // The tapped position is passed unchanged to the presenter, which redraws the chart for
        // it.
        ehrUserPageViewModel.refreshChart(adapterPosition);
    }

    @Override
    public ChartLayoutBinding getBinding() {
        // Lets the presenter reach the layout views directly.
        return activityEhrUserPageBinding;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ehr_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        MenuItem ageInMenuItem = menu.findItem(R.id.ehr_user_age);
        // The age item is hidden for null or empty age but still receives that value as its title.
        ageInMenuItem.setVisible(!TextUtils.isEmpty(mAgeInYears));
        ageInMenuItem.setTitle(mAgeInYears);
        MenuItem editButtonMenuItem = menu.findItem(R.id.ehr_user_edit);
        editButtonMenuItem.setVisible(mVisibiliyEditButton);
        // Returning true keeps the menu displayed after these changes.
        return true;
    }

    @Override
    public void showOrderTypes(List<String> orderTypes) {
        //Add option 'All' to show all orders.
        orderTypes.add(0, "All");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, orderTypes);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activityEhrUserPageBinding.dropdown.setAdapter(spinnerArrayAdapter);
        activityEhrUserPageBinding.dropdown.setOnItemSelectedListener(ehrUserPageViewModel.createOrderTypeListener(orderTypes));
    }


    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The guard is needed because onResume can run again after onPause without onStop, and
        // EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The load runs on every resume, so returning from any launched screen refreshes the page.
        ehrUserPageViewModel.fetchData(99992);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Picker events posted while the activity is stopped are not delivered to
        // onActivityResultLauncherEvent.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // While loading, rootLayout and separator are shown; when loading ends both are hidden and
        // contentLayout is shown, and nothing here hides contentLayout again.
        activityEhrUserPageBinding.rootLayout.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        activityEhrUserPageBinding.separator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if(!isLoading){
            activityEhrUserPageBinding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoaderView() {
        setLoading(false, activityEhrUserPageBinding.headerInclude.progressBar);
    }

    @Override
    public void hideLoader() {
        setLoading(true, activityEhrUserPageBinding.headerInclude.progressBar);
    }

    @Override
    public void onLoadError() {
        // The error state hides the main layout and separator and shows the divider in their
        // place.
        activityEhrUserPageBinding.rootLayout.setVisibility(View.GONE);
        activityEhrUserPageBinding.separator.setVisibility(View.GONE);
        activityEhrUserPageBinding.divider.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAction() {
        // Runs from the snackbar action shown when a permission is denied, so the user can grant
        // it in the app settings.
        openAppSettings();
    }

    @Override
    public void setBmiIcon(int imageResId) {
        // The drawable resource id is chosen by the presenter.
        Drawable drawable = ContextCompat.getDrawable(this, imageResId);
        activityEhrUserPageBinding.iconImage.setImageDrawable(drawable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1622 comes from refreshPage, 1620 from refreshDocuments and 1623 from onMoveOrder; any
        // other code is ignored. onResume also reloads after any of these returns.
        switch (requestCode) {
            case 1622:
                if (resultCode == RESULT_OK) {
                    // forceReload is set before resetPaging so the presenter reloads after a
                    // vitals update.
                    ehrUserPageViewModel.forceReload = true;
                    ehrUserPageViewModel.resetPaging();
                }
                break;

            case 1620:
                if (resultCode == RESULT_OK) {
                    // RESULT_OK from the upload screen reopens the upload fragment, while the
                    // custom result 1621 means a document was uploaded.
                    showHelp();
                } else if (resultCode == 1621) {
                    showMessage(getString(R.string.text_uploaded_Successfully));
                    ehrUserPageViewModel.resetPaging();
                }
                break;

            case 1623:
                if (resultCode == RESULT_OK) {
                    showMessage("Success");
                    ehrUserPageViewModel.resetPaging();
                }
                break;
        }
    }

    @Override
    public void refreshPage() {
        Intent updateUserIntent = new Intent(this, EHRAddOrUpdateUserPart2Activity.class);
        updateUserIntent.putExtra("EHR_IS_ADD_NEW_USER", false);
        updateUserIntent.putExtra("EHR_IS_FOR_UPDATE_VITALS", true);
        // Member details come from the shared FnfMembersHelper instance, not from this activity's
        // fields.
        updateUserIntent.putExtra("EHR_USER_DETAILS", new Gson().toJson(FnfMembersHelper.getInstance().getFnfMembersDetails()));
        startActivityForResult(updateUserIntent, 1622);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a full grant the original action is retried for its code: 201 opens the gallery, 200
        // the camera, 204 the PDF picker and 210 the downloads.
        if (allPermissionsGranted(grantResults)) {
            switch (requestCode) {
                case 201:
                    openGalleryPicker();
                    break;
                case 200:
                    if (hasCameraPermission()) {
                        // The camera permission is checked again before the URI is created and
                        // stored for event 202.
                        ehrUserPageViewModel.cameraUri = createImageUri();
                        launchCameraIntent(ehrUserPageViewModel.cameraUri);
                    }
                    break;

                case 204:
                    launchDocumentIntent(new String[]{"application/pdf"});
                    break;

                case 210:
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        showMessage(getString(R.string.text_gallery_permission_alert));
                    } else {
                        // Replays the download with the list saved earlier; showRecordDownloads
                        // checks the storage permission again itself.
                        showRecordDownloads(toDownloadRecordList);
                    }
                    break;
            }
        } else {
            // On any denial the camera alert is shown only for code 200 and the gallery alert for
            // every other code; the action calls onAction.
            SnackbarHelper.showWithAction(activityEhrUserPageBinding.rootLayout, this, requestCode == 200 ? getResources().getString(R.string.text_camera_permission_alert) : getResources().getString(R.string.text_gallery_permission_alert), "view", this);
        }
    }

    @Subscribe
    public void onActivityResultLauncherEvent(ActivityResultLauncherEvent activityResultLauncherEvent) {
        // A null event, or any code other than 202, 203 or 205, is ignored.
        if (activityResultLauncherEvent != null) {
            switch (activityResultLauncherEvent.getRequestCode()) {
                case 202:
                    // Code 202 ignores the event's URI and uses the URI stored on the presenter
                    // before the camera launched.
                    ehrUserPageViewModel.onGalleryImageSelected(ehrUserPageViewModel.cameraUri);
                    break;

                case 203:
                    // Code 203 uses the URI carried by the event.
                    ehrUserPageViewModel.onGalleryImageSelected(activityResultLauncherEvent.getUri());
                    break;

                case 205:
                    // Code 205 goes to a different presenter handler, again with the event's URI.
                    ehrUserPageViewModel.onCameraImageResult(activityResultLauncherEvent.getUri());
                    break;
            }
        }
    }

    @Override
    public void showAgeText(String ageInYears) {
        mAgeInYears = ageInYears;
        // Triggers onPrepareOptionsMenu so the age item is shown or hidden.
        invalidateOptionsMenu();
    }

    protected FamilyHealthPresenter createViewModel() {
        // ViewModelProvider returns the same presenter for this activity across configuration
        // changes, but initialize is called again each time with the current view, id, preferences
        // and intent.
        ehrUserPageViewModel = new ViewModelProvider(this).get(FamilyHealthPresenter.class);
        ehrUserPageViewModel.initialize(this, ehrUserId, NetmedsPreferences.getInstance(this), getIntent());
        // rootLayout stays hidden until setMemberName or setLoadingState shows it.
        activityEhrUserPageBinding.rootLayout.setVisibility(View.GONE);
        return ehrUserPageViewModel;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.ehr_user_edit) {
            ehrUserPageViewModel.openMemberDetails();
        }
        // The superclass result is returned for every item, including the two handled here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showMemberDetails(FNFMembersDetails memberDetails) {
        Intent updateUserIntent = new Intent(this, EHRAddOrUpdateUserActivity.class);
        updateUserIntent.putExtra("EHR_IS_ADD_NEW_USER", false);
        updateUserIntent.putExtra("EHR_USER_DETAILS", new Gson().toJson(memberDetails));
        // Started without a request code; the reload in onResume picks up any edits on return.
        startActivity(updateUserIntent);
    }

    @Override
    public void showPrescriptionLinks(List<String> urls) {
        // The tag lookup keeps a second preview dialog from stacking on one that is already
        // attached.
        if (getSupportFragmentManager().findFragmentByTag("ImagePreviewDialog") == null) {
            CustomImagePreviewBottomSheetDialog customImagePreviewBottomSheetDialog = new CustomImagePreviewBottomSheetDialog(urls);
            getSupportFragmentManager().beginTransaction().add(customImagePreviewBottomSheetDialog, "ImagePreviewDialog").commit();
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages are anchored on rootLayout, the same view the permission snackbars use.
        SnackbarHelper.show(activityEhrUserPageBinding.rootLayout, this, message);
    }
}
