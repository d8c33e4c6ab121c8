/*
 * Loads the consultation payment packages, shows them in a RecyclerView, tracks which package is
 * selected and checks coupon codes against it. init stores the context, binding, listener and fee
 * request, then starts a package fetch through the repository with this object as the callback.
 * handleResult parses each reply by its request code: package lists go to renderPackages, which
 * builds a new adapter, and coupon replies go to applyCouponResponse, which edits the shared
 * package objects and refreshes that adapter. The adapter reports picks and coupon entries back
 * through onPackageSelected and onPackageApplied. A fetch that cannot run is recorded in
 * failedTransactionId and replayed by cleanup. init must run first, since most methods use the
 * binding, context and listener it stores.
 */
package consultation.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.view.SnackbarHelper;

import app.adapter.PaymentPackageAdapter;

import app.binding2.ListingBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import app.consultation.PaymentPackageResponse;
import app.consultation.PaymentPackage;

import api.model.ConsultationRequest;

import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.NetmedsPreferences;

import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;

import app.consult.ConsultationRepository;
import app.consult2.ConsultationStore;

import app.consultation.PageResponse;

import api.model.OrderRequest;

import org.koin.java.KoinJavaComponent;

/**
 * Receives selection and coupon events from the adapter it creates, and repository replies through
 * handleResult and onEvent.
 */
public class PaymentPackageViewModel extends CountdownViewModel implements PaymentPackageAdapter.PaymentPackageListener {

    @SuppressLint("StaticFieldLeak")
    private Context mContext;
    /**
     * Rebuilt on every successful package load; coupon handling only calls notifyDataSetChanged on
     * it.
     */
    private PaymentPackageAdapter paymentPackageAdapter;
    /**
     * Receives the loaded response after each render and the chosen package on pay, or null from
     * clearSelection.
     */
    private PaymentPackageViewModelListener paymentPackageViewModelListener;

    // Sync Data
    private ConsultationRequest consultationFeeRequest;


    /**
     * Request code of work still pending, 0 when none. cleanup replays only 2222; a recorded 2145
     * is cleared without being resent.
     */
    private int failedTransactionId;

    /**
     * Last parsed package reply; its list holds the same objects the adapter shows, so coupon
     * edits made here appear after notifyDataSetChanged.
     */
    private PaymentPackageResponse paymentPackageResponse;
    private PaymentPackage selectedPaymentPackage;
    private AnalyticsLogger fireBaseAnalyticsHelper;

    // Binding
    private ListingBinding inflatorUpdatePaymentPlanBinding;

    public PaymentPackageViewModel(Application application) {
        super(application);
        // The analytics logger comes from the Koin container, not from the constructor arguments.
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    }

    /**
     * Acts only when the status is "success" (any case) and the package list is non-empty;
     * otherwise the view and listener are left untouched.
     */
    private void renderPackages() {

        if (paymentPackageResponse != null && paymentPackageResponse.getServiceStatus() != null
                && paymentPackageResponse.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
            if (paymentPackageResponse.getPaymentPackage() != null) {
                if (paymentPackageResponse.getPaymentPackage().size() != 0) {

                    // 1 Keeping In memory Selected Packge
                    if (selectedPaymentPackage != null) {
                        // Swaps in the in-memory selected package, matched by id, so its coupon
                        // state survives a reload. setSelectedPackageList below only runs when
                        // that package is not among the active packages shown.
                        for (int i = 0; i < paymentPackageResponse.getPaymentPackage().size(); i++) {
                            PaymentPackage paymentPackage = paymentPackageResponse.getPaymentPackage().get(i);
                            if (paymentPackage.getId() == selectedPaymentPackage.getId()) {
                                paymentPackageResponse.getPaymentPackage().set(i, selectedPaymentPackage);
                            }
                        }
                        // Reapplies the restored selection's title and, when it has no applied
                        // coupon, logs the select event for the two known package titles.
                        onPackageSelected(selectedPaymentPackage);
                    }



                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                    inflatorUpdatePaymentPlanBinding.recyclerView.setLayoutManager(mLayoutManager);
                    // The copy holds the same PaymentPackage objects as the response list. Coupon changes
                    // written through paymentPackageResponse therefore show in the adapter after
                    // refreshPackages. Inactive packages are never shown.
                    List<PaymentPackage> paymentPackages = new ArrayList<>(paymentPackageResponse.getPaymentPackage())
                            .stream()
                            .filter(PaymentPackage::isActive)
                            .collect(Collectors.toList());

                    // Orders packages by numeric positionId, ascending. Example: "2" against "10"
                    // gives 2 - 10 = -8, so "2" comes first, where a string comparison would put
                    // "10" first. If either id is empty or not all digits, the pair is treated as
                    // equal.
                    Collections.sort(paymentPackages, new Comparator<PaymentPackage>() {
                        @Override
                        public int compare(PaymentPackage lhs, PaymentPackage rhs) {
                            if (!TextUtils.isEmpty(lhs.getPositionId()) && TextUtils.isDigitsOnly(lhs.getPositionId())
                                    && !TextUtils.isEmpty(rhs.getPositionId()) && TextUtils.isDigitsOnly(rhs.getPositionId())) {
                                return (Integer.parseInt(lhs.getPositionId()) - Integer.parseInt(rhs.getPositionId()));
                            } else return 0;
                        }
                    });
                    // contains uses PaymentPackage equality. Because the loop above put the
                    // selected object itself into the response list, it is found whenever that
                    // package is still present and active. Otherwise a default package is picked.
                    if (selectedPaymentPackage == null || !paymentPackages.contains(selectedPaymentPackage)) {
                        setSelectedPackageList(paymentPackages);
                    } else {
                        // Marks the restored selection checked so the new adapter shows it as
                        // chosen.
                        selectedPaymentPackage.setChecked(true);
                    }
                    paymentPackageAdapter = new PaymentPackageAdapter(paymentPackages, mContext, this);
                    inflatorUpdatePaymentPlanBinding.recyclerView.setAdapter(paymentPackageAdapter);
                    paymentPackageViewModelListener.onPackagesLoaded(paymentPackageResponse);

                }
            }
        }
    }

    /**
     * Picks the first recommended package, or else the first package in the sorted list. It clears
     * that package's coupon fields so no earlier coupon carries over, and puts its price in the
     * title. With an empty list nothing is selected and the title is left as it was.
     */
    private void setSelectedPackageList(List<PaymentPackage> paymentPackages) {
        boolean isPackageSelected = false;
        //Find First Recommended Package - By Default
        for (PaymentPackage paymentPackage : paymentPackages) {
            if (paymentPackage.isRecommendedFlag()) {
                paymentPackage.setChecked(true);
                paymentPackage.setEditable(true);
                paymentPackage.setCouponApplied(false);
                paymentPackage.setCouponCode("");
                paymentPackage.setCouponPrice("");
                paymentPackage.setResultPrice("");
                selectedPaymentPackage = paymentPackage;
                isPackageSelected = true;
                // The inner format escapes %% to build " Pay %s %s", so a price of "499" becomes "
                // Pay ₹ 499" with the rupee sign. An empty price gives an empty title.
                inflatorUpdatePaymentPlanBinding.titleText.setText(!TextUtils.isEmpty(paymentPackage.getPrice()) ? String.format(Locale.getDefault(), String.format("%s%%s %%s", " Pay "), "\u20b9", paymentPackage.getPrice()) : "");
                inflatorUpdatePaymentPlanBinding.titleText.setVisibility(View.VISIBLE);
                break;
            }
        }
        //Default - Select First Package In a list
        if (!isPackageSelected && !paymentPackages.isEmpty()) {
            PaymentPackage paymentPackage = paymentPackages.get(0);
            paymentPackage.setChecked(true);
            paymentPackage.setEditable(true);
            paymentPackage.setCouponApplied(false);
            paymentPackage.setCouponCode("");
            paymentPackage.setCouponPrice("");
            paymentPackage.setResultPrice("");
            selectedPaymentPackage = paymentPackage;
            inflatorUpdatePaymentPlanBinding.titleText.setText(!TextUtils.isEmpty(paymentPackage.getPrice()) ? String.format(Locale.getDefault(), String.format("%s%%s %%s", " Pay "), "\u20b9", paymentPackage.getPrice()) : "");
            inflatorUpdatePaymentPlanBinding.titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Records the failed request so cleanup can replay it, and switches to the loading layout:
     * layoutTop is shown and firstDivider is hidden.
     */
    private void handleFailedTransaction(int requestCode) {
        failedTransactionId = requestCode;
        setLoading(true);
    }

    /**
     * The connection layout is updated before the request. When offline, or when no fee request
     * was given, 2222 is recorded so cleanup fetches again.
     */
    private void fetchPaymentPackages() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(mContext);
        showConnectionState(isNetworkConnected);
        if (isNetworkConnected && consultationFeeRequest != null) {
            try {
                ConsultationRepository.getInstance().getPaymentPackage(this,
                        NetmedsPreferences.getInstance(mContext), consultationFeeRequest);
            } catch (Exception e) {
                // Only exceptions thrown while issuing the request land here; failedTransactionId
                // is not set, so cleanup does not retry this.
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("paymentPackageGet", e.getMessage(), e);
            }
        } else {
            // 2222: payment package request, retried later
            failedTransactionId = 2222;
        }
    }

    /**
     * The pending code is cleared before fetching, so a fetch that finds the device still offline
     * records 2222 again.
     */
    private void retryIfNeeded(int retryCode) {
        failedTransactionId = 0;
        if (retryCode == 2222) {
            fetchPaymentPackages();
        }
    }

    /**
     * Loading shows layoutTop and hides firstDivider; not loading does the reverse.
     */
    private void setLoading(boolean loading) {
        inflatorUpdatePaymentPlanBinding.firstDivider.setVisibility(loading ? View.GONE : View.VISIBLE);
        inflatorUpdatePaymentPlanBinding.layoutTop.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("DefaultLocale")
    private void applyCouponResponse(PageResponse pageResponse) {
        try {
            if (pageResponse != null && pageResponse.getServiceStatus() != null
                    && !TextUtils.isEmpty(pageResponse.getServiceStatus().getStatus())
                    && pageResponse.getResult() != null) {

                if (pageResponse.getResult().isValid()) {

                    // Entries are matched by id, not by reference, so this also works when the
                    // selected object is not the list entry itself.
                    List<PaymentPackage> basket = paymentPackageResponse.getPaymentPackage();

                    for (PaymentPackage item : basket) {
                        if (item.getId() == selectedPaymentPackage.getId()) {
                            selectedPaymentPackage.setCouponApplied(true);
                            selectedPaymentPackage.setCouponCode(selectedPaymentPackage.getCouponCode());
                            item.setCouponApplied(true);
                            item.setCouponCode(selectedPaymentPackage.getCouponCode());
                            // For a valid result with price "399", the entry's coupon and result
                            // prices become "399" and the title below reads " Pay ₹ 399". An empty
                            // price leaves resultPrice and the title empty.
                            item.setCouponPrice(pageResponse.getResult().getPrice());
                            item.setOfferPercentage(CommonUtils.nullToEmpty(pageResponse.getResult().getDiscount()));
                            item.setResultPrice(!TextUtils.isEmpty(pageResponse.getResult().
                                    getPrice()) ? pageResponse.getResult().getPrice() : "");
                        } else {
                            // All other packages lose any coupon, so at most one package carries
                            // one at a time.
                            item.setCouponCode("");
                            item.setCouponApplied(false);
                            item.setCouponPrice("");
                            item.setOfferPercentage("");
                            item.setResultPrice("");
                        }
                    }

                    // The title shows the discounted price from the coupon result, not the
                    // package's base price.
                    inflatorUpdatePaymentPlanBinding.titleText.setText(!TextUtils.isEmpty(pageResponse.getResult().getPrice()) ? String.format(Locale.getDefault(), String.format("%s%%s %%s", " Pay "), "\u20b9", pageResponse.getResult().getPrice()) : "");
                    CommonUtils.hideKeyboard(mContext, inflatorUpdatePaymentPlanBinding.firstDivider);
                    paymentPackageAdapter.notifyDataSetChanged();
                } else {
                    //Remove Price
                    List<PaymentPackage> basket = paymentPackageResponse.getPaymentPackage();
                    // The title keeps its current text; only the selected entry's coupon fields
                    // are reset.
                    for (PaymentPackage item : basket) {
                        if (item.getId() == selectedPaymentPackage.getId()) {
                            item.setCouponCode("");
                            item.setCouponPrice("");
                            item.setCouponApplied(false);
                            item.setOfferPercentage("");
                            item.setResultPrice("");
                        }
                    }
                    CommonUtils.hideKeyboard(mContext, inflatorUpdatePaymentPlanBinding.firstDivider);
                    paymentPackageAdapter.notifyDataSetChanged();
                    // The snackbar text is the result title, or empty when that title is null.
                    SnackbarHelper.show(inflatorUpdatePaymentPlanBinding.firstDivider, mContext, CommonUtils.nullToEmpty(pageResponse.getResult().getTitle()));
                }
            } else {

                //Remove Coupon
                List<PaymentPackage> basket = paymentPackageResponse.getPaymentPackage();
                // Taken when the response, its status or its result is missing or the status is
                // empty.
                for (PaymentPackage item : basket) {
                    if (item.getId() == selectedPaymentPackage.getId()) {
                        item.setCouponCode("");
                        item.setCouponPrice("");
                        item.setCouponApplied(false);
                        item.setOfferPercentage("");
                        item.setResultPrice("");
                    }
                }
                CommonUtils.hideKeyboard(mContext, inflatorUpdatePaymentPlanBinding.firstDivider);
                paymentPackageAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onConsultationV2CouponResponse", e.getMessage(), e);
        }
    }

    /**
     * Connected shows firstDivider and hides layoutMiddle; offline shows layoutMiddle instead.
     */
    private void showConnectionState(boolean isNetworkConnected) {
        inflatorUpdatePaymentPlanBinding.firstDivider.setVisibility(isNetworkConnected ? View.VISIBLE : View.GONE);
        inflatorUpdatePaymentPlanBinding.layoutMiddle.setVisibility(isNetworkConnected ? View.GONE : View.VISIBLE);
    }

    // Public
    @Override
    public void handleResult(String message, int requestCode) {
        // A null or empty message is ignored. Each known code is parsed with a new Gson instance,
        // its errors are logged under a key for that case, and other codes are ignored.
        if (!TextUtils.isEmpty(message)) {
            try {
                Gson gson;
                // 2145: apply consultation coupon, 2222: payment package
                switch (requestCode) {
                    case 2145:
                        try {
                            gson = new Gson();
                            PageResponse pageResponse = gson.fromJson(message, PageResponse.class);
                            applyCouponResponse(pageResponse);
                        } catch (Exception e) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_APPLY_CONSULTATION_COUPON", e.getMessage(), e);
                        }
                        break;
                    case 2222:
                        try {
                            gson = new Gson();
                            // The stored response is replaced even when its status is not success;
                            // renderPackages then leaves the view as it was.
                            paymentPackageResponse = gson.fromJson(message, PaymentPackageResponse.class);
                            renderPackages();
                        } catch (Exception e) {
                            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("onSyncData_PAYMENT_PACKAGE", e.getMessage(), e);
                        }
                        break;
                }
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("PaymentPackage_onSyncData", e.getMessage(), e);
            }
        }
    }

    /**
     * Sends null to the listener but keeps selectedPaymentPackage as it is.
     */
    public void clearSelection() {
        paymentPackageViewModelListener.onPaymentPackageSelected(null);
    }

    /**
     * A null selectedPackage keeps any selection held from an earlier call. The fetch starts right
     * away, so the binding and listener must be non-null.
     */
    public void init(Context mContext, ListingBinding listingBinding, PaymentPackageViewModelListener paymentPackageViewModelListener, ConsultationRequest consultationFeeRequest, PaymentPackage selectedPackage) {
        this.mContext = mContext;
        this.inflatorUpdatePaymentPlanBinding = listingBinding;
        this.paymentPackageViewModelListener = paymentPackageViewModelListener;
        this.consultationFeeRequest = consultationFeeRequest;
        if (selectedPackage != null) {
            this.selectedPaymentPackage = selectedPackage;
        }
        fetchPaymentPackages();
    }

    /**
     * Needs a selected package, which a successful render supplies. The id is saved as a string in
     * the shared store before the listener is told.
     */
    public void onPayClicked() {
        ConsultationStore.INSTANCE.setPackageId(String.valueOf(selectedPaymentPackage.getId()));
        paymentPackageViewModelListener.onPaymentPackageSelected(selectedPaymentPackage);
        fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "co_pay_clk");
    }

    @Override
    public void onPackageSelected(PaymentPackage packages) {
        selectedPaymentPackage = packages;
        inflatorUpdatePaymentPlanBinding.titleText.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(packages.getCouponCode()) && !TextUtils.isEmpty(packages.getCouponPrice()) && packages.isCouponApplied()) {
            inflatorUpdatePaymentPlanBinding.titleText.setText(!TextUtils.isEmpty(packages.getCouponPrice()) ? String.format(Locale.getDefault(), String.format("%s%%s %%s", " Pay "), "\u20b9", packages.getCouponPrice()) : "");
        } else {
            inflatorUpdatePaymentPlanBinding.titleText.setText(!TextUtils.isEmpty(packages.getPrice()) ? String.format(Locale.getDefault(), String.format("%s%%s %%s", " Pay "), "\u20b9", packages.getPrice()) : "");

            if (Objects.equals(packages.getTitle(), "One time Consultation"))
                fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "co_pay_onetimeconsult_select");
            if (Objects.equals(packages.getTitle(), "Unlimited Consultation"))
                fireBaseAnalyticsHelper.logConsultationEvent("Consultation Online", "co_pay_unlimitedconsult_select");
        }
    }

    @Override
    public void onPackageApplied(PaymentPackage packages) {
        try {

            selectedPaymentPackage = packages;

            NetmedsPreferences appPreferences = NetmedsPreferences.getInstance(mContext);

            if (selectedPaymentPackage != null && !TextUtils.isEmpty(selectedPaymentPackage.getCouponCode()) && selectedPaymentPackage.isCouponApplied() && appPreferences != null) {
                boolean isNetworkConnected = NetworkUtils.isNetworkConnected(mContext);
                showConnectionState(isNetworkConnected);
                if (isNetworkConnected) {
                    OrderRequest request = new OrderRequest();
                    // The code is sent upper-cased, so "save10" is sent as "SAVE10".
                    request.setCode(selectedPaymentPackage.getCouponCode().toUpperCase());

                    // isCouponApplied is already true on this path, so the strike price is used
                    // exactly when the package's own code is non-empty.
                    if (selectedPaymentPackage.isCouponApplied() && !TextUtils.isEmpty(selectedPaymentPackage.getCode())) {
                        request.setAmount(selectedPaymentPackage.getStrikePrice());
                    } else {
                        request.setAmount(selectedPaymentPackage.getPrice());
                    }

                    request.setPackageId(selectedPaymentPackage.getId());
                    request.setApply(false);
                    // Without a fee request, the speciality, user, premium and mode fields are
                    // left unset.
                    if (consultationFeeRequest != null) {
                        request.setSpeciality(consultationFeeRequest.getSpec());
                        request.setUserId(consultationFeeRequest.getUserId());
                        request.setPremium(consultationFeeRequest.isPremium());
                        request.setMode(CommonUtils.nullToEmpty(consultationFeeRequest.getMode()));
                    }
                    request.setPackageId(selectedPaymentPackage.getId());
                    ConsultationRepository.getInstance().applyV2Coupon(this, appPreferences, request);
                } else {
                    // 2145: apply consultation coupon request
                    failedTransactionId = 2145;
                }
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("applyCouponIfApplicable", e.getMessage(), e);
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Hides the loading layout, then replays a pending package fetch. failedTransactionId is
        // reset, so a later cleanup fetches again only after another failure.
        setLoading(false);
        retryIfNeeded(failedTransactionId);
    }

    @Override
    public void onEvent(int message, String errDesc) {
        if (message == 2222) {
            handleFailedTransaction(message);
        }
    }

    /**
     * Implemented by the host screen to receive package results from this view model.
     */
    public interface PaymentPackageViewModelListener {

        /**
         * Called with the package to pay for, or with null from clearSelection.
         */
        void onPaymentPackageSelected(PaymentPackage packages);

        /**
         * Called after each successful render with the whole response, inactive packages included.
         */
        void onPackagesLoaded(PaymentPackageResponse paymentCollectionList);
    }
}
