/*
 * Lists orders of one vertical type, passed in the arguments, with OrderListViewModel doing the
 * loading. onAttach caches preferences, then onCreateView inflates the binding and calls
 * initViewModel, which passes the type to the view model and observes its LiveData. Each emission
 * goes back to handleOrderResponse, and the view model drives the listener methods here to toggle
 * views and build or update the adapter. Order actions, tab picks and refreshes go to a static
 * AllOrderFragmentListener shared by every instance. Filter choices from OrderFilterFragmentDialog
 * go to filterByStatus.
 */
package com.caldebex.netmeds.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseViewModelFragment;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.MstarOrders;
import com.obretia.netmeds.base.model.MstarStatusItem;

import java.util.List;

import app.adapter3.OrdersAdapter;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.databinding3.RecyclerPageBinding;
import app.res.LayoutRes;
import app.resources2.OrderAction;
import app.viewmodel.OrderListViewModel;

public class AllOrdersFragment extends BaseViewModelFragment implements OrderListViewModel.OrderListListener,OrdersAdapter.OrderActionListener, OrderFilterFragmentDialog.FilterListener{

    private RecyclerPageBinding mFragmentAllOrdersBinding;
    private OrderListViewModel mAllOrdersFragmentViewModel;
    private NetmedsPreferences mBasePreference;
    /**
     * Static, so all instances report to the same listener, and it outlives any one fragment.
     */
    private static AllOrderFragmentListener sAllOrderFragmentListener;

    /**
     * Only the order type is stored in the arguments; initViewModel reads it back.
     */
    public static AllOrdersFragment newInstance(int orderType) {
        AllOrdersFragment fragment = new AllOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("verticalType", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mBasePreference is set in onAttach, which runs before onCreateView, so it is non-null here.
     * The observer is tied to this fragment's view lifecycle.
     */
    protected OrderListViewModel initViewModel() {
        mAllOrdersFragmentViewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        // Uses -1 as the type when the fragment has no arguments.
        mAllOrdersFragmentViewModel.init(getArguments() != null ? getArguments().getInt("verticalType") : -1, mBasePreference, this);
        mAllOrdersFragmentViewModel.getOrderListLiveData().observe(getViewLifecycleOwner(), new ViewModelObserver());
        // Needs mFragmentAllOrdersBinding to be inflated already, so this must be called only
        // after the inflate in onCreateView.
        mFragmentAllOrdersBinding.setViewModel(mAllOrdersFragmentViewModel);
        return mAllOrdersFragmentViewModel;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mBasePreference = NetmedsPreferences.getInstance(context);
    }

    @Override
    public void onTabSelected(int position) {
        // The tab position is passed as the vertical type with an empty order and ORDER_NOW.
        // Nothing happens while detached or without a listener.
        if (getActivity() != null && sAllOrderFragmentListener != null) {
            sAllOrderFragmentListener.onOrderAction(position, new MstarOrders(), OrderAction.ORDER_NOW);
        }
    }

    @Override
    public void setFilterVisibility(int visibility) {
        mFragmentAllOrdersBinding.footerLayout.setVisibility(visibility);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Header and overlay always take opposite states; onResume passes the connectivity result
        // here.
        mFragmentAllOrdersBinding.headerLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        mFragmentAllOrdersBinding.overlay.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setEmptyVisibility(int visibility) {
        mFragmentAllOrdersBinding.headerLayout.setVisibility(visibility);
    }

    @Override
    public void setErrorVisible(boolean visible) {
        // true hides the header and shows the divider; false does the reverse.
        mFragmentAllOrdersBinding.headerLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        mFragmentAllOrdersBinding.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isConnected() {
        return NetworkUtils.isNetworkConnected(getActivity());
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFragmentAllOrdersBinding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_all_orders, container, false);
        // initViewModel both sets the field and returns it, so this assignment keeps the same
        // instance.
        mAllOrdersFragmentViewModel = initViewModel();
        setupRetryButtons(mAllOrdersFragmentViewModel, mFragmentAllOrdersBinding.getRoot());
        return mFragmentAllOrdersBinding.getRoot();
    }

    @Override
    public void onOrderAction(int verticalType, MstarOrders mstarOrders, OrderAction orderAction) {
        if (null != sAllOrderFragmentListener)
            sAllOrderFragmentListener.onOrderAction(verticalType, mstarOrders, orderAction);
    }
    public static void setAllOrderFragmentListener(AllOrderFragmentListener setAllOrderFragmentListener) {
        // null is ignored, so the setter cannot clear a listener once one is set.
        if (null != setAllOrderFragmentListener)
            sAllOrderFragmentListener = setAllOrderFragmentListener;
    }

    @Override
    public void setEmptyState(boolean isEmptyState) {
        // The empty-state layout and the header are shown in opposite states.
        mFragmentAllOrdersBinding.rootLayout.setVisibility(isEmptyState ? View.VISIBLE : View.GONE);
        mFragmentAllOrdersBinding.headerLayout.setVisibility(isEmptyState ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onFilterSelected(String selectedStatus) {
        mAllOrdersFragmentViewModel.filterByStatus(selectedStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline shows the overlay and hides the header; online does the reverse.
        setProgressVisible(isConnected());
    }
    @Override
    public Context getContext2() {
        return getActivity();
    }


    @Override
    public void showOrderFilter(String selectedStatus, List<MstarStatusItem> items) {
        if (getActivity() != null) {
            // Added through the activity's fragment manager; no dialog is shown while the fragment
            // is detached.
            OrderFilterFragmentDialog orderFilterFragmentDialog = new OrderFilterFragmentDialog(this, selectedStatus, items);
            getActivity().getSupportFragmentManager().beginTransaction().add(orderFilterFragmentDialog, "orderFilterFragmentDialog").commit();
        }
    }

    private class ViewModelObserver implements Observer<MStarBasicResponseTemplateModel> {

        @Override
        public void onChanged(MStarBasicResponseTemplateModel mstarBasicResponseTemplateModel) {
            mAllOrdersFragmentViewModel.handleOrderResponse(mstarBasicResponseTemplateModel);
            // Rebinding after handling lets the layout pick up view model fields changed by the
            // response.
            mFragmentAllOrdersBinding.setViewModel(mAllOrdersFragmentViewModel);
        }
    }

    public interface AllOrderFragmentListener {

        void onOrderAction(int verticalType, MstarOrders mstarOrders, OrderAction orderAction);

        void onRefresh();
    }
    @Override
    public void hideLoading() {
        // Each time loading ends, the shared listener is also asked to refresh.
        setLoading(true, mFragmentAllOrdersBinding.progressBar);
        if (sAllOrderFragmentListener != null) {
            sAllOrderFragmentListener.onRefresh();
        }
    }
    @Override
    public void setListVisibility(int visibility) {
        mFragmentAllOrdersBinding.rootLayout.setVisibility(visibility);
    }
    @Override
    public void showLoading() {
        setLoading(false, mFragmentAllOrdersBinding.progressBar);
    }

    @Override
    public OrdersAdapter updateOrderAdapter(List<MstarOrders> orders, int verticalType, OrdersAdapter adapter, boolean isPageUpdate) {
        if (null == adapter) {
            adapter = new OrdersAdapter(getActivity(), orders, verticalType, this);
            mFragmentAllOrdersBinding.recyclerView.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mFragmentAllOrdersBinding.recyclerView.setLayoutManager(layoutManager);
            mFragmentAllOrdersBinding.recyclerView.setAdapter(adapter);
            mFragmentAllOrdersBinding.recyclerView.setNestedScrollingEnabled(false);
            mFragmentAllOrdersBinding.recyclerView.getViewTreeObserver().addOnScrollChangedListener(
                    mAllOrdersFragmentViewModel.createScrollListener(mFragmentAllOrdersBinding.scrollView, layoutManager));
        } else {
            adapter.updateOrders(orders, verticalType, isPageUpdate);
        }
        return adapter;
    }



}
