/*
 * A view model for an order-tracking screen. It fetches an order's track details, shows one tab
 * per shipment and builds each shipment's status timeline, adding placeholder steps after the
 * latest real status. It also handles cancel, invoice, help and prescription-upload actions. Every
 * network call goes through requestApi with a request code, and results return through
 * handleResult on success or onEvent on failure; each of these switches on the same code to pick a
 * handler. The order result is held in orderTrackDetails, and trackOrderDetails points at one
 * shipment in it. loadTrackDetails fills trackDetailsUpdateMap, which setupAdapter and
 * updateTrackStatusVisibility then read. Prescription images queue in uploadImageList, may pass
 * through an image check, and are then uploaded; a hold-flag request follows, then a fresh
 * order-track fetch. Methods that touch the view, listener, context or network rely on init having
 * set those fields first.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.caldebex.netmeds.model.BoomrangResponse;
import com.caldebex.netmeds.model.BoomrangResult;
import com.obretia.netmeds.base.model.AdditionalUploadResponse;
import com.obretia.netmeds.base.model.CancelOrderResponseModel;
import com.obretia.netmeds.base.model.CheckImageDetailsList;
import com.obretia.netmeds.base.model.ClickPostTrackStatusResponse;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.ImageCheckResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.model.MstarOrderDetailsResult;
import com.obretia.netmeds.base.model.MstarOrderShippingAddress;
import com.obretia.netmeds.base.model.MstarOrderTrackDetail;
import com.obretia.netmeds.base.model.MstarOrderTrackStatus;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.MstarPrescriptionDetails;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter3.TrackStatusAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.DateTimeUtils;
import app.analytics.FileUtils;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.cart4.CheckoutStateHolder;
import app.commerce.dto.OrderHoldFlagRequest;
import app.commerce.dto.OrderHoldFlagResponse;
import app.config.AppConfig;
import app.databinding3.ActivityTrackOrderDetailsBinding;
import app.mstar.MStarRequests;
import app.payment2.Drawables;
import app.res.AppServiceManager;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.resources2.StoreConstants;
import app.subscription.repository.Dimen;
import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class TrackOrderPresenter extends CountdownViewModel implements TrackStatusAdapter.TrackStatusListener {
    /**
     * Set only in handleOrderTrackResponse, and only after tabs are built. A response whose
     * processing throws inside that method's try block never reaches observers.
     */
    private final MutableLiveData<MstarOrderDetailsResult> trackOrderMutableLiveData;
    /**
     * Maps a tab index to the shipment whose status list has been extended with placeholder steps.
     * It is emptied at the start of every loadTrackDetails call, so it holds at most the entry for
     * the currently selected tab.
     */
    private final Map<Integer, MstarOrderTrackDetail> trackDetailsUpdateMap = new HashMap<>();
    private final AnalyticsLogger fireBaseAnalyticsHelper;

    public boolean isImageUploading;
    public Uri cameraImageUri;
    /**
     * Index of the adapter row last acted on by upload, consult, reupload or retry.
     * notifyPrescriptionsReady and onPrescriptionSelected refresh this row rather than the
     * position they were given.
     */
    public int pendingImageIndex;

    private TrackOrderListener listener;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private ActivityTrackOrderDetailsBinding binding;
    private TrackStatusAdapter adapter;
    /**
     * Tab index the current adapter was built for. setupAdapter compares it with
     * tabSelectedPosition to decide between rebuilding the adapter and only refreshing it.
     */
    private int adapterTabPosition;
    /**
     * Whole order result from the last successful track response. It holds every shipment in
     * getTrackDetails and the existing prescription ids that isPrescriptionLimitReached counts.
     */
    private MstarOrderDetailsResult orderTrackDetails;
    /**
     * A single shipment: entry 0 after each track response, then the selected tab's entry once
     * loadTrackDetails runs. Most per-shipment getters and request builders read it without a null
     * check.
     */
    private MstarOrderTrackDetail trackOrderDetails;
    private NetmedsPreferences basePreference;
    private ConfigurationResponse mConfigurationResponse;
    /**
     * Seeded from CheckoutStateHolder in init and replaced by each handleBoomrangResponse. An
     * empty value alone makes isBoomrangEligible return false.
     */
    private String boomRangDate = "";
    /**
     * Starts at 0, is set to trackOrderPositionFromViewOrderDetails when tabs are built, and then
     * follows the tab listener.
     */
    private int tabSelectedPosition;
    private int trackOrderPositionFromViewOrderDetails;
    private boolean isFromSubscription;
    private String orderId;

    public boolean isDrugStatusActive() {
        MstarOrderTrackDetail order = getTrackOrderDetails();
        if (order == null) {
            return false;
        }

        String status = order.getDrugStatusCode();
        if (status == null) {
            return false;
        }

        // Fast exit for non-active states
        if ("I".equals(status)) {
            return false;
        }

        boolean isActive =
                "C".equals(status)
                        || "R".equals(status)
                        || "D".equals(status);

        return isActive;
    }

    /**
     * True for codes C, R or U. C and R count as both active and closed, D counts only as active
     * and U only as closed.
     */
    public boolean isDrugStatusClosed() {
        MstarOrderTrackDetail order = getTrackOrderDetails();
        if (order == null) {
            return false;
        }

        String status = order.getDrugStatusCode();
        if (status == null) {
            return false;
        }
        return "C".equals(status)
                || "R".equals(status)
                || "U".equals(status);

    }

    /**
     * Never returns null. When the stored configuration or any level under it is missing, it
     * returns a new ConfigDetails, and callers then read that object's default field values.
     */
    private ConfigDetails getConfigDetails() {
        ConfigurationResponse r = mConfigurationResponse;

        ConfigDetails config =
                (r != null
                        && r.getResult() != null
                        && r.getResult().getConfigDetails() != null)
                        ? r.getResult().getConfigDetails()
                        : new ConfigDetails();

        return config;
    }

    /**
     * Falls back to 0 when no limit is configured. With that 0, isPrescriptionLimitReached
     * computes an allowance of at most zero and reports the limit reached for every new image.
     */
    public int getUploadPrescriptionLimit3() {

        ConfigDetails config = getConfigDetails();

        return (config != null && config.getUploadPrescriptionLimit() != null)
                ? config.getUploadPrescriptionLimit()
                : 0;
    }

    /**
     * Each request code selects one branch in requestApi, handleResult and onEvent. Since they
     * serve as case labels in the same switch statements, all the values must stay distinct.
     */
    private static final int REQUEST_CODE_ADD_REMOVE_PRESCRIPTION = 50067;
    private static final int REQUEST_CODE_BOOMRANG_CALL = 197;
    private static final int REQUEST_CODE_VALIDATE_PRESCRIPTIONS = 101;
    private static final int REQUEST_CODE_ADD_PRESCRIPTIONS = 50068;
    private static final int REQUEST_CODE_ORDER_DETAILS = 50104;
    private static final int REQUEST_CODE_ORDER_TRACK = 50105;
    private static final int REQUEST_CODE_CANCEL_ORDER = 50106;

    /**
     * Prescription ids returned by a successful upload. buildUploadRequest sends them with the
     * hold-flag request, and resetUploadState empties the list afterwards.
     */
    private ArrayList<String> uploadedRXIds;
    /**
     * Set to "Y" after an upload succeeds and to "" by resetUploadState. It is sent as-is whenever
     * it is not null.
     */
    private String uploadflag;
    /**
     * Set to "Y" by onConsultClicked and to "" by resetUploadState. Like uploadflag, it is omitted
     * from the request only while it is null.
     */
    private String callflag;

    /**
     * Overwritten with the request code on every send in requestApi, on every failure in onEvent
     * and in showError.
     */
    private int failedTransactionId = 0;

    private boolean isFromDeeplinking;

    /**
     * Short status of the last entry in the first shipment's status list. It is captured on each
     * track response and handed to a new adapter.
     */
    private String currentStateOrderStatusCode;
    /**
     * Set from the latest tracking update as "Location : " plus the location. While it is
     * non-empty, bindTrackStatus shows it in place of the formatted tracking number.
     */
    private String updatedLocation;
    private String updatedDate;

    private static final int CLICKPOST_REQUEST_CODE = 178;

    /**
     * cancelMessage and cancelMessageIndex are read by buildCancelBody when the cancel request is
     * sent, so the setters must run before onCancelClicked. cancelOrderDetail is passed to the
     * refund analytics event on success.
     */
    private String cancelMessage;
    private int cancelMessageIndex;
    private MstarOrders cancelOrderDetail;

    /**
     * Queue of prescription items in the order they were added. An item's list position becomes
     * its upload key suffix in buildImageMultipart, and its image identifier is matched against
     * the image-check response.
     */
    private final ArrayList<MStarUploadPrescription> uploadImageList = new ArrayList<>();
    /**
     * Form field name shared by the order-track, order-details and cancel request bodies.
     */
    private static final String ORDER_ID = "orderId";

    /**
     * Only sets defaults and resolves the AnalyticsLogger through Koin. The context, binding and
     * listener arrive later in init.
     */
    public TrackOrderPresenter(Application application) {
        super(application);
        this.trackOrderMutableLiveData = new MutableLiveData<>();
        tabSelectedPosition = 0;
        isImageUploading = false;
        cameraImageUri = null;
        pendingImageIndex = 0;
        fireBaseAnalyticsHelper = org.koin.java.KoinJavaComponent.get(AnalyticsLogger.class);
    }

    /**
     * Stores the screen's collaborators, loads preferences, the saved date and the cached
     * configuration, and then starts the first order-track request. Every field the request path
     * touches must therefore be assigned before the final call.
     */
    public void init(Context context, ActivityTrackOrderDetailsBinding binding, String orderId, int trackOrderPositionFromViewOrderDetails, boolean isFromSubscription, TrackOrderListener listener, boolean isFromDeeplinking) {
        this.context = context;
        this.binding = binding;
        this.listener = listener;
        this.orderId = orderId;
        this.isFromDeeplinking = isFromDeeplinking;
        this.trackOrderPositionFromViewOrderDetails = trackOrderPositionFromViewOrderDetails;
        this.isFromSubscription = isFromSubscription;

        basePreference = NetmedsPreferences.getInstance(context);
        boomRangDate = CheckoutStateHolder.getBoomDate();

        // Gson returns null for a null or empty JSON string, so mConfigurationResponse can be
        // null. Every reader of it, through getConfigDetails or checkBlurDetection, checks for
        // that.
        mConfigurationResponse = new Gson().fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);

        fetchOrderTrack();
    }

    private void fetchOrderTrack() {
        requestApi(REQUEST_CODE_ORDER_TRACK);
    }

    /**
     * Runs after every parsed hold-flag response. It sets the flags to "" rather than null, so
     * later hold-flag requests still send both flags, as empty strings.
     */
    private void resetUploadState() {
        uploadflag = "";
        if (uploadedRXIds != null) {
            uploadedRXIds.clear();
        }
        callflag = "";
    }

    /**
     * Builds the track status list of the selected tab and refreshes the track view
     */
    public void loadTrackDetails() {
        boolean shouldCallClicksPostAPI = false;
        // Because the map is emptied here, the containsKey test below passes whenever a tab is
        // selected. The placeholder-building block therefore runs on every call.
        trackDetailsUpdateMap.clear();

        if (trackDetailsUpdateMap != null && tabSelectedPosition != -1 && !trackDetailsUpdateMap.containsKey(tabSelectedPosition)) {

            // Out-of-range guard. For example, with 2 shipments and tabSelectedPosition 2, both
            // blocks are skipped and nothing is rendered.
            if (orderTrackDetails != null && orderTrackDetails.getTrackDetails() != null && orderTrackDetails.getTrackDetails().size() > 0
                    && tabSelectedPosition < orderTrackDetails.getTrackDetails().size()) {
                trackOrderDetails = orderTrackDetails.getTrackDetails().get(tabSelectedPosition);
                String drugOrderId = this.orderTrackDetails.getOrderId();

                if (orderTrackDetails.getTrackDetails().get(tabSelectedPosition).getTrackStatusDetails() != null && orderTrackDetails.getTrackDetails().get(tabSelectedPosition).getTrackStatusDetails().size() > 0) {
                    // The last real status of the selected shipment decides which placeholder
                    // steps are appended after it.
                    String orderStatus = orderTrackDetails.getTrackDetails().get(tabSelectedPosition).getTrackStatusDetails().get(orderTrackDetails.getTrackDetails().get(tabSelectedPosition).getTrackStatusDetails().size() - 1).getShortStatus();

                    // Example: a non-prescription shipment whose list ends in Z, say [Z], becomes
                    // [Z, A, S, I, D]. A prescription order gets [Z, S, I, D].
                    if ("Z".equals(orderStatus)) {
                        if (!isPrescriptionOrder()) {
                            trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_awaiting_prescription, "A", ""));
                        }
                        addDefaultTrackStatuses();
                    } else if ("P".equals(orderStatus) || "A".equals(orderStatus)) {
                        // Adds the N step only when the order id ends in P, in either case, and
                        // the order status code is N. For example, a list ending in P becomes
                        // [..., P, N, S, I, D].
                        if ("P".equalsIgnoreCase(String.valueOf(drugOrderId.charAt(drugOrderId.length() - 1)))
                                && "N".equalsIgnoreCase(orderTrackDetails.getOrderStatusCode())) {
                            trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_payment_pending, "N", ""));
                        }
                        addDefaultTrackStatuses();
                    } else if ("N".equals(orderStatus) || "M".equals(orderStatus)) {
                        addDefaultTrackStatuses();
                    } else if ("S".equals(orderStatus)) {
                        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_in_transit, "I", ""));
                        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_delivered, "D", ""));
                    } else if ("I".equals(orderStatus)) {
                        // For I, the live tracking request goes out and a D placeholder is
                        // appended. The view is then drawn from the tracking reply through
                        // refreshTrackStatus.
                        shouldCallClicksPostAPI = true;
                        requestClickPostTrack();
                        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_delivered, "D", ""));
                    } else if ("D".equals(orderStatus)) {
                        // For D, no placeholder is added; only the tracking request is sent.
                        shouldCallClicksPostAPI = true;
                        requestClickPostTrack();
                    }
                    // Stored even when the status matched none of the cases above, in which case
                    // the list is left unchanged.
                    trackDetailsUpdateMap.put(tabSelectedPosition, trackOrderDetails);
                }
            }
        }

        // Runs only when no tracking request was sent above, and decides between drawing the list
        // now and fetching tracking first.
        if (!shouldCallClicksPostAPI && orderTrackDetails != null && orderTrackDetails.getTrackDetails() != null && orderTrackDetails.getTrackDetails().size() > 0
                && tabSelectedPosition < orderTrackDetails.getTrackDetails().size()) {
            trackOrderDetails = orderTrackDetails.getTrackDetails().get(tabSelectedPosition);

            boolean isClickPostTrackIdAvailable = false;
            boolean isInTransit = false;
            if (trackDetailsUpdateMap != null && trackDetailsUpdateMap.containsKey(tabSelectedPosition)) {
                for (MstarOrderTrackStatus trackStatus : Objects.requireNonNull(trackDetailsUpdateMap.get(tabSelectedPosition)).getTrackStatusDetails()) {
                    if (!isInTransit) {
                        isInTransit = trackStatus.getShortStatus().equalsIgnoreCase("I");
                    }
                    if (!isClickPostTrackIdAvailable && trackStatus.getShortStatus().equalsIgnoreCase("I")) {
                        isClickPostTrackIdAvailable = !TextUtils.isEmpty(trackStatus.getTrackId());
                    }
                }
            }

            // With no entry in the map, for example when the shipment has no statuses, isInTransit
            // stays false and updateTrackStatusVisibility hides the card.
            if (isClickPostTrackIdAvailable && isInTransit) {
                updateTrackStatusVisibility();
            } else if (!isInTransit) {
                updateTrackStatusVisibility();
            } else {
                requestClickPostTrack();
            }
        }
    }

    private void refreshTrackStatus() {
        if (trackOrderDetails.getTrackStatusDetails().size() > 2) {
            bindTrackStatus(trackOrderDetails.getTrackStatusDetails().size() - 2);
        }
        updateTrackStatusVisibility();
    }

    /**
     * Shows the bottom card and builds or refreshes the adapter only when the map holds a
     * non-empty status list for the selected tab; otherwise the card is hidden.
     */
    private void updateTrackStatusVisibility() {
        if (trackDetailsUpdateMap != null && trackDetailsUpdateMap.get(tabSelectedPosition) != null && Objects.requireNonNull(trackDetailsUpdateMap.get(tabSelectedPosition)).getTrackStatusDetails() != null && !Objects.requireNonNull(trackDetailsUpdateMap.get(tabSelectedPosition)).getTrackStatusDetails().isEmpty()) {
            binding.bottomCard.setVisibility(View.VISIBLE);
            setupAdapter();
            return;
        }
        binding.bottomCard.setVisibility(View.GONE);
    }

    private void addDefaultTrackStatuses() {
        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_processing, "S", ""));
        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_in_transit, "I", ""));
        trackOrderDetails.getTrackStatusDetails().add(createTrackStatus(StringIds.text_order_track_delivered, "D", ""));
    }

    /**
     * This method is to populate the tabs for the multiple orders assigned to a single order id
     */
    private void setupTabs() {
        // Called only while the tab layout is empty. Registering the listener before adding tabs
        // lets selection changes from addTab and select below reach listener.onTabChanged.
        int totalOrdersCount = orderTrackDetails.getTrackDetails().size();
        setupTabListener();
        for (int i = 0; i < totalOrdersCount; i++) {
            // Each label is formatted with its 1-based number and the total; for example, 3
            // shipments give the arguments (1, 3), (2, 3) and (3, 3).
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(String.format(context.getString(StringIds.text_orders_count), i + 1, totalOrdersCount)));
        }
        tabSelectedPosition = trackOrderPositionFromViewOrderDetails;
        // getTabAt returns null for a position outside the tab range, so
        // trackOrderPositionFromViewOrderDetails must lie between 0 and the shipment count minus
        // 1.
        binding.tabLayout.getTabAt(tabSelectedPosition).select();
    }

    private void setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout reports -1 for a tab with no position, and that case falls back to the
                // first tab.
                tabSelectedPosition = tab.getPosition() != -1 ? tab.getPosition() : 0;
                listener.onTabChanged();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Do nothing
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Do nothing
            }
        });
    }

    /**
     * Builds a placeholder step with localized text and a short code only. Its track id, URL and
     * visibility stay unset until bindTrackStatus fills them.
     */
    private MstarOrderTrackStatus createTrackStatus(int statusResId, String shortStatus, String prefix) {
        MstarOrderTrackStatus status = new MstarOrderTrackStatus();
        status.setStatus(context.getString(statusResId));
        status.setShortStatus(shortStatus);
        return status;
    }

    /**
     * The track-id row is visible only when a tracking number exists. Its text is updatedLocation
     * when set, otherwise the formatted tracking number, otherwise "". For example, with no
     * location and tracking number T1, the text is text_track_id formatted with T1; after a
     * tracking reply with location L, it is "Location : L".
     */
    private void bindTrackStatus(int index) {
        ((MstarOrderTrackStatus) trackOrderDetails.getTrackStatusDetails().get(index)).setTrackIdVisibility(TextUtils.isEmpty(trackOrderDetails.getTrackingNumber()) ? View.GONE : View.VISIBLE);
        ((MstarOrderTrackStatus) trackOrderDetails.getTrackStatusDetails().get(index)).setClickPostTrackId(trackOrderDetails.getClickPostId());
        ((MstarOrderTrackStatus) trackOrderDetails.getTrackStatusDetails().get(index)).setTrackUrl(trackOrderDetails.getTrackingUrl());
        ((MstarOrderTrackStatus) trackOrderDetails.getTrackStatusDetails().get(index)).setTrackId(TextUtils.isEmpty(updatedLocation) ? (!TextUtils.isEmpty(trackOrderDetails.getTrackingNumber()) ? String.format(context.getString(ResourceIds.text_track_id), trackOrderDetails.getTrackingNumber()) : "") : updatedLocation);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setupAdapter() {
        // The adapter is built around the status list of the selected tab, and rebuilt when
        // another tab is selected. Later calls on the same tab only pass new order details and
        // redraw.
        if (adapter == null || adapterTabPosition != tabSelectedPosition) {
            adapterTabPosition = tabSelectedPosition;
            // requireNonNull holds here, because this method is reached only through
            // updateTrackStatusVisibility, which has already checked the map entry for the
            // selected tab.
            adapter = new TrackStatusAdapter(context, Objects.requireNonNull(trackDetailsUpdateMap.get(tabSelectedPosition)).getTrackStatusDetails(), getActiveStatusIcons(), getInactiveStatusIcons(), this, tabSelectedPosition, orderTrackDetails, mConfigurationResponse, currentStateOrderStatusCode);

            binding.itemList.setLayoutManager(new LinearLayoutManager(context));
            binding.itemList.setNestedScrollingEnabled(false);
            binding.itemList.setAdapter(adapter);
            return;
        }

        // Same tab as before: only the order details are swapped in before the full redraw.
        adapter.setOrderDetails(orderTrackDetails);
        adapter.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keyed by the same short status codes as the status lists. C and R share one icon here and in
     * the inactive map. A new map is built on every call, which happens only when an adapter is
     * created.
     */
    private Map<String, Integer> getActiveStatusIcons() {
        Map<String, Integer> iconMap = new HashMap<>();
        iconMap.put("Z", Drawables.ic_payment_shopping_cart_added_active);
        iconMap.put("A", com.caldebex.netmeds.R.drawable.ic_rx_primary_active);
        iconMap.put("P", com.caldebex.netmeds.R.drawable.ic_rx_primary_active);
        iconMap.put("N", Drawables.ic_payment_rupee_active);
        iconMap.put("M", Drawables.ic_payment_rupee_active);
        iconMap.put("S", com.caldebex.netmeds.R.drawable.ic_order_in_process_active);
        iconMap.put("I", Drawables.ic_payment_rocket_active);
        iconMap.put("D", DrawableResources.ic_delivery_active);
        iconMap.put("C", DrawableResources.ic_clear_search);
        iconMap.put("R", DrawableResources.ic_clear_search);
        iconMap.put("V", DrawableResources.ic_document_active);
        iconMap.put("W", DrawableResources.ic_rupee_icon);
        iconMap.put("U", DrawableResources.ic_check_circle);
        return iconMap;
    }

    private Map<String, Integer> getInactiveStatusIcons() {
        Map<String, Integer> iconMap = new HashMap<>();
        iconMap.put("Z", DrawableResources.ic_shopping_cart_added_inactive);
        iconMap.put("A", com.caldebex.netmeds.R.drawable.ic_rx_primary_inactive);
        iconMap.put("P", com.caldebex.netmeds.R.drawable.ic_rx_primary_inactive);
        iconMap.put("N", DrawableResources.ic_rupee_inactive);
        iconMap.put("M", DrawableResources.ic_rupee_inactive);
        iconMap.put("S", com.caldebex.netmeds.R.drawable.ic_order_in_process_inactive);
        iconMap.put("I", Drawables.ic_payment_rocket_inactive);
        iconMap.put("D", DrawableResources.ic_delivery_inactive);
        iconMap.put("C", DrawableResources.ic_clear_search);
        iconMap.put("R", DrawableResources.ic_clear_search);
        iconMap.put("V", Drawables.ic_payment_document_inactive);
        iconMap.put("W", DrawableResources.ic_rupee_inactive);
        iconMap.put("U", com.caldebex.netmeds.R.drawable.ic_order_in_process_inactive);
        return iconMap;
    }

    private void requestClickPostTrack() {
        requestApi(CLICKPOST_REQUEST_CODE);
    }

    /**
     * Passes the selected shipment's order id to listener.openHelp. trackOrderDetails must be set
     * first.
     */
    public void onOrderDetailsClicked() {
        listener.openHelp(getTrackOrderDetails().getOrderId());
    }


    /**
     * Passes the selected shipment's order id to listener.showPhoneCall.
     */
    public void onHelpClicked() {
        listener.showPhoneCall(getTrackOrderDetails().getOrderId());
    }

    public void onInvoiceClicked() {
        // Uses the order id given to init, not the selected shipment's id.
        listener.openInvoice(orderId);
    }

    /**
     * Sends the cancel request that buildCancelBody builds from the cancel fields, so
     * setCancelMessage and setCancelMessageIndex must be called first.
     */
    public void onCancelClicked(String reason, int index) {
        requestApi(REQUEST_CODE_CANCEL_ORDER);
    }

    /**
     * True when the shipment is delivered, or when an order is loaded and not in cancel status.
     * Before any order is loaded and with nothing delivered, the result is false.
     */
    public boolean canCancelOrder() {
        return isDelivered() ||
                (orderTrackDetails != null &&
                        !orderTrackDetails.isCancelStatus());
    }

    public String getCancelMessage() {
        return cancelMessage;
    }

    public void setCancelMessage(String message) {
        this.cancelMessage = message;
    }

    public int getCancelMessageIndex() {
        return cancelMessageIndex;
    }

    public void setCancelMessageIndex(int index) {
        this.cancelMessageIndex = index;
    }

    public MstarOrders getCancelOrderDetail() {
        return cancelOrderDetail;
    }

    public void setCancelOrderDetail(MstarOrders order) {
        this.cancelOrderDetail = order;
    }

    /**
     * Hands the configured PDF page limit and the number of images already queued to the listener.
     * Any exception is only printed.
     */
    public void onPdfSelected(Uri uri) {
        try {
            listener.showLoader();

            ConfigDetails config = getConfigDetails();

            int maxPages = config.getPdfpageMaxCount();
            int currentCount = uploadImageList.size();

            listener.openPdfPages(uri, maxPages, currentCount);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onActivityResult(int requestCode, Uri data) {
        if (requestCode == Activity.RESULT_OK) {
            handleSelectedFile(data);
        }
    }

    public void onFileSelected(Uri uri) {
        handleSelectedFile(uri);
    }

    /**
     * Each path is decoded to a scaled bitmap and queued unless the limit has been reached. The
     * image check runs once after the loop, even when paths is null.
     */
    public void addFilesFromPaths(String[] paths) {
        if (paths != null) {
            Resources res = listener.getContext().getResources();

            for (String path : paths) {
                Bitmap bitmap = CommonUtils.decodeScaledBitmap(path);
                addPrescriptionImage(bitmap, path);
            }
        }

        checkBlurDetection();
    }

    /**
     * When the limit is reached, isPrescriptionLimitReached has already shown the error and the
     * item is dropped. The identifier is "pimg", the current queue size, "_" and the time in
     * milliseconds; the third image, for example, gets "pimg2_" plus the millisecond value.
     * buildPrescriptionMultipart uses it as the field name, and handleBlurResponse matches on it.
     */
    private void addPrescriptionImage(Bitmap bitmap, String path) {
        if (!isPrescriptionLimitReached()) {

            MStarUploadPrescription item = new MStarUploadPrescription();
            item.setBitmapFromGalleryOrCamera(true);
            item.setBitmapImage(bitmap);
            item.setFile(new File(path));
            item.setImageIdentifier("pimg" + uploadImageList.size() + "_" + System.currentTimeMillis());

            uploadImageList.add(item);
        }
    }

    private void handleSelectedFile(Uri uri) {
        if (uri != null) {
            // The picked content is copied into the app directory first, so validation, decoding
            // and upload all work on a local file path.
            String path = FileUtils.copyFiletoAppDirectory(listener.getContext(), uri);

            // Only files the listener accepts under FileUtils.MAX_FILE_SIZE are decoded and
            // queued. A rejected file skips the image check as well.
            if (listener.validatePickedFile(
                    path,
                    getApplication(),
                    listener.getRootView(),
                    FileUtils.MAX_FILE_SIZE,
                    listener.getContext().getResources().getString(ResourceIds.text_max_file_size)
            )) {
                Resources res = listener.getContext().getResources();

                int targetSize = Math.round(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        res.getDimension(Dimen.density_size_64),
                        res.getDisplayMetrics()
                ));

                Bitmap bitmap = CommonUtils.decodeSampledBitmap(path, targetSize, targetSize);

                addPrescriptionImage(bitmap, path);
                checkBlurDetection();
            }
        }
    }


    /**
     * A missing shipping record or name part becomes "" before capitalizing, and the two parts are
     * always joined with one space.
     */
    public String getCustomerName() {
        String first = orderTrackDetails != null && orderTrackDetails.getOrderShippingInfo() != null && !TextUtils.isEmpty(orderTrackDetails.getOrderShippingInfo().getShippingFirstName()) ? orderTrackDetails.getOrderShippingInfo().getShippingFirstName() : "";
        String last = orderTrackDetails != null && orderTrackDetails.getOrderShippingInfo() != null && !TextUtils.isEmpty(orderTrackDetails.getOrderShippingInfo().getShippingLastName()) ? orderTrackDetails.getOrderShippingInfo().getShippingLastName() : "";
        return String.format("%s %s", CommonUtils.capitalize(first), CommonUtils.capitalize(last));
    }

    public String getShippingAddressText() {
        return orderTrackDetails != null && orderTrackDetails.getOrderShippingInfo() != null ? formatShippingAddress(orderTrackDetails.getOrderShippingInfo()) : "";
    }

    private String formatShippingAddress(MstarOrderShippingAddress address) {
        StringBuilder sb = new StringBuilder();
        sb.append(address.getShippingAddress1()).append(",");
        if (!TextUtils.isEmpty(address.getShippingAddress2())) {
            sb.append("\n").append(address.getShippingAddress2()).append(",");
        }
        sb.append("\n").append(address.getShippingCity()).append(" - ").append(address.getShippingZipCode()).append(".").append("\n").append(String.format(context.getString(StringIds.text_state_code), address.getShippingPhoneNumber()));
        return sb.toString();
    }

    /**
     * When the order status code is I, in either case, the date saved by the Boomrang reply is
     * shown, or "" if there is none; otherwise the response's expected delivery string is used.
     */
    public String getExpectedDeliveryText() {
        if (orderTrackDetails != null && orderTrackDetails.getOrderStatusCode() != null && orderTrackDetails.getOrderStatusCode().equalsIgnoreCase("I")) {
            return !TextUtils.isEmpty(CheckoutStateHolder.getBoomDate()) ? CheckoutStateHolder.getBoomDate() : "";
        }
        return orderTrackDetails != null && !TextUtils.isEmpty(orderTrackDetails.getExpectedDeliveryDateString()) ? orderTrackDetails.getExpectedDeliveryDateString() : "";
    }

    /**
     * All four must hold: there is delivery text, the status is not closed, the order is not a
     * prescription order, and a Boomrang date is stored.
     */
    public boolean isBoomrangEligible() {
        return !TextUtils.isEmpty(getExpectedDeliveryText())
                && !isDrugStatusClosed()
                && !isPrescriptionOrder()
                && !TextUtils.isEmpty(boomRangDate);
    }

    public String getDeliveryLabel() {
        return context.getString(isDelivered() ? StringIds.text_order_delivered_label : StringIds.text_order_delivery);
    }

    /**
     * Returns the plural item-count text only for a positive product count, and "" otherwise.
     */
    public String getItemCountText() {
        if (trackOrderDetails != null && trackOrderDetails.getProductCount() != null && Integer.valueOf(trackOrderDetails.getProductCount()) > 0) {
            int itemCount = Integer.valueOf(!TextUtils.isEmpty(trackOrderDetails.getProductCount()) ? trackOrderDetails.getProductCount() : "0");
            return context.getResources().getQuantityString(com.caldebex.netmeds.R.plurals.text_order_contain_item_count, itemCount, itemCount);
        }
        return "";
    }

    public boolean isDelivered() {
        return getTrackOrderDetails() != null && getTrackOrderDetails().getDrugStatusCode() != null && "D".equals(getTrackOrderDetails().getDrugStatusCode());
    }

    /**
     * A prescription order is one whose shipment order id contains StoreConstants.storeCode.
     */
    public boolean isPrescriptionOrder() {
        return trackOrderDetails != null && trackOrderDetails.getOrderId() != null && this.trackOrderDetails.getOrderId().contains(StoreConstants.storeCode);
    }

    /**
     * Assumes a loaded order, since orderTrackDetails is read without a null check.
     */
    public boolean hasMultipleTrackDetails() {
        return orderTrackDetails.getTrackDetails().size() > 1;
    }

    public boolean hasProducts() {
        return orderTrackDetails != null && orderTrackDetails.getTrackDetails() != null && trackOrderDetails != null && trackOrderDetails.getProductCount() != null && Integer.valueOf(trackOrderDetails.getProductCount()) > 0;
    }

    @Override
    public void onEvent(int requestCode, String response) {
        listener.hideLoader();
        failedTransactionId = requestCode;
        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();
        if (requestCode == REQUEST_CODE_VALIDATE_PRESCRIPTIONS) {
            notifyPrescriptionsReady();
        } else if (requestCode == REQUEST_CODE_ADD_REMOVE_PRESCRIPTION) {
            listener.showError(listener.getContext().getString(StringIds.txt_request_failed));
        } else if (CLICKPOST_REQUEST_CODE == requestCode) {
            refreshTrackStatus();
            notifyAdapterChanged();
        } else {
            showError(requestCode);
        }
    }

    @Override
    public void handleResult(String response, int requestCode) {
        listener.hideLoader();
        switch (requestCode) {
            case REQUEST_CODE_ORDER_TRACK:
                handleOrderTrackResponse(response);
                break;
            case REQUEST_CODE_CANCEL_ORDER:
                handleCancelResponse(response);
                break;
            case CLICKPOST_REQUEST_CODE:
                handleClickPostResponse(response);
                break;
            case REQUEST_CODE_BOOMRANG_CALL:
                handleBoomrangResponse(new Gson().fromJson(response, BoomrangResponse.class));
                break;
            case REQUEST_CODE_ORDER_DETAILS:
                listener.hideLoader();
                // The raw order-details response is passed on unparsed.
                listener.showHolderStatus(response);
                break;
            case REQUEST_CODE_ADD_REMOVE_PRESCRIPTION:
                handleFlagResponse(response);
                break;
            case REQUEST_CODE_ADD_PRESCRIPTIONS:
                handleUploadResponse(response,requestCode);
                break;
            case REQUEST_CODE_VALIDATE_PRESCRIPTIONS:
                handleBlurResponse(response);
                break;
        }
    }

    private void handleClickPostResponse(String response) {
        // Expects meta.success, then result keyed by this shipment's tracking number and holding a
        // latest_status string. Only when both location and timestamp are present are
        // updatedLocation and updatedDate replaced. A missing key throws JSONException, which
        // falls back to drawing the list.
        try {
            JSONObject res = new JSONObject(response);
            if (res.has("meta") && res.getJSONObject("meta").getBoolean("success")) {
                JSONObject trackingData = res.getJSONObject("result").getJSONObject(trackOrderDetails.getTrackingNumber());
                ClickPostTrackStatusResponse statusUpdate = new Gson().fromJson(trackingData.getString("latest_status"),
                        ClickPostTrackStatusResponse.class);

                if (statusUpdate != null && !TextUtils.isEmpty(statusUpdate.getLocation()) && !TextUtils.isEmpty(statusUpdate.getTimestamp())) {

                    if (!TextUtils.isEmpty(statusUpdate.getTimestamp())) {
                        new StringBuilder().append("Last Updated : ").append(statusUpdate.getTimestamp());
                    }

                    if (!TextUtils.isEmpty(statusUpdate.getLocation())) {
                        new StringBuilder().append("\nLocation : ").append(statusUpdate.getLocation());
                    }

                    updatedLocation = "Location : " + statusUpdate.getLocation();
                    // The timestamp is reformatted with the two given patterns through
                    // DateTimeUtils.
                    updatedDate = DateTimeUtils.getInstance().reformatDate(statusUpdate.getTimestamp(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss");

                    refreshTrackStatus();
                } else {
                    refreshTrackStatus();
                }
            } else if (!TextUtils.isEmpty(CheckoutStateHolder.getBoomDate())) {
                requestApi(REQUEST_CODE_BOOMRANG_CALL);
            } else {
                refreshTrackStatus();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            refreshTrackStatus();
        }
    }

    /**
     * A null response is ignored. Otherwise the date, or "" when the result or date is missing,
     * goes into both this field and CheckoutStateHolder, so getExpectedDeliveryText picks it up.
     */
    public void handleBoomrangResponse(BoomrangResponse response) {
        if (response != null) {
            listener.hideLoader();
            BoomrangResult brResult = response.getResult();
            boomRangDate = brResult != null && !TextUtils.isEmpty(brResult.getDate()) ? brResult.getDate() : "";
            CheckoutStateHolder.setBoomDate(boomRangDate);
            refreshTrackStatus();
        }
    }

    /**
     * requestApi passes hasInternet here. With a connection, content shows and the overlay hides;
     * without one, content hides and the overlay shows.
     */
    private void setLoading(boolean isLoading) {
        setContentVisibility(isLoading);
        binding.overlayView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    private void setContentVisibility(boolean visible) {
        binding.actionLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTrackUrlClicked(String url) {
        listener.openUrl(url);
    }

    @Override
    public void onMessage(String msg) {
        listener.copyToClipboard(msg);
    }

    /**
     * Success is a case-insensitive "Success" status. The status string itself is what reaches the
     * listener, on success and on error alike.
     */
    private void handleCancelResponse(String response) {
        CancelOrderResponseModel res = new Gson().fromJson(response, CancelOrderResponseModel.class);
        String msg = res.getStatus();
        if ("Success".equalsIgnoreCase(res.getStatus())) {
            fireBaseAnalyticsHelper.logPurchaseRefund(getCancelOrderDetail());
            listener.onCancelSuccess(msg);
        } else {
            listener.showError(msg);
        }
    }

    /**
     * An empty response is ignored. A successful upload collects every returned prescription id,
     * sets uploadflag to "Y" and immediately sends the hold-flag request that carries them;
     * handleFlagResponse then clears the queue and refetches the order.
     */
    private void handleUploadResponse(String response, int requestCode) {
        if (!TextUtils.isEmpty(response)) {

            uploadedRXIds = new ArrayList<>();
            AdditionalUploadResponse res = new Gson().fromJson(response, AdditionalUploadResponse.class);

            if (res != null && "Success".equalsIgnoreCase(res.getStatus())) {
                for (HashMap.Entry<String, MstarPrescriptionDetails> entry : res.getResult().entrySet()) {
                    uploadedRXIds.add(entry.getValue().getPrescription_id());
                }
                uploadflag = "Y";
                requestApi(REQUEST_CODE_ADD_REMOVE_PRESCRIPTION);
            } else {
                failedTransactionId = requestCode;
                showError(requestCode);
            }
        }
    }

    /**
     * Attaches the queued images to the order result and redraws the row at pendingImageIndex.
     * Both orderTrackDetails and adapter must already exist.
     */
    private void notifyPrescriptionsReady() {
        orderTrackDetails.setPrescriptionArrayList(uploadImageList);
        adapter.notifyItemChanged(pendingImageIndex);
        listener.hideLoader();
    }

    private void handleOrderTrackResponse(String response) {

        binding.shimmerLayout.setVisibility(View.GONE);
        binding.shimmerLayout.stopShimmer();

        MStarBasicResponseTemplateModel res =
                new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);

        // An exact, case-sensitive match, unlike the cancel and upload checks, which ignore case.
        if ("Success".equals(res.getStatus())) {

            if (res.getResult() != null && res.getResult().getOrderTrackDetails() != null) {

                setContentVisibility(true);

                orderTrackDetails =
                        res.getResult().getOrderTrackDetails();

                trackOrderDetails =
                        res.getResult()
                                .getOrderTrackDetails()
                                .getTrackDetails()
                                .get(0);

                try {
                    List<MstarOrderTrackStatus> statuses =
                            trackOrderDetails.getTrackStatusDetails();

                    // An empty status list on the first shipment throws here. The catch below only
                    // logs it, so tabs are not built and observers are not notified.
                    currentStateOrderStatusCode =
                            statuses.get(statuses.size() - 1).getShortStatus();

                    CheckoutStateHolder.setTrackDetails(
                            res.getResult().getOrderTrackDetails().getTrackDetails() != null
                                    && res.getResult()
                                    .getOrderTrackDetails()
                                    .getTrackDetails()
                                    .size() > 0
                                    ? res.getResult()
                                    .getOrderTrackDetails()
                                    .getTrackDetails()
                                    : new ArrayList<>());

                    // Tabs are built only once, so the refetch after an upload or a retry does not
                    // add duplicate tabs.
                    if (binding.tabLayout.getTabCount() == 0) {
                        setupTabs();
                    }
                    trackOrderMutableLiveData.setValue(orderTrackDetails);

                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }

            } else if (isFromDeeplinking) {
                listener.showDeeplinkFallback();
            }

        } else {
            // Shows the English reason when present, otherwise an empty message.
            listener.showError(
                    res.getReason() != null
                            && !TextUtils.isEmpty(res.getReason().getReason_eng())
                            ? res.getReason().getReason_eng()
                            : "");
        }
    }

    private void showError(int requestCode) {
        failedTransactionId = requestCode;
        showErrorLayout(true);
    }

    /**
     * This method is to toggle layout on success / failure case of api call
     *
     * @param isFailed Indicate the success / failure of the api call
     */
    private void showErrorLayout(boolean isFailed) {
        // Content and emptyView are always set to opposite visibility.
        setContentVisibility(!isFailed);
        binding.emptyView.setVisibility(isFailed ? View.VISIBLE : View.GONE);
    }

    /**
     * This method is to retry for the existing transaction. Used when the api call has been failed
     */
    @Override
    public void cleanup() {
        // Whatever request failed, the retry is always a fresh order-track fetch, which then
        // drives the rest of the screen again.
        showErrorLayout(false);
        fetchOrderTrack();
    }

    @Override
    public void onPrescriptionSelected(int position) {
        // Removes the item at position, which must be a valid index in the queue; the row redrawn
        // is still pendingImageIndex.
        uploadImageList.remove(position);
        adapter.notifyItemChanged(pendingImageIndex);
    }

    private MultipartBody buildOrderTrackBody() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(ORDER_ID, orderId).build();
    }

    /**
     * Same single-field form as buildOrderTrackBody, but for a caller-supplied id.
     */
    private MultipartBody buildOrderIdBody(String orderId) {
        return new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(ORDER_ID, orderId).build();
    }

    /**
     * Sends the selected shipment's order id, the customer message and the reason index as text.
     * cancelMessage must be non-null, because OkHttp's addFormDataPart takes a non-null value.
     */
    private MultipartBody buildCancelBody() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(ORDER_ID, getTrackOrderDetails().getOrderId())
                .addFormDataPart("customermsg", cancelMessage).addFormDataPart("reason", String.valueOf(cancelMessageIndex))
                .build();
    }

    @Override
    public void onReuploadClicked(int index) {
        // Reupload and retry both only record the row and ask the listener to reset its selection.
        // The new file then arrives through onFileSelected or addFilesFromPaths.
        pendingImageIndex = index;
        listener.resetSelection();
    }

    @Override
    public void onUploadClicked(int index) {
        // Starts the upload of every queued item not yet uploaded; see buildImageMultipart.
        pendingImageIndex = index;
        requestApi(REQUEST_CODE_ADD_PRESCRIPTIONS);
    }

    @Override
    public void onConsultClicked(int index) {
        pendingImageIndex = index;
        // Sends the hold-flag request with callflag "Y" while uploadflag keeps its current value.
        callflag = "Y";
        requestApi(REQUEST_CODE_ADD_REMOVE_PRESCRIPTION);
    }

    @Override
    public void onPrescriptionRetry(int index) {
        pendingImageIndex = index;
        listener.resetSelection();
    }

    @Override
    public void onBitmapChosen(Bitmap bitmap, int index) {
        if (bitmap != null) {
            listener.previewImage(bitmap);
        }
    }

    /**
     * Turns a 0-based index into a 1-based label at least two digits wide, for example 0 to "01",
     * 4 to "05", 9 to "10" and 14 to "15".
     */
    public String formatPosition(int index) {
        if (index < 9 && index != 0) {
            return "0" + (index + 1);
        } else if (index == 9) {
            return "10";
        } else if (index == 0) {
            return "01";
        }
        return String.valueOf(index + 1);
    }

    /**
     * Each item not yet uploaded becomes one form part keyed by its list position. Camera or
     * gallery files get key "pimg" plus the label with the file as the body, and past
     * prescriptions get "pid" plus the label with their id as the value; for example, a file first
     * and a past id second give pimg01 and pid02. With nothing pending it returns null, and
     * requestApi then hides the loader without sending.
     */
    private MultipartBody buildImageMultipart() {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        boolean validRequest = false;

        if (!uploadImageList.isEmpty()) {

            for (MStarUploadPrescription item : uploadImageList) {

                int index = uploadImageList.indexOf(item);
                String position = formatPosition(index);

                if (!item.isPrescriptionUploaded()) {

                    validRequest = true;

                    if (item.isBitmapFromGalleryOrCamera()) {

                        item.setUploadKey("pimg" + position);

                        // An empty normalized file name falls back to "temp_" plus the time in
                        // milliseconds.
                        String imageIdentifier =
                                CommonUtils.normalizeText(item.getFile().getName()).isEmpty()
                                        ? "temp_" + System.currentTimeMillis()
                                        : CommonUtils.normalizeText(item.getFile().getName());

                        builder.addFormDataPart(
                                item.getUploadKey(),
                                imageIdentifier,
                                RequestBody.create(
                                        MediaType.parse("multipart/form-data"),
                                        item.getFile()));

                    } else {

                        item.setUploadKey("pid" + position);

                        builder.addFormDataPart(
                                item.getUploadKey(),
                                item.getPastPrescriptionId());
                    }
                }

                uploadImageList.set(index, item);
            }
        }

        return validRequest ? builder.build() : null;
    }

    /**
     * Selects items with neither a past nor an uploaded prescription id that are either not yet
     * image-checked or have no identifier. Each is sent under its image identifier with an image
     * media type taken from the file extension. When nothing qualifies it returns null, and
     * requestApi marks the queue ready without a network call.
     */
    private MultipartBody buildPrescriptionMultipart() {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        boolean validRequest = false;

        for (MStarUploadPrescription item : uploadImageList) {

            boolean notProcessed =
                    item.getPastPrescriptionId() == null
                            && item.getUploadedPrescriptionId() == null;

            boolean needsUpload =
                    !item.isImageCheckedForBlur()
                            || item.getImageIdentifier() == null;

            if (notProcessed && needsUpload) {

                validRequest = true;

                String identifier = CommonUtils.normalizeText(item.getFile().getName()).isEmpty()
                        ? "temp_" + System.currentTimeMillis() : CommonUtils.normalizeText(item.getFile().getName());

                builder.addFormDataPart(item.getImageIdentifier(), identifier,
                        RequestBody.create(
                                MediaType.parse("image/" + FileUtils.getFileExtension(item.getFile().getName())), item.getFile()));
            }
        }

        return validRequest ? builder.build() : null;
    }

    /**
     * Null fields are left out. After resetUploadState, a later consult sends an empty rxid list,
     * uploadflag "" and callflag "Y".
     */
    private OrderHoldFlagRequest buildUploadRequest() {

        OrderHoldFlagRequest request = new OrderHoldFlagRequest();
        request.setOrderid(orderId);

        if (uploadedRXIds != null) {
            request.setRxid(uploadedRXIds);
        }
        if (uploadflag != null) {
            request.setUploadflag(uploadflag);
        }

        if (callflag != null) {
            request.setCallflag(callflag);
        }

        return request;
    }

    private void handleFlagResponse(String response) {

        try {

            OrderHoldFlagResponse flagResponse =
                    new Gson().fromJson(response, OrderHoldFlagResponse.class);

            // Only a Boolean TRUE status clears the queued images and refetches the order, and the
            // flags are reset either way. If parsing throws, the exception goes to Crashlytics and
            // the flags are left as they were.
            if (Boolean.TRUE.equals(flagResponse.getStatus())) {

                uploadImageList.clear();
                fetchOrderTrack();
            } else {
                listener.showError(listener.getContext().getString(StringIds.txt_request_failed));
            }

            resetUploadState();

        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logException("holderOrderFlagResponse", e);
        }
    }

    private void handleBlurResponse(String response) {

        String blurMessage = null;

        if (!TextUtils.isEmpty(response)) {

            ImageCheckResult result = new Gson().fromJson(response, ImageCheckResult.class);

            // Items are updated only when the overall status code is 100 and the check list is
            // non-empty. The queue is marked ready in every case, so the list is always redrawn.
            if (result != null && result.getOverall_Status_Code() == 100
                    && result.getCheckImageList() != null && result.getCheckImageList().size() > 0) {
                for (CheckImageDetailsList check : result.getCheckImageList()) {
                    // A probe item carrying only the identifier is looked up with indexOf, so
                    // matching depends on MStarUploadPrescription.equals. Identifiers that match
                    // no queued item are skipped.
                    MStarUploadPrescription item = new MStarUploadPrescription();
                    item.setImageIdentifier(check.getImage_Identifier());

                    int index = uploadImageList.indexOf(item);

                    if (index > -1) {
                        uploadImageList.get(index).setImageCheckedForBlur(true);

                        if (check.getImageValidationDetails().getImage_Blur_Status_Code() != 0) {
                            // Only the first blurred image's description becomes the adapter
                            // warning, while every blurred image is flagged.
                            if (blurMessage == null) {
                                blurMessage = check.getImageValidationDetails().getImage_Validation_Error_Description();
                            }
                            uploadImageList.get(index).setBlurred(true);
                        }
                    }
                }
            }
        }

        if (blurMessage != null) {
            adapter.setBlurWarningMessage(blurMessage);
        }

        notifyPrescriptionsReady();
    }

    public MstarOrderTrackDetail getTrackOrderDetails() {
        return trackOrderDetails;
    }

    public MutableLiveData<MstarOrderDetailsResult> getTrackOrderLiveData() {
        return trackOrderMutableLiveData;
    }

    public void requestOrderDetails() {
        requestApi(REQUEST_CODE_ORDER_DETAILS);
    }

    /**
     * Callbacks the hosting screen implements. validatePickedFile returning true is the only path
     * by which handleSelectedFile queues a picked file.
     */
    public interface TrackOrderListener {
        void onTabChanged();

        void copyToClipboard(String orderId);

        void openUrl(String trackUrl);

        ViewGroup getRootView();

        boolean validatePickedFile(String absolutePath, Application application, ViewGroup container, Long maxFileSize, String maxFileErrMsg);

        void openInvoice(String orderId);

        void openHelp(String orderId);

        void showPrescriptionError(String errorMsg);

        void openPdfPages(Uri uri, int maxPagesCount, int noOfFilesAvaiable);

        Context getContext();

        void previewImage(Object preview);

        void showLoader();

        void hideLoader();

        void showError(String error);

        void resetSelection();

        void showHolderStatus(String status);

        void onCancelSuccess(String msg);

        void showPhoneCall(String orderId);

        void showDeeplinkFallback();
    }

    /**
     * Records the code and checks connectivity first. Without a connection nothing is sent and no
     * loader is shown; with one, the loader is shown and the request matching the code is sent.
     */
    private void requestApi(int requestCode) {
        failedTransactionId = requestCode;
        boolean hasInternet = NetworkUtils.isNetworkConnected(context);
        setLoading(hasInternet);
        if (hasInternet) {
            listener.showLoader();
            switch (requestCode) {
                case REQUEST_CODE_ORDER_TRACK:
                    // Content is hidden and a shimmer runs until handleOrderTrackResponse or
                    // onEvent hides it again.
                    setContentVisibility(false);
                    binding.shimmerLayout.setVisibility(View.VISIBLE);
                    binding.shimmerLayout.startShimmer();
                    MStarRequests.getInstance().getOrderTrackDetails(this, basePreference.getMorningStarHeaderMap(), buildOrderTrackBody());
                    break;
                case REQUEST_CODE_CANCEL_ORDER:
                    MStarRequests.getInstance().mstarCancelOrder(this, basePreference.getMorningStarHeaderMap(), buildCancelBody());
                    break;
                case CLICKPOST_REQUEST_CODE:
                    listener.showLoader();
                    // The endpoint comes from the Click_Post_Url configuration property. The
                    // shipment's click-post id, or "" when empty, and its tracking number are
                    // sent, so trackOrderDetails must be set.
                    String clickPostURL = String.format(AppConfig.getInstance().getProperty("Click_Post_Url"));
                    AppServiceManager.getInstance().postClickEvent(this, clickPostURL, !TextUtils.isEmpty(trackOrderDetails.getClickPostId()) ? trackOrderDetails.getClickPostId() : "", trackOrderDetails.getTrackingNumber(), context);
                    break;
                case REQUEST_CODE_BOOMRANG_CALL:
                    AppServiceManager.getInstance().fetchBoomrangData(this, orderId);
                    break;
                case REQUEST_CODE_ORDER_DETAILS:
                    listener.showLoader();
                    MStarRequests.getInstance().mstarGetOrderDetails(this, basePreference.getMorningStarHeaderMap(), buildOrderIdBody(getTrackOrderDetails().getOrderId()));
                    break;
                case REQUEST_CODE_ADD_REMOVE_PRESCRIPTION:
                    listener.showLoader();
                    MStarRequests.getInstance().updateHoldOrderFlag(this, basePreference.getMorningStarHeaderMap(), buildUploadRequest());
                    break;
                case REQUEST_CODE_ADD_PRESCRIPTIONS:

                    MultipartBody request = buildImageMultipart();
                    if (request != null) {
                        MStarRequests.getInstance().uploadPrescription(this, basePreference.getMorningStarHeaderMap(), orderId, request);
                    } else {
                        listener.hideLoader();
                    }
                    break;
                case REQUEST_CODE_VALIDATE_PRESCRIPTIONS:
                    listener.showLoader();
                    MultipartBody prescription = buildPrescriptionMultipart();
                    if (prescription != null) {
                        MStarRequests.getInstance().imageCheck(this, basePreference.getMorningStarHeaderMap(), prescription);
                    } else {
                        notifyPrescriptionsReady();
                    }
                    break;

            }
        }
    }

    /**
     * With image checking enabled in the cached configuration, the queued images go through the
     * validate request; otherwise they are marked ready straight away.
     */
    public void checkBlurDetection() {
        if (mConfigurationResponse != null && mConfigurationResponse.getResult() != null && mConfigurationResponse.getResult().getConfigDetails() != null
                && mConfigurationResponse.getResult().getConfigDetails().isBlurDetectionEnableAndroid()) {
            requestApi(REQUEST_CODE_VALIDATE_PRESCRIPTIONS);
        } else {
            notifyPrescriptionsReady();
        }
    }

    /**
     * The allowance is the configured limit minus the order's existing prescription ids. For
     * example, a limit of 5 with 2 existing gives 3: with 3 images queued the limit is reached and
     * the error, formatted with 5, is shown, while with 2 queued it is not. orderTrackDetails and
     * its id list must be non-null.
     */
    public boolean isPrescriptionLimitReached() {

        int configuredLimit = getUploadPrescriptionLimit3();

        int existingCount = orderTrackDetails.getRxId().size();

        int allowedUploads = configuredLimit - existingCount;

        int currentUploads = uploadImageList.size();

        if (currentUploads >= allowedUploads) {

            String error = String.format(getApplication().getResources().getString(ResourceIds.text_maximum_prescription_uploaded_err1), configuredLimit);

            listener.showPrescriptionError(error);

            return true;
        }

        return false;
    }
}
