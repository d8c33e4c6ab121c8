/*
 * Runs a refill-settings screen. init stores the binding, listener, delivery date, order id and
 * preferences, fills the interval spinner from resource arrays, records a default current delivery
 * date and requests the subscription configuration. Choosing an interval recomputes the next two
 * delivery texts and stores the next delivery date in SubscriptionState. submitSubscription sends
 * a create request with the chosen interval in days. Replies come back through handleResult by
 * request id, and errors through onEvent; the listener receives loading, savings, success and
 * error callbacks and supplies the Context.
 */
package app.viewmodel3;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.SubscriptionDeliver;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.SubscriptionState;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import app.resources2.TextIds;
import app.ui.binding.RefillSettingsBinding;

public class SubscriptionViewModel extends CountdownViewModel {

    private SubscriptionListener listener;
    private RefillSettingsBinding binding;
    private String currentDeliveryDate, selectedTimePeriodsWithInterval;
    private String[] timePeriodArray;
    /**
     * Interval in days, 30 until the spinner reports a selection; timePeriodSlot holds day counts
     * that line up by index with the labels in timePeriodArray.
     */
    private int selectedTimePeriod = 30, timePeriodSlot[];
    private final WebEngageHelper webEngageHelper;
    private NetmedsPreferences basePreference;
    private String orderId;

    public SubscriptionViewModel(Application application) {
        super(application);
        webEngageHelper = org.koin.java.KoinJavaComponent.get(WebEngageHelper.class);
    }

    private final AdapterView.OnItemSelectedListener timePeriodSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes the day-count array, so both resource arrays need the same
            // length.
            selectedTimePeriod = timePeriodSlot[position];
            updateDeliveryDateText();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) { }
    };

    public void onDone() {
        listener.onDone();
    }

    private void updateDeliveryDateText() {
        StringBuilder deliveryFeq = new StringBuilder();
        Calendar calendar;
        // Two upcoming deliveries, each computed fresh from the base date; with a 30-day interval
        // the offsets are 30 and 60 days.
        for (int i = 1; i <= 2; i++) {
            calendar = Calendar.getInstance();
            calendar.setTime(getBaseDeliveryDate());
            calendar.add(Calendar.DATE, selectedTimePeriod * i);
            String dayMonth = "";
            String dayOfMonth;
            if (i == 1) {
                DecimalFormat dFormat = new DecimalFormat("00");
                // A month name whose full length is 2 keeps 2 letters, and a longer one is cut to
                // 3, so February gives Feb and day 5 is stored as 05 Feb with the year; a shorter
                // name leaves an empty string stored.
                if (calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).length() == 2) {
                    dayOfMonth = dFormat.format(calendar.get(Calendar.DATE));
                    dayOfMonth += " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).substring(0, 2);
                    dayOfMonth += " " + calendar.get(Calendar.YEAR);
                    dayMonth = dayOfMonth;
                } else if (calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).length() >= 3) {

                    dayOfMonth = dFormat.format(calendar.get(Calendar.DATE));
                    dayOfMonth += " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).substring(0, 3);
                    dayOfMonth += " " + calendar.get(Calendar.YEAR);
                    dayMonth = dayOfMonth;
                }

                // Only the first delivery is saved as the next delivery date.
                SubscriptionState.getInstance().setNextDeliveryIntervalDate(dayMonth);
            }

            dayMonth = String.valueOf(calendar.get(Calendar.DATE));

            String month = "";
            if (calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).length() >= 3) {
                month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()).substring(0, 3);
            }
            if (!TextUtils.isEmpty(month)) {
                // the month abbreviation replaces the day when available
                dayMonth = "" + month;
            }
            // A comma follows only the first entry, so a 30-day interval from a mid-month base
            // reads like Feb, Mar.
            deliveryFeq.append(dayMonth).append((i != 2 ? ", " : ""));
        }
        selectedTimePeriodsWithInterval = deliveryFeq.toString();
        // Rebinds the whole layout, so expressions that read getDeliveryIntervalText pick up the
        // new text.
        binding.invalidateAll();
    }

    public String getDeliveryIntervalText() {
        // Fills the resource format with the interval text, or with an empty string before any
        // selection.
        return String.format(listener.getContext().getString(ResourceIds.text_single_click_subscription_delivery_interval), !TextUtils.isEmpty(selectedTimePeriodsWithInterval) ? selectedTimePeriodsWithInterval : "");
    }

    private void notifySubscriptionSuccess() {
        listener.onSubscriptionSuccess();
        listener.onDone();
    }

    /**
     * Parses the stored date as dd MMM yyyy in the default locale; if it is null or fails to
     * parse, the current date and time are used.
     */
    private Date getBaseDeliveryDate() {
        Date today = new Date();
        try {
            if (currentDeliveryDate != null) {
                today = new SimpleDateFormat("dd MMM yyyy").parse(currentDeliveryDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return today;
    }

    private void setDefaultDeliveryDate() {
        Calendar calendar = Calendar.getInstance();
        // Built from an unpadded day, the full month name and the year; it is stored only when no
        // delivery date was passed in.
        String diliveryDate = calendar.get(Calendar.DATE) + " " + calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + calendar.get(Calendar.YEAR);
        SubscriptionState.getInstance().setCurrentDeliveryDate(!TextUtils.isEmpty(currentDeliveryDate) ? currentDeliveryDate : diliveryDate);
    }

    /**
     * Fields are set first, because loadTimePeriods and the request read the listener and the
     * date, and a later create request reads the preferences.
     */
    public void init(RefillSettingsBinding binding, String currentDeliveryDate, String orderId, SubscriptionListener listener, NetmedsPreferences basePreference) {
        this.binding = binding;
        this.listener = listener;
        this.currentDeliveryDate = currentDeliveryDate;
        this.orderId = orderId;
        this.basePreference = basePreference;
        loadTimePeriods();
        // Fetches the configuration right away; the reply goes to handleSavingsResponse.
        handleSubscriptionAction(80009);
    }

    private void loadTimePeriods() {
        timePeriodArray = listener.getContext().getResources().getStringArray(TextIds.text_sub_time_periods);
        timePeriodSlot = listener.getContext().getResources().getIntArray(TextIds.text_sub_time_period_slot);
        populateTimePeriodSpinner();
        setDefaultDeliveryDate();
    }

    private void populateTimePeriodSpinner() {
        if (timePeriodArray != null && timePeriodArray.length != 0) {
            ArrayAdapter<String> timePeriodAdapter = new ArrayAdapter<>(listener.getContext(), android.R.layout.simple_spinner_item, timePeriodArray);
            timePeriodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.deliverySpinner.setAdapter(timePeriodAdapter);
            // The first interval is selected before the listener is attached.
            binding.deliverySpinner.setSelection(0);
            binding.deliverySpinner.setOnItemSelectedListener(timePeriodSelectListener);
        }
    }

    private void handleSavingsResponse(String jsonResponse) {
        if (!TextUtils.isEmpty(jsonResponse)) {
            Gson gson = new Gson();
            ConfigurationResponse configurationResponse = gson.fromJson(jsonResponse, ConfigurationResponse.class);
            if (configurationResponse != null) {
                List<SubscriptionDeliver> delivers = null;
                // On success the listener always gets a non-null list, empty when any level is
                // missing; any other status gives no callback.
                if (configurationResponse.getStatus() != null && "success".equalsIgnoreCase(configurationResponse.getStatus())) {
                    if (configurationResponse.getResult() != null
                            && configurationResponse.getResult().getSubscriptiondetails() != null
                            && configurationResponse.getResult().getSubscriptiondetails().getSavings() != null
                            && configurationResponse.getResult().getSubscriptiondetails().getSavings().getDelivers() != null
                            && configurationResponse.getResult().getSubscriptiondetails().getSavings().getDelivers().size() > 0) {
                        delivers = configurationResponse.getResult().getSubscriptiondetails().getSavings().getDelivers();
                        } else {
                        delivers = new ArrayList<>();
                    }
                    listener.onSavingsLoaded(delivers);
                }
            }
        }
    }

    private void handleSubscriptionAction(int action) {
        // When offline, returns without showing loading or sending anything, so no result or
        // dismiss callback follows.
        if (!NetworkUtils.isNetworkConnected(listener.getContext())) {
            return;
        }

        listener.showLoading();
        switch (action) {
            case 80009:
                MStarRequests.getInstance().fetchSubscriptionConfiguration(SubscriptionViewModel.this);
                break;
            case 80004:
                // Sends the interval in days as text, a fixed payment_success status and the issue
                // interval count from SubscriptionState.
                MStarRequests.getInstance().createSubscription(SubscriptionViewModel.this, basePreference.getMorningStarHeaderMap(), orderId, String.valueOf(selectedTimePeriod), "payment_success", SubscriptionState.getInstance().getNoOfIssueInterval());
                break;
        }
    }

    public void submitSubscription() {
        handleSubscriptionAction(80004);
    }

    public String getSubscriptionCouponCode() {
        Gson gson = new Gson();
        String coupon = "";
        // Re-parses the stored configuration JSON on every call; returns an empty string when any
        // level, or the code itself, is missing.
        ConfigurationResponse configurationResponse = gson.fromJson(basePreference.getConfiguration(), ConfigurationResponse.class);
        if (configurationResponse != null
                && configurationResponse.getResult() != null
                && configurationResponse.getResult().getConfigDetails() != null
                && configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList() != null
                && !TextUtils.isEmpty(configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode())
                ) {
            coupon = configurationResponse.getResult().getConfigDetails().getSubscriptionCouponList().getCouponCode();
        }

        return coupon;
    }

    @Override
    public void handleResult(String jsonResponse, int id) {
        // Progress is dismissed first for every reply, whatever its id.
        listener.dismissProgress();
        switch (id) {
            case 80009:
                handleSavingsResponse(jsonResponse);
                break;

            case 80004:
                handleSubscribeResponse(jsonResponse);
                break;
        }
    }

    private void handleSubscribeResponse(String jsonResponse) {
        // The raw reply is stored before parsing, even when it is not a success.
        SubscriptionState.getInstance().setEditOrderResponse(jsonResponse);
        Gson gson = new Gson();
        MStarBasicResponseTemplateModel mStarBasicResponseTemplateModel = gson.fromJson(jsonResponse, MStarBasicResponseTemplateModel.class);
        // Gson returns null for a null or empty body, in which case neither callback runs; a fail
        // status passes the status text itself as the error message.
        if (mStarBasicResponseTemplateModel != null && "success".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
            // Tracks the issue count and chosen days, then signals success without calling onDone.
            webEngageHelper.trackSingleClickSubscription(SubscriptionState.getInstance().getNoOfIssueInterval(), selectedTimePeriod);
            listener.onSubscriptionSuccess();
        } else if (mStarBasicResponseTemplateModel != null && "fail".equalsIgnoreCase(mStarBasicResponseTemplateModel.getStatus())) {
            listener.onSubscriptionError(mStarBasicResponseTemplateModel.getStatus());
        }
    }

    @Override
    public void onEvent(int id, String message) {
        listener.dismissProgress();

        // Any error event is reported as success, followed by onDone.
        notifySubscriptionSuccess();
    }

    public interface SubscriptionListener {

        void showLoading();

        void dismissProgress();

        void onSavingsLoaded(List<SubscriptionDeliver> deliveries);

        void onDone();

        void onSubscriptionSuccess();

        void onSubscriptionError(String message);

        Context getContext();
    }
}
