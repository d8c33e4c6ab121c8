/*
 * Shows the user's notifications, with a most-selling product strip as the empty state. The view
 * model is resolved lazily through Koin by ViewModelLazyInitializer, with FragmentOwnerProvider
 * supplying this fragment as owner. onViewCreated starts loading and observes two live data
 * streams through LiveDataObserverWrapper and the function classes, which call back into the
 * private handlers via the static forward methods. A notification list switches the visible
 * layouts and sets up a vertical adapter whose item clicks open a deeplink. A product list sets up
 * a horizontal adapter whose clicks open product details.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MostSellingAdapter;
import app.adapters.NotificationAdapter;
import app.alloffers.NotificationViewModel;
import app.analytics.NetmedsPreferences;
import app.commerce.dto.ProductDetails;
import app.databinding3.ProductFilterBinding;
import app.res.LayoutRes;

import com.caldebex.netmeds.AppUriSchemeHandler;
import com.caldebex.netmeds.pelvoLia.product.productDetails.ProductDetailsPage;
import com.caldebex.netmeds.ui.MostSellingProductActivity;
import com.obretia.netmeds.base.model.CustomPushNotificationResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyNotificationFragment extends Fragment {

    /**
     * Set in onCreateView through setBinding. Reading it through getBinding before that throws.
     */
    public ProductFilterBinding binding;
    /**
     * The view model is created on the first getViewModel call. Lazy mode NONE has no
     * synchronization, so every access must stay on one thread.
     */
    private final Lazy viewModelDelegate;
    /**
     * Replaced by a new adapter each time a non-empty notification list arrives.
     */
    private NotificationAdapter adapter;

    public MyNotificationFragment() {
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, new FragmentOwnerProvider(this), null, null));
    }

    private final NotificationViewModel getViewModel() {
        return (NotificationViewModel) viewModelDelegate.getValue();
    }

    public final ProductFilterBinding getBinding() {
        ProductFilterBinding productFilterBinding = this.binding;
        if (productFilterBinding != null) {
            return productFilterBinding;
        }
        // This call always throws UninitializedPropertyAccessException, so the return below it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, LayoutRes.activity_my_notifications, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding((ProductFilterBinding) inflate);
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // brandLayout serves as the empty-state view. It is visible only after an empty
        // notification list has arrived, or while the layout's own initial visibility is in force.
        View notifcEmptyView = getBinding().brandLayout;
        Intrinsics.checkNotNullExpressionValue(notifcEmptyView, "notifcEmptyView");
        // Most-selling products are refreshed only while the empty-state view is showing.
        if (notifcEmptyView.getVisibility() == View.VISIBLE) {
            getViewModel().fetchMostSellingProducts();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Loading starts before the observers are registered. The lifecycle owner lets binding
        // expressions in the layout observe live data.
        getViewModel().initNotifications();
        getBinding().setLifecycleOwner(this);
        // Both observers are tied to this fragment's view lifecycle.
        getViewModel().getCustomNotificationData().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new CustomNotificationsFunction(this)));
        getViewModel().getMostSellingLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new MostSellingProductsFunction(this)));
    }

    /**
     * The clicked view is not used. Each call opens a fresh MostSellingProductActivity from the
     * hosting activity.
     */
    private static final void openMostSellingProducts(MyNotificationFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intent intent = new Intent(fragment.requireActivity(), MostSellingProductActivity.class);
        fragment.requireActivity().startActivity(intent);
    }

    public final void setBinding(ProductFilterBinding productFilterBinding) {
        Intrinsics.checkNotNullParameter(productFilterBinding, "<set-?>");
        this.binding = productFilterBinding;
    }

    private final void setCustomNotificationAdapter(List<? extends CustomPushNotificationResponse> list) {
        ProductFilterBinding binding = getBinding();
        // A non-empty list shows only filterLayout; an empty one hides
        // it and shows brandLayout, productList and priceLayout.
        binding.filterLayout.setVisibility(!list.isEmpty() ? View.VISIBLE : View.GONE);
        // For example, a list of three notifications leaves only filterLayout visible, while an
        // empty list hides filterLayout and shows the other three views.
        binding.brandLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        binding.productList.setVisibility(!list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.priceLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        // The vertical layout manager is built on every call but only used when the list is not
        // empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivityRequireActivity, LinearLayoutManager.VERTICAL, false);
        if (!list.isEmpty()) {
            NetmedsPreferences netmedsPreferences = NetmedsPreferences.getInstance(requireActivity());
            Intrinsics.checkNotNullExpressionValue(netmedsPreferences, "getInstance(...)");
            // Kotlin's toList builds a new list, so the adapter does not see later changes to the
            // list held by the live data.
            this.adapter = new NotificationAdapter(CollectionsKt.toList(list), netmedsPreferences);
            binding.suggestionList.setLayoutManager(linearLayoutManager);
            RecyclerView recyclerView = binding.suggestionList;
            NotificationAdapter notificationAdapter = this.adapter;
            NotificationAdapter notificationAdapter2 = null;
            // The adapter was assigned just above, so neither null branch here runs in practice.
            if (notificationAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                notificationAdapter = null;
            }
            recyclerView.setAdapter(notificationAdapter);
            NotificationAdapter notificationAdapter3 = this.adapter;
            if (notificationAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
            } else {
                notificationAdapter2 = notificationAdapter3;
            }
            // Item clicks pass the deeplink and type through ItemClickFunction to itemClick.
            notificationAdapter2.setItemClick(new ItemClickFunction(this));
        }
    }

    private final void onGetMostSellingProduct(List<ProductDetails> list) {
        // A null or empty list leaves productList and its click listener as they were, including
        // any earlier adapter.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The click lambda receives a product code and opens the details page for it.
        MostSellingAdapter mostSellingAdapter = new MostSellingAdapter(list, new ProductClickFunction());
        getBinding().productList.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().productList.setAdapter(mostSellingAdapter);
        getBinding().productList.setNestedScrollingEnabled(false);
        // Each non-empty list sets this listener again, replacing the previous one. Tapping
        // resultCount opens the full most-selling screen.
        getBinding().resultCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MyNotificationFragment.openMostSellingProducts(MyNotificationFragment.this, view);
            }
        });
    }

    /**
     * These static forwarders let the separate function classes reach the fragment's private
     * handlers.
     */
    public static final void forwardItemClick(MyNotificationFragment myNotificationFragment, String deeplink, String type) {
        myNotificationFragment.itemClick(deeplink, type);
    }

    public static final void forwardMostSellingProducts(MyNotificationFragment myNotificationFragment, List list) {
        myNotificationFragment.onGetMostSellingProduct(list);
    }

    public static final void forwardCustomNotifications(MyNotificationFragment myNotificationFragment, List list) {
        myNotificationFragment.setCustomNotificationAdapter(list);
    }

    private final void itemClick(String deeplink, String type) {
        // Both branches target AppUriSchemeHandler. Only where the deeplink string goes depends on
        // the type.
        Intent intent = new Intent(requireActivity(), AppUriSchemeHandler.class);
        // With a type the payload is handed over as extra data, otherwise it is opened as a URI
        if (type.length() > 0) {
            // For example, a non-empty type puts the whole string under this extra key, while an
            // empty type makes it parse as the intent's URI instead.
            intent.putExtra("CONSULTATION_NOTIFICATION_DATA", deeplink);
        } else {
            intent.setData(Uri.parse(deeplink));
        }
        requireActivity().startActivity(intent);
    }

    /**
     * Inner one-argument function that uses the enclosing fragment to open a product page.
     */
    private final class ProductClickFunction extends Lambda implements Function1 {
        ProductClickFunction() {
            super(1);
        }

        @Override
        public Object invoke(Object p1) {
            // The argument must be a Number. Its int value becomes the product code, and any other
            // type throws ClassCastException.
            openProductDetails(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void openProductDetails(int pCode) {
            Intent intent = new Intent(MyNotificationFragment.this.getActivity(), ProductDetailsPage.class);
            // The product code travels as an int extra under this key.
            intent.putExtra("PRODUCT_DETAILS_NAVIGATION_PRODUCT_CODE", pCode);
            MyNotificationFragment.this.startActivity(intent);
        }
    }
}
