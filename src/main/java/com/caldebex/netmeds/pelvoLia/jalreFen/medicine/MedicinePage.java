/*
 * Screen that lists dynamic medicine sections, fed by a Koin-resolved view model through two
 * LiveData streams. onCreate binds the layout, wires clicks, hands the ads helper to the view
 * model and observes sorted and updated sections; loadPageData then starts or refreshes loading
 * and draws the pincode banner. The first sorted batch builds the adapter and requests the rest
 * with loadMore, later batches are appended, and updated batches replace content, so the adapter
 * must exist before an update arrives. Choosing a pincode in the bottom sheet redraws the banner
 * and refreshes the data.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.medicine;

import android.content.Intent;
import android.os.Bundle;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.FirebaseCrashlyticsHelper;
import app.api.JioAdsHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderMedicineFlow;
import app.category.DynamicSectionsAdapter;
import app.common.UiExtensionsKt;
import app.consult.StringIds;
import app.coupon.model.DynamicSection;
import app.databinding3.ActivityOrderMedicinePageBinding;
import app.res.LayoutRes;
import app.res.MenuRes;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.jalreFen.base.DynamicPageBaseActivity;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.kHelpers.pincodePopup.PinCodePopUpBottomSheet;
import com.obretia.netmeds.base.kotlinbase.KBaseActivity;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.MStarAddressModel;

import jalrefen.base.DynamicPageBaseViewModel;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class MedicinePage extends DynamicPageBaseActivity {

    /**
     * Set in onCreate; every read checks it and throws UninitializedPropertyAccessException if a
     * method runs before then.
     */
    private ActivityOrderMedicinePageBinding mBinding;
    /**
     * Resolved on first use without locking (LazyThreadSafetyMode.NONE), so it must only be read
     * from one thread; the provider gets no qualifier, extras producer or parameters.
     */
    private final Lazy mViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MedicineViewModelProvider(this, null, null, null));
    /**
     * Null until the first sorted-sections batch; onIndividualSectionAvailable uses that null to
     * tell the first batch from later ones.
     */
    private DynamicSectionsAdapter adapter;
    /**
     * Parsed once while the page is constructed, before onCreate, and never re-read, so
     * configuration saved later is not seen here, unlike getMedicineId which parses on every call;
     * it can be null, which updatePincodeBanner checks.
     */
    private final ConfigurationResponse mConfigResponse = new Gson().fromJson(getBasePreference().getConfiguration(), ConfigurationResponse.class);

    /**
     * Synchronized lazy; the first getJioAdsHelper call, made in onCreate, resolves the helper
     * through Koin with this page as its parameter.
     */
    private final Lazy jioAdsHelper$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new JioAdsHelperProvider(this, null, new JioAdsParametersProvider(this)));

    /**
     * This and the two bridges below let the handler classes in this package reach the page's
     * private methods.
     */
    public static final void handleUpdatedSections(MedicinePage page, List list) {
        page.onUpdatedSectionAvailable(list);
    }

    public static final void handlePincodeChange(MedicinePage page, boolean isPinCodeChange) {
        page.updatePincodeBanner(isPinCodeChange);
    }

    public static final void handleIndividualSections(MedicinePage page, List list) {
        page.onIndividualSectionAvailable(list);
    }

    private final JioAdsHelper getJioAdsHelper() {
        return (JioAdsHelper) this.jioAdsHelper$delegate.getValue();
    }

    private final DynamicPageBaseViewModel getMedicineViewModel() {
        return (DynamicPageBaseViewModel) this.mViewModel$delegate.getValue();
    }

    /**
     * Reparses the stored configuration on each call and returns the medicine page id only when
     * every link of the chain is non-null and the id is non-empty; otherwise "0". Example: a
     * configuration whose medicine id is "" yields "0".
     */
    private final String getMedicineId() {
        ConfigurationResponse configRes = new Gson().fromJson(getBasePreference().getConfiguration(), ConfigurationResponse.class);

        if (configRes != null && (configRes.getResult() != null && configRes.getResult().getConfigDetails() != null && configRes.getResult().getConfigDetails().getDynamicApiPageID() != null) && configRes.getResult().getConfigDetails().getDynamicApiPageID().getMedicine() != null && configRes.getResult().getConfigDetails().getDynamicApiPageID().getMedicine().length() != 0) {
            // These checks restate what the condition above already established, so they cannot
            // fail here.
            Intrinsics.checkNotNull(configRes);
            Intrinsics.checkNotNull(configRes.getResult());
            Intrinsics.checkNotNull(configRes.getResult().getConfigDetails());
            Intrinsics.checkNotNull(configRes.getResult().getConfigDetails().getDynamicApiPageID());
            return configRes.getResult().getConfigDetails().getDynamicApiPageID().getMedicine();
        }

        return "0";
    }

    @Override
    protected void loadPageData() {
        DynamicPageBaseViewModel medicineViewModel = this.getMedicineViewModel();

        ActivityOrderMedicinePageBinding mBinding = this.mBinding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mBinding = null;
        }

        ProgressBar progressBar = mBinding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        // Ties the progress bar and the error handler's loader and network-error LiveData to this
        // view model's API state.
        setApiStateObservers(medicineViewModel, progressBar, getErrorHandler().getLoaderLiveData(), getErrorHandler().getShowNetworkError());

        // Only load sorted sections if they are not already available
        if (getMedicineViewModel().getSortedSectionsLiveData().getValue() == null) {
            // First load for this view model instance uses the configured page id, or "0" when
            // none is set. When sections already exist and the stored pincode equals the one the
            // API was called with, neither call is made.
            getMedicineViewModel().loadSortedSections(getMedicineId());
        } else if (!Intrinsics.areEqual(getMedicineViewModel().getApiCalledForPinCode(), getBasePreference().getMorningStarPincodePincodeBanner())) {
            // Only refresh if pincode changed since API was called
            getMedicineViewModel().refreshDataOnPinCodeUpdate();
        }
        // Errors from the error handler are shown as snackbars through a reference bound to this
        // page.
        getErrorHandler().setOnError(new SnackBarHandler(this));
        // Passes false so the banner redraw does not request a second refresh after the one that
        // may have been issued above.
        updatePincodeBanner(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mBinding is assigned before setupToolbar, setClickListeners and the observers, because
        // each of them reads it.
        ViewDataBinding databinding = DataBindingUtil.setContentView(this, LayoutRes.activity_order_medicine_page);
        Intrinsics.checkNotNullExpressionValue(databinding, "setContentView(...)");
        this.mBinding = (ActivityOrderMedicinePageBinding) databinding;
        ActivityOrderMedicinePageBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        setupToolbar(binding.toolbar, "Order Medicine", null);

        setClickListeners();

        // Hand the lazily created ads helper to the view model
        getMedicineViewModel().setJioAdsHelper(getJioAdsHelper());

        // Observing with this page as lifecycle owner delivers values only while it is active and
        // drops the observer on destroy; sorted lists go to onIndividualSectionAvailable.
        this.getMedicineViewModel().getSortedSectionsLiveData().observe(this, new FunctionObserver(new IndividualSectionsHandler(this)));
        // Updated lists go to onUpdatedSectionAvailable, which expects the adapter created by an
        // earlier sorted batch.
        this.getMedicineViewModel().getUpdatedSectionsLiveData().observe(this, new FunctionObserver(new UpdatedSectionsHandler(this)));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "getMenuInflater(...)");
        inflater.inflate(MenuRes.search_menu, menu);
        // The first item of search_menu gets one of two cart icons: a cart count of 3 picks
        // ic_cart, 0 picks ic_shopping_cart.
        if (getBasePreference().getCartCount() > 0) {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, DrawableResources.ic_cart));
        } else {
            menu.getItem(0).setIcon(ContextCompat.getDrawable(this, DrawableResources.ic_shopping_cart));
        }
        // Returning true makes the menu shown.
        return true;
    }

    @Override
    public void showNoNetworkView(boolean show) {
        ActivityOrderMedicinePageBinding mBinding = this.mBinding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mBinding = null;
        }

        LinearLayout orderMedicineParent = mBinding.leftLayout;
        Intrinsics.checkNotNullExpressionValue(orderMedicineParent, "orderMedicineParent");
        // The content layout and the footer error view are always toggled opposite: show true
        // hides content and shows the footer.
        UiExtensionsKt.setVisibleOrGone(orderMedicineParent, !show);

        ActivityOrderMedicinePageBinding mBinder = this.mBinding;
        if (mBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mBinder = null;
        }
        View medicineNetworkErrorView = mBinder.footerView;
        Intrinsics.checkNotNullExpressionValue(medicineNetworkErrorView, "medicineNetworkErrorView");
        UiExtensionsKt.setVisibleOrGone(medicineNetworkErrorView, show);
    }

    @Override
    public void showWebApiErrorView(boolean show) {
        ActivityOrderMedicinePageBinding mBinding = this.mBinding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mBinding = null;
        }

        LinearLayout orderMedicineParent = mBinding.leftLayout;
        Intrinsics.checkNotNullExpressionValue(orderMedicineParent, "orderMedicineParent");
        // Same toggle as showNoNetworkView, but with the header view as the error view.
        UiExtensionsKt.setVisibleOrGone(orderMedicineParent, !show);

        ActivityOrderMedicinePageBinding mBinder = this.mBinding;
        if (mBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            mBinder = null;
        }

        View medicineApiErrorView = mBinder.headerView;
        Intrinsics.checkNotNullExpressionValue(medicineApiErrorView, "medicineApiErrorView");
        UiExtensionsKt.setVisibleOrGone(medicineApiErrorView, show);
    }

    @Override
    public DynamicPageBaseViewModel getActivityViewModel() {
        return this.getMedicineViewModel();
    }

    private void openSearch() {
        // The flag is set on the shared OrderMedicineFlow instance before search starts, and
        // nothing in this class resets it.
        OrderMedicineFlow.instance.setFromOrderMedicineFlow(true);
        Intent intent = new Intent(this, SearchActivity.class);
        this.startActivity(intent);
    }

    /**
     * Handles each sorted-sections batch: the first (adapter null) sets up the list and requests
     * the remaining sections, and every later one is appended.
     */
    private void onIndividualSectionAvailable(List<DynamicSection> sections) {

        if (adapter == null) {
            ActivityOrderMedicinePageBinding mBinder = this.mBinding;
            if (mBinder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mBinder = null;
            }

            // The slide only runs when the list was hidden or gone.
            if (mBinder.recyclerView.getVisibility() != View.VISIBLE) {
                Slide slideTransition = new Slide();
                slideTransition.setDuration(200L);
                ActivityOrderMedicinePageBinding mBinding = this.mBinding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mBinding = null;
                }

                slideTransition.addTarget(mBinding.recyclerView);
                mBinding = this.mBinding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mBinding = null;
                }

                // beginDelayedTransition must come before the visibility change so that change is
                // animated as a slide of the recycler view within leftLayout.
                TransitionManager.beginDelayedTransition(mBinding.leftLayout, slideTransition);
                mBinder = this.mBinding;
                if (mBinder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mBinder = null;
                }
                UiExtensionsKt.setVisibleOrGone(mBinder.recyclerView, true);
            }

            // toMutableList copies the sections, so the adapter owns a list separate from the one
            // the LiveData delivered; navigation requests from the adapter go through
            // NavigateHandler to onNavigate.
            this.adapter = new DynamicSectionsAdapter(CollectionsKt.toMutableList(sections), new NavigateHandler(this));

            DynamicSectionsAdapter mAdapter = this.adapter;
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                mAdapter = null;
            }

            FragmentManager supportFragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            // The adapter receives the fragment manager before being attached to the recycler
            // view.
            mAdapter.setFragmentManager(supportFragmentManager);
            mBinder = this.mBinding;
            if (mBinder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mBinder = null;
            }
            mBinder.recyclerView.setAdapter(adapter);

            mBinder = this.mBinding;
            if (mBinder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mBinder = null;
            }
            // A default LinearLayoutManager gives a vertical list.
            mBinder.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            DynamicSectionsAdapter mAdapter1 = this.adapter;
            if (mAdapter1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                mAdapter1 = null;
            }

            // Tags the adapter's events with this page name.
            mAdapter1.getEventsHandler().setPageName("Order Medicine");
            // More sections are requested only once the first batch is on screen. loadMore fetches
            // all the remaining sections, so later batches are only added.
            getMedicineViewModel().loadMore();
        } else {
            DynamicSectionsAdapter mAdapter = this.adapter;
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                mAdapter = null;
            }

            // Later batches are appended to the existing list and the progress is hidden here; the
            // first-batch path above does not call hideProgress.
            mAdapter.addSections(sections);
            getMedicineViewModel().hideProgress();
        }

    }

    /**
     * Replaces the adapter's sections with an updated list; the adapter must already exist,
     * otherwise the access below throws UninitializedPropertyAccessException.
     */
    private void onUpdatedSectionAvailable(List<DynamicSection> sections) {

        DynamicSectionsAdapter mAdapter = this.adapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            mAdapter = null;
        }

        mAdapter.updateSections(sections);
        getMedicineViewModel().hideProgress();
    }

    private void setClickListeners() {
        ActivityOrderMedicinePageBinding binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        MedicinePage page = this;
        // Tapping the pincode text opens the pincode bottom sheet.
        binding.emptyText.setOnClickListener(view -> onLocationDropdownClick(page, view));

        binding = this.mBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }

        // Tapping the bottom layout opens search.
        binding.bottomLayout.setOnClickListener(view -> onSearchClick(page, view));
    }

    private static final void onLocationDropdownClick(MedicinePage medicinePage, View view) {
        Intrinsics.checkNotNullParameter(medicinePage, "this$0");
        // Selections come back through PincodeSelectedHandler, which redraws the banner and
        // refreshes data; the other two callbacks are the shared no-op handlers.
        PinCodePopUpBottomSheet pinnCodePopUpBottomSheet = new PinCodePopUpBottomSheet(true, false, new PincodeSelectedHandler(medicinePage), NoOpStringHandler.instance, NoOpEstimateHandler.instance, false, "", "");
        Bundle bundle = new Bundle();
        pinnCodePopUpBottomSheet.setArguments(bundle);
        // commitAllowingStateLoss lets the sheet be added even after the activity saved its state,
        // at the cost of the sheet not being restored.
        medicinePage.getSupportFragmentManager().beginTransaction().add(pinnCodePopUpBottomSheet, "RequestDialog").commitAllowingStateLoss();

        // An analytics failure is logged to Crashlytics so it cannot break the click.
        try {
            medicinePage.getFireBaseAnalyticsHelper().logHomeEvent("Home", "hp_location_dd_clk");
        } catch (Exception e) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("MedicinePage_hp_location_dd_clk", ((Throwable) e).getMessage(), e);
        }
    }

    private static final void onSearchClick(MedicinePage medicinePage, View view) {
        Intrinsics.checkNotNullParameter(medicinePage, "this$0");
        medicinePage.openSearch();
    }

    /**
     * Draws the pincode banner when the configuration flag allows it, copies the stored single
     * address into the checkout state, and refreshes data when isPinCodeChange is true. A missing
     * configuration or a false flag hides the banner.
     */
    private void updatePincodeBanner(boolean isPinCodeChange) {
        String addressInfo = "";

        boolean pincodeBarEnabled = this.mConfigResponse != null && this.mConfigResponse.getResult() != null && this.mConfigResponse.getResult().getConfigDetails() != null && this.mConfigResponse.getResult().getConfigDetails().getPincodeBarHomeAndroidFlag();
        if (pincodeBarEnabled) {
            ActivityOrderMedicinePageBinding mBinder = this.mBinding;
            if (mBinder == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mBinder = null;
            }

            mBinder.rightLayout.setVisibility(View.VISIBLE);
            // Three cases by the two stored values: both empty uses a default pincode, one empty
            // shows what is available, and both set shows city and pincode together.
            if (getBasePreference().getMorningStarPincodeAddressInfoBanner().length() == 0 && getBasePreference().getMorningStarPincodePincodeBanner().length() == 0) {
                // mConfigResponse is non-null here because pincodeBarEnabled required it.
                if (mConfigResponse.getResult() != null && this.mConfigResponse.getResult().getConfigDetails() != null && this.mConfigResponse.getResult().getConfigDetails().getDefaultHomePincode() != null && this.mConfigResponse.getResult().getConfigDetails().getDefaultHomePincode().length() > 0) {
                    ActivityOrderMedicinePageBinding mBinding = this.mBinding;
                    ActivityOrderMedicinePageBinding binder;
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binder = null;
                    } else {
                        binder = mBinding;
                    }

                    binder.emptyText.setText(this.mConfigResponse.getResult().getConfigDetails().getDefaultHomePincode());
                } else {
                    // Without a configured default, the text_mumbai_pin_code string is both saved
                    // as the pincode and shown.
                    getBasePreference().setPinCode(this.getString(StringIds.text_mumbai_pin_code));
                    ActivityOrderMedicinePageBinding mBinding = this.mBinding;
                    ActivityOrderMedicinePageBinding binder;
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        binder = null;
                    } else {
                        binder = mBinding;
                    }

                    binder.emptyText.setText(this.getString(StringIds.text_mumbai_pin_code));
                }
            } else if (getBasePreference().getMorningStarPincodeAddressInfoBanner().length() == 0 || getBasePreference().getMorningStarPincodePincodeBanner().length() == 0) {
                ActivityOrderMedicinePageBinding mBinder2 = this.mBinding;
                if (mBinder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mBinder2 = null;
                }

                TextView pincodeText = mBinder2.emptyText;
                String addressInfoForBanner = getBasePreference().getMorningStarPincodeAddressInfoBanner();
                Intrinsics.checkNotNullExpressionValue(addressInfoForBanner, "getSelectedPincodeAddressInfoForBanner(...)");
                // Empty address info shows the stored pincode; otherwise the city-state text comes
                // from the address info when it is valid JSON, or from "" when it is not.
                addressInfo = addressInfoForBanner.length() == 0 ? getBasePreference().getMorningStarPincodePincodeBanner() : CommonUtils.getCityStateText(CommonUtils.isValidJson(getBasePreference().getMorningStarPincodeAddressInfoBanner()) ? getBasePreference().getMorningStarPincodeAddressInfoBanner() : addressInfo);
                pincodeText.setText(addressInfo);
            } else {
                ActivityOrderMedicinePageBinding mBinder3 = this.mBinding;
                if (mBinder3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    mBinder3 = null;
                }

                TextView pincodeText = mBinder3.emptyText;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String bannerFormat = "%s, %s";
                Object[] formatArgs = new Object[]{CommonUtils.getCityStateText(CommonUtils.isValidJson(getBasePreference().getMorningStarPincodeAddressInfoBanner()) ? getBasePreference().getMorningStarPincodeAddressInfoBanner() : ""), getBasePreference().getMorningStarPincodePincodeBanner()};
                // Example: a city-state text C and pincode P produce "C, P"; invalid address JSON
                // gives the city-state text of "" before the comma.
                String bannerText = String.format(bannerFormat, Arrays.copyOf(formatArgs, formatArgs.length));
                Intrinsics.checkNotNullExpressionValue(bannerText, "format(...)");
                pincodeText.setText(bannerText);
            }
        } else {
            ActivityOrderMedicinePageBinding mBinding = this.mBinding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                mBinding = null;
            }

            // Flag off or configuration incomplete: the whole banner area is hidden.
            mBinding.rightLayout.setVisibility(View.GONE);
        }

        String singleAddress = getBasePreference().getMorningStarSingleAddress();
        // Runs whether or not the banner is shown; a non-empty saved address is stored both as raw
        // JSON and as a parsed MStarAddressModel.
        if (singleAddress != null && singleAddress.length() > 0) {
            CheckoutStateHolder.setSingleAddress(singleAddress);
            CheckoutStateHolder.setCustomerBillingAddress(new Gson().fromJson(singleAddress, MStarAddressModel.class));
        }

        if (isPinCodeChange) {
            // PincodeSelectedHandler passes true and loadPageData passes false.
            this.getMedicineViewModel().refreshDataOnPinCodeUpdate();
        }
    }

}
