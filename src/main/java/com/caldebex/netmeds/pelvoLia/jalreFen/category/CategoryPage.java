/*
 * Shows a category page as a vertical list of dynamic sections whose data, header and load state
 * come from a shared page ViewModel. onCreate binds the layout and toolbar, hands the ads helper
 * to the ViewModel, reads the page title from the intent and subscribes to three LiveData streams
 * through function-reference observers. loadPageData, the base activity's hook, then requests the
 * sections for the page id taken from the intent, or refreshes them when the pin code has changed.
 * The first section list builds the adapter and asks for more, later lists are appended, and
 * updated lists go to that same adapter, so it must exist before any update arrives.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.category;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseActivity;

import app.api.JioAdsHelper;
import app.category.DynamicSectionsAdapter;
import app.common.UiExtensionsKt;
import app.coupon.model.DynamicSection;
import app.coupon.model.PageHeader;
import app.databinding3.ScrollListBinding;
import app.res.LayoutRes;
import jalrefen.base.DynamicPageBaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Category page activity built on the dynamic page base activity.
 */
public final class CategoryPage extends DynamicPageBaseActivity {
    /**
     * Set once in onCreate; every other method reaches views through it, so none of them may run
     * before onCreate.
     */
    private ScrollListBinding mBinding;
    /**
     * Stays null until the first sorted sections arrive; onIndividualSectionAvailable uses its
     * nullness to choose between building the list and appending to it.
     */
    private DynamicSectionsAdapter adapter;
    /**
     * Fallback title, replaced only by a non-null PAGE_TITLE_KEY extra; its value when the adapter
     * is created is the one handed to the adapter's events handler.
     */
    private String pageName = "Category Page";
    /**
     * Resolved on first read through the ViewModel provider with no qualifier, extras producer or
     * parameters; NONE mode skips locking, and every read here happens in lifecycle or observer
     * callbacks on the main thread.
     */
    private final Lazy<DynamicPageBaseViewModel> mViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CategoryViewModelProvider(this, null, null, null));
    /**
     * Resolved from the Koin scope on first read, with this activity passed as the injection
     * parameter; SYNCHRONIZED mode yields a single instance even if two threads read it first at
     * the same time.
     */
    private final Lazy<JioAdsHelper> jioAdsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new JioAdsHelperProvider(this, null, new ScopeProvider()));

    private final JioAdsHelper getJioAdsHelper() {
        return (JioAdsHelper) jioAdsHelper.getValue();
    }

    /**
     * Gives the base activity the same lazily resolved instance, so both layers act on one
     * ViewModel.
     */
    @Override
    public DynamicPageBaseViewModel getActivityViewModel() {
        return getViewModel();
    }

    private final DynamicPageBaseViewModel getViewModel() {
        return mViewModel.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialize data binding
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_category_page);
        // Throws if no binding was produced, so the cast below never sees null.
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(...)");
        // The cast holds only while the layout's generated binding is ScrollListBinding; any other
        // binding class throws ClassCastException here.
        mBinding = (ScrollListBinding) contentBinding;

        // Initialize toolbar
        setSupportActionBar(mBinding.contentState.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The up arrow stays hidden; leaving the page goes through the custom back button
            // wired at the end of onCreate.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        // Hand the ads helper to the ViewModel
        getViewModel().setJioAdsHelper(getJioAdsHelper());

        // Read the page title before any sections can be delivered
        getPageId();

        // Observe section and header updates
        getViewModel().getSortedSectionsLiveData().observe(this, new ObserverAdapter(new IndividualSectionsObserver(this)));
        // Update lists go straight to the adapter, so one delivered before the first sorted list
        // throws in onUpdatedSectionAvailable.
        getViewModel().getUpdatedSectionsLiveData().observe(this, new ObserverAdapter(new UpdatedSectionsObserver(this)));
        // Each header value rebinds the title and logo; it may arrive before or after the
        // sections, as neither handler reads state the other sets.
        getViewModel().getPageHeaderLiveData().observe(this, new ObserverAdapter(new PageHeaderObserver(this)));

        // Back button handler
        mBinding.contentState.backButton.setOnClickListener((view) -> handleBackClick(CategoryPage.this, view));
    }

    /**
     * Picks one of three paths: with no sections held it requests them; with sections held, as
     * after recreation when the ViewModel keeps its data, and the same pin code it requests
     * nothing; with a pin code differing from the one the data was fetched for, it refreshes.
     */
    @Override
    protected void loadPageData() {
        // Set up progress bar and error handling
        setApiStateObservers(getViewModel(), mBinding.contentState.progressBar, getErrorHandler().getLoaderLiveData(), getErrorHandler().getShowNetworkError());

        // Start loading if no data exists, otherwise reload when the pin code has changed
        if (getViewModel().getSortedSectionsLiveData().getValue() == null) {
            // getPageId also sets pageName, which the adapter reads later; onCreate sets it as
            // well, so a recreated activity keeps the title.
            getViewModel().loadSortedSections(getPageId());
        } else if (!Intrinsics.areEqual(getViewModel().getApiCalledForPinCode(), getBasePreference().getPinCode())) {
            // Reached only when sections are already held, so the adapter built from them stays in
            // place.
            getViewModel().refreshDataOnPinCodeUpdate();
        }

        // Set snackbar callback
        getErrorHandler().setOnError(new SnackBarCallback(this));
    }

    /**
     * Reads the page title and returns the page ID from the intent extras.
     */
    private String getPageId() {
        Intent intent = getIntent();
        // "0" is the id returned whenever neither PAGE_ID nor a usable path parameter is present,
        // including an intent without extras.
        String pageId = "0";

        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("PAGE_TITLE_KEY")) {
                String stringExtra = intent.getStringExtra("PAGE_TITLE_KEY");
                if (stringExtra != null) {
                    // A null title leaves pageName untouched, so the default or an earlier title
                    // survives.
                    pageName = stringExtra;
                }
            }

            // PAGE_ID takes precedence over path parameters and is read as an int, so 42 becomes
            // "42", while an extra stored with another type yields the default 0.
            if (intent.hasExtra("PAGE_ID")) {
                return String.valueOf(intent.getIntExtra("PAGE_ID", 0));
            } else {
                // Without PAGE_ID the first path parameter is used; for example ["shoes", "men"]
                // gives "shoes".
                pageId = getPathParamPageId(intent);
            }
        }

        return pageId;
    }

    /**
     * Extract page ID from path parameters
     */
    private String getPathParamPageId(Intent intent) {
        if (!intent.hasExtra("extraPathParams")) {
            return "0";
        }

        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extraPathParams");
        // A null or empty list gives "0"; only the first element counts and later ones are
        // ignored.
        if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
            String firstPathParam = stringArrayListExtra.get(0);
            // A null first element throws here rather than being returned.
            Intrinsics.checkNotNullExpressionValue(firstPathParam, "get(...)");
            return firstPathParam;
        }

        return "0";
    }

    /**
     * Shows the first sections in a new adapter, or adds further sections to the existing one
     */
    private void onIndividualSectionAvailable(List<DynamicSection> list) {
        // Once the adapter exists, each new list is appended and the progress indicator hidden;
        // only the first delivery, further below, calls loadMore.
        if (!(this.adapter == null)) {
            DynamicSectionsAdapter dynamicSectionsAdapter = this.adapter;
            if (dynamicSectionsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                dynamicSectionsAdapter = null;
            }
            dynamicSectionsAdapter.addSections(list);
            getViewModel().hideProgress();
            return;
        }

        // Slide the section list in when it is not visible yet
        if (mBinding.listView.getVisibility() != View.VISIBLE) {
            // The slide plays only while the list is still
            // hidden. beginDelayedTransition must run before the visibility change for it to
            // animate.
            Slide slide = new Slide();
            slide.setDuration(200L);
            slide.addTarget(mBinding.listView);
            // The transition is captured on the scroll view but targets only the list, so the list
            // alone slides in over 200 ms.
            TransitionManager.beginDelayedTransition(mBinding.scrollView, slide);
            RecyclerView sectionRecyclerView = mBinding.listView;
            Intrinsics.checkNotNullExpressionValue(sectionRecyclerView, "sectionRecyclerView");
            UiExtensionsKt.setVisibleOrGone(sectionRecyclerView, true);
        }

        // Create and set adapter
        DynamicSectionsAdapter dynamicSectionsAdapter2 = new DynamicSectionsAdapter(kotlin.collections.CollectionsKt.toMutableList(list), new NavigateCallback(this));
        this.adapter = dynamicSectionsAdapter2;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        dynamicSectionsAdapter2.setFragmentManager(supportFragmentManager);

        mBinding.listView.setAdapter(this.adapter);
        // LinearLayoutManager's default vertical orientation stacks the sections top to bottom.
        mBinding.listView.setLayoutManager(new LinearLayoutManager(this));
        DynamicSectionsAdapter dynamicSectionsAdapter3 = this.adapter;
        if (dynamicSectionsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            dynamicSectionsAdapter3 = null;
        }
        // pageName is copied into the events handler only here, so a later change to it does not
        // reach the adapter.
        dynamicSectionsAdapter3.getEventsHandler().setPageName(this.pageName);
        getViewModel().loadMore();
    }

    /**
     * Binds the page title and brand logo of the header
     */
    private void onPageHeaderAvailable(PageHeader pageHeader) {
        CharSequence title = pageHeader.getTitle();
        // A null or empty title keeps whatever text the title view already shows.
        if (!(title == null || title.length() == 0)) {
            mBinding.contentState.titleText.setText(pageHeader.getTitle());
        }

        ShapeableImageView brandLogo = mBinding.contentState.brandLogo;
        Intrinsics.checkNotNullExpressionValue(brandLogo, "brandLogo");
        CharSequence logoUrl = pageHeader.getLogoUrl();
        // The logo is shown only for a non-empty URL; null or "" hides it.
        UiExtensionsKt.setVisibleOrGone(brandLogo, !(logoUrl == null || logoUrl.length() == 0));

        RequestManager requestManager = Glide.with(this);
        CharSequence logoUrl2 = pageHeader.getLogoUrl();
        // Null becomes "" so load always receives a String; in that case the view is already
        // hidden above.
        String logoUrlForLoad = (logoUrl2 == null || logoUrl2.length() == 0) ? "" : pageHeader.getLogoUrl();
        // Glide.with(this) ties the request to this activity's lifecycle, and loading into the
        // view replaces any earlier request on it.
        requestManager.load(logoUrlForLoad).into(mBinding.contentState.brandLogo);
    }

    /**
     * Handle back button click
     */
    private static final void handleBackClick(CategoryPage categoryPage, View view) {
        // The check throws on a null receiver; otherwise the click ends the activity directly
        // through finish.
        Intrinsics.checkNotNullParameter(categoryPage, "this$0");
        categoryPage.finish();
    }

    // Network error handling
    @Override
    public void showNoNetworkView(boolean isNetworkError) {
        // Show network error component and hide main content
        NestedScrollView nestedScrollView = mBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "parent");
        // Content and network error footer are shown exclusively: true hides the scroll view and
        // shows the footer, false reverses both.
        UiExtensionsKt.setVisibleOrGone(nestedScrollView, !isNetworkError);

        View root = mBinding.footerView;
        Intrinsics.checkNotNullExpressionValue(root, "sectionNetworkErrorView");
        UiExtensionsKt.setVisibleOrGone(root, isNetworkError);
    }

    @Override
    public void showWebApiErrorView(boolean isCommError) {
        // Show API error component and hide main content
        NestedScrollView nestedScrollView = mBinding.scrollView;
        Intrinsics.checkNotNullExpressionValue(nestedScrollView, "parent");
        // Same swap with the header view as the API error view; the two error views are toggled
        // independently, so calling both methods with true shows both.
        UiExtensionsKt.setVisibleOrGone(nestedScrollView, !isCommError);

        View root = mBinding.headerView;
        Intrinsics.checkNotNullExpressionValue(root, "sectionApiErrorView");
        UiExtensionsKt.setVisibleOrGone(root, isCommError);
    }

    /**
     * Supplies this activity as the parameters for resolving the ads helper
     */
    private final class ScopeProvider extends Lambda<org.koin.core.parameter.ParametersHolder> implements Function0<org.koin.core.parameter.ParametersHolder> {
        /**
         * Arity zero, as the parameter producer takes no arguments.
         */
        ScopeProvider() {
            super(0);
        }

        @Override
        public final org.koin.core.parameter.ParametersHolder invoke() {
            // Passes this activity as the only injection parameter, so the ads helper definition
            // receives the page that owns it.
            return org.koin.core.parameter.ParametersHolderKt.parametersOf(CategoryPage.this);
        }
    }

    // Static accessors used by the function references
    public static final void handleUpdatedSections(CategoryPage categoryPage, List<DynamicSection> sections) {
        // These static bridges let the function-reference classes in this package reach the
        // private handlers; each forwards to exactly one of them.
        categoryPage.onUpdatedSectionAvailable(sections);
    }

    public static final void handleIndividualSections(CategoryPage categoryPage, List<DynamicSection> sections) {
        categoryPage.onIndividualSectionAvailable(sections);
    }

    public static final void handlePageHeader(CategoryPage categoryPage, PageHeader pageHeader) {
        categoryPage.onPageHeaderAvailable(pageHeader);
    }

    /**
     * Update individual sections after shortlisting
     */
    private void onUpdatedSectionAvailable(List<DynamicSection> updatedSections) {
        // Updates apply only after the first sorted sections have built the adapter; an earlier
        // one throws UninitializedPropertyAccessException.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            return;
        }

        adapter.updateSections(updatedSections);
        // Hides the progress indicator once the update is applied, as the append path does.
        getViewModel().hideProgress();
    }
}
