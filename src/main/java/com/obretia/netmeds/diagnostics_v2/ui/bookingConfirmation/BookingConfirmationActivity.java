/*
 * Shows the result of a diagnostics booking. onCreate binds the layout and calls
 * parseBookingConfirmation, which reads the booking JSON from the intent into the view model's
 * order-detail LiveData. It then attaches an observer that renders that value as either the order
 * details or an error screen. LiveData hands its latest value to an observer once the activity is
 * started, so posting before observing still renders. The view model and both helpers are resolved
 * lazily through Koin on first use. Back presses, the toolbar home button and the go-home button
 * all end in one back callback. That callback finishes the activity and opens the navigation route
 * in a fresh task.
 */
package com.obretia.netmeds.diagnostics_v2.ui.bookingConfirmation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.obretia.netmeds.base.font.LatoTextView;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.diagnostics_v2.ui.order.trackorder.TrackOrderActivity;
import com.obretia.netmeds.diagnostics_v2.ui.sampleCollectionSlot.SampleCollectionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.order2.TestAdapter;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;

import app.databinding2.PackageListBindingBase;

import app.diagnostics.cart.DiagnosticsCartHelper;

import app.resources2.ResourceIds;

import app.cart3.DiagnosticsHelper;
import app.cart3.TextExpandKt;

import app.resources3.AppExtensionsKt;

import app.booking.model.BookingConfirmation;
import app.booking.model.BookingStatus;
import app.booking.model.FailureMessage;
import app.booking.model.LabDetails;
import app.booking.model.LabTestDetails;
import app.booking.model.OrderDetails;
import app.booking.model.OrderHistory;
import app.booking.model.OrderItem;
import app.booking.model.PatientDetails;
import app.booking.model.PaymentDetails;
import app.booking.model.Slot;

import app.resources3.DrawableIds;
import app.resources3.LayoutIds;

import routing.RouteLauncher;

import app.status.ResultCode;

import order.detail.OrderDetailViewModel;

/**
 * Extends KBaseViewModelActivity, whose setApiStateObservers, getWebEngageHelper and
 * getFireBaseAnalyticsHelper are used below; it overrides refreshOnResume and the two error-view
 * hooks.
 */
public final class BookingConfirmationActivity extends KBaseViewModelActivity {
    /**
     * Resolved on the first getViewModel call through ViewModelLazyProvider with no qualifier,
     * extras or parameters, so Koin's default OrderDetailViewModel definition is used; NONE mode
     * does no locking around that first resolution.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelLazyProvider(this, null, null, null));
    /**
     * Both helpers are created in the constructor as SYNCHRONIZED lazies, resolved from Koin the
     * first time their getters run and reused after that.
     */
    private final Lazy diagnosticsCartHelperDelegate;
    private final Lazy diagnosticsCommonUtilDelegate;
    /**
     * Assigned in onCreate from setContentView; every view access below reads it, so none of them
     * may run before onCreate has bound the layout.
     */
    private PackageListBindingBase binding;

    public BookingConfirmationActivity() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.diagnosticsCartHelperDelegate = LazyKt.lazy(mode, new CartHelperLazyProvider(this, null, null));
        this.diagnosticsCommonUtilDelegate = LazyKt.lazy(mode, new CommonUtilLazyProvider(this, null, null));
    }

    /**
     * Empty: resuming this screen triggers no reload.
     */
    @Override
    protected void refreshOnResume() {
    }

    private final OrderDetailViewModel getViewModel() {
        return (OrderDetailViewModel) this.viewModelDelegate.getValue();
    }

    private final DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) this.diagnosticsCartHelperDelegate.getValue();
    }

    private final DiagnosticsHelper getDiagnosticsCommonUtil() {
        return (DiagnosticsHelper) this.diagnosticsCommonUtilDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding is used as PackageListBindingBase, which exposes every view this
        // activity touches, including the progress bar, buttons, error views and recycler.
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_booking_confirmation);
        this.binding = (PackageListBindingBase) contentBinding;
        OrderDetailViewModel viewModel = this.getViewModel();
        ProgressBar progressBar = this.binding.progressBar;
        // Hands the view model and progress bar to the base class so the view model's API state
        // can drive the loader.
        setApiStateObservers(viewModel, progressBar, null, null);
        // Runs before the observer below is attached; the value it posts is not lost, because
        // LiveData delivers its latest value to a new observer once the owner becomes active.
        this.parseBookingConfirmation();
        // Retry opens order tracking on a valid status and sample collection otherwise; see
        // onRetryBookingClick.
        this.binding.btnRetryBooking.setOnClickListener(view -> onRetryBookingClick(this, view));
        this.binding.btnGoToHome.setOnClickListener(view -> onGoToHomeClick(this, view));
        MutableLiveData orderDetailLiveData = this.getViewModel().getOrderDetailLiveData();
        final Function1<BookingConfirmation, Unit> statusObserver = new Function1<BookingConfirmation, Unit>() {
            @Override
            public Unit invoke(BookingConfirmation bookingConfirmation) {
                this.render(bookingConfirmation);
                return Unit.INSTANCE;
            }

            // Renders one emitted confirmation in order: test list, order or error layout, status
            // image, toolbar title, then analytics. hasValidStatus is asked several times per
            // call, so its answer must not change during a render.
            public final void render(BookingConfirmation it) {
                // Rebinding the view model on each emission lets the layout's expressions read its
                // current state.
                BookingConfirmationActivity.this.binding.setViewModel(BookingConfirmationActivity.this.getViewModel());
                if (it != null) {
                    OrderDetails orderDetails = it.getOrderDetails();
                    if (orderDetails != null) {
                        ArrayList<LabTestDetails> tests = orderDetails.getTestList();
                        if (tests != null) {
                            BookingConfirmationActivity.this.showTests(tests);
                        }
                    }
                }

                // A valid status refreshes the cart through getCart(false); any other status shows
                // the toolbar snackbar with an empty message and a GOT IT action.
                if (BookingConfirmationActivity.this.getViewModel().hasValidStatus()) {
                    BookingConfirmationActivity.this.getDiagnosticsCartHelper().getCart(false);
                } else {
                    BookingConfirmationActivity.this.showError("");
                }

                if (BookingConfirmationActivity.this.getViewModel().hasValidStatus()) {
                    LinearLayout orderDetailsLayout = BookingConfirmationActivity.this.binding.orderDetailsLayout;
                    AppExtensionsKt.setVisible(orderDetailsLayout, true);
                    FrameLayout layoutErrorImage = BookingConfirmationActivity.this.binding.layoutErrorImage;
                    AppExtensionsKt.setVisible(layoutErrorImage, false);
                } else {
                    LinearLayout orderDetailsLayout = BookingConfirmationActivity.this.binding.orderDetailsLayout;
                    AppExtensionsKt.setVisible(orderDetailsLayout, false);
                    FrameLayout layoutErrorImage = BookingConfirmationActivity.this.binding.layoutErrorImage;
                    AppExtensionsKt.setVisible(layoutErrorImage, true);
                    ImageView imgError = BookingConfirmationActivity.this.binding.imgError;
                    // The error image URL comes from the failure message; when there is no failure
                    // message, loadLabImage receives null.
                    FailureMessage failureMessage = it.getFailureMessage();
                    TextExpandKt.loadLabImage(imgError, failureMessage != null ? failureMessage.getImageUrl() : null);
                    FailureMessage failure = it.getFailureMessage();
                    String message;
                    List<String> lines;
                    // Splitting NMSMsg on newlines: "Booking failed\nSlot taken" gives title
                    // "Booking failed" and description "Slot taken".
                    if (failure != null && (message = failure.getNMSMsg()) != null) {
                        lines = StringsKt.split(message, new String[]{"\n"}, false, 0);
                    } else {
                        lines = null;
                    }

                    // First line is the error title, the last one (if any) its description
                    if (lines != null) {
                        String title = CollectionsKt.firstOrNull(lines);
                        if (title != null) {
                            LatoTextView txtErrorMessage = BookingConfirmationActivity.this.binding.txtErrorMessage;
                            AppExtensionsKt.setVisible(txtErrorMessage, true);
                            BookingConfirmationActivity.this.binding.txtErrorMessage.setText(title);
                        }
                    }

                    // Only the first and last lines are shown, so "A\nB\nC" displays A and C and
                    // drops B; a single-line message fills only the title and leaves
                    // txtErrorMessage2 as the layout set it.
                    if (lines != null && lines.size() > 1) {
                        String desc = CollectionsKt.lastOrNull(lines);
                        if (desc != null) {
                            LatoTextView txtErrorMessage2 = BookingConfirmationActivity.this.binding.txtErrorMessage2;
                            AppExtensionsKt.setVisible(txtErrorMessage2, true);
                            BookingConfirmationActivity.this.binding.txtErrorMessage2.setText(desc);
                        }
                    }
                }

                // Aggregator bookings load their own status icon URL with Glide and leave the
                // image untouched when it is null. Other bookings pick a bundled drawable: a
                // status code equal to ResultCode.SUCCESS's shows ic_booking_success, and any
                // other code shows ic_booking_failed.
                if (BookingConfirmationActivity.this.getViewModel().isFromJPG()) {
                    if (it != null) {
                        String jpgStatusIcon = it.getStatusIcon();
                        if (jpgStatusIcon != null) {
                            RequestBuilder<Drawable> request = Glide.with(BookingConfirmationActivity.this).load(jpgStatusIcon);
                            request.into(BookingConfirmationActivity.this.binding.imgStatus);
                        }
                    }
                } else if (it != null) {
                    Number status = it.getStatusCode();
                    if (status != null) {
                        int statusCode = status.intValue();
                        RequestBuilder<Drawable> request = Glide.with(BookingConfirmationActivity.this)
                                .load(statusCode == ResultCode.SUCCESS.getStatusCode() ? DrawableIds.ic_booking_success
                                : DrawableIds.ic_booking_failed);
                        request.into(BookingConfirmationActivity.this.binding.imgStatus);
                    }
                }

                // The toolbar title falls back to the text_booking_confirmation string when the
                // confirmation or its title is null.
                String bookingConfirmation;
                if (it == null || (bookingConfirmation = it.getTitle()) == null) {
                    bookingConfirmation = BookingConfirmationActivity.this.getString(ResourceIds.text_booking_confirmation);
                }

                BookingConfirmationActivity.this.binding.toolbar.setTitle(bookingConfirmation);
                // Analytics are sent on every emission with a valid status, so setting the
                // LiveData again sends them again.
                if (BookingConfirmationActivity.this.getViewModel().hasValidStatus()) {
                    BookingConfirmationActivity.this.sendBookingAnalytics();
                }
            }
        };
        // LiveDataObserverAdapter turns the Kotlin function into an Observer; binding it to this
        // activity's lifecycle stops updates once the activity is destroyed.
        orderDetailLiveData.observe(this, new LiveDataObserverAdapter(statusObserver));
        // Lets LiveData used in the layout's binding expressions update the views while the
        // activity is active.
        this.binding.setLifecycleOwner(this);
        OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
        Function1<OnBackPressedCallback, Unit> onBackPressed = new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(OnBackPressedCallback callback) {
                this.handleBack(callback);
                return Unit.INSTANCE;
            }

            // Every back path ends here, whatever the booking status. The intent always carries
            // HOME_FLAG_FROM_DIAGNOSTIC_PLACED_SUCCESSFUL=true, and NEW_TASK|CLEAR_TASK starts the
            // navigation route in a new task with the old activities cleared.
            public final void handleBack(OnBackPressedCallback callback) {
                Intent intent = new Intent();
                intent.putExtra("HOME_FLAG_FROM_DIAGNOSTIC_PLACED_SUCCESSFUL", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                BookingConfirmationActivity.this.finish();
                RouteLauncher.navigateWithIntent(BookingConfirmationActivity.this.getString(ResourceIds.route_navigation_activity),
                        intent, BookingConfirmationActivity.this);
            }
        };
        // Registered enabled and with no lifecycle owner, so it stays on the dispatcher and
        // replaces the default back behaviour of only finishing.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, onBackPressed);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same dispatcher, so it takes the back callback's
        // route; the event is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fills the order-detail LiveData from intent extras. Any exception, such as malformed JSON or
     * an empty orders list, is logged under BookingErrorTag's class name. When that happens before
     * setValue, the LiveData stays empty and the observer never renders.
     */
    private final void parseBookingConfirmation() {
        try {
            // The aggregator flag is true only when IS_FROM_JPG_AGGREGATOR is present and true; it
            // is set first because it chooses which JSON shape is parsed below.
            this.getViewModel().setFromJPG(this.getIntent().hasExtra("IS_FROM_JPG_AGGREGATOR")
                    && this.getIntent().getBooleanExtra("IS_FROM_JPG_AGGREGATOR", false));
            if (this.getIntent().hasExtra("BOOKING_CONFIRMATION")) {
                String bookingJson = this.getIntent().getStringExtra("BOOKING_CONFIRMATION");
                if (bookingJson != null) {
                    if (this.getViewModel().isFromJPG()) {
                        // Aggregator bookings arrive as an order history; map its first order onto a booking confirmation
                        OrderHistory orderHistory = new Gson().fromJson(bookingJson, OrderHistory.class);
                        // Only the first order of the history is used; first throws when the list
                        // is empty, which the catch below logs.
                        OrderItem aggregatorOrder = (OrderItem) CollectionsKt.first(orderHistory.getOrders());
                        // A Gson round trip copies the order item into a BookingConfirmation, so
                        // only JSON fields with matching names carry over; the status fields are
                        // then copied in from the history's booking status, each null when that
                        // status is missing.
                        BookingConfirmation confirmation = new Gson().fromJson(new Gson().toJson(aggregatorOrder), BookingConfirmation.class);
                        BookingStatus bookingStatus = orderHistory.getBookingStatus();
                        String failureTitle = null;
                        confirmation.setHeader(bookingStatus != null ? bookingStatus.getHeader() : null);
                        bookingStatus = orderHistory.getBookingStatus();
                        confirmation.setStatusCode(bookingStatus != null ? bookingStatus.getStatusCode() : null);
                        bookingStatus = orderHistory.getBookingStatus();
                        confirmation.setStatusText(bookingStatus != null ? bookingStatus.getStatusText() : null);
                        bookingStatus = orderHistory.getBookingStatus();
                        confirmation.setStatusSubText(bookingStatus != null ? bookingStatus.getStatusSubText() : null);
                        bookingStatus = orderHistory.getBookingStatus();
                        confirmation.setButton(bookingStatus != null ? bookingStatus.getButtonText() : null);
                        confirmation.setFasting(orderHistory.getFasting());
                        bookingStatus = orderHistory.getBookingStatus();
                        confirmation.setStatusIcon(bookingStatus != null ? bookingStatus.getBookingStatusIcon() : null);
                        // The payment mode comes from payment details that the round trip just
                        // copied over, or is null when they are missing.
                        PaymentDetails paymentDetails = confirmation.getPaymentDetails();
                        confirmation.setPaymentMode(paymentDetails != null ? paymentDetails.getPaymentMode() : null);
                        bookingStatus = orderHistory.getBookingStatus();
                        if (bookingStatus != null) {
                            failureTitle = bookingStatus.getStatusText();
                        }

                        bookingStatus = orderHistory.getBookingStatus();
                        String failureDescription;
                        if (bookingStatus == null || (failureDescription = bookingStatus.getStatusSubText()) == null) {
                            failureDescription = "";
                        }

                        // Status text and status sub-text go into the failure message, with the
                        // sub-text replaced by an empty string when missing; the last two
                        // arguments are empty strings.
                        confirmation.setFailureMessage(new FailureMessage(failureTitle, failureDescription, "", ""));
                        // setValue must run on the main thread, which holds here because onCreate
                        // calls this method.
                        this.getViewModel().getOrderDetailLiveData().setValue(confirmation);
                    } else {
                        // Non-aggregator extras are the BookingConfirmation JSON itself, parsed
                        // directly.
                        this.getViewModel().getOrderDetailLiveData().setValue(new Gson().fromJson(bookingJson, BookingConfirmation.class));
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            new BookingErrorTag();
            crashlyticsHelper.logErrorWithException(BookingErrorTag.class.getName(), e.getMessage(), e);
        }
    }

    /**
     * Returns the PAYMENT_MODE extra, or "" when the intent, the extra or its value is missing.
     */
    private final String getPaymentMode() {
        Intent intent = this.getIntent();
        String paymentMode = "";
        if (intent != null && this.getIntent().hasExtra("PAYMENT_MODE")) {
            String extra = this.getIntent().getStringExtra("PAYMENT_MODE");
            if (extra != null) {
                paymentMode = extra;
            }
        }

        return paymentMode;
    }

    /**
     * Sends two analytics events in separate try blocks, so a failure in the first does not stop
     * the second. If the first block throws partway through, testNames keeps the names appended so
     * far, and the second block sends those.
     */
    private final void sendBookingAnalytics() {
        StringBuilder testNames = new StringBuilder();

        try {
            ArrayList labTestIds = new ArrayList<>();
            Object orderDetail = this.getViewModel().getOrderDetailLiveData().getValue();
            if (((BookingConfirmation) orderDetail).getOrderDetails().getTestList().size() > 0) {
                Object confirmation = this.getViewModel().getOrderDetailLiveData().getValue();
                // Each test adds a {test_id, test_name} map to labTestIds and its name to
                // testNames, joined by commas without spaces: tests "CBC" and "TSH" give
                // "CBC,TSH".
                for (LabTestDetails test : ((BookingConfirmation) confirmation).getOrderDetails().getTestList()) {
                    Map testObject = new HashMap<>();
                    testObject.put("test_id", test.getItemId());
                    testObject.put("test_name", test.getItemName());
                    labTestIds.add(testObject);
                    if (testNames.length() > 0) {
                        testNames.append(",");
                        testNames.append(test.getItemName());
                    } else {
                        testNames.append(test.getItemName());
                    }
                }
            }

            WebEngageHelper webEngageHelper = this.getWebEngageHelper();
            Object paymentValue = this.getViewModel().getOrderDetailLiveData().getValue();
            PaymentDetails paymentDetails = ((BookingConfirmation) paymentValue).getPaymentDetails();
            // amount and totalAmount both come from getTotalPayable, so the tracker gets the same
            // total in both arguments.
            String amount = paymentDetails.getTotalPayable().toString();
            Object labValue = this.getViewModel().getOrderDetailLiveData().getValue();
            String labName = String.valueOf(((BookingConfirmation) labValue).getOrderDetails().getLabDetails().getLabName());
            String selectedCity = this.getDiagnosticsCommonUtil().getDefaultPincode();
            Object totalValue = this.getViewModel().getOrderDetailLiveData().getValue();
            String totalAmount = String.valueOf(((BookingConfirmation) totalValue).getPaymentDetails().getTotalPayable());
            Object slotValue = this.getViewModel().getOrderDetailLiveData().getValue();
            Slot slot = ((BookingConfirmation) slotValue).getSlot();
            webEngageHelper.trackLabTestBooking("dia_booking_confirmation", "Booking Confirmation Page", amount, labName,
                    selectedCity, labTestIds, totalAmount, String.valueOf(slot.getSlotId()));
        } catch (Exception e) {
            // Any missing field in the chain above lands here and is logged with a fixed tag
            // instead of crashing the screen.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("diagnosticsBookingConfirmation_dia_booking_confirmation", e.getMessage(), e);
        }

        try {
            String analyticsTestNames = testNames.toString();
            Map<String, String> params = this.buildAnalyticsParams(analyticsTestNames);
            this.getWebEngageHelper().trackDiagnosticPurchase(params);
            this.getFireBaseAnalyticsHelper().logBookingConfirmation(params);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            new BookingMapErrorTag();
            crashlyticsHelper.logErrorWithException(BookingMapErrorTag.class.getName(), e.getMessage(), e);
        }
    }

    /**
     * Builds the purchase-event map from the current LiveData value. Each string field falls back
     * to "" when any link of its chain is null. payment_details is the Gson JSON of the payment
     * details; when they are missing it is the JSON of an empty string, "\"\"".
     */
    private final Map<String, String> buildAnalyticsParams(String testNames) {
        BookingConfirmation labConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        Object paymentDetails = "";
        OrderDetails orderDetails;
        LabDetails labDetails;
        String labName;
        if (labConfirmation == null || (orderDetails = labConfirmation.getOrderDetails()) == null
                || (labDetails = orderDetails.getLabDetails()) == null || (labName = labDetails.getLabName()) == null) {
            labName = "";
        }
        Pair<String, String> labPair = TuplesKt.to("lab_name", labName);
        BookingConfirmation orderConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        String orderId;
        if (orderConfirmation == null || (orderId = orderConfirmation.getOrderId()) == null) {
            orderId = "";
        }
        Pair<String, String> orderPair = TuplesKt.to("order_id", orderId);
        BookingConfirmation memberConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        PatientDetails patientDetails;
        String memberName;
        if (memberConfirmation == null || (patientDetails = memberConfirmation.getPatientDetails()) == null
                || (memberName = patientDetails.getName()) == null) {
            memberName = "";
        }
        Pair<String, String> memberPair = TuplesKt.to("member_name", memberName);
        // pincode is taken from getSelectedPincode, while the booking event above passes
        // getDefaultPincode.
        Pair<String, String> pincodePair = TuplesKt.to("pincode", this.getDiagnosticsCommonUtil().getSelectedPincode());
        BookingConfirmation dateConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        Slot dateSlot;
        String slotDate;
        if (dateConfirmation == null || (dateSlot = dateConfirmation.getSlot()) == null || (slotDate = dateSlot.getSlotDate()) == null) {
            slotDate = "";
        }
        Pair<String, String> slotDatePair = TuplesKt.to("slot_date", slotDate);
        BookingConfirmation timeConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        Slot timeSlot;
        String slotTime;
        if (timeConfirmation == null || (timeSlot = timeConfirmation.getSlot()) == null || (slotTime = timeSlot.getTimeRange()) == null) {
            slotTime = "";
        }
        Pair<String, String> slotTimePair = TuplesKt.to("slot_time", slotTime);
        Pair<String, String> testNamePair = TuplesKt.to("test_name", testNames);
        Pair<String, String> paymentModePair = TuplesKt.to("payment_mode", this.getPaymentMode());
        Gson gson = new Gson();
        BookingConfirmation paymentConfirmation = (BookingConfirmation) this.getViewModel().getOrderDetailLiveData().getValue();
        if (paymentConfirmation != null) {
            PaymentDetails payment = paymentConfirmation.getPaymentDetails();
            if (payment != null) {
                paymentDetails = payment;
            }
        }
        Map<String, String> params = MapsKt.mapOf(labPair, orderPair, memberPair, pincodePair, slotDatePair, slotTimePair,
                testNamePair, paymentModePair, TuplesKt.to("payment_details", gson.toJson(paymentDetails)));
        return params;
    }

    /**
     * Sets a new layout manager and TestAdapter on each call, so every emission rebuilds the test
     * list from the given list.
     */
    public final void showTests(List<LabTestDetails> list) {
        this.binding.rvTests.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvTests.setAdapter(new TestAdapter(list));
    }

    /**
     * Shows the message in a snackbar anchored to the toolbar, with a GOT IT action.
     */
    private final void showError(String message) {
        getDiagnosticsCommonUtil().showSnackbar(this.binding.toolbar, message, "GOT IT", true);
    }

    /**
     * Opens order tracking for this order ID with INTENT_FROM=BOOKING_CONFIRMATION, then finishes
     * so back does not return to this screen.
     */
    private final void openTrackOrder() {
        Intent intent = new Intent(this, TrackOrderActivity.class).putExtra("ORDER_ID", this.getViewModel().getOrderIdText())
                .putExtra("INTENT_FROM", "BOOKING_CONFIRMATION");
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Returns to slot selection. CLEAR_TOP|SINGLE_TOP reuses an existing SampleCollectionActivity
     * in the task and clears activities above it instead of stacking a new one, and finish removes
     * this screen.
     */
    private final void openSampleCollection() {
        Intent intent = new Intent(this, SampleCollectionActivity.class).putExtra("INTENT_FROM", "BOOKING_CONFIRMATION")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Base-class hooks toggle the no-network and web-API error views between VISIBLE and GONE.
     */
    @Override
    public void showNoNetworkView(boolean isVisible) {
        this.binding.noNetworkView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWebApiErrorView(boolean isVisible) {
        this.binding.webApiErrorView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs the back callback first, which leaves for home, then tracks dia_GoToHome under "Booking
     * Failed Page"; a tracking failure is only logged to Crashlytics.
     */
    private static final void onGoToHomeClick(BookingConfirmationActivity activity, View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();

        try {
            String event = "dia_GoToHome";
            String pageName = "Booking Failed Page";
            activity.getWebEngageHelper().trackSectionEvent(event, pageName);
        } catch (Exception e) {
            String tag = "BookingConfirmationActivity_" + "dia_GoToHome";
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException(tag, e.getMessage(), e);
        }
    }

    /**
     * A valid status makes this button open order tracking without sending any event. Otherwise it
     * reopens slot selection and tracks dia_Retry_Booking, logging any tracking failure.
     */
    private static final void onRetryBookingClick(BookingConfirmationActivity activity, View v) {
        if (activity.getViewModel().hasValidStatus()) {
            activity.openTrackOrder();
        } else {
            activity.openSampleCollection();

            try {
                String event = "dia_Retry_Booking";
                String pageName = "Booking Failed Page";
                activity.getWebEngageHelper().trackSectionEvent(event, pageName);
            } catch (Exception e) {
                String tag = "BookingConfirmationActivity_" + "dia_Retry_Booking";
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException(tag, e.getMessage(), e);
            }
        }
    }
}
