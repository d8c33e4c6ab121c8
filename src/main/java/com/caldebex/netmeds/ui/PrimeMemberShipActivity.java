/*
 * Shows a membership screen that switches between an active-plan view with quick links and a
 * non-member purchase view with duration tabs, plan lists and a feature list. onCreate binds the
 * layout, wires the buy button and builds the view model, which reads the launch extras and starts
 * observing membership data. Each onResume passes the guest flag to checkMembershipStatus, and a
 * successful result flows through the observer into applyMemberShip and then renderMemberShip. The
 * view model calls back through the listener methods for loading, errors, plan selection and cart
 * outcomes. The selected duration, plan-availability flags, feature list and adapters are fields
 * shared by rendering and those callbacks, so showPlanDetails needs setupPlanLists to have built
 * the adapters first.
 */
package com.caldebex.netmeds.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MemberShip;
import com.obretia.netmeds.base.model.MstarBanner;
import com.obretia.netmeds.base.model.NFMFeatures;
import com.obretia.netmeds.base.model.NFMPlan;
import com.obretia.netmeds.base.model.PrimeMemberShipModel;
import com.obretia.netmeds.base.model.QuickLinks;
import com.obretia.netmeds.base.view.SnackbarHelper;

import java.util.List;
import java.util.Locale;

import app.adapter3.MembershipPlanAdapter;
import app.adapter3.MembershipPlanMiniAdapter;
import app.adapter3.PrimeOfferAdapter;
import app.adapter3.QuickLinksAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.NetworkUtils;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.databinding3.PrimeMemberShipBinding;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import app.viewmodel.PrimeMembershipViewModel;
import org.koin.java.KoinJavaComponent;
import routing.RouteLauncher;

public class PrimeMemberShipActivity extends BaseViewModelActivity<PrimeMembershipViewModel> implements PrimeMembershipViewModel.PrimeListener, QuickLinksAdapter.ShortcutCallback {

    /**
     * Number of feature rows the feature adapter shows at first; the view-more controls appear
     * only when there are more features than this, e.g. 8 features against 6.
     */
    private static final int TOTAL_SHOW_ROW = 6;
    private PrimeMembershipViewModel viewModel;
    MembershipPlanAdapter planAdapter;
    MembershipPlanMiniAdapter planDurationAdapter;
    private PrimeMemberShipBinding binding;
    PrimeOfferAdapter featureAdapter;
    /**
     * Filled from the INTENT_FROM_CART extra; showAddToCartSuccess compares it with
     * "INTENT_FROM_CART" to choose between returning result 100 and opening the cart. It starts
     * empty so that comparison has a value when the extra is absent.
     */
    public String cartSource = "";
    /**
     * Last membership result received; addToCartAndOpenCart and onShortcutClicked read it later to
     * derive member type and plan duration for analytics.
     */
    MemberShip memberShip;

    /**
     * Each flag is set to true by selectDefaultDuration when a plan of that many months exists;
     * updateDurationTabs shows a tab only when its flag is true.
     */
    Boolean has3MonthPlan = false;
    Boolean has6MonthPlan = false;
    Boolean has12MonthPlan = false;
    /**
     * Months of the currently selected plan; stays 0 until selectDefaultDuration or
     * showPlanDetails sets it, and is passed to the adapters and the buy-button text.
     */
    int selectedDuration = 0;
    /**
     * Features of the plan that selectDefaultDuration picked; stays null if no plan matched the
     * cart or was recommended.
     */
    List<NFMFeatures> features;
    /**
     * Size of the last non-empty list given to setupFeatures; showPrimeScreen uses it to expand
     * the feature list to every row.
     */
    int featureCount;

    private final AnalyticsLogger fireBaseAnalyticsHelper;
    private final WebEngageHelper webEngageHelper;
    private Boolean isOldUser = false;

    /**
     * Both helpers are resolved through Koin when the activity is constructed, before onCreate, so
     * every later callback can use them.
     */
    public PrimeMemberShipActivity() {
        fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
        webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
    }

    /**
     * Finishes only when a config exists and its enable flag is false; a null config keeps the
     * screen open.
     */
    private void finishIfPrimeDisabled() {
        if (viewModel.getPrimeConfig() != null && !viewModel.getPrimeConfig().getPrimeEnableFlag()) finish();
    }

    /**
     * When the extra is missing, cartSource keeps its earlier value.
     */
    private void readCartSource(Intent i) {
        if (i.hasExtra("INTENT_FROM_CART")) {
            cartSource = i.getStringExtra("INTENT_FROM_CART");
        }
    }
    /**
     * Null responses, a false status or a null result are ignored, so a failed load leaves the
     * screen as it was.
     */
    private class PrimeMembershipObserver implements Observer<PrimeMemberShipModel> {
        @Override
        public void onChanged(PrimeMemberShipModel response) {
            if (response != null && (response.getStatus() && response.getResult() != null)) {
                handleMemberShipLoaded(PrimeMemberShipActivity.this, response.getResult());
            }
        }
    }

    /**
     * Example: selectedMonth 12 with flags (true, false, true) gives a visible three-month tab
     * with grey text on a transparent background, no six-month tab, and a twelve-month tab with
     * dark blue text on the gold gradient.
     */
    private void updateDurationTabs(int selectedMonth, Boolean has3MonthPlan, Boolean has6MonthPlan, Boolean has12MonthPlan) {
        binding.threeMonthTab.setVisibility(has3MonthPlan ? View.VISIBLE : View.GONE);
        binding.sixMonthTab.setVisibility(has6MonthPlan ? View.VISIBLE : View.GONE);
        binding.twelveMonthTab.setVisibility(has12MonthPlan ? View.VISIBLE : View.GONE);

        binding.threeMonthText.setTextColor(androidx.core.content.ContextCompat.getColor(this, selectedMonth == 3 ? ColorResources.colorDarkBlue : ColorResources.colorVeryLightGrey));
        binding.sixMonthText.setTextColor(androidx.core.content.ContextCompat.getColor(this, selectedMonth == 6 ? ColorResources.colorDarkBlue : ColorResources.colorVeryLightGrey));
        binding.twelveMonthText.setTextColor(androidx.core.content.ContextCompat.getColor(this, selectedMonth == 12 ? ColorResources.colorDarkBlue : ColorResources.colorVeryLightGrey));


        if (selectedMonth == 3){
            binding.threeMonthTab.setBackground(androidx.core.content.ContextCompat.getDrawable(this, DrawableResources.top_curved_gradient_gold_prime));
        } else {
            binding.threeMonthTab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, app.resources3.ColorResources.colorTransparent));
        }

        if (selectedMonth == 6){
            binding.sixMonthTab.setBackground(androidx.core.content.ContextCompat.getDrawable(this, DrawableResources.top_curved_gradient_gold_prime));
        } else {
            binding.sixMonthTab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, app.resources3.ColorResources.colorTransparent));
        }

        if (selectedMonth == 12){
            binding.twelveMonthTab.setBackground(androidx.core.content.ContextCompat.getDrawable(this, DrawableResources.top_curved_gradient_gold_prime));
        } else {
            binding.twelveMonthTab.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, app.resources3.ColorResources.colorTransparent));
        }
    }

    private void updateBuyButtonText(int selectedDuration) {
        // When the cart already holds the plan that is selected (same product code), the label
        // becomes the upper-cased proceed-to-cart text; otherwise the duration is formatted into
        // the buy text, e.g. 12. The buy button's click listener uses the same test, so the label
        // matches what a click does.
        if (viewModel.getAddedPrimeProduct() != null && viewModel.getSelectedNFMPlan() != null && viewModel.getAddedPrimeProduct().getProductCode() == viewModel.getSelectedNFMPlan().getProductCode().intValue()) {
            binding.buyMembershipText.setText(getString(StringIds.text_proceed_to_cart).toUpperCase(Locale.ROOT));
        } else {
            binding.buyMembershipText.setText(String.format(getString(StringIds.text_buy_membership), selectedDuration));
        }
    }


    /**
     * Static bridge that lets the observer class reach the private applyMemberShip.
     */
    static void handleMemberShipLoaded(PrimeMemberShipActivity primeMemberShipActivity, MemberShip memberShip) {
        primeMemberShipActivity.applyMemberShip(memberShip);
    }

    /**
     * Static bridge that lets the click listener reach the private addToCartAndOpenCart.
     */
    static void triggerAddToCart(PrimeMemberShipActivity primeMemberShipActivity) {
        primeMemberShipActivity.addToCartAndOpenCart();
    }

    /**
     * The membership is stored before rendering so later analytics can read it; the FAQ web view
     * is loaded only when a URL is present.
     */
    private void applyMemberShip(MemberShip content) {
        memberShip = content;

        if (content.getFaqUrl() != null) {
            loadFaqUrl(content.getFaqUrl());
        }

        renderMemberShip(content);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showMemberShipHeader(MemberShip content) {
        // Non-member view: the purchase header is shown and the active-plan block is hidden.
        binding.nonMemberLayout.getRoot().setVisibility(View.VISIBLE);
        binding.activePlanLayout.getRoot().setVisibility(View.GONE);
        binding.nonMemberLayout.titleText.setText(content.getHeader());
        binding.nonMemberLayout.subtitleText.setText(content.getDescription());
        // Consumes every touch on the header container
        binding.nonMemberLayout.collapsibleToolbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Both lists use a grid with one column per plan, so all plans sit in a single row. With a
     * null or empty plan list nothing is built and both adapters keep their earlier values, which
     * are null on the first load.
     */
    private void setupPlanLists(MemberShip content) {
        if (content.getNfmPlans() != null && !content.getNfmPlans().isEmpty()) {
            updateBuyButtonText(selectedDuration);

            binding.nonMemberLayout.bottomList.setLayoutManager(new GridLayoutManager(this, content.getNfmPlans().size()));
            planAdapter = new MembershipPlanAdapter(content.getNfmPlans(), viewModel, selectedDuration);
            binding.nonMemberLayout.bottomList.setAdapter(planAdapter);

            binding.nonMemberLayout.topList.setLayoutManager(new GridLayoutManager(this, content.getNfmPlans().size()));
            planDurationAdapter = new MembershipPlanMiniAdapter(content.getNfmPlans(), selectedDuration, viewModel);
            binding.nonMemberLayout.topList.setAdapter(planDurationAdapter);
        }
    }

    private void showActivePlan(MemberShip content) {
        // Member view: the purchase header is hidden and the active-plan block is shown.
        binding.nonMemberLayout.getRoot().setVisibility(View.GONE);
        binding.activePlanLayout.getRoot().setVisibility(View.VISIBLE);

        if (content.getActivePlan() != null && content.getActivePlan() != null) {

            // Without active-plan text the date gets a valid-till prefix, e.g. "Valid till
            // <date>"; with active-plan text the bare date is shown. An empty date always yields
            // an empty string.
            if (TextUtils.isEmpty(content.getActivePlan().getActivePlanText())) {
                binding.activePlanLayout.validTillText.setText(!TextUtils.isEmpty(content.getActivePlan().getValidTill()) ? getString(StringIds.valid_till) + " " + content.getActivePlan().getValidTill() : "");
            } else {
                binding.activePlanLayout.validTillText.setText(!TextUtils.isEmpty(content.getActivePlan().getValidTill()) ? content.getActivePlan().getValidTill(): "");
            }
            // Consultations get a "remaining" suffix and cash a rupee prefix; an empty value
            // becomes an empty string, and the row is hidden below.
            binding.activePlanLayout.freeConsultationsText.setText(!TextUtils.isEmpty(content.getActivePlan().getFreeConsultations()) ? content.getActivePlan().getFreeConsultations() + " " + getString(StringIds.remaining) : "");
            binding.activePlanLayout.nmsCashText.setText(!TextUtils.isEmpty(content.getActivePlan().getNmsCashEarned()) ? "₹ " + content.getActivePlan().getNmsCashEarned() : "");

            // Each benefit row is visible only when its own value is non-empty.
            binding.activePlanLayout.validTillLayout.setVisibility(!TextUtils.isEmpty(content.getActivePlan().getValidTill()) ? View.VISIBLE : View.GONE);
            binding.activePlanLayout.freeConsultationsLayout.setVisibility(!TextUtils.isEmpty(content.getActivePlan().getFreeConsultations()) ? View.VISIBLE : View.GONE);
            binding.activePlanLayout.nmsCashLayout.setVisibility(!TextUtils.isEmpty(content.getActivePlan().getNmsCashEarned()) ? View.VISIBLE : View.GONE);

            binding.activePlanLayout.activePlanLabel.setVisibility(!TextUtils.isEmpty(content.getActivePlan().getActivePlanText()) ? View.VISIBLE : View.GONE);
            binding.activePlanLayout.activePlanDivider.setVisibility(!TextUtils.isEmpty(content.getActivePlan().getActivePlanText()) ? View.VISIBLE : View.GONE);
            // The plan-info block is hidden only when both the valid-till date and the active-plan
            // text are empty; the benefits block is hidden only when both cash and consultations
            // are empty.
            binding.activePlanLayout.planInfoLayout.setVisibility(TextUtils.isEmpty(content.getActivePlan().getValidTill()) && TextUtils.isEmpty(content.getActivePlan().getActivePlanText()) ? View.GONE : View.VISIBLE);
            binding.activePlanLayout.benefitsLayout.setVisibility(TextUtils.isEmpty(content.getActivePlan().getNmsCashEarned()) && TextUtils.isEmpty(content.getActivePlan().getFreeConsultations()) ? View.GONE : View.VISIBLE);

            binding.activePlanLayout.planTitleText.setText(content.getActivePlan().getTitle());

            // When the active-plan text is empty it is left unset, and its label and divider are
            // hidden above.
            if (!TextUtils.isEmpty(content.getActivePlan().getActivePlanText())) {
                binding.activePlanLayout.activePlanText.setText(content.getActivePlan().getActivePlanText());
            }

        }
    }

    /**
     * A null or empty list hides the view. Otherwise there is one grid column per link so all
     * links sit in one row, and this activity receives the shortcut clicks.
     */
    private void setupQuickLinks(List<QuickLinks> quickLinks) {
        if (quickLinks == null || quickLinks.isEmpty()) {
            binding.quickLinksList.setVisibility(View.GONE);
        } else {
            QuickLinksAdapter adapter = new QuickLinksAdapter(quickLinks, PrimeMemberShipActivity.this);
            binding.quickLinksList.setLayoutManager(new GridLayoutManager(this, quickLinks.size()));
            binding.quickLinksList.setAdapter(adapter);
        }
    }

    private void setupBuyButton() {
        binding.buyMembershipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the selected plan is already in the cart, this goes straight to the cart.
                // Otherwise the plan duration is stored in CheckoutStateHolder and the view model
                // either adds to the cart (a prime product is already there) or calls
                // proceedAfterSuccess. With no selected plan a click does nothing.
                if (viewModel.getAddedPrimeProduct() != null && viewModel.getSelectedNFMPlan() != null && viewModel.getAddedPrimeProduct().getProductCode() == viewModel.getSelectedNFMPlan().getProductCode().intValue()) {
                    triggerAddToCart(PrimeMemberShipActivity.this);
                } else {
                    if (viewModel.getSelectedNFMPlan() != null) {
                        // Example: duration 6 is stored as "6"; a null or non-positive duration is
                        // stored as "".
                        CheckoutStateHolder.setPrimePlan(viewModel.getSelectedNFMPlan().getDuration() != null && viewModel.getSelectedNFMPlan().getDuration() > 0 ? String.valueOf(viewModel.getSelectedNFMPlan().getDuration()) : "");
                        if (viewModel.getAddedPrimeProduct() != null) {
                            viewModel.addPrimeProductToCart();
                        } else {
                            viewModel.proceedAfterSuccess();
                        }
                    }
                }
            }
        });
    }

    private void renderMemberShip(MemberShip content) {
        // Nothing is rendered while either the prime flag or the expired flag is null.
        if (content.getPrime() == null || content.isExpired() == null) {
            return;
        }
        // Active member means prime and not expired. This branch reads the features of the first
        // plan, so it needs a non-null plan list with at least one entry.
        if (content.getPrime() && !content.isExpired()) {
            showActivePlan(content);

            setupFeatures(content.getNfmPlans().get(0).getFeatures());

            // Members get the feature adapter filled but the features section and the buy bar stay
            // hidden.
            binding.featuresSection.setVisibility(View.GONE);
            binding.buyLayout.setVisibility(View.GONE);

            binding.quickLinksList.setVisibility(View.VISIBLE);
            setupQuickLinks(content.getQuickLinks());

        } else {

            // Non-members and expired members pick a default duration only when plans exist;
            // otherwise selectedDuration keeps its previous value, 0 on the first load.
            if (content.getNfmPlans() != null && !content.getNfmPlans().isEmpty()) {
                selectedDuration = selectDefaultDuration(content.getNfmPlans());
            }

            showMemberShipHeader(content);
            setupPlanLists(content);
            // Uses the features field that selectDefaultDuration may have set just above.
            setupFeatures(features);
            updateDurationTabs(selectedDuration, has3MonthPlan, has6MonthPlan, has12MonthPlan);

            // The features section shows only when the chosen plan has at least one feature.
            binding.featuresSection.setVisibility((features != null && features.size() > 0)? View.VISIBLE : View.GONE);

            binding.quickLinksList.setVisibility(View.GONE);
            updateBuyButtonText(selectedDuration);
            binding.buyLayout.setVisibility(View.VISIBLE);

        }
    }

    // Records the available durations and selects the plan already in the cart,
    // otherwise the recommended one; falls back to 12 months.
    private int selectDefaultDuration(List<NFMPlan> nfmPlans) {
        // A plan whose product code matches the cart item beats any recommended plan, and
        // matchFound stops later recommended plans from replacing it. Example: plans 3
        // (recommended), 6 (in cart), 12 (recommended) give 3, then 6, and 12 is skipped, so the
        // result is 6. With no match and no recommended plan it returns 12 without setting a
        // selected plan or features.
        int defaultDuration = 12;
        boolean matchFound = false;
        for (NFMPlan rec : nfmPlans) {
            // Durations other than 3, 6 and 12 set no flag, so they never get a tab.
            if (rec.getDuration() == 3) {
                has3MonthPlan = true;
            } else if (rec.getDuration() == 6) {
                has6MonthPlan = true;
            } else if (rec.getDuration() == 12) {
                has12MonthPlan = true;
            }

            if (viewModel.getAddedPrimeProduct() != null && rec.getProductCode() == viewModel.getAddedPrimeProduct().getProductCode()) {
                defaultDuration = rec.getDuration();
                features = rec.getFeatures();
                viewModel.setSelectedNFMPlan(rec);
                matchFound = true;
            } else if (rec.getRecommended() && !matchFound) {
                defaultDuration = rec.getDuration();
                features = rec.getFeatures();
                viewModel.setSelectedNFMPlan(rec);
            }
        }
        return defaultDuration;
    }

    /**
     * Deep-link launches only check whether prime is enabled; other launches with extras read the
     * cart source. A launch without extras does neither.
     */
    private void handleLaunchIntent() {
        Intent i = getIntent();
        if (i != null && i.getExtras() != null) {
            if (i.hasExtra("isFromDeepLink")) {
                finishIfPrimeDisabled();
            } else {
                readCartSource(i);
            }
        }
    }

    private void goToSignIn() {
        Intent intent = new Intent();
        // Clearing the task and starting sign-in in a new task leaves sign-in as the only screen;
        // this activity then finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        RouteLauncher.navigateWithIntent(this.getString(ResourceIds.route_sign_in_activity), intent, this);
        finish();
    }

    /**
     * The cart opens whether or not a plan is selected and whether or not the analytics calls
     * fail.
     */
    private void addToCartAndOpenCart() {

        if (viewModel.getSelectedNFMPlan() != null) {
            fireBaseAnalyticsHelper.logNfmCartEvent("nfm_add_to_cart", "nfm",
                    "nfm add to cart", viewModel.getSelectedNFMPlan().getName(),
                    viewModel.getSelectedNFMPlan().getSellingPrice().toString(), viewModel.getSelectedNFMPlan().getProductCode().toString());
            try {
                String  nfmMemberText = "";
                String planType = "";
                // A prime membership that has expired counts as "old"; everything else, including
                // a null membership, counts as "new".
                if (memberShip != null && memberShip.getPrime() != null && memberShip.getPrime() && memberShip.isExpired() != null && memberShip.isExpired()) {
                    nfmMemberText = "old";
                    planType = "NFM Old Member";
                } else {
                    nfmMemberText = "new";
                    planType = "NFM Non-Member";
                }

                String planDuration = "";
                if (viewModel.getSelectedNFMPlan() != null && viewModel.getSelectedNFMPlan().getName() != null) {
                    // Duration is read from the plan name by substring, and later checks override
                    // earlier ones, e.g. a name containing both "6" and "12" gives "12m".
                    if(viewModel.getSelectedNFMPlan().getName().contains("3"))
                        planDuration = "3m";
                    if(viewModel.getSelectedNFMPlan().getName().contains("6"))
                        planDuration = "6m";
                    if(viewModel.getSelectedNFMPlan().getName().contains("12"))
                        planDuration = "12m";
                }
                fireBaseAnalyticsHelper.logNfmNonMemberAddToCart("nfm_nm_addtocart_clk", planType,
                        "nfm add to cart", planDuration, nfmMemberText);

                webEngageHelper.trackNfmNonMemberAddToCartClickEvent("nfm_nm_addtocart_clk", planType,
                        "nfm add to cart", planDuration, nfmMemberText);
            } catch (Exception exception) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("nfmNonMemberAddToCartClickEvent", exception.getMessage(), exception);
            }

        }
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_netmeds_mstar_cart), PrimeMemberShipActivity.this);
    }

    @Override
    public void hideProgress() {
        setLoading(true, binding.progressBar);

    }

    @Override
    public void setSubmitEnabled(boolean b) {
        // true shows the content and hides the error layout; false does the reverse.
        binding.contentLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        binding.errorLayout.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs planAdapter and planDurationAdapter, which exist only after setupPlanLists saw a
     * non-empty plan list. An empty or null feature list leaves the current features in place.
     */
    @Override
    public void showPlanDetails(int duration, List<NFMFeatures> features) {
        selectedDuration = duration;
        updateBuyButtonText(selectedDuration);
        if(featureAdapter != null && features  != null && features.size() > 0) {
            featureAdapter.updateData(selectedDuration, features);
        }
        planAdapter.updateSelectedPlanMonth(selectedDuration);
        planDurationAdapter.updateSelectedMonth(selectedDuration);

        updateDurationTabs(selectedDuration, has3MonthPlan, has6MonthPlan, has12MonthPlan);
        // The plan-click event is logged only when the view model holds a selected plan.
        if (viewModel.getSelectedNFMPlan() != null) {
            fireBaseAnalyticsHelper.logNfmCartEvent("nfm_plan_clk", "nfm",
                    "nfm top header", viewModel.getSelectedNFMPlan().getName(),
                    viewModel.getSelectedNFMPlan().getSellingPrice().toString(), viewModel.getSelectedNFMPlan().getProductCode().toString());
        }
    }



    @Override
    public void showProgress() {
        setLoading(false, binding.progressBar);

    }

    @Override
    public void showPrimeScreen() {
        // Expands the feature list to every row and hides the view-more controls. This needs
        // featureAdapter, which exists only after setupFeatures received a non-empty list.
        featureAdapter.updateTotalLoadRow(featureCount);

        binding.viewMoreText.setVisibility(View.GONE);
        binding.viewMoreIcon.setVisibility(View.GONE);
    }

    @Override
    public void navigateToLogin() {
        goToSignIn();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onShortcutClicked(QuickLinks quickLink) {
        // The quick link is wrapped in a banner with the same link type and URL so the shared
        // banner click handling opens it; analytics follow.
        MstarBanner banner = new MstarBanner();
        banner.setLinktype(quickLink.getLinktype());
        banner.setUrl(quickLink.getUrl());
        CommonUtils.handleBannerClick(this, banner, this);
        try {
            String planDuration = "";
            // Duration comes from the active-plan text by the same substring rule as the
            // add-to-cart event, with later matches winning.
            if(memberShip != null && memberShip.getActivePlan() != null && memberShip.getActivePlan().getActivePlanText() != null) {
                if (memberShip.getActivePlan().getActivePlanText().contains("3"))
                    planDuration = "3m";
                if (memberShip.getActivePlan().getActivePlanText().contains("6"))
                    planDuration = "6m";
                if (memberShip.getActivePlan().getActivePlanText().contains("12"))
                    planDuration = "12m";
            }
            String actionLabel = "";
            if(quickLink.getUrl() != null) {
                actionLabel = quickLink.getUrl();
            }

            String eventLabel = "";
            String eventName = "";
            // Only the three known button texts set an event name and label; any other text logs
            // empty strings. A null button text throws here, and the catch reports it, so no event
            // is logged.
            if(quickLink.getButtonText().equals("Order Medicine")) {
                eventName = "nfm_order_meds_clk";
                eventLabel = "Order Medicine";
            }
            if(quickLink.getButtonText().equals("Book Lab Test")) {
                eventName = "nfm_book_test_clk";
                eventLabel = "Book Lab Test";
            }
            if(quickLink.getButtonText().equals("Consult Doctor")) {
                eventName = "nfm_consult_clk";
                eventLabel = "Consult Doctor";
            }

            fireBaseAnalyticsHelper.logNfmMemberSectionClick(eventName,
                    "NFM Member", eventLabel, planDuration, actionLabel);

            webEngageHelper.trackNfmMemberSectionClickEvent(eventName,
                    "NFM Member", eventLabel, planDuration, actionLabel);
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("nfmMemberSectionClickEvent", exception.getMessage(), exception);
        }
    }

    @Override
    public void setLoading(boolean b) {
        // While b is true the loader replaces the content; false restores the content.
        binding.contentLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        binding.loaderLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddToCartSuccess() {
        dismissProgress();
        // Launches from the cart return result 100 and close so the caller can continue; other
        // launches log the event and open the cart.
        if (cartSource.equals("INTENT_FROM_CART")) {
            setResult(100);
            finish();
        } else {
            addToCartAndOpenCart();
        }
    }

    @Override
    public void showError(String string) {
        SnackbarHelper.show(binding.contentLayout, this, string);
    }

    @Override
    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    /**
     * Builds a new adapter on each call, using the current selectedDuration and the row limit.
     * Example: 8 features show the view-more controls, 6 hide them. A null or empty list hides the
     * list and keeps the earlier featureAdapter and featureCount.
     */
    public void setupFeatures(List<NFMFeatures> features) {
        if (features != null && !features.isEmpty()) {
            featureCount = features.size();
            binding.featuresList.setLayoutManager(new LinearLayoutManager(this));
            featureAdapter = new PrimeOfferAdapter(this, features, selectedDuration, TOTAL_SHOW_ROW, viewModel.getPrimeUserFlag());
            binding.featuresList.setAdapter(featureAdapter);

            binding.featuresList.setVisibility(View.VISIBLE);
            binding.viewMoreText.setVisibility(featureCount > TOTAL_SHOW_ROW ? View.VISIBLE : View.GONE);
            binding.viewMoreIcon.setVisibility(featureCount > TOTAL_SHOW_ROW ? View.VISIBLE : View.GONE);
        } else {
            binding.featuresList.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With FROM_PRIME set, closing this screen also starts NavigationActivity; otherwise it
        // only finishes.
        if (getIntent().getBooleanExtra("FROM_PRIME", false)) {
            finish();
            Intent intent = new Intent(this, NavigationActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Signed-in users whose session id is empty are sent to sign-in; onCreate still completes
        // its setup afterwards. Guest users are not redirected.
        if (!NetmedsPreferences.getInstance(this).isGuestUser() && TextUtils.isEmpty(NetmedsPreferences.getInstance(this).getMorningStarSessionId())) {
            goToSignIn();
        }

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        // The binding must exist before setupBuyButton and initViewModel, because both use it.
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_elite_member_ship);
        binding.setLifecycleOwner(this);

        // Wiring the button before the view model is assigned works because the listener reads
        // viewModel only when clicked.
        setupBuyButton();
        viewModel = initViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        super.onOptionsItemSelected(item);
        // The home (up) arrow goes through onBackPressed, so the FROM_PRIME handling applies to it
        // too; other items return false whatever the superclass returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so membership data reloads after returning from sign-in or the
        // cart.
        viewModel.checkMembershipStatus(NetmedsPreferences.getInstance(this).isGuestUser());
    }

    public void loadFaqUrl(String url) {
        // The view model configures the web view first, and its client is installed before loadUrl
        // so the client also sees the first page load.
        viewModel.configureWebView(binding.faqWebView);
        binding.faqWebView.setWebViewClient(new PrimeMembershipViewModel.MailToWebViewClient(this));
        binding.faqWebView.loadUrl(url);
    }

    /**
     * The view model is assigned before handleLaunchIntent, because finishIfPrimeDisabled reads
     * it. The observer is registered before initialize, with this activity as lifecycle owner, so
     * it receives updates only while the activity is active.
     */
    protected PrimeMembershipViewModel initViewModel() {
        this.viewModel = new ViewModelProvider(this).get(PrimeMembershipViewModel.class);
        handleLaunchIntent();

        viewModel.getPrimeMembershipLiveData().observe(this, new PrimeMemberShipActivity.PrimeMembershipObserver());
        viewModel.initialize(this, NetmedsPreferences.getInstance(this));

        binding.setViewModel(viewModel);
        setupRetryButtons(viewModel);
        return viewModel;
    }

}
