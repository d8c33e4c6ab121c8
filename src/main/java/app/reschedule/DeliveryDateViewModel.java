/*
 * Drives the subscription delivery-date screen: it works out a base delivery date, lets the user
 * pick a 30, 45 or 60 day reschedule period, and lists the next two or three delivery dates for
 * that period. attachListener must run first, because it supplies the listener, preferences and
 * intent that every other method reads, and then branches on the banner flag. In the non-banner
 * path the base date comes from a delivery-estimate request whose reply arrives through
 * handleResult or onEvent. In the banner path it comes from an intent extra or from today. Each
 * period choice is saved in preferences and fed to calculateNextDeliveryIntervals, whose text the
 * bound layout reads back.
 */
package app.reschedule;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DeliveryEstimatePinCodeResult;
import com.obretia.netmeds.base.model.DeliveryEstimateRequest;
import com.obretia.netmeds.base.model.DeliveryEstimateResponse;
import com.obretia.netmeds.base.model.MStarAddressModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.subscription.repository.Strings;

import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.analytics.DateTimeUtils;

import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;

import app.databinding.IntervalBaseBinding;

import app.mstar.MStarRequests;

import app.resources2.CountdownViewModel;

public final class DeliveryDateViewModel extends CountdownViewModel {
    /**
     * Holds the joined interval text, not a builder: each date is followed by " , ", as in "A , B
     * , C , ". It stays empty until calculateNextDeliveryIntervals runs.
     */
    private String nextDeliveryIntervalListBuilder = "";
    /**
     * Base date text that every computed interval is counted from; it comes from the estimate
     * reply, the intent extra or today's fallback.
     */
    private String estimateDeliveryDate;
    /**
     * Chosen period in days, which is 30, 45 or 60 once a select method has run.
     */
    private int rescheduleTimeDuration;
    /**
     * Number of upcoming dates to list: 2 when the listener reports zero intervals, otherwise 3.
     * It also picks the format in getNextDeliveryIntervalText.
     */
    private int interval;
    private int failedTransactionId;
    private NetmedsPreferences basePreference;
    private WebEngageHelper webEngageHelper;
    private boolean isRefillInitiateFromBanner;
    private DeliveryEstimateRequest estimateRequest;
    private DeliveryDateListener listener;

    public DeliveryDateViewModel(Application application) {
        super(application);
    }

    /**
     * Acts only when the status is true and at least one pin-code result exists; otherwise the
     * container keeps its visibility and no period is selected.
     */
    private void handleEstimateResponse(final String response) {
        DeliveryEstimateResponse deliveryEstimateResponse = new Gson().fromJson(response, DeliveryEstimateResponse.class);
        if (deliveryEstimateResponse.getStatus() != null && deliveryEstimateResponse.getStatus() && deliveryEstimateResponse.getResult() != null && deliveryEstimateResponse.getResult().getPinCodeResultList() != null && deliveryEstimateResponse.getResult().getPinCodeResultList().size() > 0) {
            final List<String> deliveryDatesList = new ArrayList<>();
            for (DeliveryEstimatePinCodeResult pinCodeResult : deliveryEstimateResponse.getResult().getPinCodeResultList()) {
                // Estimates are compared as "yyyy-MM-dd"; the latest is converted to "dd MMM yyyy",
                // the same pattern parseEstimateDeliveryDate reads back.
                final String finalDate = pinCodeResult.getDeliveryEstimate().getInDates().getOnOrBefore();
                deliveryDatesList.add(finalDate);
            }

            // Zero-padded yyyy-MM-dd text sorts lexically in date order, so Collections.max on the
            // strings yields the latest estimate across all pin codes.
            this.estimateDeliveryDate = DateTimeUtils.getInstance().reformatDate(Collections.max(deliveryDatesList), "yyyy-MM-dd", "dd MMM yyyy");
            this.listener.getBinding().deliveryDateContainer.setVisibility(View.VISIBLE);
            this.listener.getBinding().invalidateAll();
            this.selectRescheduleOption();
        }
    }

    /**
     * Runs only when the caller passed a serialized estimate request. Its pin code is replaced
     * with the checkout address pin, or "" when there is no address or pin, before it is sent.
     */
    private void prepareEstimateRequest() {
        final String estimateRequest = this.listener.getIntent2().getStringExtra("DELIVERY_ESTIMATE_REQUEST");
        if (!TextUtils.isEmpty(estimateRequest)) {
            this.estimateRequest = new Gson().fromJson(estimateRequest, DeliveryEstimateRequest.class);
            final MStarAddressModel mStarAddressModel = new Gson().fromJson(CheckoutStateHolder.getSingleAddress(), MStarAddressModel.class);
            this.estimateRequest.setPincode(mStarAddressModel != null && !TextUtils.isEmpty(mStarAddressModel.getPin()) ? mStarAddressModel.getPin() : "");
            this.requestDeliveryEstimate();
        }
    }

    /**
     * Reads the cached configuration JSON and returns the delivery-date base URL with a trailing
     * slash, or "" when any level is missing or the value is empty.
     */
    private String getDeliveryDateApiUrl() {
        final ConfigurationResponse configurationResponse = new Gson().fromJson(this.basePreference.getConfiguration(), ConfigurationResponse.class);
        return configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getDeliveryDateApi()) ? configurationResponse.getResult().getConfigDetails().getDeliveryDateApi() + "/" : "";
    }

    /**
     * Falls back to the current time when the stored text is missing or does not match "dd MMM yyyy", so
     * intervals are then counted from now.
     */
    @SuppressLint("SimpleDateFormat")
    private Date parseEstimateDeliveryDate() {
        // This default is kept when the text is null or cannot be parsed.
        Date estimatedDate = new Date();
        try {
            if (this.estimateDeliveryDate != null) {
                estimatedDate = new SimpleDateFormat("dd MMM yyyy").parse(this.estimateDeliveryDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return estimatedDate;
    }

    /**
     * Reports connectivity to the listener either way, but shows progress and sends the request
     * only when online.
     */
    private void requestDeliveryEstimate() {
        final boolean networkAvailable = NetworkUtils.isNetworkConnected(this.listener.getContext());
        this.listener.setNetworkAvailable(networkAvailable);
        if (networkAvailable) {
            this.listener.showProgress();
            // Passes this view model as the callback, so the reply comes back through handleResult
            // or onEvent under id 155.
            MStarRequests.getInstance().fetchDeliveryEstimation(DeliveryDateViewModel.this, this.estimateRequest, this.getDeliveryDateApiUrl());
        }
    }

    /**
     * In the non-banner flow the date container is hidden until the estimate reply shows it. In
     * the banner flow it is shown at once, with the base date taken from resolveDeliveryDate.
     */
    private void initView() {
        this.isRefillInitiateFromBanner = this.listener.getIntent2().getBooleanExtra("REFILL_INITIATE_FROM_BANNER", false);
        if (!isRefillInitiateFromBanner) {
            this.prepareEstimateRequest();
            this.listener.getBinding().deliveryDateContainer.setVisibility(View.GONE);
            return;
        }
        this.listener.getBinding().deliveryDateContainer.setVisibility(View.VISIBLE);
        this.estimateDeliveryDate = this.resolveDeliveryDate();
        this.selectRescheduleOption();
    }

    /**
     * Restores the saved period. A stored 30, 45 or 60 reselects it, and zero or less defaults to
     * 30. Any other positive value selects nothing, so the period and interval text stay as they
     * were.
     */
    private void selectRescheduleOption() {
        if (this.basePreference.getSubDeliveryInterval() > 0) {
            final int intervalDays = this.basePreference.getSubDeliveryInterval();
            switch (intervalDays) {
                case 30:
                    this.selectThirtyDays();
                    break;
                case 45:
                    this.selectFortyFiveDays();
                    break;
                case 60:
                    this.selectSixtyDays();
                    break;
            }
        } else {
            this.selectThirtyDays();
        }
    }

    /**
     * Keeps the failed id and switches the listener into its loading state; cleanup switches it
     * back.
     */
    private void handleTransactionFailure(final int failedTransactionId) {
        this.failedTransactionId = failedTransactionId;
        this.listener.setLoading(true);
    }

    @Override
    public void handleResult(String jsonResponse, int transactionId) {
        super.handleResult(jsonResponse, transactionId);
        this.listener.hideProgress();
        // 155: delivery estimate request
        if (transactionId == 155) {
            this.handleEstimateResponse(jsonResponse);
        }
    }

    /**
     * Each entry is the base date plus period × i days, for i from 1 to interval. For example,
     * period 45 and interval 3 give offsets of 45, 90 and 135 days; Calendar.add rolls over month
     * and year ends.
     */
    public void calculateNextDeliveryIntervals() {
        final int startDate = 1;
        Calendar calendar;
        List<String> nextDeliveryIntervalList = new ArrayList<>();
        this.interval = this.listener.getIntervalCount() == 0 ? 2 : 3;
        if (this.interval >= startDate) {
            try {
                for (int i = startDate; i <= this.interval; i++) {
                    calendar = Calendar.getInstance();
                    // The base date is reparsed on each pass and set on a fresh calendar, so each
                    // offset is counted from the base date rather than from the previous entry.
                    final Date currentDate = this.parseEstimateDeliveryDate();
                    calendar.setTime(currentDate);
                    calendar.add(Calendar.DAY_OF_MONTH, rescheduleTimeDuration * i);
                    // Only the first upcoming date is stored as the shared next delivery date, in
                    // full day-month-year form with a two-digit day.
                    if (i == startDate) {
                        final String day = new DecimalFormat("00").format(calendar.get(Calendar.DATE));
                        final String month = Objects.requireNonNull(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())).substring(0, 3);
                        final String currentDeliveryDate = day + " " + month + " " + calendar.get(Calendar.YEAR);
                        SubscriptionState.getInstance().setNextDeliveryIntervalDate(currentDeliveryDate);
                    }
                    // List entries use an unpadded day and the first three letters of the
                    // localized long month name, with no year.
                    final String date = calendar.get(Calendar.DAY_OF_MONTH) + " " + Objects.requireNonNull(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())).substring(0, 3);
                    nextDeliveryIntervalList.add(date);
                }
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("M3DeliveryDateIntervalViewmodel_calculateNextDeliveryTimeInterval", e.getMessage(), e);
            }
        }
        // Appends " , " after every entry, including the last; getNextDeliveryIntervalText trims
        // it only for the two-date format.
        StringBuilder nextDeliveryDateList = new StringBuilder();
        for (String intervalText : nextDeliveryIntervalList) {
            nextDeliveryDateList.append(intervalText + " , ");
        }
        this.nextDeliveryIntervalListBuilder = nextDeliveryDateList.toString();
        this.listener.getBinding().invalidateAll();
    }

    /**
     * Chooses the base date and records it in SubscriptionState. A banner launch carrying
     * EXPECTED_DELIVERY_DATE takes that extra as it is, even if it yields null. Otherwise an
     * estimate that is already known wins, and today is the fallback.
     */
    public String resolveDeliveryDate() {
        final Calendar currentCalendar = Calendar.getInstance();
        // Today's text uses an unpadded day and the full month name, unlike the padded,
        // abbreviated form used elsewhere.
        String currentDate = currentCalendar.get(Calendar.DATE) + " " + currentCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + currentCalendar.get(Calendar.YEAR);
        if (isRefillInitiateFromBanner && this.listener.getIntent2().hasExtra("EXPECTED_DELIVERY_DATE")) {
            final Bundle bundle = this.listener.getIntent2().getExtras();
            this.estimateDeliveryDate = bundle != null ? bundle.getString("EXPECTED_DELIVERY_DATE") : null;
            SubscriptionState.getInstance().setCurrentDeliveryDate(this.estimateDeliveryDate);
            return estimateDeliveryDate;
        }

        this.estimateDeliveryDate = !TextUtils.isEmpty(this.estimateDeliveryDate) ? this.estimateDeliveryDate : currentDate;
        SubscriptionState.getInstance().setCurrentDeliveryDate(this.estimateDeliveryDate);

        return estimateDeliveryDate;
    }

    public String getNextDeliveryIntervalText() {
        String nextDeliveryInterval;
        // Two dates use their own format string. Any other value, including 0 before any
        // calculation, uses the three-date format with the list left untrimmed.
        if (this.interval == 2) {
            // drop the trailing separator
            final String deliveryIntervalList = this.nextDeliveryIntervalListBuilder.replaceAll(", $", "");
            // The regex strips only the closing ", ", so "A , B , " becomes "A , B " with one
            // space left.
            nextDeliveryInterval = String.format(this.listener.getContext().getString(Strings.text_next_delivery_interval_two_string), deliveryIntervalList);
        } else {
            nextDeliveryInterval = String.format(this.listener.getContext().getString(Strings.text_next_delivery_interval), this.nextDeliveryIntervalListBuilder);
        }
        return nextDeliveryInterval;
    }

    /**
     * Walks the subscription config null-safely and returns the delivery-date header, or "" when
     * any level is missing or the header is empty.
     */
    public String getDeliveryDateHeader() {
        return SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails() != null && !TextUtils.isEmpty(SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails().getHeader()) ? SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails().getHeader() : "";
    }

    /**
     * Uses the same null-safe walk as getDeliveryDateHeader, but for the description.
     */
    public String getDeliveryDateDescription() {
        return SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails() != null && !TextUtils.isEmpty(SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails().getDescription()) ? SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().getDeliveryDateDetails().getDescription() : "";
    }

    /**
     * Must be called before the other methods. A null argument keeps the listener already
     * attached. Preferences are then loaded from the listener's context and the screen starts
     * through initView.
     */
    public void attachListener(final DeliveryDateListener listener, WebEngageHelper webEngageHelper) {
        if (listener != null) {
            this.listener = listener;
        }
        this.webEngageHelper = webEngageHelper;
        this.basePreference = NetmedsPreferences.getInstance(this.listener.getContext());
        this.initView();
    }

    public boolean isDeliveryDateEnabled() {
        // Returns false unless the whole config chain exists and its enable flag is set.
        return SubscriptionState.getInstance().getSubscriptionConfig() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails() != null && SubscriptionState.getInstance().getSubscriptionConfig().getResult().getSubscriptiondetails().isDeliverydateenableFlag();
    }

    /**
     * Each select method sets the period, tells the listener which one of the three options to
     * mark, saves the period so selectRescheduleOption can restore it, and recomputes the dates.
     */
    public void selectThirtyDays() {
        this.rescheduleTimeDuration = 30;
        this.listener.showRescheduleOptions(true, false, false);
        this.basePreference.setSubDeliveryInterval(this.rescheduleTimeDuration);
        this.calculateNextDeliveryIntervals();
    }

    public void selectFortyFiveDays() {
        this.rescheduleTimeDuration = 45;
        this.listener.showRescheduleOptions(false, true, false);
        this.basePreference.setSubDeliveryInterval(this.rescheduleTimeDuration);
        this.calculateNextDeliveryIntervals();
    }

    public void selectSixtyDays() {
        this.rescheduleTimeDuration = 60;
        this.listener.showRescheduleOptions(false, false, true);
        this.basePreference.setSubDeliveryInterval(this.rescheduleTimeDuration);
        this.calculateNextDeliveryIntervals();
    }

    public void submitRescheduleDuration() {
        // Reports the issue-interval count and the chosen period to analytics before handing the
        // period to the listener.
        this.webEngageHelper.trackSubscriptionScheduleDelivery(SubscriptionState.getInstance().getNoOfIssueInterval(), this.rescheduleTimeDuration);
        this.listener.onRescheduleDurationSelected(this.rescheduleTimeDuration);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Clears the loading state that handleTransactionFailure turns on.
        this.listener.setLoading(false);
    }

    @Override
    public void onEvent(int transactionId, final String event) {
        super.onEvent(transactionId, event);
        this.failedTransactionId = transactionId;
        this.listener.hideProgress();
        if (transactionId == 155) {
            this.listener.getBinding().deliveryDateContainer.setVisibility(View.VISIBLE);
            this.listener.getBinding().invalidateAll();
            this.selectThirtyDays();
        } else {
            this.listener.hideProgress();
            this.handleTransactionFailure(this.failedTransactionId);
        }
    }

    /**
     * Callbacks the hosting screen supplies: views, context, intent extras, progress and loading
     * state, and the result of the period selection.
     */
    public interface DeliveryDateListener {

        IntervalBaseBinding getBinding();

        Context getContext();

        Intent getIntent2();

        void showProgress();

        void hideProgress();

        void setLoading(final boolean isLoading);

        void setNetworkAvailable(final boolean available);

        void onRescheduleDurationSelected(final int duration);

        int getIntervalCount();

        /**
         * Each select method passes exactly one true flag, marking the chosen period.
         */
        void showRescheduleOptions(final boolean thirtyDays, final boolean fourtyFiveDays, final boolean sixtyDays);

    }
}
