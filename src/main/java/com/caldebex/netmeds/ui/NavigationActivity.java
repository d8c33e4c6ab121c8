/*
 * Hosts the bottom-navigation screen. onCreate binds the layout, wires the bottom bar and routes
 * the launch intent either to a tab fragment (menu index 0 Home, 1 Wellness, 2 Beauty, 3
 * Diagnostics, 4 Account) or to another screen through RouteLauncher. Every tab opener first
 * clears checkout and order flags kept in static holders (CheckoutStateHolder, OrderStateHolder,
 * SubscriptionState, OutOfStockCartState), then swaps the fragment into the container and checks
 * the matching menu item. Routes that need an account go through checkLoginForRoute, which sends
 * guests to sign-in. EventBus subscriber methods show integrity and cart-conflict dialogs, and
 * helper objects come lazily from Koin.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.WebEngageHelper;
import app.booking.model.PackageResponse;
import app.cart3.DiagnosticsHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderMedicineFlow;
import app.cart4.OrderStateHolder;
import app.cart4.OutOfStockCartState;
import app.cart4.SubscriptionState;
import app.config.AppConfig;
import app.databinding3.BottomNavigationBinding;
import app.diagnostics.cart.DiagnosticsCartHelper;
import app.res.LayoutRes;
import app.res.ViewIds;
import app.resources2.ResourceIds;
import app.support.DeepLinkHandler;
import routing.RouteLauncher;

import com.facebook.applinks.AppLinkData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.jalreFen.beauty.BeautyPageFragment;
import com.caldebex.netmeds.pelvoLia.jalreFen.home.HomeFragment;
import com.caldebex.netmeds.pelvoLia.jalreFen.wellness.WellnessPageFragment;
import com.obretia.netmeds.base.BaseActivity;
import com.obretia.netmeds.base.kHelpers.pincodePopup.ClearCartFragment;
import com.obretia.netmeds.base.model.CartErrors;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.FbDeferredDeepLinks;
import com.obretia.netmeds.base.model.MStarCustomerDetails;
import com.obretia.netmeds.base.model.PlayIntegrityEvent;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.diagnostics_v2.ui.homePage.DiagnosticsFragment;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Passes itself as the listener to every new AccountFragment it creates.
 */
public final class NavigationActivity extends BaseActivity implements AccountFragment.AccountListener {

    /**
     * Each Lazy delegate resolves its helper from Koin on the first getValue. The SYNCHRONIZED
     * mode set in the constructor ensures only one instance is created.
     */
    private final Lazy fireBaseAnalyticsHelper$delegate;

    private final Lazy diagnosticsCartHelper$delegate;

    private final Lazy diagnosticsCommonUtil$delegate;

    private final Lazy cartHelper$delegate;

    /**
     * Assigned in onCreate. Every read throws an uninitialized-property exception before that, so
     * no tab opener or the bottom-nav setup may run before setContentView.
     */
    private BottomNavigationBinding navigationBinding;

    private final Lazy webEngageHelper$delegate;

    /**
     * Replaces the container content and uses the class name as both tag and back-stack name. It
     * does nothing when isCurrentFragment reports the fragment is already shown. While the
     * activity is finishing the transaction is built but never committed.
     */
    private final void showFragment(Fragment fragment) {
        if (!isCurrentFragment(fragment)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
            transaction.replace(ViewIds.container, fragment, fragment.getClass().getName());
            // Each tab visit adds a back-stack entry. onBackPressed never pops these entries and
            // returns to Home instead.
            transaction.addToBackStack(fragment.getClass().getName());
            if (!isFinishing()) {
                transaction.commit();
            }
        }
    }

    /**
     * A guest is sent to sign-in with my_account as the resume route, and the Account tab is
     * neither shown nor checked.
     */
    private final void openAccountTab() {
        resetAllFlags();
        // The holder is replaced with a fresh instance only when one exists, so a null holder
        // stays null. onCreate sets one unconditionally, so this branch normally runs.
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        if (checkLoginForRoute("my_account")) {
            showFragment(new AccountFragment(this));
            BottomNavigationBinding navigationBinding = this.navigationBinding;
            if (navigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                navigationBinding = null;
            }
            // Index 4 is the Account item. syncBottomNavSelection uses the same index mapping.
            navigationBinding.bottomNavigation.getMenu().getItem(4).setChecked(true);
        }
    }

    /**
     * Unlike Home and Diagnostics, this runs only resetAllFlags. SubscriptionState, the
     * pay-now-initiated flag and the retry-click flag are left untouched.
     */
    private final void openBeautyTab() {
        resetAllFlags();
        showFragment(new BeautyPageFragment());
        BottomNavigationBinding navigationBinding = this.navigationBinding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            navigationBinding = null;
        }
        navigationBinding.bottomNavigation.getMenu().getItem(2).setChecked(true);
    }

    /**
     * Resets subscription state, the pay-now-initiated flag and the retry-click flag before
     * showing Diagnostics. No login check is made.
     */
    private final void openDiagnosticsTab() {
        resetAllFlags();
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        OrderStateHolder.getInstance().setPaynowinitated(false);
        CheckoutStateHolder.setRetryClick(false);
        showFragment(new DiagnosticsFragment());
        BottomNavigationBinding navigationBinding = this.navigationBinding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            navigationBinding = null;
        }
        navigationBinding.bottomNavigation.getMenu().getItem(3).setChecked(true);
    }

    /**
     * A null card does nothing, not even the state reset. Otherwise the card goes to the
     * reward-details route under the same SCRATCH_CARD_REWARD_DETAIL key that routeFromHomeFlags
     * reads it from.
     */
    private final void openRewardDetails(ScratchCard scratchCard) {
        if (scratchCard != null) {
            resetNavigationState();
            Intent intent = new Intent();
            intent.putExtra("SCRATCH_CARD_REWARD_DETAIL", scratchCard);
            RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_medicine_my_reward_details), intent, this);
        }
    }

    /**
     * Performs the full Home reset and shows Home. It then opens OrdersActivity on top only for a
     * logged-in user whose stored configuration has subscriptions enabled. A guest is sent to
     * sign-in with orderhistory as the resume route. A logged-in user with subscriptionStatus
     * false just stays on Home.
     */
    private final void openHomeFromOrderPlaced() {
        resetAllFlags();
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        // Also clears the order-medicine flow, which openSubscriptionHome does not do.
        OrderMedicineFlow.instance.resetOrderMedicineFlow();
        OrderStateHolder.getInstance().setPaynowinitated(false);
        CheckoutStateHolder.setRetryClick(false);
        BottomNavigationBinding navigationBinding = this.navigationBinding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            navigationBinding = null;
        }
        navigationBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
        showFragment(new HomeFragment());
        if (checkLoginForRoute("orderhistory") && isSubscriptionActive()) {
            startActivity(new Intent(this, OrdersActivity.class));
        }
    }

    /**
     * isFromDeeplink is true only from routeToTab's mysubscription case. The refill and
     * subscription-order flags pass false. Home is shown regardless, but the subscription route
     * opens only for a logged-in user with subscriptions enabled. No menu item is checked here.
     */
    private final void openSubscriptionHome(boolean isFromDeeplink) {
        resetAllFlags();
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        showFragment(new HomeFragment());
        OrderStateHolder.getInstance().setPaynowinitated(false);
        CheckoutStateHolder.setRetryClick(false);
        // For a guest, checkLoginForRoute maps mysubscription to guestsubscription as the resume
        // route.
        if (checkLoginForRoute("mysubscription") && isSubscriptionActive()) {
            Intent intent = new Intent();
            intent.putExtra("IS_FROM_SUBSCRIPTION_DEEPLINK", isFromDeeplink);
            RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_subscription_home), intent, this);
        }
    }

    private final void openWellnessTab() {
        resetAllFlags();
        showFragment(new WellnessPageFragment());
        BottomNavigationBinding navigationBinding = this.navigationBinding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            navigationBinding = null;
        }
        navigationBinding.bottomNavigation.getMenu().getItem(1).setChecked(true);
    }

    /**
     * Resets navigation state only. No tab fragment is shown before the rewards route launches.
     */
    private final void openMyRewards() {
        resetNavigationState();
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_medicine_my_reward), this);
    }

    /**
     * Called from the deferred app-link callback. Any exception while handling the link is logged
     * to Crashlytics under DeepLinkErrorTag's class name instead of propagating.
     */
    private final void openDeferredDeeplink(String deepLink) {
        try {
            new DeepLinkHandler(this, AppConfig.getInstance()).handleDeepLink(deepLink);
        } catch (Exception e) {
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            new DeepLinkErrorTag();
            crashlyticsHelper.logErrorWithException(DeepLinkErrorTag.class.getName(), e.getMessage(), e);
        }
    }

    /**
     * Acts on the first true flag in a fixed priority order: order placed, refill placed,
     * subscription order placed, my rewards, reward details, diagnostic placed, in-clinic
     * consultation, then a bare CONSULTATION_HOME key. With no flag set, Home is shown. For
     * example, an intent with both HOME_FLAG_FROM_ORDER_PLACED_SUCCESSFUL and
     * HOME_FLAG_FROM_MY_REWARDS set to true takes only the order-placed path.
     */
    private final void routeFromHomeFlags(Intent intent) {
        // Throws for a null intent. The only caller chain starts in onCreate with a non-null
        // intent.
        Intrinsics.checkNotNull(intent);
        boolean booleanExtra = intent.getBooleanExtra("HOME_FLAG_FROM_ORDER_PLACED_SUCCESSFUL", false);
        if (booleanExtra) {
            openHomeFromOrderPlaced();
        } else if (intent.getBooleanExtra("HOME_FLAG_FROM_REFILL_PLACED_SUCCESSFUL", false)) {
            openSubscriptionHome(false);
        } else if (intent.getBooleanExtra("HOME_FLAG_FROM_SUBSCRIPTION_ORDER_PLACED_SUCCESSFUL", false)) {
            openSubscriptionHome(false);
        } else if (intent.hasExtra("HOME_FLAG_FROM_MY_REWARDS") && intent.getBooleanExtra("HOME_FLAG_FROM_MY_REWARDS", false)) {
            resetAllFlags();
            openMyRewards();
        } else if (intent.hasExtra("HOME_FLAG_FROM_MY_REWARD_DETAILS") && intent.getBooleanExtra("HOME_FLAG_FROM_MY_REWARD_DETAILS", false)) {
            resetAllFlags();
            // A missing card extra yields null. openRewardDetails then does nothing beyond the
            // resetAllFlags above.
            openRewardDetails(intent.hasExtra("SCRATCH_CARD_REWARD_DETAIL") ? (ScratchCard) intent.getSerializableExtra("SCRATCH_CARD_REWARD_DETAIL") : null);
        } else if (intent.hasExtra("HOME_FLAG_FROM_DIAGNOSTIC_PLACED_SUCCESSFUL") && intent.getBooleanExtra("HOME_FLAG_FROM_DIAGNOSTIC_PLACED_SUCCESSFUL", false)) {
            resetAllFlags();
            openDiagnosticsFromFlag();
        } else if (intent.hasExtra("HOME_FLAG_FROM_IN_CLINIC_CONSULTATION") && intent.getBooleanExtra("HOME_FLAG_FROM_IN_CLINIC_CONSULTATION", false)) {
            resetAllFlags();
            openConsultationHome();
        } else if (intent.hasExtra("CONSULTATION_HOME")) {
            // Only the key's presence is tested, so even a false value opens consultation home.
            resetAllFlags();
            openConsultationHome();
        } else {
            // This fallback skips the flag resets of openHomeTab and checks no menu item.
            // onResume's sync later checks Home.
            showFragment(new HomeFragment());
        }
        // Clearing the intent makes onResume open Home only when the fragment manager holds no
        // fragments. After a consultation or rewards route, where no fragment was added, that is
        // what brings Home in. Otherwise onResume just re-syncs the bar.
        setIntent(null);
    }

    // Guest users are sent to sign-in with the route to resume afterwards
    private final boolean checkLoginForRoute(String route) {
        if (!NetmedsPreferences.getInstance(this).isGuestUser()) {
            return true;
        }
        // Only mysubscription is rewritten, to guestsubscription. Every other route is passed to
        // sign-in unchanged. A logged-in user gets true and no navigation happens.
        if (Intrinsics.areEqual("mysubscription", route)) {
            openSignIn("guestsubscription");
            return false;
        }
        openSignIn(route);
        return false;
    }

    /**
     * Tags Crashlytics with the stored customer's id, email and mobile number, and empty email or
     * phone values become empty strings. Nothing is set when no customer details are stored.
     */
    private final void setCrashlyticsUser() {
        if (NetmedsPreferences.getInstance(this).getCustomerDetails() != null) {
            MStarCustomerDetails mStarCustomerDetails = new Gson().fromJson(NetmedsPreferences.getInstance(this).getCustomerDetails(), MStarCustomerDetails.class);
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            Intrinsics.checkNotNullExpressionValue(firebaseCrashlytics, "getInstance(...)");
            firebaseCrashlytics.setUserId(String.valueOf(mStarCustomerDetails.getId()));
            firebaseCrashlytics.setCustomKey("Email", !TextUtils.isEmpty(mStarCustomerDetails.getEmail()) ? mStarCustomerDetails.getEmail() : "");
            firebaseCrashlytics.setCustomKey("Phone Number", !TextUtils.isEmpty(mStarCustomerDetails.getMobileNo()) ? mStarCustomerDetails.getMobileNo() : "");
            firebaseCrashlytics.setCustomKey("User id", mStarCustomerDetails.getId());
        }
    }

    /**
     * Fetches Facebook deferred app-link data only when the stored configuration's
     * fbDeferredDeeplinks.enabledAndroid is true. A missing configuration, result, detail block or
     * flag skips the fetch, as does a false value. Any exception, such as a Gson parse failure, is
     * logged under FbDeferredErrorTag's class name and onCreate continues.
     */
    private final void checkFbDeferredDeeplink() {
        try {
            NetmedsPreferences appPreferences = NetmedsPreferences.getInstance(this);
            ConfigurationResponse configurationResponse = new Gson().fromJson(appPreferences.getConfiguration(), ConfigurationResponse.class);
            Boolean bool = null;
            FbDeferredDeepLinks fbDeferredDeeplinks = (configurationResponse == null || configurationResponse.getResult() == null || configurationResponse.getResult().getConfigDetails() == null) ? null : configurationResponse.getResult().getConfigDetails().getFbDeferredDeeplinks();
            if (fbDeferredDeeplinks != null) {
                bool = fbDeferredDeeplinks.getEnabledAndroid();
            }
            if (bool != null && bool.booleanValue()) {
                final NavigationActivity navigationActivity = this;
                // The captured activity lets the static callback reach openDeferredDeeplink.
                AppLinkData.fetchDeferredAppLinkData(this, appLinkData -> onDeferredLinkResult(navigationActivity, appLinkData));
            }
        } catch (Exception e) {
            FirebaseCrashlyticsHelper crashlyticsHelper = FirebaseCrashlyticsHelper.getInstance();
            new FbDeferredErrorTag();
            crashlyticsHelper.logErrorWithException(FbDeferredErrorTag.class.getName(), e.getMessage(), e);
        }
    }

    /**
     * Ignores a null result, a null target URI and an empty string form of it. Any other URI
     * string is handed to the deep-link handler.
     */
    private static final void onDeferredLinkResult(NavigationActivity activity, AppLinkData appLinkData) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (appLinkData != null && appLinkData.getTargetUri() != null) {
            String valueOf = String.valueOf(appLinkData.getTargetUri());
            if (!TextUtils.isEmpty(valueOf)) {
                activity.openDeferredDeeplink(valueOf);
            }
        }
    }

    /**
     * The fullest reset: flags, subscription state, order-medicine flow, and the pay-now-initiated
     * and retry-click flags, before item 0 is checked and Home is shown. It is the default for
     * null or unknown routes and for back presses off Home. routeToTab also calls it after
     * launching a login-gated route.
     */
    private final void openHomeTab() {
        resetAllFlags();
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        OrderMedicineFlow.instance.resetOrderMedicineFlow();
        OrderStateHolder.getInstance().setPaynowinitated(false);
        CheckoutStateHolder.setRetryClick(false);
        BottomNavigationBinding navigationBinding = this.navigationBinding;
        if (navigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            navigationBinding = null;
        }
        navigationBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
        showFragment(new HomeFragment());
    }

    private final DiagnosticsCartHelper getDiagnosticsCartHelper() {
        return (DiagnosticsCartHelper) this.diagnosticsCartHelper$delegate.getValue();
    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger) this.fireBaseAnalyticsHelper$delegate.getValue();
    }

    /**
     * Returns true only when the stored configuration parses and its config details report
     * subscriptionStatus true. Any null link in that chain gives false. The JSON is parsed again
     * on every call.
     */
    private final boolean isSubscriptionActive() {
        ConfigurationResponse configurationResponse = new Gson().fromJson(NetmedsPreferences.getInstance(this).getConfiguration(), ConfigurationResponse.class);
        return (configurationResponse == null || configurationResponse.getResult() == null || configurationResponse.getResult().getConfigDetails() == null || !configurationResponse.getResult().getConfigDetails().getSubscriptionStatus()) ? false : true;
    }

    /**
     * The resume route is stored in the static CheckoutStateHolder.selectedAddressId before
     * MobileNumberActivity starts. onResume resets that field to an empty string whenever this
     * activity resumes.
     */
    private final void openSignIn(String resumeRoute) {
        Intent intent = new Intent(this, MobileNumberActivity.class);
        CheckoutStateHolder.selectedAddressId = resumeRoute;
        startActivity(intent);
    }

    /**
     * Precedence is a non-empty extraPathParams list first (only its first element counts), then
     * the FROM extra, then the home flags. A present but empty or null list returns without
     * opening any tab. Only the home-flag path clears the intent afterwards. For example,
     * ["beauty","x"] opens the Beauty tab.
     */
    private final void routeIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null && intent.hasExtra("extraPathParams")) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extraPathParams");
            if (stringArrayListExtra != null && stringArrayListExtra.size() > 0) {
                routeToTab(stringArrayListExtra.get(0));
                return;
            }
            return;
        }
        // A FROM extra whose value is not a string gives null, and routeToTab opens Home for that.
        if ((intent == null || !intent.hasExtra("FROM")) ? false : true) {
            routeToTab(intent.getStringExtra("FROM"));
        } else {
            routeFromHomeFlags(intent);
        }
    }

    /**
     * Opens the tapped tab, then logs analytics. Returning true lets the bar display the item as
     * selected, and any id outside the five handled ones returns false. The first four items catch
     * any Exception from logging and report it to Crashlytics.
     */
    private static final boolean onBottomNavItemSelected(NavigationActivity activity, MenuItem item) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == ViewIds.nav_bar_item_home) {
            activity.openHomeTab();
            try {
                activity.getFireBaseAnalyticsHelper().logBottomNavClick("Home", "hp_bot_nav_clk", "Home");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Home_hp_bot_nav_clk", e.getMessage(), e);
            }
            return true;
        } else if (item.getItemId() == ViewIds.nav_bar_item_beauty) {
            activity.openBeautyTab();
            try {
                activity.getFireBaseAnalyticsHelper().logBottomNavClick("Home", "hp_bot_nav_clk", "Beauty");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Beauty_hp_bot_nav_clk", e.getMessage(), e);
            }
            return true;
        } else if (item.getItemId() == ViewIds.nav_bar_item_diagnostics) {
            activity.openDiagnosticsTab();
            try {
                // Diagnostics also sends a pincode event with the helper's selected pincode. Its
                // failure is caught separately, so the Firebase click event is still attempted.
                activity.getWebEngageHelper().trackPincodeEvent("hp_LabTests_BotNavbar", "Diagnostics Home Page", activity.getDiagnosticsCommonUtil().getSelectedPincode());
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("diagnosticsHomePageEvent_dia_Page Back Button", e.getMessage(), e);
            }
            try {
                activity.getFireBaseAnalyticsHelper().logBottomNavClick("Home", "hp_bot_nav_clk", "Orders");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Orders_hp_bot_nav_clk", e.getMessage(), e);
            }
            return true;
        } else if (item.getItemId() == ViewIds.nav_bar_item_wellness) {
            activity.openWellnessTab();
            try {
                activity.getFireBaseAnalyticsHelper().logBottomNavClick("Home", "hp_bot_nav_clk", "Wellness");
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Wellness_hp_bot_nav_clk", e.getMessage(), e);
            }
            return true;
        } else if (item.getItemId() != ViewIds.nav_bar_item_account) {
            return false;
        } else {
            // For Account only IllegalArgumentException, IllegalStateException and
            // NullPointerException from logging are caught. Any other exception leaves the
            // listener.
            activity.openAccountTab();
            try {
                activity.getFireBaseAnalyticsHelper().logBottomNavClick("Home", "hp_bot_nav_clk", "Account");
            } catch (IllegalArgumentException e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Account_hp_bot_nav_clk", e.getMessage(), e);
            } catch (IllegalStateException e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Account_hp_bot_nav_clk", e.getMessage(), e);
            } catch (NullPointerException e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("NavigationActivity_Account_hp_bot_nav_clk", e.getMessage(), e);
            }
            return true;
        }
    }

    /**
     * No tab fragment is shown. Both callers in routeFromHomeFlags run resetAllFlags first, and
     * the launch follows this partial reset.
     */
    private final void openConsultationHome() {
        resetNavigationState();
        RouteLauncher.navigate(getResources().getString(ResourceIds.route_revamp_consultation_home), this);
    }

    private final void openDiagnosticsFromFlag() {
        resetNavigationState();
        openDiagnosticsTab();
    }

    /**
     * Maps a route string to a tab or a screen, and null or unknown strings open Home. The
     * login-gated routes (select lab, select patient, order-history, insurance banner) launch
     * their screen and then run openHomeTab. Guests are sent to sign-in with the route as resume
     * target and no tab opens. For example, "order-history" opens diagnostic booking history,
     * while "orderhistory" runs openHomeFromOrderPlaced.
     */
    private final void routeToTab(String route) {
        if (route != null) {
            switch (route) {
                case "wellness":
                    openWellnessTab();
                    return;
                case "beauty":
                    openBeautyTab();
                    return;
                // Both spellings open Diagnostics without a login check.
                case "diagnostic_home":
                case "diagnostic":
                    openDiagnosticsTab();
                    return;
                case "diagnostic_select_lab":
                    if (checkLoginForRoute("diagnostic_select_lab")) {
                        RouteLauncher.navigate(getString(ResourceIds.route_diagnostic_select_lab_booking), this);
                        openHomeTab();
                        return;
                    }
                    return;
                case "diagnostic_select_patient":
                    if (checkLoginForRoute("diagnostic_select_patient")) {
                        Intent intent = new Intent();
                        // The patient screen gets the static
                        // CheckoutStateHolder.selectedItemPosition, converted to a string, under
                        // LAB_ID.
                        intent.putExtra("LAB_ID", String.valueOf(CheckoutStateHolder.selectedItemPosition));
                        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_select_patient), intent, this);
                        openHomeTab();
                        return;
                    }
                    return;
                case "mysubscription":
                    // A guest stops here. For a logged-in user, openSubscriptionHome checks login
                    // again and also needs isSubscriptionActive before launching.
                    if (checkLoginForRoute("mysubscription")) {
                        openSubscriptionHome(true);
                        return;
                    }
                    return;
                // A guest here is sent to sign-in with guestsubscription again as the resume
                // route.
                case "guestsubscription":
                    if (checkLoginForRoute("guestsubscription")) {
                        openSubscriptionHome(false);
                        return;
                    }
                    return;
                case "order-history":
                    if (checkLoginForRoute("order-history")) {
                        RouteLauncher.navigate(getString(ResourceIds.route_diagnostic_booking_history), this);
                        openHomeTab();
                        return;
                    }
                    return;
                case "insurance_banner":
                    if (checkLoginForRoute("insurance_banner")) {
                        RouteLauncher.navigate(getString(ResourceIds.route_insurance), this);
                        openHomeTab();
                        return;
                    }
                    return;
                case "orderhistory":
                    if (checkLoginForRoute("orderhistory")) {
                        openHomeFromOrderPlaced();
                        return;
                    }
                    return;
                // The only cases that break out of the switch instead of returning, so they fall
                // to the shared login check below.
                case "account":
                case "my_account":
                    break;
                default:
                    openHomeTab();
                    return;
            }
            // A guest is sent to sign-in with my_account. For a logged-in user, openAccountTab
            // repeats this check and passes.
            if (checkLoginForRoute("my_account")) {
                openAccountTab();
            }
        } else {
            openHomeTab();
        }
    }

    /**
     * Runs in onCreate before the layout is set. A true REDIRECT_TO_HISTORY extra launches
     * consultation home in addition to the normal intent routing that follows.
     */
    private final void handleRedirectToHistory() {
        if (getIntent() != null && getIntent().hasExtra("REDIRECT_TO_HISTORY") && getIntent().getBooleanExtra("REDIRECT_TO_HISTORY", false)) {
            RouteLauncher.navigate(getResources().getString(ResourceIds.route_revamp_consultation_home), this);
        }
    }

    /**
     * Used by the rewards, consultation and diagnostics-from-flag paths. It touches only
     * subscription state, the pay-now-initiated flag and the retry-click flag, none of which
     * resetAllFlags clears.
     */
    private final void resetNavigationState() {
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        OrderStateHolder.getInstance().setPaynowinitated(false);
        CheckoutStateHolder.setRetryClick(false);
    }

    private final void resetAllFlags() {
        // initiateCheckoutCalled is copied from cartSwitched, not cleared, so a switched cart
        // leaves it true.
        CheckoutStateHolder.setInitiateCheckoutCalled(CheckoutStateHolder.isCartSwitched());
        OrderStateHolder.getInstance().setM2Order(false);
        CheckoutStateHolder.setTempCart(false);
        CheckoutStateHolder.setTempCartId(0);
        CheckoutStateHolder.setEditOrder(false);
        CheckoutStateHolder.setExternalDoctor(false);
        CheckoutStateHolder.setPayAndEditM2Order(false);
        OutOfStockCartState.clearAll();
        CheckoutStateHolder.setPayAndEditM2Order(false);
        OrderStateHolder.getInstance().setPayNow(false);
        OrderStateHolder.getInstance().setRetry(false);
    }

    /**
     * Matches the current fragment's class name against the tab classes and checks the matching
     * menu item (Home 0, Wellness 1, Beauty 2, Diagnostics 3, Account 4) without reopening the
     * tab. Any other fragment class triggers openHomeTab. With no current fragment the bar is left
     * as it is.
     */
    private final void syncBottomNavSelection() {
        if (getCurrentFragment() != null) {
            String name = getCurrentFragment().getClass().getName();
            BottomNavigationBinding bottomNavigationBinding = null;
            if (Intrinsics.areEqual(name, HomeFragment.class.getName())) {
                BottomNavigationBinding bottomNavigationBinding2 = this.navigationBinding;
                if (bottomNavigationBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                } else {
                    bottomNavigationBinding = bottomNavigationBinding2;
                }
                bottomNavigationBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            } else if (Intrinsics.areEqual(name, WellnessPageFragment.class.getName())) {
                BottomNavigationBinding bottomNavigationBinding3 = this.navigationBinding;
                if (bottomNavigationBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                } else {
                    bottomNavigationBinding = bottomNavigationBinding3;
                }
                bottomNavigationBinding.bottomNavigation.getMenu().getItem(1).setChecked(true);
            } else if (Intrinsics.areEqual(name, BeautyPageFragment.class.getName())) {
                BottomNavigationBinding bottomNavigationBinding4 = this.navigationBinding;
                if (bottomNavigationBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                } else {
                    bottomNavigationBinding = bottomNavigationBinding4;
                }
                bottomNavigationBinding.bottomNavigation.getMenu().getItem(2).setChecked(true);
            } else if (Intrinsics.areEqual(name, DiagnosticsFragment.class.getName())) {
                BottomNavigationBinding bottomNavigationBinding5 = this.navigationBinding;
                if (bottomNavigationBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                } else {
                    bottomNavigationBinding = bottomNavigationBinding5;
                }
                bottomNavigationBinding.bottomNavigation.getMenu().getItem(3).setChecked(true);
            } else if (Intrinsics.areEqual(name, AccountFragment.class.getName())) {
                BottomNavigationBinding bottomNavigationBinding6 = this.navigationBinding;
                if (bottomNavigationBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                } else {
                    bottomNavigationBinding = bottomNavigationBinding6;
                }
                bottomNavigationBinding.bottomNavigation.getMenu().getItem(4).setChecked(true);
            } else {
                openHomeTab();
            }
        }
    }

    private final void setupBottomNav() {
        BottomNavigationBinding bottomNavigationBinding = this.navigationBinding;
        if (bottomNavigationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
            bottomNavigationBinding = null;
        }
        final NavigationActivity navigationActivity = this;
        bottomNavigationBinding.bottomNavigation.setOnItemSelectedListener(item -> onBottomNavItemSelected(navigationActivity, item));
        // A null tint list makes the bar show each menu icon in its own colours instead of a
        // shared tint.
        bottomNavigationBinding.bottomNavigation.setItemIconTintList(null);
    }

    public final WebEngageHelper getWebEngageHelper() {
        return (WebEngageHelper) this.webEngageHelper$delegate.getValue();
    }

    /**
     * super is not called, so the back stack built by showFragment is never popped here. On a
     * HomeFragment the activity finishes. On any other fragment, or with none, it returns to Home
     * via openHomeTab. With no fragment the name of a plain Fragment is compared, which never
     * matches HomeFragment.
     */
    @Override
    public void onBackPressed() {
        String name;
        String name2 = HomeFragment.class.getName();
        if (getCurrentFragment() != null) {
            name = getCurrentFragment().getClass().getName();
        } else {
            name = new Fragment().getClass().getName();
        }
        if (Intrinsics.areEqual(name2, name)) {
            finish();
        } else {
            openHomeTab();
        }
    }

    /**
     * The binding must be set before setupBottomNav and intent routing, because both read
     * navigationBinding. handleRedirectToHistory and the deferred-link check may launch other
     * screens before the tab routing below runs.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleRedirectToHistory();
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, LayoutRes.activity_bottom_navigation);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        this.navigationBinding = (BottomNavigationBinding) contentView;
        checkFbDeferredDeeplink();
        // Set unconditionally here, so the guarded resets elsewhere find an instance to replace.
        SubscriptionState.setInstance(new SubscriptionState());
        setCrashlyticsUser();
        setupBottomNav();
        if (getIntent() != null) {
            routeIntent(getIntent());
        } else {
            openHomeTab();
        }
    }

    /**
     * As a sticky subscriber it also receives an integrity event posted before this activity
     * subscribed. Removing the sticky event stops it being delivered again.
     */
    @Subscribe(sticky = true)
    public final void onEvent(PlayIntegrityEvent playIntegrityEvent) {
        if (playIntegrityEvent != null) {
            showIntegrityFragment(playIntegrityEvent.getErrorCode());
            EventBus.getDefault().removeStickyEvent(playIntegrityEvent);
        }
    }

    /**
     * Runs on every resume, for example after returning from sign-in or a routed screen. It clears
     * the sign-in resume route, subscription state, the order-medicine flow, the payment-pending
     * flag and the checkout flags.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Home opens here only when routeFromHomeFlags cleared the intent and no fragment exists.
        // Otherwise the current fragment's menu item is re-checked.
        if (getIntent() == null && getSupportFragmentManager().getFragments().isEmpty()) {
            openHomeTab();
        } else {
            syncBottomNavSelection();
        }
        CheckoutStateHolder.selectedAddressId = "";
        if (SubscriptionState.getInstance() != null) {
            SubscriptionState.setInstance(new SubscriptionState());
        }
        OrderMedicineFlow.instance.resetOrderMedicineFlow();
        CheckoutStateHolder.setPaymentPending(false);
        resetAllFlags();
    }

    @Subscribe
    public final void onEvent(final PackageResponse packageResponse) {
        // Error code 202 shows the different-pincode clear-cart dialog, and 203 shows the
        // COVID-test dialog with the response's header and sub text (a null becomes an empty
        // string). Any other response with an error message shows a snackbar on the bottom bar,
        // and without a message nothing is shown.
        if (packageResponse != null && packageResponse.getErrorCode() == 202) {
            // The local class captures packageResponse and the activity, so confirming the dialog
            // can clear the diagnostics cart later. A null package id becomes an empty string, and
            // invoke returns Unit as Function0 requires.
            final class DifferentPinCodeCallback extends Lambda implements Function0 {
                DifferentPinCodeCallback() {
                    super(0);
                }

                public final void clearCart() {
                    DiagnosticsCartHelper diagnosticsCartHelper = NavigationActivity.this.getDiagnosticsCartHelper();
                    String testPackageId = packageResponse.getTestPackageId();
                    if (testPackageId == null) {
                        testPackageId = "";
                    }
                    diagnosticsCartHelper.clearCart(testPackageId, packageResponse.getLabId());
                }

                @Override
                public Object invoke() {
                    clearCart();
                    return Unit.INSTANCE;
                }
            }
            // The header and sub text take their defaults (none).
            new ClearCartFragment(CartErrors.DIFFERENT_PIN_CODE, null, null, new DifferentPinCodeCallback()).show(getSupportFragmentManager(), "ClearCartFragment");
        } else if (packageResponse != null && packageResponse.getErrorCode() == 203) {
            final class CovidTestCallback extends Lambda implements Function0 {
                CovidTestCallback() {
                    super(0);
                }

                public final void clearCart() {
                    DiagnosticsCartHelper diagnosticsCartHelper = NavigationActivity.this.getDiagnosticsCartHelper();
                    String testPackageId = packageResponse.getTestPackageId();
                    if (testPackageId == null) {
                        testPackageId = "";
                    }
                    diagnosticsCartHelper.clearCart(testPackageId, packageResponse.getLabId());
                }

                @Override
                public Object invoke() {
                    clearCart();
                    return Unit.INSTANCE;
                }
            }
            new ClearCartFragment(CartErrors.COVID_TEST, packageResponse.getHeaderText() != null ? packageResponse.getHeaderText() : "", packageResponse.getSubText() != null ? packageResponse.getSubText() : "", new CovidTestCallback()).show(getSupportFragmentManager(), "ClearCartFragment");
        } else if (packageResponse != null) {
            String errorMessage = packageResponse.getErrorMessage();
            if (errorMessage != null) {
                DiagnosticsHelper diagnosticsCommonUtil = getDiagnosticsCommonUtil();
                BottomNavigationBinding bottomNavigationBinding = this.navigationBinding;
                if (bottomNavigationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigationBinding");
                    bottomNavigationBinding = null;
                }
                // The last two arguments take their defaults: "GOT IT" and ignoring the inset.
                diagnosticsCommonUtil.showSnackbar(bottomNavigationBinding.bottomNavigation, errorMessage, "GOT IT", true);
            }
        }
    }

    private final DiagnosticsHelper getDiagnosticsCommonUtil() {
        return (DiagnosticsHelper) this.diagnosticsCommonUtil$delegate.getValue();
    }

    /**
     * Only builds the lazy providers. No helper is fetched from Koin until its first getValue, so
     * construction needs no Koin scope.
     */
    public NavigationActivity() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.fireBaseAnalyticsHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new FireBaseAnalyticsHelperProvider(this, null, null));
        this.diagnosticsCartHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DiagnosticsCartHelperProvider(this, null, null));
        this.diagnosticsCommonUtil$delegate = LazyKt.lazy(lazyThreadSafetyMode, new DiagnosticsCommonUtilProvider(this, null, null));
        this.cartHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new CartHelperProvider(this, null, null));
        this.webEngageHelper$delegate = LazyKt.lazy(lazyThreadSafetyMode, new WebEngageHelperProvider(this, null, null));
    }
}
