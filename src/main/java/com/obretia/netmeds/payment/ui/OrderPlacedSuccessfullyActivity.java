/*
 * Shows the confirmation screen after an order completes. It feeds the view model the launching
 * intent's extras (delivery address, refill and complete-order responses, diagnostic order
 * details) and then acts as that view model's listener for navigation, sharing, scratch cards and
 * the subscription prompt. onCreate inflates the binding before building the view model, so init
 * receives a live binding. It then clears the stored cart and prescription state. The exit paths
 * (back, track order, rewards) each build an intent with new-task and clear-task flags, route it
 * through the navigation route and finish this screen. Shared singletons (SubscriptionState,
 * CheckoutStateHolder) decide which home flag is set and whether the subscription dialog appears.
 */
package com.obretia.netmeds.payment.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;
import com.obretia.netmeds.base.model.ScratchCard;
import com.obretia.netmeds.base.model.ScratchCardResult;
import com.obretia.netmeds.base.ui.ScratchCardFragment;
import com.obretia.netmeds.base.view.SingleClickSubscriptionDialog;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.obretia.netmeds.m3subscription.ui.OnBoardingSubscriptionActivity;
import com.webengage.sdk.android.WebEngage;

import app.ordersuccess.OrderSuccessViewModel;
import app.analytics.AnalyticsTracker;
import app.analytics.InAppReviewHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.PrescriptionHolder;
import app.binding.AbstractCheckoutBinding;
import app.cart4.CheckoutStateHolder;
import app.cart4.SubscriptionState;
import app.payment2.Layouts;
import app.resources2.ColorResources;
import app.resources2.ResourceIds;
import adapters.BannerAdapter;
import routing.RouteLauncher;
import app.di.AppModules;
import org.koin.java.KoinJavaComponent;

import java.util.ArrayList;
import java.util.List;

public class OrderPlacedSuccessfullyActivity extends BaseViewModelActivity<OrderSuccessViewModel> implements OrderSuccessViewModel.OrderSuccessListener, BannerAdapter.OfferListener, SingleClickSubscriptionDialog.SubscriptionListener, ScratchCardFragment.ScratchCardFragmentListener {
    private OrderSuccessViewModel viewModel;
    private AbstractCheckoutBinding successfulBinding;
    /**
     * Resolved from the Koin container when the activity is constructed and used only in onResume
     * to report the screen.
     */
    private final AnalyticsTracker googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
    /**
     * Assigned in navigateBack from the ORDER_ID extra, or an empty string when that extra is
     * absent.
     */
    private String orderId;
    /**
     * Action of the subscription snackbar shown by onSubscriptionConfirmed: it notifies the view
     * model, then leaves as a track-order navigation (true).
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivityViewModel().onSubscriptionViewClicked();
            onTrackOrderNavigated(true);
        }
    };

    /**
     * Called from onCreate after successfulBinding is assigned, because init receives that
     * binding. Each parse or set step runs only when its extra is present, and the delivery
     * address is also skipped when empty. An in-app review is requested every time the view model
     * is built here.
     */
    protected OrderSuccessViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(OrderSuccessViewModel.class);
        String deliveryAddress = getIntent().getStringExtra("DELIVERY_ADDRESS");
        if (!TextUtils.isEmpty(deliveryAddress)) {
            viewModel.parseCustomerAddress(deliveryAddress);
        }
        if (getIntent().hasExtra("REFILL_SUBSCRIPTION_RESPONSE")) {
            // getExtras cannot be null here because hasExtra has just returned true.
            viewModel.parseRefillResponse(getIntent().getExtras().getString("REFILL_SUBSCRIPTION_RESPONSE"));
        }
        if (getIntent().hasExtra("COMPLETE_ORDER_RESPONSE")) {
            viewModel.parseCompleteOrderResponse(getIntent().getExtras().getString("COMPLETE_ORDER_RESPONSE"));
        }

        if(getIntent().hasExtra("ORDER_CREATION_DETAIL")){
            viewModel.setDiagnosticOrderCreationDetail(getIntent().getBundleExtra("ORDER_CREATION_DETAIL"));
        }
        if(getIntent().hasExtra("ORDER_ID")){
            viewModel.setDiagnosticOrderId(getIntent().getStringExtra("ORDER_ID"));
        }
        if(getIntent().hasExtra("ORDER_DATE")){
            viewModel.setDiagnosticOrderDate(getIntent().getStringExtra("ORDER_DATE"));
        }

        // The observer is bound to this activity's lifecycle and is registered before init runs.
        viewModel.getReferAndEarnLiveData().observe(this, new ModelObserver());
        viewModel.init(this, successfulBinding, this, getIntent(), OrderPlacedSuccessfullyActivity.this);
        InAppReviewHelper.getInstance().requestReview(this);
        return viewModel;
    }

    /**
     * After each refer-and-earn update it lets the view model absorb the model, then sets the view
     * model on the binding again so bound views re-read its values.
     */
    private class ModelObserver implements Observer<MStarBasicResponseTemplateModel> {
        @Override
        public void onChanged(MStarBasicResponseTemplateModel model) {
            getActivityViewModel().handleReferAndEarnModel(model);
            getSuccessfulBinding().setViewModel(getActivityViewModel());
        }
    }

    private AbstractCheckoutBinding getSuccessfulBinding() {
        return successfulBinding;
    }

    private OrderSuccessViewModel getActivityViewModel() {
        return viewModel;
    }

    @Override
    public void showLoader() {
        // Passes the flag extra, which may be null, straight to the view model; no progress
        // indicator is shown by this method.
        String placedSuccessfulFromFlag = getIntent().getStringExtra("PLACED_SUCCESSFUL_FROM_FLAG");
        viewModel.applyPlacedSuccessfulFlag(placedSuccessfulFromFlag);
    }

    @Override
    public void hideLoader() {
        dismissProgress();
    }

    @Override
    public void onDateSelected(String message) {
        SnackbarHelper.show(successfulBinding.mainScroll, this, message);
    }

    @Override
    public void navigateBack() {
        // navigateBack does not leave the screen. It records the order ID and may show the
        // subscription dialog.
        orderId = getIntent().hasExtra("ORDER_ID")
                ? getIntent().getExtras().getString("ORDER_ID")
                : "";
        // The dialog is offered only when no subscription flag is set and the M2_FLAG extra is
        // false or absent.
        if (!SubscriptionState.getInstance().getSubscriptionFlag() && !getIntent().getBooleanExtra("M2_FLAG", false)) {
            showSubscriptionDialog();
        }
    }

    @Override
    public void shareReferral(String subject, String htmlText, String shortText, String longText) {
        // Builds a chooser in which every activity that accepts a plain-text send gets its own
        // LabeledIntent with text tailored to its package. These go in EXTRA_INITIAL_INTENTS
        // beside sendIntent, which itself carries no text.
        PackageManager pm = getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        List<ResolveInfo> resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        for (int i = 0; i < resInfo.size(); i++) {
            ResolveInfo ri = resInfo.get(i);
            String packageName = ri.activityInfo.packageName;
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, ri.activityInfo.name));
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/plain");
            String messageLabel;
            // A package matching any of the five substrings goes to the switch by exact name. A
            // match not among the four cases falls through without any EXTRA_TEXT. All other
            // packages get subject plus long text, and string concatenation turns a null subject
            // into the word null.
            if (packageName.contains("twitter") || packageName.contains("facebook") || packageName.contains("mms") || packageName.contains("android.gm") || packageName.contains("whatsapp")) {
                switch (packageName) {
                    // These two packages get short text, a newline, then long text, and the intent
                    // is pinned to that package.
                    case "com.whatsapp":
                    case "com.android.mms":
                        messageLabel = shortText + "\n" + longText;
                        intent.putExtra(Intent.EXTRA_TEXT, messageLabel);
                        intent.setPackage(packageName);
                        break;
                    case "com.google.android.gm":
                        // A null or empty subject or HTML body becomes "", so Html.fromHtml always
                        // gets a string. The message/rfc822 type replaces the text/plain set
                        // above.
                        String emailSubject = subject != null && !TextUtils.isEmpty(subject) ? subject : "";
                        String htmlBody = htmlText != null && !TextUtils.isEmpty(htmlText) ? htmlText : "";
                        intent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
                        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(htmlBody));
                        intent.setType("message/rfc822");
                        break;
                    case "com.twitter.android":
                        messageLabel = shortText + "\n" + longText;
                        intent.putExtra(Intent.EXTRA_TEXT, messageLabel);
                        break;
                    case "com.facebook.katana":
                        intent.putExtra(Intent.EXTRA_TEXT, longText);
                        break;
                }
            } else {
                messageLabel = subject + "\n" + longText;
                intent.putExtra(Intent.EXTRA_TEXT, messageLabel);
            }
            // Each entry keeps the target app's own label and icon so the chooser lists it like a
            // normal target.
            intentList.add(new LabeledIntent(intent, packageName, ri.loadLabel(pm), ri.icon));
        }

        LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[0]);
        Intent chooser = Intent.createChooser(sendIntent, getString(ResourceIds.text_invite_friends));
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
        startActivity(chooser);
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it always routes home as a non-track-order
        // exit (false).
        onTrackOrderNavigated(false);
    }

    @Override
    public void onTrackOrderNavigated(boolean isTrackOrder) {
        Intent intent = new Intent();

        // Priority is this-issue-order first, then a new refill order, then the normal order flow.
        // Only the first branch ignores isTrackOrder and always puts true. When none match, no
        // home flag extra is added.
        if (SubscriptionState.getInstance().getThisIssueOrder()) {
            intent.putExtra("HOME_FLAG_FROM_SUBSCRIPTION_ORDER_PLACED_SUCCESSFUL", true);
        } else if (getActivityViewModel().isCreateNewSubOrder) {
            intent.putExtra("HOME_FLAG_FROM_REFILL_PLACED_SUCCESSFUL", isTrackOrder);
        } else if(getActivityViewModel().isOrderPlacedFlow()) {
            intent.putExtra("HOME_FLAG_FROM_ORDER_PLACED_SUCCESSFUL", isTrackOrder);
        }
        // Clearing the task removes the payment screens beneath. This screen finishes before the
        // route is launched.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), intent, this);
    }

    @Override
    public void onOrderHistoryRequested() {
        // Opens the subscription onboarding screen on top; this screen stays in the back stack.
        Intent orderHistory = new Intent(OrderPlacedSuccessfullyActivity.this, OnBoardingSubscriptionActivity.class);
        startActivity(orderHistory);
    }

    @Override
    public void onOrderStateReset() {
        // Defers the scroll to top by 100 ms on the scroll view's message queue instead of
        // scrolling at once.
        successfulBinding.mainScroll.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSuccessfulBinding().mainScroll.fullScroll(ScrollView.FOCUS_UP);
            }
        }, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViewModel, which hands successfulBinding to the view model's init.
        successfulBinding = DataBindingUtil.setContentView(this, Layouts.activity_order_place_successful);
        successfulBinding.setViewModel(initViewModel());
        setupToolbar(successfulBinding.toolbar);
        // Resets the stored cart: count 0, empty cart ID, empty alternate-product data and no
        // substitution. The prescription lists are also replaced with empty ones, so the finished
        // order's data is not carried into the next one.
        NetmedsPreferences.getInstance(this).setCartCount(0);
        NetmedsPreferences.getInstance(this).setCartId("");
        NetmedsPreferences.getInstance(this).setAlternateAndOriginalCartProduct("");
        NetmedsPreferences.getInstance(this).setPrefKeyCartSubstituted(false);
        PrescriptionHolder.getInstance().setMstarPrescriptions(new ArrayList<>());
        PrescriptionHolder.getInstance().setPrescriptionFilePaths(new ArrayList<>());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // Reloads the cart module's dependencies and clears the checkout flags so a new checkout
        // starts fresh.
        AppModules.loadCartModule();
        CheckoutStateHolder.setCartSwitched(false);
        CheckoutStateHolder.setInitiateCheckoutCalled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cashback state in the view model is reset each time the activity is destroyed.
        viewModel.resetCashback();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button reuses the back routing; super is still called and its return value is
        // returned.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent on every resume, so returning to this screen reports it again.
        googleAnalyticsHelper.sendScreen("Order Confirmed", getClass().getSimpleName());
    }

    @Override
    public void onScratchCardAvailable(final ScratchCard scratchCard) {
        Intent myRewardDetail = new Intent();
        myRewardDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myRewardDetail.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myRewardDetail.putExtra("HOME_FLAG_FROM_MY_REWARD_DETAILS", true);
        myRewardDetail.putExtra("SCRATCH_CARD_REWARD_DETAIL", scratchCard);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), myRewardDetail, this);
        finish();
    }

    @Override
    public void onNoScratchCardCode() {
        Intent myRewards = new Intent();
        myRewards.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myRewards.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myRewards.putExtra("HOME_FLAG_FROM_MY_REWARDS", true);
        RouteLauncher.navigateWithIntent(getString(ResourceIds.route_navigation_activity), myRewards, this);
        finish();
    }

    @Override
    public void onScratchCardShown() {
        showProgress(this);
    }

    @Override
    public void onScratchCardClosed(ScratchCard scratchCard, boolean isAutoClose) {
        // Only an automatic close reveals the card through the view model; a manual close does
        // nothing here.
        if (isAutoClose) {
            viewModel.revealScratchCard(scratchCard, true);
        }
    }

    public void showSubscriptionDialog() {
        // Requires three conditions: a non-null delivery estimate, a non-empty ORDER_ID extra and
        // the popup enabled in the view model. commitAllowingStateLoss lets the add go through
        // even after state has been saved.
        if (CheckoutStateHolder.getDeliveryEstimateWithYear() != null && !TextUtils.isEmpty(getIntent().getStringExtra("ORDER_ID")) && viewModel.isSubsPopupEnabled()) {
            SingleClickSubscriptionDialog singleClickSubscriptionDialog = new SingleClickSubscriptionDialog(this, CheckoutStateHolder.getDeliveryEstimateWithYear(), getIntent().getStringExtra("ORDER_ID"));
            getSupportFragmentManager().beginTransaction().add(singleClickSubscriptionDialog, "SINGLE_CLICK_SUBSCRIPTION_DIALOG_FLAG").commitAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported on every start of the activity.
        WebEngage.get().analytics().screenNavigated("Payment Confirmation Page");
    }

    @Override
    public void onSubscriptionConfirmed() {
        // The indefinite snackbar stays until dismissed or until its action runs
        // actionClickListener. The refill subscription flag is then set in the shared state.
        Snackbar snackBar = Snackbar.make(successfulBinding.toolbar, getString(ResourceIds.text_subscription_enabled), Snackbar.LENGTH_INDEFINITE);
        snackBar.setAction(getString(ResourceIds.text_view), actionClickListener);
        View snackView = snackBar.getView();
        snackView.setBackgroundColor(ContextCompat.getColor(this, ColorResources.colorDarkBlueGrey));
        snackBar.setActionTextColor(ContextCompat.getColor(this, ColorResources.colorMediumPink));
        snackBar.show();
        SubscriptionState.getInstance().setRefillSubscription(true);
    }

    @Override
    public void showScratchCards(ScratchCardResult scratchCardResult) {
        // The tag lookup keeps repeated calls from adding a second scratch card fragment.
        if (getApplication() != null && getSupportFragmentManager().findFragmentByTag("SCRATCH_CARD_FRAGMENT") == null) {
            ScratchCardFragment scratchCardFragment = new ScratchCardFragment(getApplication(), scratchCardResult);
            getSupportFragmentManager().beginTransaction().add(scratchCardFragment, "SCRATCH_CARD_FRAGMENT").commit();
        }
    }

    @Override
    public boolean shouldSkipScratchCard() {
        // True only when M2_FLAG is present and true; in that case the view model is told to skip
        // the scratch card.
        return (getIntent().hasExtra("M2_FLAG") && getIntent().getBooleanExtra("M2_FLAG", false));
    }

    @Override
    public void onScratchCardStatus(int visibility) {
        // The visibility value is applied to the root layout as given, and becoming visible also
        // scrolls back to the top.
        successfulBinding.rootLayout.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            onOrderStateReset();
        }
    }
}
