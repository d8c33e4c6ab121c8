/*
 * Drives a family member's health screen: it loads the member list with a vitals chart, a paged
 * and filterable timeline of orders and records, and a consultation history, and hands each result
 * to a HealthView that the screen implements. initialize must run before anything else, because
 * every path reads listener, basePreference and ehrUserId. Each request goes out through fetchData
 * under an integer code. Its reply comes back through handleResult on success or onEvent on
 * failure, and both branch on the same code. Timeline paging state (pageNo, pageSize,
 * totalPageCount, isLoadingData, the accumulated month list) is shared by the date pickers, the
 * order-type spinner, the delete flow and the scroll listener, and each of them resets or advances
 * it before asking for code 99997. The chart state (months, dataSets, lineChartLabelsList) is
 * built from the members reply and redrawn one vital at a time by refreshChart.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.caldebex.netmeds.model.LineChartLabels;
import com.obretia.netmeds.base.model.EHRDeleteDocumentRequest;
import com.obretia.netmeds.base.model.EHRUploadDocumentModel;
import com.obretia.netmeds.base.model.FNFMeasureDetails;
import com.obretia.netmeds.base.model.FNFMembersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersDetails;
import com.obretia.netmeds.base.model.FNFTimeLineOrdersResponse;
import com.obretia.netmeds.base.model.FNFTimeLineRecordsDetails;
import com.obretia.netmeds.base.model.FNFTimeLineResponse;
import com.obretia.netmeds.base.model.MStarAddedProductsResult;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MStarUploadPrescription;
import com.obretia.netmeds.base.ui.CashOnDeliveryOtpAuthFragment;

import app.adapter3.EhrTimelineAdapter;
import app.adapter3.TimelineAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.DateTimeUtils;
import app.analytics.FileUtils;
import app.analytics.PrescriptionHolder;
import app.cart4.OrderStateHolder;
import app.config.AppConfig;
import app.consult.ConsultationRepository;
import app.consultation.PaginatedResponse;
import app.consultation.UserResponse;
import app.databinding3.ChartLayoutBinding;
import app.mstar.MStarRequests;
import app.res.ColorResources;
import app.res.DrawableResources;
import app.res.FnfMembersHelper;
import app.res.StringIds;
import app.res.ViewIds;
import app.res.VitalType;
import app.resources2.CashOnDeliveryPresenter;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.OrderAction;
import app.resources2.ResourceIds;
import app.subscription.repository.Dimen;
import api.model.AppSessionInfo;
import api.model.UserIdentity;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Implements the two timeline adapters' listener interfaces and the order-action callback, so the
 * month adapter, the per-month order adapter and the re-order presenter all call back into this
 * one object.
 */
public class FamilyHealthPresenter extends CountdownViewModel implements TimelineAdapter.TimelineListener, EhrTimelineAdapter.TimelineListener, CashOnDeliveryPresenter.Callback {
    /**
     * Sent as the id of the consultation-history request; buildUploadRequest sends an empty string
     * when it is null or empty.
     */
    public String customerId;
    /**
     * When true, drawBloodPressureChart also adds the pulse and weight series even after the first
     * build; refreshChart sets it back to false.
     */
    public boolean forceReload;
    private final Application application;
    public Uri cameraUri = null;
    private FNFMembersDetails fnfMembersDetails;
    /**
     * X-axis labels, one per graph month from the members reply; a label's position in this list
     * is the x value that every chart entry for that month uses.
     */
    private final List<String> months = new ArrayList<>();
    /**
     * resetPaging sets pageSize to 5 and pageNo to 1, and mergeTimelineResponse derives
     * totalPageCount. currentPage is passed unchanged as the history page number.
     */
    private int pageSize, pageNo, totalPageCount, currentPage = 1;
    /**
     * Handles the "from" picker: it stores the chosen date in previousCalendar and reloads the
     * timeline only if the range is still ordered.
     */
    private final DatePickerDialog.OnDateSetListener fromDate = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            previousCalendar.set(Calendar.YEAR, year);
            previousCalendar.set(Calendar.MONTH, monthOfYear);
            previousCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Narrows the picker's lower bound while it is open and caps it at the moment
            // initialize ran, so the dialog stays within the allowed window.
            clampFromDate(calendar, view);
            view.setMaxDate(calendar.getTimeInMillis());
            // The yyyy-MM-dd form is what the timeline request sends; the day-month form only
            // feeds the on-screen label.
            fromDateFinal = DateTimeUtils.getInstance().formatCalendar(previousCalendar, "yyyy-MM-dd");
            listener.setFromDateText(DateTimeUtils.getInstance().formatCalendar(previousCalendar, DateTimeUtils.dayMonthPattern));
            // Only a from-date strictly earlier than the to-date clears the accumulated pages and
            // fetches page 1; otherwise the to-date label is blanked and a message is shown, with
            // no request.
            if (previousCalendar.before(todaysCalendar)) {
                resetPaging();
                fetchData(99997);
            } else {
                listener.setToDateText("");
                listener.showMessage("Please select 'from date' less than 'to date' ");
            }
        }
    };
    /**
     * Mirror of fromDate for the "to" picker: the choice goes into todaysCalendar and toDateFinal,
     * and the timeline reloads only if it falls after previousCalendar.
     */
    private final DatePickerDialog.OnDateSetListener toDate = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            todaysCalendar.set(Calendar.YEAR, year);
            todaysCalendar.set(Calendar.MONTH, monthOfYear);
            todaysCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            clampToDate(calendar, view);
            view.setMaxDate(calendar.getTimeInMillis());
            toDateFinal = DateTimeUtils.getInstance().formatCalendar(todaysCalendar, "yyyy-MM-dd");
            listener.setToDateText(DateTimeUtils.getInstance().formatCalendar(todaysCalendar, DateTimeUtils.dayMonthPattern));
            // A to-date equal to or before the from-date blanks the from-date label and shows a
            // message instead of fetching.
            if (todaysCalendar.after(previousCalendar)) {
                resetPaging();
                fetchData(99997);
            } else {
                listener.setFromDateText("");
                listener.showMessage("Please select 'from date' less than 'to date' ");
            }
        }
    };
    private NetmedsPreferences basePreference;
    private Integer ehrUserId, groupId;
    private Intent getIntent;
    /**
     * previousCalendar holds the range start and todaysCalendar the range end, both set by
     * initDateRange and then by the pickers; calendar is the instant initialize ran and serves as
     * the upper bound inside the pickers.
     */
    private Calendar previousCalendar, todaysCalendar, calendar;
    private HealthView listener;
    /**
     * Month-by-month readings of the matched member, copied from fnfMembersDetails by
     * updateChartData; an empty list makes every series empty.
     */
    private List<FNFMeasureDetails> healthMeasuresListForGraph = new ArrayList<>();
    /**
     * The three summary labels (blood pressure, pulse, weight) shown under the chart; refreshChart
     * treats a tapped position as an index into this list.
     */
    private final List<LineChartLabels> lineChartLabelsList = new ArrayList<>();
    /**
     * Series drawn on the line chart; drawChart and addDataSet append to it, and updateChartData
     * and refreshChart clear it before a redraw.
     */
    private final ArrayList<ILineDataSet> dataSets = new ArrayList<>();
    /**
     * True after the labels are first built, which makes drawBloodPressureChart add the pulse and
     * weight series alongside blood pressure.
     */
    private boolean isForFirstTime;
    private String toDateFinal, fromDateFinal, orderType;
    /**
     * Months accumulated across timeline pages; the view and monthAdapter are handed this same
     * list, so merges into it show up after a notify.
     */
    private final List<FNFTimeLineResponse> fnfTimeLineResponseList = new ArrayList<>();
    /**
     * isLoadingData guards against overlapping page requests; isTimelineLoadDataForFirstTime marks
     * that the next reply is page 1 of a fresh load.
     */
    private boolean isLoadingData, isTimelineLoadDataForFirstTime;
    /**
     * Kept by createMonthAdapter so later page merges can notify it instead of passing the list to
     * the view again.
     */
    private TimelineAdapter monthAdapter;

    /**
     * The Application is kept so onActionClick can build the re-order presenter.
     */
    public FamilyHealthPresenter(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Sets the picker minimum to six months before the current to-date, and only while the
     * from-date is earlier; otherwise the picker's bounds are left as they were.
     */
    private void clampFromDate(Calendar calendar, DatePicker view) {
        if (previousCalendar.before(todaysCalendar)) {
            view.setMinDate(minusSixMonths(todaysCalendar).getTimeInMillis());
        }
    }

    /**
     * Sets the lower bound six months back from whichever stored date is later: the to-date when
     * the range is ordered, else the from-date.
     */
    private void clampToDate(Calendar calendar, DatePicker view) {
        if (todaysCalendar.after(previousCalendar)) {
            view.setMinDate(minusSixMonths(todaysCalendar).getTimeInMillis());
        } else {
            view.setMinDate(minusSixMonths(previousCalendar).getTimeInMillis());
        }
    }

    /**
     * Returns a new Calendar that starts as the current instant, then takes the year, month and
     * day of the given calendar shifted back six months; hours and minutes stay those of now.
     */
    private Calendar minusSixMonths(Calendar calendar) {

        Calendar cal = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        int checkVal = month - 6;
        // Month indexes 6 to 11 stay in the same year: index 8 gives index 2. Indexes 0 to 5 wrap
        // into the previous year: index 2 in year Y gives index 8 in year Y-1. The day is copied
        // as is, and the default lenient Calendar rolls a day past the target month's length into
        // the following month.
        if (checkVal >= 0) {
            cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            cal.set(Calendar.MONTH, checkVal);
            cal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
            cal.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 6);
            cal.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        }
        return cal;
    }

    /**
     * Handles the consultation-login reply (code 301). A success status with a result stores the
     * user id, token and session id (each empty when missing), then asks for the consultation
     * history. A blank reply, any other status or a missing result does nothing.
     */
    private void saveSession(String response) {
        if (!TextUtils.isEmpty(response)) {
            UserResponse userResponse = new Gson().fromJson(response, UserResponse.class);
            if (userResponse != null && userResponse.getServiceStatus() != null && userResponse.getServiceStatus().getStatus().equalsIgnoreCase("success")) {
                if (userResponse.getResult() != null) {
                    basePreference.setUserId(!TextUtils.isEmpty(userResponse.getResult().getId()) ? userResponse.getResult().getId() : "");
                    basePreference.setToken(!TextUtils.isEmpty(userResponse.getResult().getToken()) ? userResponse.getResult().getToken() : "");
                    basePreference.setLoganSessionId(userResponse.getResult().getSession() != null && !TextUtils.isEmpty(userResponse.getResult().getSession().getId()) ? userResponse.getResult().getSession().getId() : "");
                    // The history request reads the user id just stored, so it must follow the
                    // three preference writes.
                    fetchData(302);
                }
            }
        }
    }

    /**
     * Opens the "to" picker at the stored to-date when one exists, else at todaysCalendar.
     */
    public void showToDatePicker() {
        if (toDateFinal != null && !TextUtils.isEmpty(toDateFinal)) {
            Calendar calendar = DateTimeUtils.getInstance().parseCalendar(toDateFinal);
            showDatePicker(toDate, calendar, false, true);
        } else {
            showDatePicker(toDate, todaysCalendar, false, true);
        }
    }

    /**
     * Builds and shows a date dialog opened on the given date. isFrom or isTo picks which clamp
     * sets the minimum, and the maximum is the current moment.
     */
    private void showDatePicker(DatePickerDialog.OnDateSetListener callback, Calendar calendar, boolean isFrom, boolean isTo) {
        DatePickerDialog dialog = new DatePickerDialog(listener.getContext(), callback, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        Calendar today = Calendar.getInstance();
        if (isFrom)
            clampFromDate(today, dialog.getDatePicker());
        else if (isTo)
            clampToDate(today, dialog.getDatePicker());
        // No future date can be picked, whatever the clamp chose.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    public void onRefreshClicked() {
        listener.refreshPage();
    }

    public void onHelpClicked() {
        listener.showHelp();
    }

    /**
     * A camera capture is queued by file path only, after the view accepts that path; a null Uri
     * is ignored.
     */
    public void onCameraImageResult(Uri uri) {
        if (uri != null) {
            String filePath = FileUtils.getFilePath(getAppContext(), uri);
            if (listener.canUploadImage(filePath)) queueDocument(filePath);
        }
    }

    /**
     * A gallery pick is first copied into the app directory. If the view accepts the copy, a
     * downsampled bitmap of it is queued together with the file.
     */
    public void onGalleryImageSelected(Uri uri) {
        if (uri != null) {
            String filePath = FileUtils.copyFiletoAppDirectory(listener.getContext(), uri);
            if (listener.canUploadFile(filePath)) {
                Resources res = listener.getResources();
                // Target edge in pixels for the sampled bitmap, taken from the density_size_64
                // dimension put through applyDimension as dip; the same value is used for width
                // and height.
                int size = Math.round(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        res.getDimension(Dimen.density_size_64),
                        res.getDisplayMetrics()));
                Bitmap bitmap = CommonUtils.decodeSampledBitmap(filePath, size, size);
                queueBitmapDocument(bitmap, filePath);
            }
        }
    }

    /**
     * This override and the other empty ones below it leave those order-flow events with no effect
     * on this screen.
     */
    @Override
    public void showMaxLimitError() {

    }

    @Override
    public void showOrderFailure(BigDecimal grandTotal, Integer pincode, String message, boolean isAuthOrder) {

    }

    @Override
    public void showCompleteOrder(String grandTotal, String orderId) {

    }

    @Override
    public void showCancelSuccess(String orderId) {

    }

    @Override
    public void showCancelFailure(String orderId) {

    }

    @Override
    public void onCodAllowed() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showAddressError() {

    }

    @Override
    public void requestOtp(String orderId, CashOnDeliveryOtpAuthFragment.CodAuthListener otpAuthListener) {

    }

    @Override
    public void showInterCityProducts(ArrayList<String> productUpc) {

    }

    // Request codes: 301 consultation login, 302 consultation history, 99992 members,
    // 99997 timeline, 100000 document delete.
    public void fetchData(int reqType) {
        // The loading state follows connectivity. When offline, the loader is hidden and no
        // request is made, so isLoadingData keeps whatever value it had.
        boolean isConnected = listener.isConnected();
        listener.setLoadingState(isConnected);
        if (!isConnected) {
            listener.hideLoader();
            return;
        }
        // The loader shows before dispatch; a code not in the switch leaves it showing with no
        // request, until something else hides it.
        listener.showLoaderView();
        switch (reqType) {
            case 99992:
                // Member list, order types, graph months and per-member measures all come from
                // this one reply, handled by handleMembersResponse.
                MStarRequests.getInstance().getEhrHealthRecords(this, basePreference.getMorningStarEhrHeaderMap());
                break;
            case 302:
                // History is requested 20 items at a time for page currentPage.
                ConsultationRepository.getInstance().getConsultationHistory(this, buildUploadRequest(), basePreference, currentPage, 20);
                break;
            case 301:
                // The login target comes from the app config key Consultation_base_url, and its
                // reply chains into the history request through saveSession.
                ConsultationRepository.getInstance().consultationDoLogin(this, buildConsultRequest(), AppConfig.getInstance().getProperty("Consultation_base_url"));
                break;
            case 100000:
                // The body carries the groupId field, so requestDeleteDocument must set that field
                // before calling here.
                MStarRequests.getInstance().deleteEhrDocuments(this, basePreference.getMorningStarEhrHeaderMap(), buildDeleteRequest());
                break;
            case 99997:
                // Set before the call so the scroll listener cannot queue a second timeline page;
                // the reply or the failure clears it.
                isLoadingData = true;
                // The page's member is ehrUserId, the id handleMembersResponse matches
                // fnfMembersDetails by, so it is asked for even when no member matched.
                // orderType is null when the first spinner entry is chosen.
                MStarRequests.getInstance().getEhrTimeLineOrders(this, basePreference.getMorningStarEhrHeaderMap(), String.valueOf(ehrUserId), orderType, fromDateFinal, toDateFinal, pageSize, pageNo);
                break;
        }
    }

    /**
     * Wraps only the last stored groupId; a null groupId goes out as is.
     */
    private EHRDeleteDocumentRequest buildDeleteRequest() {
        EHRDeleteDocumentRequest ehrDeleteDocumentRequest = new EHRDeleteDocumentRequest();
        ehrDeleteDocumentRequest.setGroupId(groupId);
        return ehrDeleteDocumentRequest;
    }

    /**
     * Sends the stored user id and customerId (empty when unset).
     */
    private UserIdentity buildUploadRequest() {
        UserIdentity userIdentity = new UserIdentity();
        userIdentity.setUserId(basePreference.getUserId());
        userIdentity.setId(!TextUtils.isEmpty(customerId) ? customerId : "");
        return userIdentity;
    }

    /**
     * Carries the session id that saveSession stored from the login reply.
     */
    private AppSessionInfo buildConsultRequest() {
        AppSessionInfo appSessionInfo = new AppSessionInfo();
        appSessionInfo.setSessionId(basePreference.getLoganSessionId());
        return appSessionInfo;
    }

    /**
     * Handles the history reply (code 302): only a success status with a non-empty result list
     * reaches the view. Any other reply is dropped without a message.
     */
    private void handleProductResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            PaginatedResponse paginatedResponse = new Gson().fromJson(response, PaginatedResponse.class);
            if (paginatedResponse != null && paginatedResponse.getServiceStatus() != null && paginatedResponse.getServiceStatus().getStatus().equalsIgnoreCase("success") && paginatedResponse.getResult() != null && paginatedResponse.getResult().size() > 0) {
                listener.showProducts(paginatedResponse);
            }
        }
    }

    @Override
    public void showApiError(int responseCode, String response, boolean isOnlinePayment) {

    }

    /**
     * Delegates to the view, so it depends on initialize having set listener.
     */
    @Override
    public Context getContext() {
        return this.listener.getContext();
    }

    @Override
    public void showProgress() {
        listener.showLoaderView();
    }

    @Override
    public void hideProgress() {
        listener.hideLoader();
    }

    /**
     * Of the added-products result, only the product map, the fetch flag and the message are
     * passed to the view.
     */
    @Override
    public void showAddedProductsResult(Map<String, MStarAddedProductsResult> productIds, List<String> cartProductHashcodes, boolean isFetchAddedProduct, String message, boolean orderAvailable, boolean showError, String failedMessage) {
        listener.showAddedProducts(productIds, isFetchAddedProduct, message);
    }

    /**
     * Maps the server's BMI range label, ignoring case, to a meter drawable; an empty or unknown
     * label gives the no-data meter.
     */
    private int getBmiIcon(String bmiRange) {
        if (bmiRange.equalsIgnoreCase("Healthy"))
            return DrawableResources.meter_normal_weight;
        else if (bmiRange.equalsIgnoreCase("Overweight"))
            return DrawableResources.meter_over_weight;
        else if (bmiRange.equalsIgnoreCase("Underweight"))
            return DrawableResources.meter_under_weight;
        else if (bmiRange.equalsIgnoreCase("Obese1"))
            return DrawableResources.meter_obese_type_1;
        else if (bmiRange.equalsIgnoreCase("Obese2"))
            return DrawableResources.meter_obese_type_2;
        else if (bmiRange.equalsIgnoreCase("Obese3"))
            return DrawableResources.meter_obese_type_3;
        return DrawableResources.meter_no_data;
    }

    /**
     * Builds the age line from a date of birth as the age label, a colon, the year count and the
     * years label. An empty birth date, or an empty count from yearsSince, gives an empty string.
     */
    private String getAgeText(String dob) {
        String age = "";
        if (!TextUtils.isEmpty(dob)) {
            Calendar birthday = DateTimeUtils.getInstance().parseCalendar(dob);
            String s = DateTimeUtils.getInstance().yearsSince(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
            if (!TextUtils.isEmpty(s))
                age = listener.getContext().getResources().getString(StringIds.text_age) + ":" + s + " " + listener.getContext().getResources().getString(com.caldebex.netmeds.R.string.text_years);
        }
        return age;
    }

    /**
     * Only the first flag reaches the view; isFloatVisible is not read.
     */
    @Override
    public void setProgressVisible(boolean visible, boolean isFloatVisible) {
        listener.setLoadingState(visible);
    }

    /**
     * Every failure hides the loader after the base handling, whatever the request code.
     */
    @Override
    public void onEvent(int eventType, String response) {
        super.onEvent(eventType, response);
        listener.hideLoader();
        // Only a failed timeline request tells the view to show its load error; it also ends the
        // page request, so the scroll listener may ask again.
        if (eventType == 99997) {
            isLoadingData = false;
            listener.onLoadError();
        }
    }

    /**
     * Success replies run the base handling first, then hide the loader, then go to the handler
     * for their code; codes outside the switch only get the first two steps.
     */
    @Override
    public void handleResult(String response, int requestCode) {
        super.handleResult(response, requestCode);
        listener.hideLoader();
        switch (requestCode) {
            case 301:
                saveSession(response);
                break;
            case 302:
                handleProductResponse(response);
                break;
            case 99992:
                handleMembersResponse(response);
                break;
            case 99997:
                handleTimelineResponse(response);
                break;
            case 100000:
                handleDeleteResponse(response);
                break;
        }
    }

    /**
     * A successful delete clears the timeline and fetches page 1 again so the deleted record
     * disappears. A "fail" status shows the English reason, or an empty message if it is blank. A
     * blank reply or any other status does nothing.
     */
    private void handleDeleteResponse(String response) {
        if (response != null && !TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (basicResponseTemplateModel != null && "Success".equalsIgnoreCase(basicResponseTemplateModel.getStatus())) {
                resetPaging();
                fetchData(99997);
            } else if (basicResponseTemplateModel != null && "fail".equalsIgnoreCase(basicResponseTemplateModel.getStatus()) && basicResponseTemplateModel.getReason() != null)
                listener.showMessage(basicResponseTemplateModel.getReason().getReason_eng() != null && !TextUtils.isEmpty(basicResponseTemplateModel.getReason().getReason_eng()) ? basicResponseTemplateModel.getReason().getReason_eng() : "");
        }
    }

    /**
     * Only a success reply whose result, orders response and month list are all non-null goes on
     * to the merge; otherwise the timeline stays as it was.
     */
    private void handleTimelineResponse(String response) {
        // Any reply ends the page request, a failed or empty one too.
        isLoadingData = false;
        if (response != null && !TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (basicResponseTemplateModel != null && "Success".equalsIgnoreCase(basicResponseTemplateModel.getStatus())) {
                if (basicResponseTemplateModel.getResult() != null && basicResponseTemplateModel.getResult().getFnfTimeLineOrdersResponse() != null && basicResponseTemplateModel.getResult().getFnfTimeLineOrdersResponse().getFnfTimeLineResponseList() != null)
                    mergeTimelineResponse(basicResponseTemplateModel.getResult().getFnfTimeLineOrdersResponse());
            }
        }
    }

    private void mergeTimelineResponse(FNFTimeLineOrdersResponse fnfTimeLineOrdersResponse) {
        // Uses integer division by the page size still in effect: 23 records with pageSize 5 give
        // 4. The scroll listener then allows pages up to 5, which covers the last 3 records.
        totalPageCount = (fnfTimeLineOrdersResponse.getTotalRecordCount() / pageSize);
        // First page after resetPaging: the received months are appended to the just-cleared list
        // and the whole list goes to the view, which builds the month adapter from it.
        if (isTimelineLoadDataForFirstTime) {
            pageNo = 1;
            pageSize = 5;
            fnfTimeLineResponseList.addAll(fnfTimeLineOrdersResponse.getFnfTimeLineResponseList());
            listener.onLoadSuccess(fnfTimeLineResponseList);
            isTimelineLoadDataForFirstTime = false;
            isLoadingData = false;
        } else if (fnfTimeLineResponseList != null && !fnfTimeLineResponseList.isEmpty()) {
            boolean isParentFound = false;
            int index = 0;
            FNFTimeLineResponse expectedParent = new FNFTimeLineResponse();
            List<FNFTimeLineOrdersDetails> expectedObj;
            // Merge each received month into an existing month with the same month/year, or append it.
            for (FNFTimeLineResponse parent1 : fnfTimeLineOrdersResponse.getFnfTimeLineResponseList()) {
                for (FNFTimeLineResponse child : fnfTimeLineResponseList) {
                    // A held month is skipped unless both it and the received month have a month
                    // and a year and both match, ignoring case.
                    if (TextUtils.isEmpty(child.getMonth()) || TextUtils.isEmpty(child.getYear()) || TextUtils.isEmpty(parent1.getMonth()) || TextUtils.isEmpty(parent1.getYear()) || !child.getMonth().equalsIgnoreCase(parent1.getMonth()) || !child.getYear().equalsIgnoreCase(parent1.getYear())) {
                        index = fnfTimeLineResponseList.indexOf(child);
                        isParentFound = false;
                        continue;
                    }
                    // When the matching month already has orders, that same list object is
                    // extended in place; otherwise a new list is started.
                    if (child.getFnfTimeLineOrdersDetailsList() != null && !child.getFnfTimeLineOrdersDetailsList().isEmpty()) {
                        expectedObj = child.getFnfTimeLineOrdersDetailsList();
                    } else {
                        expectedObj = new ArrayList<>();
                    }
                    expectedObj.addAll(parent1.getFnfTimeLineOrdersDetailsList());
                    expectedParent.setMonth(child.getMonth());
                    expectedParent.setYear(child.getYear());
                    expectedParent.setFnfTimeLineOrdersDetailsList(expectedObj);
                    index = fnfTimeLineResponseList.indexOf(child);
                    isParentFound = true;
                    break;
                }
                // A matched month is replaced at its index with the merged entry; a month seen for
                // the first time is appended at the end.
                if (isParentFound)
                    fnfTimeLineResponseList.set(index, expectedParent);
                else
                    fnfTimeLineResponseList.add(parent1);
                // After a month is placed, an existing month adapter is notified; without one, the
                // whole list is handed to the view again.
                if (monthAdapter != null)
                    monthAdapter.notifyDataSetChanged();
                else
                    listener.onLoadSuccess(fnfTimeLineResponseList);

                isLoadingData = false;
            }
        }
    }

    /**
     * Handles the members reply (code 99992). It picks the entry whose member id matches
     * ehrUserId, passes the order types to the view, builds the chart when graph months are
     * present, and then fills the member card and date range.
     */
    private void handleMembersResponse(String response) {
        if (response != null && !TextUtils.isEmpty(response)) {
            MStarBasicResponseTemplateModel basicResponseTemplateModel = new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
            if (basicResponseTemplateModel != null && "Success".equalsIgnoreCase(basicResponseTemplateModel.getStatus()) && basicResponseTemplateModel.getResult() != null) {
                for (FNFMembersDetails obj : basicResponseTemplateModel.getResult().getFnfMemberDetailsList()) {
                    // On a match, the member id is saved in preferences and the loop stops; with
                    // no match, fnfMembersDetails keeps its previous value, which is null on the
                    // first load.
                    if (obj.getFnfMember() != null && obj.getFnfMember().getId() == ehrUserId) {
                        basePreference.setMstarEhrMemberId(ehrUserId);
                        fnfMembersDetails = obj;
                        break;
                    }
                }
                if (basicResponseTemplateModel.getResult().getOrderTypeList() != null && !basicResponseTemplateModel.getResult().getOrderTypeList().isEmpty()) {
                    listener.showOrderTypes(basicResponseTemplateModel.getResult().getOrderTypeList());
                }
                // The chart card is made visible here once there are graph months; updateChartData
                // makes it visible again when it also draws.
                if (basicResponseTemplateModel.getResult().getGraphMonthList() != null && !basicResponseTemplateModel.getResult().getGraphMonthList().isEmpty()) {
                    listener.getBinding().cardContainer.setVisibility(View.VISIBLE);
                    updateChartData(basicResponseTemplateModel.getResult().getGraphMonthList());
                }
                updateMemberDetails();
            }
        }
    }

    /**
     * The card is filled only when a member matched and has measures; the helper singleton
     * receives the same details object for use elsewhere.
     */
    private void updateMemberDetails() {
        if (fnfMembersDetails != null && fnfMembersDetails.getMeasureDetails() != null) {
            FnfMembersHelper.getInstance().setFnfMembersDetails(fnfMembersDetails);
            listener.showSelfLabel(fnfMembersDetails.getFnfMember().isSelf());
            listener.showMeasures(fnfMembersDetails.getMeasureDetails());
            // A stored age of 0 means the age is worked out from the birth date, or from an empty
            // string when that is null; any other value is shown directly as the age label, colon,
            // number and years label.
            listener.showAgeText(fnfMembersDetails.getFnfMember().getAge() == 0 ? getAgeText(fnfMembersDetails.getFnfMember().getDateOfBirth() != null ? fnfMembersDetails.getFnfMember().getDateOfBirth() : "") : listener.getContext().getResources().getString(StringIds.text_age) + ":" + fnfMembersDetails.getFnfMember().getAge() + " " + listener.getContext().getResources().getString(com.caldebex.netmeds.R.string.text_years));
            listener.setBmiIcon(getBmiIcon(fnfMembersDetails.getMeasureDetails().getBmi_range() != null ? fnfMembersDetails.getMeasureDetails().getBmi_range() : ""));
            listener.setMemberName(fnfMembersDetails.getFnfMember().getName());
        }
        // Runs whether or not a member matched, so each members reply resets the range to the six
        // months ending now.
        initDateRange();
    }

    /**
     * Sets the range to end at the current moment and start six months earlier, storing both API
     * strings and labels. For a current month index 2, the start is month index 8 of the previous
     * year.
     */
    private void initDateRange() {
        todaysCalendar = Calendar.getInstance();
        String showtodaysDate = DateTimeUtils.getInstance().formatCalendar(todaysCalendar, DateTimeUtils.dayMonthPattern);
        toDateFinal = DateTimeUtils.getInstance().formatCalendar(todaysCalendar, "yyyy-MM-dd");
        listener.setToDateText(showtodaysDate);

        previousCalendar = minusSixMonths(todaysCalendar);
        String todate = DateTimeUtils.getInstance().formatCalendar(previousCalendar, DateTimeUtils.dayMonthPattern);
        fromDateFinal = DateTimeUtils.getInstance().formatCalendar(previousCalendar, "yyyy-MM-dd");
        listener.setFromDateText(todate);
    }

    /**
     * Builds the axis labels and chart styling from the graph months, then the summary labels and
     * series for the matched member. It has to run after fnfMembersDetails is set, which
     * handleMembersResponse does first.
     */
    private void updateChartData(List<FNFTimeLineResponse> graphMonthList) {
        if (graphMonthList != null && !graphMonthList.isEmpty()) {
            months.clear();
            for (FNFTimeLineResponse obj : graphMonthList) {
                // Each graph month's month field must parse as an integer; a non-numeric value
                // throws NumberFormatException.
                String getMonth = DateTimeUtils.getInstance().formatMonthYear(Integer.parseInt(obj.getMonth()), obj.getYear());
                months.add(getMonth);
            }
            // Grid lines, zoom, scaling, the legend and both y axes are turned off; the axes start
            // at 0, and x labels come from months by index.
            listener.getBinding().lineChart.getAxisLeft().setDrawGridLines(false);
            listener.getBinding().lineChart.getAxisRight().setDrawGridLines(false);
            listener.getBinding().lineChart.getXAxis().setDrawGridLines(false);
            listener.getBinding().lineChart.setDescription(null);
            listener.getBinding().lineChart.setPinchZoom(false);
            listener.getBinding().lineChart.setDoubleTapToZoomEnabled(false);
            listener.getBinding().lineChart.setScaleEnabled(false);
            listener.getBinding().lineChart.getLegend().setEnabled(false);
            XAxis xAxis = listener.getBinding().lineChart.getXAxis();
            xAxis.setValueFormatter(new IndexAxisValueFormatter(months));
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setAxisMinimum(0f);
            YAxis rightAxis = listener.getBinding().lineChart.getAxisRight();
            YAxis leftAxis = listener.getBinding().lineChart.getAxisLeft();
            rightAxis.setEnabled(false);
            rightAxis.setAxisMinimum(0f);
            leftAxis.setEnabled(false);
            leftAxis.setAxisMinimum(0f);
        }
        // Series are drawn only for a matched member with measures and at least one month label.
        if (fnfMembersDetails != null && fnfMembersDetails.getMeasureDetails() != null && !months.isEmpty()) {
            listener.getBinding().cardContainer.setVisibility(View.VISIBLE);
            // A null or empty month-wise list is replaced with an empty list, so the drawing loops
            // produce no entries.
            healthMeasuresListForGraph = fnfMembersDetails.getHealthMeasureMonthWiseList() != null && !fnfMembersDetails.getHealthMeasureMonthWiseList().isEmpty() ? fnfMembersDetails.getHealthMeasureMonthWiseList() : new ArrayList<>();
            // The first build creates the three labels in the order blood pressure, pulse, weight;
            // that order is what refreshChart's position refers to.
            if (lineChartLabelsList.isEmpty()) {
                LineChartLabels bpObj = new LineChartLabels();
                bpObj.setLabelText(VitalType.BLOOD_PRESSURE.getKeyValue());
                // Systolic over diastolic, each at two decimals: 120 and 80 give "120.00/80.00"
                // plus a space and the unit. A missing reading shows as "0".
                bpObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getBpSystolic() != null ? fnfMembersDetails.getMeasureDetails().getBpSystolic().setScale(2, RoundingMode.HALF_EVEN) : "0") + "/" + (fnfMembersDetails.getMeasureDetails().getBpDiastolic() != null ? fnfMembersDetails.getMeasureDetails().getBpDiastolic().setScale(2, RoundingMode.HALF_EVEN) : "0") + " " + listener.getBinding().getRoot().getContext().getString(ResourceIds.text_blood_pressure_unit));
                lineChartLabelsList.add(bpObj);
                LineChartLabels pulseObj = new LineChartLabels();
                pulseObj.setLabelText(VitalType.PULSE.getKeyValue());
                pulseObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getPulse() != null ? fnfMembersDetails.getMeasureDetails().getPulse().setScale(2, RoundingMode.HALF_EVEN) : "0 ") + listener.getBinding().getRoot().getContext().getString(ResourceIds.pulse_unit));
                lineChartLabelsList.add(pulseObj);
                LineChartLabels weightObj = new LineChartLabels();
                weightObj.setLabelText(VitalType.WEIGHT.getKeyValue());
                weightObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getWeight() != null ? fnfMembersDetails.getMeasureDetails().getWeight().setScale(2, RoundingMode.HALF_EVEN) : "0 ") + listener.getBinding().getRoot().getContext().getString(ResourceIds.weight_unit));
                lineChartLabelsList.add(weightObj);
                isForFirstTime = true;
            } else {
                for (LineChartLabels labelsObj : lineChartLabelsList) {
                    if (labelsObj.getLabelText().equalsIgnoreCase(VitalType.BLOOD_PRESSURE.getKeyValue())) {
                        labelsObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getBpSystolic() != null ? fnfMembersDetails.getMeasureDetails().getBpSystolic().setScale(2, RoundingMode.HALF_EVEN) : "0") + "/" + (fnfMembersDetails.getMeasureDetails().getBpDiastolic() != null ? fnfMembersDetails.getMeasureDetails().getBpDiastolic().setScale(2, RoundingMode.HALF_EVEN) : "0") + " " + listener.getBinding().getRoot().getContext().getString(ResourceIds.text_blood_pressure_unit));
                        lineChartLabelsList.set(lineChartLabelsList.indexOf(labelsObj), labelsObj);
                    } else if (labelsObj.getLabelText().equalsIgnoreCase(VitalType.PULSE.getKeyValue())) {
                        labelsObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getPulse() != null ? fnfMembersDetails.getMeasureDetails().getPulse().setScale(2, RoundingMode.HALF_EVEN) : "0 ") + listener.getBinding().getRoot().getContext().getString(ResourceIds.pulse_unit));
                        lineChartLabelsList.set(lineChartLabelsList.indexOf(labelsObj), labelsObj);
                    } else if (labelsObj.getLabelText().equalsIgnoreCase(VitalType.WEIGHT.getKeyValue())) {
                        labelsObj.setLabelValue((fnfMembersDetails.getMeasureDetails().getWeight() != null ? fnfMembersDetails.getMeasureDetails().getWeight().setScale(2, RoundingMode.HALF_EVEN) : "0 ") + listener.getBinding().getRoot().getContext().getString(ResourceIds.weight_unit));
                        lineChartLabelsList.set(lineChartLabelsList.indexOf(labelsObj), labelsObj);
                    }
                }
                dataSets.clear();
                // With isForFirstTime false, the redraw adds only the blood-pressure series unless
                // forceReload is set.
                isForFirstTime = false;
            }
            // Blood pressure is the series drawn by default; drawBloodPressureChart also pushes
            // the data to the chart.
            drawChart(VitalType.BLOOD_PRESSURE);
            listener.showChartLabels(lineChartLabelsList);
        }
    }

    /**
     * Blood pressure goes to its own routine for a two-line plot; pulse and weight get one series
     * each, and systolic or diastolic alone get one pink series.
     */
    private void drawChart(VitalType vitalType) {
        switch (vitalType) {
            case BLOOD_PRESSURE:
                drawBloodPressureChart(vitalType);
                break;
            case PULSE:
                addDataSet(vitalType, buildEntries(vitalType), ColorResources.colorLowBlue);
                break;
            case WEIGHT:
                addDataSet(vitalType, buildEntries(vitalType), ColorResources.colorTurtleGreenWithoutOpacity);
                break;
            case BP_SYSTOLIC:
            case BP_DIASTOLIC:
                addDataSet(vitalType, buildEntries(vitalType), ColorResources.colorMediumPink);
                break;
        }
    }

    /**
     * For each month label, finds the first reading whose formatted month-year equals the label
     * and takes both pressures. The x value is the label's index and the y value is the integer
     * part. A month with no reading, or one missing either value, plots 0 on both lines. For three
     * months with data only in the second, the entries are (0,0), (1,120), (2,0).
     */
    private void drawBloodPressureChart(VitalType vitalType) {
        List<Entry> bpDiastolicEnteries = new ArrayList<>();
        List<Entry> bpSystolicEnteries = new ArrayList<>();
        if (healthMeasuresListForGraph != null && !healthMeasuresListForGraph.isEmpty()) {
            for (String monthWithYear : months) {
                FNFMeasureDetails details = new FNFMeasureDetails();
                for (FNFMeasureDetails measureDetailes : healthMeasuresListForGraph) {
                    if (monthWithYear.equalsIgnoreCase(DateTimeUtils.getInstance().formatMonthYear(measureDetailes.getMonth(), String.valueOf(measureDetailes.getYear())))) {
                        if (vitalType.getKeyValue().equalsIgnoreCase(VitalType.BLOOD_PRESSURE.getKeyValue())) {
                            details.setBpDiastolic(measureDetailes.getBpDiastolic());
                            details.setBpSystolic(measureDetailes.getBpSystolic());
                            break;
                        }
                    }
                }
                if (details.getBpDiastolic() != null && details.getBpSystolic() != null) {
                    bpDiastolicEnteries.add(new Entry(months.indexOf(monthWithYear), details.getBpDiastolic().intValue()));
                    bpSystolicEnteries.add(new Entry(months.indexOf(monthWithYear), details.getBpSystolic().intValue()));
                } else {
                    bpDiastolicEnteries.add(new Entry(months.indexOf(monthWithYear), 0));
                    bpSystolicEnteries.add(new Entry(months.indexOf(monthWithYear), 0));
                }
            }
        }
        // Systolic is added before diastolic, both in the same colour; addDataSet drops a line
        // whose every value is 0.
        addDataSet(vitalType, bpSystolicEnteries, ColorResources.colorMediumPink);
        addDataSet(vitalType, bpDiastolicEnteries, ColorResources.colorMediumPink);
        // On the first build, or when forceReload is set, the pulse and weight series join the
        // blood-pressure ones in the same chart.
        if (isForFirstTime || this.forceReload) {
            drawChart(VitalType.PULSE);
            drawChart(VitalType.WEIGHT);
        }
        // With at least one series, the chart gets new data and is redrawn. With none, the chart's
        // height is set to wrap its content instead.
        if (!dataSets.isEmpty()) {
            LineData data = new LineData(dataSets);
            listener.getBinding().lineChart.setData(data);
            listener.getBinding().lineChart.invalidate();
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) listener.getBinding().lineChart.getLayoutParams();
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            listener.getBinding().lineChart.setLayoutParams(params);
        }
    }

    /**
     * Adds a styled series only if at least one entry is non-zero, so an all-zero or empty vital
     * is left off the chart.
     */
    private void addDataSet(VitalType key, List<Entry> values, int colorResId) {
        if (hasNonZeroValue(values)) {
            LineDataSet dataSet = new LineDataSet(values, key.getKeyValue());
            dataSet.setFillAlpha(110);
            dataSet.setColor(ContextCompat.getColor(listener.getContext(), colorResId));
            dataSet.setCircleColor(ContextCompat.getColor(listener.getContext(), colorResId));
            dataSet.setCircleRadius(4f);
            dataSet.setCircleHoleColor(ContextCompat.getColor(listener.getContext(), colorResId));
            dataSet.setLineWidth(2f);
            dataSets.add(dataSet);
        }
    }

    /**
     * Returns true once any entry's getY() is non-zero. An empty list gives false.
     */
    private boolean hasNonZeroValue(List<Entry> entries) {
        for (Entry entry : entries) {
            if (entry.getY() != 0) return true;
        }
        return false;
    }

    /**
     * Builds one series for a single vital, one entry per month label; the type selects which
     * field is copied from the matching month's reading.
     */
    private List<Entry> buildEntries(VitalType type) {
        List<Entry> entries = new ArrayList<>();
        if (healthMeasuresListForGraph != null && !healthMeasuresListForGraph.isEmpty()) {
            for (String monthWithYear : months) {
                FNFMeasureDetails details = new FNFMeasureDetails();
                for (FNFMeasureDetails measureDetails : healthMeasuresListForGraph) {
                    if (monthWithYear.equalsIgnoreCase(DateTimeUtils.getInstance().formatMonthYear(measureDetails.getMonth(), String.valueOf(measureDetails.getYear())))) {
                        if (type.getKeyValue().equalsIgnoreCase(VitalType.BLOOD_PRESSURE.getKeyValue())) {
                            details.setBpDiastolic(measureDetails.getBpDiastolic());
                            break;
                        } else if (type.getKeyValue().equalsIgnoreCase(VitalType.BP_SYSTOLIC.getKeyValue())) {
                            details.setBpSystolic(measureDetails.getBpSystolic());
                            break;
                        } else if (type.getKeyValue().equalsIgnoreCase(VitalType.WEIGHT.getKeyValue())) {
                            details.setWeight(measureDetails.getWeight());
                            break;
                        } else if (type.getKeyValue().equalsIgnoreCase(VitalType.PULSE.getKeyValue())) {
                            details.setPulse(measureDetails.getPulse());
                            break;
                        }
                    }
                }
                // The first non-null field in this order gives the y value: the diastolic value
                // when both pressures are set, then systolic, weight, pulse, else 0. intValue
                // drops the fraction, so 72.9 plots as 72.
                if (details.getBpDiastolic() != null && details.getBpSystolic() != null) {
                    entries.add(new Entry(months.indexOf(monthWithYear), details.getBpDiastolic().intValue()));
                } else {
                    if (details.getBpSystolic() != null)
                        entries.add(new Entry(months.indexOf(monthWithYear), details.getBpSystolic().intValue()));
                    else if (details.getWeight() != null)
                        entries.add(new Entry(months.indexOf(monthWithYear), details.getWeight().intValue()));
                    else if (details.getPulse() != null)
                        entries.add(new Entry(months.indexOf(monthWithYear), details.getPulse().intValue()));
                    else entries.add(new Entry(months.indexOf(monthWithYear), 0f));
                }
            }
        }
        return entries;
    }

    /**
     * Has to run before any other call: it stores the view, preferences, member id and intent, and
     * records the current moment used as the pickers' upper bound.
     */
    public void initialize(HealthView listener, Integer ehrUserId, NetmedsPreferences basePreference, Intent getIntent) {
        this.listener = listener;
        this.calendar = Calendar.getInstance();
        this.basePreference = basePreference;
        this.ehrUserId = ehrUserId;
        this.getIntent = getIntent;
    }

    /**
     * Builds the popup-menu handler for one order: move goes to the view, delete starts the
     * document delete. Any click is reported as handled.
     */
    @Override
    public PopupMenu.OnMenuItemClickListener getMenuItemClickListener(FNFTimeLineOrdersDetails orderDetailes) {
        return new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == ViewIds.ehr_move) {
                    listener.onMoveOrder(orderDetailes);
                } else if (item.getItemId() == ViewIds.ehr_delete) {
                    requestDeleteDocument(orderDetailes);
                }
                return true;
            }
        };
    }

    /**
     * The delete uses the first record's group id; an order without records sends nothing. The
     * field is set before fetchData because buildDeleteRequest reads it there.
     */
    private void requestDeleteDocument(FNFTimeLineOrdersDetails recordsDetails) {
        if (recordsDetails.getRecords() != null && !recordsDetails.getRecords().isEmpty()) {
            groupId = recordsDetails.getRecords().get(0).getGroupId();
            fetchData(100000);
        }
    }

    /**
     * Answers the connectivity question from the view's own check.
     */
    @Override
    public boolean isNetworkConnected() {
        return listener.isConnected();
    }

    /**
     * Keeps the created adapter so mergeTimelineResponse can notify it; a new call replaces the
     * kept one.
     */
    public TimelineAdapter createMonthAdapter(List<FNFTimeLineResponse> fnfTimeLineResponses) {
        return this.monthAdapter = new TimelineAdapter(fnfTimeLineResponses, this);
    }

    /**
     * One orders adapter per month, with this presenter as its listener.
     */
    @Override
    public EhrTimelineAdapter createOrdersAdapter(List<FNFTimeLineOrdersDetails> fnfTimeLineOrdersDetails) {
        return new EhrTimelineAdapter(fnfTimeLineOrdersDetails, this);
    }

    /**
     * Compares the action against localized resource strings, ignoring case; the first match wins
     * and an unmatched action does nothing.
     */
    @Override
    public void onActionClick(String actionType, FNFTimeLineOrdersDetails fnfTimeLineOrdersDetails) {
        if (listener.getBinding().getRoot().getResources().getString(StringIds.text_re_order).equalsIgnoreCase(actionType)) {
            if (!TextUtils.isEmpty(fnfTimeLineOrdersDetails.getOrderId())) {
                // The order-state flags are cleared before the re-order starts, and an order
                // without an id starts nothing.
                OrderStateHolder.getInstance().setRetry(false);
                OrderStateHolder.getInstance().setPayNow(false);
                // A new re-order presenter is created per click, with this presenter as its
                // callback.
                new CashOnDeliveryPresenter(this.application).startOrderAction(this, fnfTimeLineOrdersDetails.getOrderId(), OrderAction.RE_ORDER, basePreference);
            }
        } else if (listener.getBinding().getRoot().getResources().getString(ResourceIds.text_view_details).equalsIgnoreCase(actionType)) {
            listener.showOrderDetails(fnfTimeLineOrdersDetails);
        } else if (listener.getBinding().getRoot().getResources().getString(StringIds.text_download).equalsIgnoreCase(actionType) || listener.getBinding().getRoot().getResources().getString(StringIds.text_download_reports).equalsIgnoreCase(actionType)) {
            openRecordDownloads(fnfTimeLineOrdersDetails);
        } else if (listener.getBinding().getRoot().getResources().getString(StringIds.text_book_again).equalsIgnoreCase(actionType)) {
            listener.bookAgain();
        } else if (listener.getBinding().getRoot().getResources().getString(com.caldebex.netmeds.R.string.text_consult_again).equalsIgnoreCase(actionType)) {
            listener.onConsultAgain(fnfTimeLineOrdersDetails);
        } else if (listener.getBinding().getRoot().getResources().getString(StringIds.text_delete).equalsIgnoreCase(actionType)) {
            requestDeleteDocument(fnfTimeLineOrdersDetails);
        }
    }

    /**
     * Prefixes each prescription name with the configured base URL and the download path, keeping
     * the input order.
     */
    @Override
    public void onViewImages(List<String> prescriptionLists) {
        List<String> urlList = new ArrayList<>();
        for (String url : prescriptionLists) {
            urlList.add(AppConfig.getInstance().getProperty("Mstar_base_url") + "mst/rest/v1/cart/download_prescription/" + url);
        }
        listener.showPrescriptionLinks(urlList);
    }

    /**
     * Passes the record list to the view only when the order has at least one record.
     */
    private void openRecordDownloads(FNFTimeLineOrdersDetails orderDetailes) {
        if (orderDetailes != null && orderDetailes.getRecords() != null && !orderDetailes.getRecords().isEmpty())
            listener.showRecordDownloads(orderDetailes.getRecords());
    }

    /**
     * Opens the "from" picker at the stored from-date when one exists, else at previousCalendar.
     */
    public void showFromDatePicker() {
        if (fromDateFinal != null && !TextUtils.isEmpty(fromDateFinal)) {
            Calendar calendar = DateTimeUtils.getInstance().parseCalendar(fromDateFinal);
            showDatePicker(fromDate, calendar, true, false);
        } else {
            showDatePicker(fromDate, previousCalendar, true, false);
        }
    }

    /**
     * Builds a scroll handler for the nested scroll view that asks for the next timeline page once
     * the user reaches the bottom.
     */
    public ViewTreeObserver.OnScrollChangedListener createScrollListener(NestedScrollView layout, LinearLayoutManager layoutManager) {
        return new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The last child's bottom edge is compared with the visible bottom (height plus
                // scroll offset); zero or less means it is fully scrolled into view.
                View view = layout.getChildAt(layout.getChildCount() - 1);
                int diff = (view.getBottom() - (layout.getHeight() + layout.getScrollY()));

                // isLoadingData blocks a second request while one is in flight. fetchData sets it
                // for 99997 and its reply or failure clears it. With totalPageCount 4 the listener
                // asks for pages 2 through 5 before pageNo exceeds the count.
                if (diff <= 0 && !isLoadingData && pageNo <= totalPageCount) {
                    ++pageNo;
                    // The next reply is merged into the months already held rather than treated as
                    // a fresh page 1.
                    isTimelineLoadDataForFirstTime = false;
                    fetchData(99997);
                }
            }
        };
    }

    public String formatBloodPressure(FNFMeasureDetails fnfMeasureDetails) {
        String bp = "-";
        // Both readings must be above zero, or the result is "-". Systolic comes first, as on the
        // chart's label: 120 and 80 give "120.00/80.00" plus the unit.
        if (fnfMeasureDetails.getBpDiastolic() != null && fnfMeasureDetails.getBpDiastolic().compareTo(BigDecimal.ZERO) > 0 && fnfMeasureDetails.getBpSystolic() != null && fnfMeasureDetails.getBpSystolic().compareTo(BigDecimal.ZERO) > 0) {
            bp = fnfMeasureDetails.getBpSystolic().setScale(2, RoundingMode.HALF_EVEN) + "/" + fnfMeasureDetails.getBpDiastolic().setScale(2, RoundingMode.HALF_EVEN) + listener.getContext().getResources().getString(ResourceIds.bpUnit);
        }
        return bp;
    }

    /**
     * A reading that is null, zero or negative shows as "-"; otherwise the value is formatted with
     * CommonUtils.formatAmount and the temperature unit is appended.
     */
    public String formatTemperature(FNFMeasureDetails fnfMeasureDetails) {
        String temp = "-";
        if (fnfMeasureDetails.getTemperature() != null && fnfMeasureDetails.getTemperature().compareTo(BigDecimal.ZERO) > 0)
            temp = CommonUtils.formatAmount(fnfMeasureDetails.getTemperature().doubleValue()) + listener.getContext().getResources().getString(ResourceIds.temp_unit);

        return temp;
    }

    /**
     * Adds a path-only upload entry to the shared EHR upload list, then asks the view to redraw
     * its documents.
     */
    private void queueDocument(String filePath) {
        PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(null, filePath));
        listener.refreshDocuments();
    }

    /**
     * Adds an entry that holds the sampled bitmap and the file, marked as coming from the gallery
     * or camera, then asks the view to redraw its documents.
     */
    private void queueBitmapDocument(Bitmap bitmap, String filePath) {
        MStarUploadPrescription prescription = new MStarUploadPrescription();
        prescription.setBitmapFromGalleryOrCamera(true);
        prescription.setBitmapImage(bitmap);
        prescription.setFile(new File(filePath));
        PrescriptionHolder.getEhrPrescriptions().add(new EHRUploadDocumentModel(prescription, null));
        listener.refreshDocuments();
    }

    /**
     * Must run before any page-1 timeline fetch: it drops the held months and marks the next reply
     * as a fresh first load.
     */
    public void resetPaging() {
        pageSize = 5;
        pageNo = 1;
        fnfTimeLineResponseList.clear();
        isTimelineLoadDataForFirstTime = true;
    }

    /**
     * Runs the base cleanup and then requests the member list, so the members load starts from
     * here.
     */
    @Override
    public void cleanup() {
        super.cleanup();
        fetchData(99992);
    }

    public void openMemberDetails() {
        // Without a member matched by handleMembersResponse there is nothing to edit.
        if (fnfMembersDetails != null) listener.showMemberDetails(fnfMembersDetails);
    }

    /**
     * Redraws the chart with only the vital whose label sits at the tapped position, comparing
     * label text with each VitalType key, ignoring case. forceReload is cleared, so blood pressure
     * draws without pulse and weight.
     */
    public void refreshChart(int position) {
        for (VitalType vitalType : VitalType.values()) {
            if (lineChartLabelsList.get(position).getLabelText().equalsIgnoreCase(vitalType.getKeyValue())) {
                dataSets.clear();
                isForFirstTime = false;
                forceReload = false;
                drawChart(vitalType);
                break;
            }
        }
        // With no drawable series the chart is cleared and its no-data text enlarged instead.
        if (!dataSets.isEmpty()) {
            LineData data = new LineData(dataSets);
            listener.getBinding().lineChart.setData(data);
            listener.getBinding().lineChart.invalidate();
        } else {
            listener.getBinding().lineChart.clear();
            setChartLabelTextSize();
        }
    }

    // Enlarges the text the chart shows when it has no data.
    private void setChartLabelTextSize() {
        listener.getBinding().lineChart.getPaint(7).setTextSize(40.0F);
    }

    /**
     * Builds the order-type spinner handler: each selection restarts the timeline from page 1.
     */
    public AdapterView.OnItemSelectedListener createOrderTypeListener(final List<String> orderTypes) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                // The first entry maps to a null order type, which the timeline request sends as
                // is.
                orderType = position != 0 ? orderTypes.get(position) : null;
                resetPaging();
                fetchData(99997);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }

        };
    }

    /**
     * Everything the presenter needs from the screen: display calls, connectivity, resources and
     * the chart binding.
     */
    public interface HealthView {
        void onLoadSuccess(List<FNFTimeLineResponse> response);

        /**
         * The presenter reaches into this binding for the line chart and its card container.
         */
        ChartLayoutBinding getBinding();

        Context getContext();

        Resources getResources();

        void showLoaderView();

        void hideLoader();

        void showMemberDetails(FNFMembersDetails fnfMemberModel);

        void showMeasures(FNFMeasureDetails fnfMeasureModel);

        void onLoadError();

        void showAgeText(String value);

        void setBmiIcon(int value);

        void setMemberName(String value);

        void showSelfLabel(boolean show);

        boolean isConnected();

        /**
         * Receives the connectivity flag in fetchData and the visibility flag in
         * setProgressVisible.
         */
        void setLoadingState(boolean status);

        void setToDateText(String value);

        void setFromDateText(String value);

        void refreshDocuments();

        void refreshPage();

        void showMessage(String message);

        void showChartLabels(List<LineChartLabels> chartLabels);

        void onMoveOrder(FNFTimeLineOrdersDetails ordersDetails);

        void showHelp();

        void showOrderTypes(List<String> orderTypes);

        void showPrescriptionLinks(List<String> prescriptionLinks);

        void showOrderDetails(FNFTimeLineOrdersDetails ordersDetails);

        void showRecordDownloads(List<FNFTimeLineRecordsDetails> timeLineRecordsDetails);

        void showProducts(PaginatedResponse paginatedResponse);

        void bookAgain();

        void onConsultAgain(FNFTimeLineOrdersDetails orderDetailes);

        boolean canUploadFile(String filePath);

        boolean canUploadImage(String filePath);

        void showAddedProducts(Map<String, MStarAddedProductsResult> productIds, boolean isFetchAddedProduct, String message);
    }

    /**
     * Queues one record download with the system DownloadManager off the main thread and reports
     * the outcome through the view. It is static, so it holds no reference to the presenter.
     */
    @SuppressLint("StaticFieldLeak")
    public static class DocumentDownloadTask extends AsyncTask<Void, Void, String> {
        private final String url;
        private final Context mContext;
        private final HealthView listener;
        private String fileName;
        private final FNFTimeLineRecordsDetails records;
        /**
         * Stays true unless building or enqueuing the request throws.
         */
        private boolean isSuccess = true;

        /**
         * The context is taken from the view when the task is built, and the file name is parsed
         * right away.
         */
        public DocumentDownloadTask(FNFTimeLineRecordsDetails records, String documentUrl, HealthView listener) {
            this.url = documentUrl;
            this.listener = listener;
            this.records = records;
            this.mContext = listener.getContext();
            parseFileName();
        }

        /**
         * The file name is the last path segment of the metadata: "a/b/report.pdf" gives
         * "report.pdf". Empty metadata leaves fileName null.
         */
        private void parseFileName() {
            if (!TextUtils.isEmpty(records.getMetaData())) {
                String[] filArr = records.getMetaData().split("/");
                fileName = filArr[filArr.length - 1];
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(String.valueOf(url)));
                // The stored user id and auth token from preferences go along as request headers.
                request.addRequestHeader("userid", NetmedsPreferences.getInstance(mContext).getMorningStarHeaderMap().get("userid"));
                request.addRequestHeader("authtoken", NetmedsPreferences.getInstance(mContext).getMorningStarHeaderMap().get("authtoken"));
                // The download may use mobile data or Wi-Fi, but not roaming.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
                request.setAllowedOverRoaming(false);
                request.setTitle(mContext.getResources().getString(StringIds.app_name));
                request.setDescription(records.getRecordName());
                // The file is saved in the public Downloads directory under the parsed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                downloadManager.enqueue(request);
            } catch (Exception e) {
                isSuccess = false;
            }
            // The result is not used; onPostExecute reads isSuccess instead.
            return null;
        }

        @Override
        protected void onPreExecute() {
            listener.showLoaderView();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            listener.hideLoader();
            // Success means the download was queued: two messages are shown in turn, one for
            // downloading and one for success. A failure shows the failure message.
            if (isSuccess) {
                listener.showMessage(mContext.getString(StringIds.text_downloading));
                listener.showMessage(mContext.getResources().getString(StringIds.text_download_successful));
            } else {
                listener.showMessage(mContext.getResources().getString(StringIds.text_download_failed));
            }
        }
    }
}
