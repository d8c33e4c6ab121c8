/*
 * Shows a shop-by-category page. onCreate sets the layout and both toolbars, and loadPageData, an
 * override of the base class hook, subscribes to the page LiveData before it starts the fetch.
 * When section details arrive, a non-empty template list is wrapped in one DynamicSection and
 * shown through a DynamicSectionsAdapter that sends clicks to onNavigate, and the list then fades
 * in. The offline and API-error overrides switch between the list and the matching error view. All
 * view access goes through wellnessBinding, and each read throws if onCreate has not set it yet.
 */
package com.caldebex.netmeds.pelvoLia.category.categoryList;

import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.category.DynamicSectionsAdapter;
import app.common.UiExtensionsKt;
import app.databinding3.WellnessActivityBinding;
import app.res.LayoutRes;
import app.res.StringIds;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import app.coupon.model.CallBack;
import app.coupon.model.DynamicSection;
import app.coupon.model.SectionDetails;
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseActivity;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import shop.category.ShopByCategoryViewModel;

/**
 * Lists shop-by-category sections in a single RecyclerView. The data is fetched in loadPageData and
 * delivered to onShopByCategoryListAvailable.
 */
public final class ShopByCategoryActivity extends DynamicPageBaseActivity {
    /**
     * The Koin lookup runs once, on the first getViewModel call, and SYNCHRONIZED guards that
     * first call.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ViewModelLazy(this, null, null));
    /**
     * Null until the first non-empty list arrives; each later non-empty delivery replaces it with
     * a new adapter.
     */
    private DynamicSectionsAdapter adapter;
    /**
     * Set in onCreate; every other method reads it through an uninitialized-property check.
     */
    private WellnessActivityBinding wellnessBinding;


    /**
     * Example: a SectionDetails with three template entries becomes one DynamicSection that holds
     * the whole SectionDetails as its last argument, so the adapter has a single item. With a null
     * or empty list the adapter setup is skipped, but the fade and the VISIBLE step still run and
     * any earlier adapter stays in place.
     */
    private final void onShopByCategoryListAvailable(SectionDetails byCategoryList) {
        Collection mSearchList = byCategoryList.getTemplateDataList();
        if (mSearchList != null && !mSearchList.isEmpty()) {
            WellnessActivityBinding wellnessActivityBinding = wellnessBinding;
            if (wellnessActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
                wellnessActivityBinding = null;
            }
            // A new LinearLayoutManager is set on each non-empty delivery.
            wellnessActivityBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
            // Every constructor slot except the last is null or false; only the section details
            // carry data.
            List<DynamicSection> list = kotlin.collections.CollectionsKt.mutableListOf(new DynamicSection[]{new DynamicSection(null, null, null, null, null, null, null, null, false, null, null, byCategoryList)});

            // NavigateReference sends adapter callbacks to onNavigate on this activity, which gets
            // that method from its base class.
            adapter = new DynamicSectionsAdapter(list, new NavigateReference(this));
            // Set before the adapter is attached, so it is ready when the RecyclerView first binds
            // items.
            adapter.setFragmentManager(getSupportFragmentManager());


            wellnessActivityBinding = wellnessBinding;
            if (wellnessActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
                wellnessActivityBinding = null;
            }

            RecyclerView recyclerView = wellnessActivityBinding.itemList;
            DynamicSectionsAdapter adapter = ShopByCategoryActivity.this.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                adapter = null;
            }
            recyclerView.setAdapter(adapter);
        }

        // The 1000 ms fade targets the scroll view and is started before setVisibility, so that
        // visibility change is what it animates.
        Transition fade = new Fade();
        fade.setDuration(1000L);
        WellnessActivityBinding wellnessActivityBinding = wellnessBinding;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessActivityBinding = null;
        }
        fade.addTarget(wellnessActivityBinding.scrollView);
        wellnessActivityBinding = wellnessBinding;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessActivityBinding = null;
        }

        TransitionManager.beginDelayedTransition(wellnessActivityBinding.itemList, fade);
        wellnessActivityBinding = wellnessBinding;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessActivityBinding = null;
        }

        wellnessActivityBinding.itemList.setVisibility(View.VISIBLE);
    }


    private final ShopByCategoryViewModel getViewModel() {
        return (ShopByCategoryViewModel) viewModelDelegate.getValue();
    }

    @Override
    protected void loadPageData() {
        // Subscribing before the fetch means the observer is already in place when the result
        // arrives; it is bound to this activity's lifecycle.
        getViewModel().getShopByCategoryPageLiveData().observe(this, new FunctionObserver(new ShopByCategoryListReference(this)));
        getViewModel().fetchShopByCategoryList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LayoutRes.activity_wellness must inflate to a WellnessActivityBinding, or this cast
        // fails.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, LayoutRes.activity_wellness);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        WellnessActivityBinding wellnessBinding = (WellnessActivityBinding) contentView;
        this.wellnessBinding = wellnessBinding;
        WellnessActivityBinding wellnessActivityBinding = null;
        if (wellnessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessBinding = null;
        }
        // The toolbar gets an empty title; the visible title is set on the collapsing toolbar
        // below.
        setupToolbar(wellnessBinding.includedBar.toolbar, "", null);
        WellnessActivityBinding wellnessBinding2 = this.wellnessBinding;
        if (wellnessBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
        } else {
            wellnessActivityBinding = wellnessBinding2;
        }
        CollapsingToolbarLayout collapsingToolbarLayout = wellnessActivityBinding.includedBar.collapsingToolbar;
        Intrinsics.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbar");
        setupCollapsingToolbar(collapsingToolbarLayout, getString(StringIds.text_shop_by_category));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.onOptionsItemSelected(item);
        // super runs for every item, but its result is discarded; only this one id finishes the
        // activity and returns true, and every other id returns false.
        if (item.getItemId() != 16908332) return false;
        finish();
        return true;
    }

    /**
     * Returns null, the only value a Void return can hold.
     */
    public Void getEmptyState() {
        return null;
    }

    /**
     * show true hides itemList and shows loadingView, and false does the reverse.
     */
    @Override
    public void showNoNetworkView(boolean show) {
        WellnessActivityBinding wellnessActivityBinding = wellnessBinding;
        WellnessActivityBinding wellnessActivityBinding2 = null;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessActivityBinding = null;
        }
        RecyclerView recyclerView = wellnessActivityBinding.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "wellnessActivityRecyclerView");
        UiExtensionsKt.setVisibleOrGone(recyclerView, !show);
        WellnessActivityBinding wellnessActivityBinding3 = wellnessBinding;
        if (wellnessActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
        } else {
            wellnessActivityBinding2 = wellnessActivityBinding3;
        }
        View view = wellnessActivityBinding2.loadingView;
        Intrinsics.checkNotNullExpressionValue(view, "wellnessNetworkErrorView");
        UiExtensionsKt.setVisibleOrGone(view, show);
    }

    /**
     * Same toggle on emptyView; because both methods share itemList, a call with false from either
     * one shows the list whatever the other has set.
     */
    @Override
    public void showWebApiErrorView(boolean show) {
        WellnessActivityBinding wellnessActivityBinding = wellnessBinding;
        WellnessActivityBinding wellnessActivityBinding2 = null;
        if (wellnessActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
            wellnessActivityBinding = null;
        }
        RecyclerView recyclerView = wellnessActivityBinding.itemList;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "wellnessActivityRecyclerView");
        UiExtensionsKt.setVisibleOrGone(recyclerView, !show);
        WellnessActivityBinding wellnessActivityBinding3 = wellnessBinding;
        if (wellnessActivityBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wellnessBinding");
        } else {
            wellnessActivityBinding2 = wellnessActivityBinding3;
        }
        View view = wellnessActivityBinding2.emptyView;
        Intrinsics.checkNotNullExpressionValue(view, "wellnessApiErrorView");
        UiExtensionsKt.setVisibleOrGone(view, show);
    }

    // Function reference to onShopByCategoryListAvailable, used as the page data observer.
    static final class ShopByCategoryListReference extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            invoke((SectionDetails) o);
            return Unit.INSTANCE;
        }

        /**
         * The non-null check means a null LiveData value throws here and never reaches
         * onShopByCategoryListAvailable.
         */
        public final void invoke(SectionDetails p0) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            ((ShopByCategoryActivity) receiver).onShopByCategoryListAvailable(p0);
        }

        /**
         * Arity 1, this activity as the bound receiver, and the method name and JVM signature that
         * Kotlin reflection uses for this reference.
         */
        ShopByCategoryListReference(Object o) {
            super(1, o, ShopByCategoryActivity.class, "onShopByCategoryListAvailable",
                    "onShopByCategoryListAvailable(Lapp/coupon/model/SectionDetails;)V", 0);
        }
    }

    // Function reference to onNavigate, handed to the sections adapter as its click callback.
    static final class NavigateReference extends FunctionReferenceImpl implements Function2 {
        /**
         * Both arguments are checked for null before they are passed on to onNavigate.
         */
        public final void invoke(String parseType, CallBack callBack) {
            Intrinsics.checkNotNullParameter(parseType, "p0");
            Intrinsics.checkNotNullParameter(callBack, "p1");
            ((ShopByCategoryActivity) receiver).onNavigate(parseType, callBack);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            invoke((String) o, (CallBack) o1);
            return Unit.INSTANCE;
        }

        /**
         * Arity 2, bound to the activity passed in.
         */
        NavigateReference(Object o) {
            super(2, o, ShopByCategoryActivity.class, "onNavigate",
                    "onNavigate(Ljava/lang/String;Lapp/coupon/model/CallBack;)V", 0);
        }
    }
}
