/*
 * Loads a user's orders page by page for one tab and drives the host screen through
 * OrderListListener for its loading, empty, error and filter states. init sets the tab,
 * preferences and listener and then calls resetList, which clears paging state and issues the
 * first request through loadOrders. handleResult parses each response and posts it to LiveData.
 * handleOrderResponse updates the totals, status filters and adapter from a parsed response. A
 * scroll listener fetches the next page when the scroll view reaches its bottom, and clearList
 * tells the adapter update whether this is a fresh load.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.OrdersAdapter;
import app.analytics.NetmedsPreferences;
import app.mstar.MStarRequests;
import okhttp3.MultipartBody;
import app.resources2.CountdownViewModel;
import app.res.StringIds;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.ConfigDetails;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.MstarStatusItem;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewModel extends CountdownViewModel {
    /**
     * Number of orders requested per page; also the divisor for the page count in calculateTotals.
     */
    private final long mPageSize = 15;
    private int mCurrentTab;
    /**
     * 1-based page index sent as pageIndex. resetList puts it back to 1, and only the scroll
     * listener advances it.
     */
    private int mPageIndex = 1;
    /**
     * Passed to updateOrderAdapter: resetList sets it true, and the scroll listener sets it false
     * when it loads a further page.
     */
    private boolean clearList;
    private String mOrderFilterStatus;
    private long mTotalOrdersCount = 0, mTotalPageCount = 0;
    private NetmedsPreferences mBasePreference;
    private OrderListListener mViewModelListener;
    /**
     * Last non-empty status list from a successful response, offered to the filter sheet; it is
     * null until one arrives.
     */
    private List<MstarStatusItem> mOrderStatusList;
    private final MutableLiveData<MStarBasicResponseTemplateModel> mOrderListMutableLiveData = new MutableLiveData<>();
    /**
     * Adapter handed back by the listener. resetList sets it to null, and refreshEmptyState uses
     * it to decide whether any rows exist.
     */
    private OrdersAdapter mOrderAdapter;

    private void calculateTotals(List<MstarStatusItem> statusList) {
        if (statusList != null && statusList.size() > 0) {
            mTotalOrdersCount = 0;
            for (MstarStatusItem wrapper : statusList) {
                // Sums each status count into the total, then takes the ceiling of total over page
                // size. For example, counts 20 and 11 give 31 orders, and ceil(31 / 15) = 3 pages.
                mTotalOrdersCount +=(long) (Integer.valueOf(wrapper.getCount()));
            }
            mTotalPageCount = (long) Math.ceil(Double.valueOf(String.valueOf(mTotalOrdersCount)) / Double.valueOf(String.valueOf(mPageSize)));
        } else {
            // A null or empty status list resets both totals, which stops the scroll listener from
            // paging further.
            mTotalOrdersCount = 0;
            mTotalPageCount = 0;
        }
    }

    /**
     * The form fields read the current page index, filter and tab at call time, so that state must
     * be updated before loadOrders builds the request.
     */
    private MultipartBody buildOrderRequest() {
        return new MultipartBody.Builder()
                .addFormDataPart("pageIndex", String.valueOf(mPageIndex))
                .setType(MultipartBody.FORM)
                .addFormDataPart("pageSize", String.valueOf(mPageSize))
                .addFormDataPart("orderStatusText", mOrderFilterStatus)
                .addFormDataPart("verticalType", getVerticalTypeCode(mCurrentTab))
                .build();
    }

    private List<MstarStatusItem> getOrderStatusList() {
        return mOrderStatusList;
    }

    /**
     * Maps tab positions 0, 1 and 2 to one-letter codes sent as verticalType; any other tab yields
     * "".
     */
    private String getVerticalTypeCode(int tab) {
        switch (tab) {
            case 0:
                return "M";
            case 1:
                return "D";
            case 2:
                return "C";
            default:
                return "";
        }
    }

    /**
     * True only for tab 0, the only tab on which the filter can be shown.
     */
    private boolean isMedicineTab() {
        return getVerticalTypeCode(mCurrentTab).equals("M");
    }

    private void updateStatusList(MStarBasicResponseTemplateModel response) {
        // A response without statuses keeps the previous list, so the filter sheet still has
        // options.
        if (response.getResult().getStatusList() != null && response.getResult().getStatusList().size() > 0) {
            setOrderStatusList(response.getResult().getStatusList());
        }
    }

    private void setOrderStatusList(List<MstarStatusItem> statusList) {
        mOrderStatusList = statusList;
    }

    /**
     * Shows the error view when no adapter exists or the adapter holds zero items; if rows are
     * already listed, the error stays hidden.
     */
    private void refreshEmptyState() {
        mViewModelListener.hideLoading();
        if (mOrderAdapter != null) {
            if (mOrderAdapter.getItemCount() == 0) {
                mViewModelListener.setErrorVisible(true);
            }
        } else {
            mViewModelListener.setErrorVisible(true);
        }
    }

    @Override
    public void handleResult(String body, int id) {
        // Only responses carrying this request id are parsed. LiveData.setValue must run on the
        // main thread, and observers of getOrderListLiveData receive the model.
        if (id == 50103) {
            MStarBasicResponseTemplateModel orderModel = new Gson().fromJson(body, MStarBasicResponseTemplateModel.class);
            mOrderListMutableLiveData.setValue(orderModel);
        }
    }

    public interface OrderListListener {
        void setListVisibility(int visibility);

        void setEmptyVisibility(int visibility);

        void setProgressVisible(boolean visible);

        boolean isConnected();

        void setEmptyState(boolean empty);

        Context getContext2();

        void setErrorVisible(boolean visible);

        void hideLoading();

        void showLoading();

        void setFilterVisibility(int visibility);

        void showOrderFilter(String orderFilterStatus, List<MstarStatusItem> orderStatusList);

        void onTabSelected(int mCurrentTab);

        OrdersAdapter updateOrderAdapter(List<MstarOrders> result, int mCurrentTab, OrdersAdapter orderAdapter, boolean clearList);
    }


    public OrderListViewModel(@NonNull Application application) {
        super(application);
    }

    public void filterByStatus(String filterStatus) {
        mOrderFilterStatus = filterStatus;
        resetList();
    }

    /**
     * Hides the list and empty views, then clears the adapter, totals and page index before
     * loading, so the first page starts from scratch.
     */
    public void resetList() {
        mViewModelListener.setListVisibility(View.GONE);
        mViewModelListener.setEmptyVisibility(View.GONE);
        mOrderAdapter = null;
        setClearList(true);
        mTotalOrdersCount = 0;
        mTotalPageCount = 0;
        mPageIndex = 1;
        loadOrders();
    }

    public void showFilterSheet() {
        // Passes an empty list when no statuses have arrived yet, so the sheet never receives
        // null.
        mViewModelListener.showOrderFilter(mOrderFilterStatus, getOrderStatusList() != null ? getOrderStatusList() : new ArrayList<MstarStatusItem>());
    }

    public MutableLiveData<MStarBasicResponseTemplateModel> getOrderListLiveData() {
        return mOrderListMutableLiveData;
    }

    public void loadOrders() {
        // The progress indicator follows connectivity; when offline, no request is sent.
        boolean isConnected = mViewModelListener.isConnected();
        mViewModelListener.setProgressVisible(isConnected);
        if (isConnected) {
            mViewModelListener.showLoading();
            MStarRequests.getInstance().getOrderHeader(this, mBasePreference.getMorningStarHeaderMap(), buildOrderRequest());
        }
    }

    /**
     * The filter defaults to the "recent" code. resetList starts the first load,
     * so the listener and preferences must be assigned before it runs.
     */
    public void init(int tab, NetmedsPreferences basePref, OrderListListener listener) {
        this.mCurrentTab = tab;
        this.mBasePreference = basePref;
        this.mViewModelListener = listener;
        mOrderFilterStatus = "recent";
        // Tabs other than tab 0 hide the filter before the first load.
        if (!isMedicineTab()) {
            mViewModelListener.setFilterVisibility(View.GONE);
        }
        resetList();
    }

    /**
     * True when no empty-order description is configured.
     */
    public boolean isEmptyOrderMessage() {
        return (TextUtils.isEmpty(getEmptyOrderDescription()));
    }

    public void handleOrderResponse(MStarBasicResponseTemplateModel orders) {
        // Success needs a status equal to "Success" (ignoring case) and at least one order.
        // Anything else, including a null model, is shown as empty.
        if (orders != null && orders.getStatus() != null && orders.getStatus().equalsIgnoreCase("Success")
                && orders.getResult() != null && orders.getResult().getOrdersList() != null && orders.getResult().getOrdersList().size() > 0) {
            calculateTotals(orders.getResult().getStatusList());
            mViewModelListener.setEmptyState(false);
            mViewModelListener.setFilterVisibility(isMedicineTab() ? View.VISIBLE : View.GONE);
            updateStatusList(orders);
            // The listener builds or updates the adapter from the current adapter and the
            // clearList flag, and its return value becomes the stored adapter.
            mOrderAdapter = mViewModelListener.updateOrderAdapter(orders.getResult().getOrdersList(), mCurrentTab, mOrderAdapter, isClearList());
        } else {
            // With the default "recent" filter, an empty result hides the filter; with any other
            // filter, the filter stays visible so a different status can be picked.
            if ("recent".equalsIgnoreCase(mOrderFilterStatus)) {
                mViewModelListener.setFilterVisibility(View.GONE);
            }
            mViewModelListener.setEmptyState(true);
        }
        mViewModelListener.hideLoading();
    }

    public void notifyTabChanged() {
        mViewModelListener.onTabSelected(mCurrentTab);
    }

    public ViewTreeObserver.OnScrollChangedListener createScrollListener(NestedScrollView bind, LinearLayoutManager linearLayoutManager) {
        return new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The last child of the scroll view holds the content. Its bottom equals the
                // visible bottom exactly when the view is scrolled to the end.
                View view = bind.getChildAt(bind.getChildCount() - 1);
                int diff = (view.getBottom() - (bind.getHeight() + bind.getScrollY()));
                if (diff == 0) {// if diff is zero, then the bottom has been reached
                    // Loads only while pages remain: with 3 total pages, the index moves from 1 to
                    // 2 to 3 and then stops. clearList is passed as false for these further pages.
                    if (mPageIndex < mTotalPageCount) {
                        mPageIndex++;
                        setClearList(false);
                        loadOrders();
                    }
                }
            }
        };
    }

    public void setClearList(boolean clearList) {
        this.clearList = clearList;
    }

    private boolean isClearList() {
        return clearList;
    }

    public String getEmptyOrderDescription() {
        // Parses stored configuration on each call; if any level is missing, a blank ConfigDetails
        // is used instead, so the result is "" rather than null.
        ConfigurationResponse configruationResponse = new Gson().fromJson(mBasePreference.getConfiguration(), ConfigurationResponse.class);
        ConfigDetails config = null;
        if (configruationResponse != null && configruationResponse.getResult() != null && configruationResponse.getResult().getConfigDetails() != null) {
            config = configruationResponse.getResult().getConfigDetails();
        }else {
            config=new ConfigDetails();

        }
        return ((config == null)||TextUtils.isEmpty(config.getEmptyOrderDescription())) ? "" :config.getEmptyOrderDescription();
    }



    /**
     * Hides the error view and repeats loadOrders with the current page index and clearList flag
     * unchanged.
     */
    @Override public void cleanup() {
        mViewModelListener.setErrorVisible(false);
        loadOrders();
    }

    @Override
    public void onEvent(int status, String message) {
        // On a failure event, loading is hidden, and the error view is shown if no rows exist.
        mViewModelListener.hideLoading();
        refreshEmptyState();
    }
}
