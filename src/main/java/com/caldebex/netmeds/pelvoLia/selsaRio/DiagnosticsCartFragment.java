/*
 * Shows the diagnostics lab-test cart: a test list with a payment total, an empty-cart prompt, a
 * lab-selection row, and an auto-rotating banner carousel with indicator dots. Dependencies are
 * resolved lazily from Koin on first use. refreshOnResume attaches LiveData observers for cart
 * data, loader state, prime banners and NFM banners, and those observers reach the private
 * handlers through the static forward methods. The carousel is built only once both banner
 * responses hold values. The current Handler, Runnable holder and page listener are kept in
 * fields, so a later render or onDestroyView can cancel or replace them.
 */
package com.caldebex.netmeds.pelvoLia.selsaRio;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.adapter3.CarouselAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.WebEngageHelper;
import app.booking.model.CartDetails;
import app.booking.model.CartPaymentDetails;
import app.booking.model.CartResponse;
import cart.diagnostics.ui.DiagnosticsCartAdapter;
import app.cart4.CheckoutStateHolder;
import app.commerce.dto.PrimeBannerResponse;
import app.common.SingleLiveEvent;
import app.common.UiExtensionsKt;
import app.coupon.model.NfmBanners;
import app.databinding3.DiagnosticsCartBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.resources3.AppExtensionsKt;
import app.res.ColorResources;
import app.resources2.CommonUtils;
import app.resources2.ResourceIds;

import com.bumptech.glide.Glide;
import com.caldebex.netmeds.ui.NavigationActivity;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.DiagnosticsCartConfig;
import com.obretia.netmeds.base.model.PrimeBanner;

import diagnostics.home.DiagnosticsLoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import routing.RouteLauncher;

import selsario.viewmodel.MedicineCartViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DiagnosticsCartFragment extends KBaseViewModelFragment {

    /**
     * Koin-backed dependencies; each Lazy runs its provider once, on the first getValue, under a
     * lock because of SYNCHRONIZED mode.
     */
    private final Lazy diagnosticsCartHelper;
    private final Lazy viewModel;
    private final Lazy webEngageHelper;
    private final Lazy fireBaseAnalyticsHelper;
    private DiagnosticsCartBinding binding;
    private DiagnosticsCartAdapter adapter;
    /**
     * Optional external loader; it is null with the no-argument constructor, and then loader
     * updates and the API state observers are skipped.
     */
    private final ProgressBar progressLoader;
    /**
     * Handler and Runnable holder of the rotation scheduled last; kept so the next banner render
     * and onDestroyView can cancel it. Both stay null until the first render.
     */
    private Handler bannerHandler;
    private Ref.ObjectRef<Runnable> bannerRunnable;
    /**
     * Listener attached to the pager by the latest banner render, kept so the next render can
     * detach it.
     */
    private BannerPageChangeListener bannerPageListener;
    private final Lazy diagnosticsLoginViewModel;

    public DiagnosticsCartFragment() {
        this(null);
    }

    public DiagnosticsCartFragment(ProgressBar progressLoader) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        diagnosticsCartHelper = LazyKt.lazy(mode, new DiagnosticsCartHelperProvider(this, null, null));
        diagnosticsLoginViewModel = LazyKt.lazy(mode, new DiagnosticsLoginViewModelProvider(this, null, null));
        viewModel = LazyKt.lazy(mode, new ViewModelProvider(this, null, null));
        webEngageHelper = LazyKt.lazy(mode, new WebEngageHelperProvider(this, null, null));
        fireBaseAnalyticsHelper = LazyKt.lazy(mode, new FirebaseAnalyticsHelperProvider(this, null, null));
        this.progressLoader = progressLoader;
    }

    @Override
    protected void refreshOnResume() {
        // Reloads config and runs the login step with a no-op follow-up before any observer below
        // is attached.
        getDiagnosticsLoginViewModel().loadConfig();
        getDiagnosticsLoginViewModel().startLogin(getViewModel(), true, false, NoOpAction.INSTANCE);
        // Every observe call is preceded by removeObservers(this) on the same LiveData, so
        // repeated resumes leave one observer per source instead of stacking them and handling
        // each value several times.
        getViewModel().getPrimeBannerResponse().removeObservers(this);
        getViewModel().getPrimeBannerResponse().observe(this, new ObserverWrapper(new PrimeBannersObserver(this)));
        getViewModel().getNfmBannersResponse().removeObservers(this);
        getViewModel().getNfmBannersResponse().observe(this, new ObserverWrapper(new NfmBannerObserver(this)));

        getDiagnosticsCartHelper().getCartLiveData().removeObservers(this);
        getDiagnosticsCartHelper().getCartLiveData().observe(this, new ObserverWrapper(new CartResponseObserver(this)));
        SingleLiveEvent<Boolean> progressLiveData = getViewModel().getCartHelper().getLoaderLiveData();
        progressLiveData.removeObservers(this);
        // Shows or hides the external loader from the cart helper's loading flag, and does nothing
        // when no loader was supplied.
        progressLiveData.observe(this, new ObserverWrapper(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isLoading) {
                ProgressBar loader = DiagnosticsCartFragment.getProgressLoader(DiagnosticsCartFragment.this);
                if (loader != null) {
                    UiExtensionsKt.setVisibleOrGone(loader, isLoading);
                }
                return Unit.INSTANCE;
            }
        }));
        // binding.getRoot() needs the view, so this relies on refreshOnResume running after
        // onCreateView.
        if (progressLoader != null) {
            DiagnosticsLoginViewModel loginViewModel = getDiagnosticsLoginViewModel();
            setApiStateObservers(loginViewModel, progressLoader,
                    getDiagnosticsCartHelper().getLoaderLiveData(),
                    getDiagnosticsCartHelper().getShowNetworkError(),
                    binding.getRoot());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onCartResponseAvailable(CartResponse response) {
        // A null response, null products, or a null or empty test list all lead to the empty-cart
        // layout.
        Collection cartItems = response != null && response.getProducts() != null
                ? response.getProducts().getTests() : null;
        if (cartItems == null || cartItems.isEmpty()) {
            showEmptyCart();
        } else {
            UiExtensionsKt.setVisibleOrGone(binding.scrollView, true);
            UiExtensionsKt.setVisibleOrGone(binding.bodyLayout, true);
            // headerLayout holds the empty-cart prompt filled by showEmptyCart, so it is hidden
            // whenever tests are present.
            UiExtensionsKt.setVisibleOrGone(binding.headerLayout, false);
            CartDetails cartDetails = response.getProducts();
            CartPaymentDetails paymentDetails = cartDetails != null ? cartDetails.getPaymentDetails() : null;
            Number amount = paymentDetails != null ? paymentDetails.getAmount() : null;
            // The footer shows the formatted amount, or no text when the products, the payment
            // details or the amount is null.
            binding.footerText.setText(amount != null ? AppExtensionsKt.formatRupeeOrEmpty(amount) : null);
            // A null adapter means this is the first non-empty response since onCreateView reset
            // it. Customer details and the lab-selection row are therefore set up once per view,
            // and later responses only swap the product list.
            if (adapter == null) {
                getViewModel().fetchCustomerDetails();
                // The adapter receives a new mutable list built from the tests, not the response's
                // own collection.
                adapter = new DiagnosticsCartAdapter(
                        response != null && response.getProducts() != null && response.getProducts().getTests() != null
                                ? CollectionsKt.toMutableList(response.getProducts().getTests()) : CollectionsKt.emptyList(),
                        getDiagnosticsCartHelper(),
                        getChildFragmentManager(),
                        getFireBaseAnalyticsHelper(),
                        getWebEngageHelper());
                binding.recyclerView.setAdapter(adapter);

                ConfigurationResponse config = getViewModel().getConfigurationResponse();
                if (config != null && config.getResult() != null && config.getResult().getConfigDetails() != null) {
                    DiagnosticsCartConfig diagConfig = config.getResult().getConfigDetails().getDiagnosticsCartConfig();
                    if (diagConfig != null && diagConfig.getLabSelection() != null) {
                        DiagnosticsCartConfig.LabSelection labSelection = diagConfig.getLabSelection();
                        // The lab selection row is only shown when both texts are present
                        CharSequence header = labSelection.getHeader();
                        CharSequence subHeader = labSelection.getSubHeader();
                        boolean showLabSelection = header != null && header.length() != 0
                                && subHeader != null && subHeader.length() != 0;
                        // The header, subheader and image are still applied when the row stays
                        // hidden because a text is empty.
                        UiExtensionsKt.setVisibleOrGone(binding.overlayLayout, showLabSelection);
                        UiExtensionsKt.setVisibleOrGone(binding.divider, showLabSelection);
                        binding.totalText.setText(labSelection.getHeader());
                        binding.oldPriceText.setText(labSelection.getSubHeader());
                        Glide.with(binding.rightIcon).load(labSelection.getImageUrl()).into(binding.rightIcon);
                    }
                }
            } else {
                // A null chain here yields an empty list, and every row is then redrawn.
                adapter.setProducts(response != null && response.getProducts() != null && response.getProducts().getTests() != null
                        ? CollectionsKt.toMutableList(response.getProducts().getTests()) : CollectionsKt.emptyList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The NFM value itself is not read. Its arrival only re-runs the banner render with the stored
     * prime response. Together with the early return at the top of onPrimeBannersAvailable, this
     * builds the carousel once both responses exist, whichever arrives last.
     */
    private void onNFMBannerResponse(NfmBanners nfmBanners) {
        PrimeBannerResponse primeBannerResponse = (PrimeBannerResponse) getViewModel().getPrimeBannerResponse().getValue();
        if (primeBannerResponse != null) {
            onPrimeBannersAvailable(primeBannerResponse);
        }
    }

    private void onPrimeBannersAvailable(PrimeBannerResponse response) {
        // Returns early until the NFM banner response has a value; onNFMBannerResponse calls back
        // in once it does.
        if (getViewModel().getNfmBannersResponse().getValue() == null) return;
        final Ref.ObjectRef<Runnable> runnable = new Ref.ObjectRef<>();
        // The holder starts with a no-op, and schedulePageRotation swaps in the rotation lambda.
        // Each cancel reads element at call time, so it always targets the instance posted last.
        runnable.element = () -> doNothing();

        final Handler handler = new Handler(Looper.myLooper());
        // Cancels the previous render's rotation before the fields are replaced; otherwise two
        // rotations would advance the pager at once.
        if (bannerHandler != null) {
            removeBannerCallback(bannerHandler, bannerRunnable);
        }
        bannerHandler = handler;
        bannerRunnable = runnable;
        boolean isNfmBannerApplicable = getViewModel().isNfmBannerApplicable();
        // The response only decides whether a carousel is built; the pages themselves come from
        // CheckoutStateHolder.getPrimeBanner().
        if (response != null && response.getPrimeBanners() != null && !response.getPrimeBanners().isEmpty()) {
            // The loop iterates the stored list and removes from this copy, which avoids a
            // ConcurrentModificationException. The type match ignores case. For example, 3 stored
            // banners with one of type nfm and the flag true give 2 pages.
            List<PrimeBanner> primeBannerList = new ArrayList<>(CheckoutStateHolder.getPrimeBanner());
            for (PrimeBanner banner : CheckoutStateHolder.getPrimeBanner()) {
                if (isNfmBannerApplicable && StringsKt.equals(banner.getBannertype(), "nfm", true)) {
                    primeBannerList.remove(banner);
                }
            }
            CartResponse cartResponse = (CartResponse) getDiagnosticsCartHelper().getCartLiveData().getValue();
            Collection cartTests = cartResponse != null && cartResponse.getProducts() != null
                    ? cartResponse.getProducts().getTests() : null;
            // The bottom banner area is shown only while the cart currently holds tests.
            UiExtensionsKt.setVisibleOrGone(binding.bottomLayout, cartTests != null && !cartTests.isEmpty());
            CarouselAdapter primeBannerAdapter = new CarouselAdapter(requireContext(),
                    primeBannerList, () -> removeBannerCallback(handler, runnable));
            binding.pager.setAdapter(primeBannerAdapter);
            // ViewPager page margin is given in pixels.
            binding.pager.setPageMargin(20);

            // Rotation is scheduled before the size check. With one or zero banners it is
            // cancelled right away.
            schedulePageRotation(runnable, handler, this, primeBannerList.size());

            if (primeBannerList.isEmpty()) {
                handler.removeCallbacks(runnable.element);
                UiExtensionsKt.setVisibleOrGone(binding.bottomLayout, false);
            } else {
                UiExtensionsKt.setVisibleOrGone(binding.footerLayout, true);
                if (primeBannerList.size() == 1) {
                    handler.removeCallbacks(runnable.element);
                } else {
                    // Dots are drawn only for two or more pages, starting with page 0 highlighted;
                    // later selections redraw them through the page listener.
                    updateBannerDots(response, this, 0);
                }
            }
        } else {
            // With no prime banners the whole bottom area is hidden, but the page listener below
            // is still replaced.
            UiExtensionsKt.setVisibleOrGone(binding.bottomLayout, false);
        }

        // Page selection rebuilds the dots from this response; the previous call's listener is
        // replaced.
        if (bannerPageListener != null) {
            binding.pager.removeOnPageChangeListener(bannerPageListener);
        }
        bannerPageListener = new BannerPageChangeListener(response, this);
        binding.pager.addOnPageChangeListener(bannerPageListener);
    }

    // Redraws the page indicator dots and highlights the selected one
    private static void updateBannerDots(PrimeBannerResponse response, DiagnosticsCartFragment fragment, int index) {
        // Skips a detached fragment, because requireContext below would throw.
        if (response != null && response.getPrimeBanners() != null && !response.getPrimeBanners().isEmpty() && fragment.getActivity() != null) {
            // The dot count matches the pager list, with NFM banners left out when they apply.
            boolean isNfmBannerApplicable = fragment.getViewModel().isNfmBannerApplicable();
            // For example, 4 stored banners with 1 of type nfm and the flag true give 3 dots.
            int size = 0;
            for (PrimeBanner banner : CheckoutStateHolder.getPrimeBanner()) {
                if (!(isNfmBannerApplicable && StringsKt.equals(banner.getBannertype(), "nfm", true))) {
                    ++size;
                }
            }
            TextView[] dots = new TextView[size];
            // Clearing first makes each call replace the dots instead of appending more.
            fragment.binding.footerLayout.removeAllViews();

            for (int i = 0; i < size; ++i) {
                dots[i] = new TextView(fragment.requireContext());
                // Each dot is a TextView showing an HTML character entity at 25sp, and all dots
                // start light grey.
                dots[i].setText(CommonUtils.fromHtml("&#9673;"));
                dots[i].setTextSize(25.0F);
                dots[i].setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResources.colorLightGrey));
                fragment.binding.footerLayout.addView(dots[i]);
            }

            // An index past the dot count leaves every dot grey. With 3 dots, index 2 highlights
            // the last one and index 3 highlights none.
            if (index < size) {
                dots[index].setTextColor(ContextCompat.getColor(fragment.requireContext(), ColorResources.colorDarkBlueGrey));
            }
        }
    }

    private static void doNothing() {
    }

    /**
     * Reads element at call time, so it cancels whichever runnable the holder currently holds.
     */
    private static void removeBannerCallback(Handler handler, Ref.ObjectRef<Runnable> runnable) {
        handler.removeCallbacks(runnable.element);
    }

    /**
     * Stores the rotation lambda in the holder before posting it, so the cancel helper and
     * advanceBanner use the same instance. The first move comes after 3000 ms, and size stays
     * fixed at this render's page count.
     */
    private static void schedulePageRotation(Ref.ObjectRef<Runnable> runnable, Handler handler, DiagnosticsCartFragment fragment, int size) {
        int delayMillis = 3000;
        handler.postDelayed(runnable.element = () -> advanceBanner(fragment, size, handler, runnable), (long) delayMillis);
    }

    // Moves the carousel to the next page, wrapping around, and schedules itself again
    private static void advanceBanner(DiagnosticsCartFragment fragment, int size, Handler handler, Ref.ObjectRef<Runnable> runnable) {
        // Wraps past the last page. With size 3 and page 2 shown, 3 is not below 3, so page 0
        // follows. With size 0 or 1 the result is always 0.
        int currentItem = fragment.binding.pager.getCurrentItem() + 1;
        if (currentItem >= size) {
            currentItem = 0;
        }

        fragment.binding.pager.setCurrentItem(currentItem);
        // Reposts the holder's runnable, which is this same lambda, every 3000 ms until it is
        // cancelled.
        handler.postDelayed(runnable.element, 3000);
    }

    /**
     * Logs the lab-selection tap to both analytics helpers, then opens the route stored in the
     * string resource.
     */
    private static void onZenriVioClick(DiagnosticsCartFragment fragment, View view) {
        fragment.trackZenriVioClick();
        RouteLauncher.navigate(fragment.getResources().getString(ResourceIds.route_diagnostic_select_lab_booking), fragment.requireContext());
    }

    /**
     * Hides the list and body. The empty-state header is shown and filled only when config carries
     * emptyLabTests; otherwise its visibility is left as it was.
     */
    private void showEmptyCart() {
        UiExtensionsKt.setVisibleOrGone(binding.scrollView, false);
        UiExtensionsKt.setVisibleOrGone(binding.bodyLayout, false);
        ConfigurationResponse config = getViewModel().getConfigurationResponse();
        if (config != null && config.getResult() != null && config.getResult().getConfigDetails() != null) {
            DiagnosticsCartConfig diagConfig = config.getResult().getConfigDetails().getDiagnosticsCartConfig();
            if (diagConfig != null && diagConfig.getEmptyLabTests() != null) {
                DiagnosticsCartConfig.EmptyLabTests emptyLabTests = diagConfig.getEmptyLabTests();
                UiExtensionsKt.setVisibleOrGone(binding.headerLayout, true);
                Glide.with(binding.leftIcon).load(emptyLabTests.getImageUrl()).into(binding.leftIcon);
                binding.noteText.setText(emptyLabTests.getHeader());
                binding.priceText.setText(emptyLabTests.getSubHeader());
                binding.headerText.setText(emptyLabTests.getCtaText());
                binding.headerText.setOnClickListener(view -> onEmptyCartButtonClick(this, view));
            }
        }
    }

    /**
     * Logs the tap to both analytics helpers, then opens NavigationActivity with the FROM extra
     * set to diagnostic_home.
     */
    private static void onEmptyCartButtonClick(DiagnosticsCartFragment fragment, View view) {
        fragment.trackEmptyCartClick();
        Intent intent = new Intent(fragment.requireContext(), NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("FROM", "diagnostic_home");
        fragment.startActivity(intent);
    }

    private void trackEmptyCartClick() {
        getWebEngageHelper().trackCartLabEmptyExploreClick("Labtest Cart", "Empty Cart", "");
        getFireBaseAnalyticsHelper().logCartLabExplore("Labtest Cart", "Empty Cart", "");
    }

    private void trackZenriVioClick() {
        getWebEngageHelper().trackCartLabZenriVioClick("Labtest Cart", "Select Lab");
        getFireBaseAnalyticsHelper().logCartLabSelect("Labtest Cart", "Select Lab");
    }

    @Override
    public void showNoNetworkView(boolean show) { }

    /**
     * Switches to the empty-cart layout whatever the flag value; network errors change nothing on
     * this screen.
     */
    @Override
    public void showWebApiErrorView(boolean show) { showEmptyCart(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Resetting adapter makes the next cart response build a new adapter for this view's
        // RecyclerView and redo the lab-selection setup.
        binding = DiagnosticsCartBinding.inflate(inflater, container, false);
        adapter = null;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.subtitleText.setOnClickListener(v -> onZenriVioClick(DiagnosticsCartFragment.this, v));
        // Requests NFM banners; the result reaches onNFMBannerResponse through the observer
        // registered in refreshOnResume.
        getViewModel().getNfmBanners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending rotation so advanceBanner does not run against a destroyed view's
        // binding.
        if (bannerHandler != null) {
            removeBannerCallback(bannerHandler, bannerRunnable);
        }
    }

    /**
     * The static forwarders give the observer classes and the page listener access to the
     * fragment's private members.
     */
    public static ProgressBar getProgressLoader(DiagnosticsCartFragment fragment) {
        return fragment.progressLoader;
    }

    public static void forwardCartResponse(DiagnosticsCartFragment fragment, CartResponse response) {
        fragment.onCartResponseAvailable(response);
    }

    public static void forwardNfmBannerResponse(DiagnosticsCartFragment fragment, NfmBanners nfmBanners) {
        fragment.onNFMBannerResponse(nfmBanners);
    }

    public static void forwardPrimeBanners(DiagnosticsCartFragment fragment, PrimeBannerResponse response) {
        fragment.onPrimeBannersAvailable(response);
    }

    public static void forwardBannerDots(PrimeBannerResponse response, DiagnosticsCartFragment fragment, int index) {
        updateBannerDots(response, fragment, index);
    }

    /**
     * Each getter runs the Koin lookup on its first call and returns the cached instance after
     * that.
     */
    private final DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) this.diagnosticsCartHelper.getValue();
    }

    private final DiagnosticsLoginViewModel getDiagnosticsLoginViewModel() {
        return (DiagnosticsLoginViewModel) this.diagnosticsLoginViewModel.getValue();
    }

    private final MedicineCartViewModel getViewModel() {
        return (MedicineCartViewModel) this.viewModel.getValue();
    }

    public final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper.getValue();
    }

    public final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper.getValue();
    }
}
