/*
 * Shows the user's saved addresses so one can be picked, edited or added, then sends the chosen
 * address either to a diagnostics sample-collection slot screen or to order confirmation. onCreate
 * inflates the binding and calls setupViewModel. That reads launch extras into the view model
 * before attaching this activity as its view, so mode flags are set before any list loads. The
 * view model calls back through the AddressView methods, and the adapter calls back through
 * AddressActionListener. Editing goes through AddOrUpdateAddressActivity under request code 1009
 * or 9001, handled in onActivityResult. State is shared through the view model, NetmedsPreferences
 * and the static completionListener.
 */
package com.caldebex.netmeds.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseViewModelActivity;
import com.obretia.netmeds.base.model.MStarAddressModel;
import com.obretia.netmeds.base.view.SnackbarHelper;
import com.webengage.sdk.android.WebEngage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter3.AddressAdapter;
import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetmedsPreferences;
import app.analytics.WebEngageHelper;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.databinding3.ScrollableDetailBinding;
import org.koin.java.KoinJavaComponent;
import app.res.ColorResources;
import app.res.LayoutRes;
import app.res.StringIds;
import app.resources2.CommonUtils;
import app.resources2.DrawableResources;
import app.resources2.ResourceIds;
import routing.RouteLauncher;
import app.viewmodel.DiagnosticAddressViewModel;

public class AddressActivity extends BaseViewModelActivity<DiagnosticAddressViewModel> implements DiagnosticAddressViewModel.AddressView, AddressAdapter.AddressActionListener {

    /**
     * Callback run from proceedToNextStep once an address is confirmed, before either navigation
     * branch.
     */
    public interface AddressCompletionListener {
        void onComplete();
    }

    /**
     * The three helpers are looked up from Koin in the constructor, so they exist before onCreate
     * runs.
     */
    private final WebEngageHelper webEngageHelper;
    private final AnalyticsTracker googleAnalyticsHelper;
    private final AnalyticsLogger fireBaseAnalyticsHelper;
    /**
     * Assigned in setupViewModel, so it is null until onCreate has run; onActivityResult,
     * showAddressesSet and showAddressList depend on that.
     */
    private NetmedsPreferences basePreference;
    private DiagnosticAddressViewModel viewModel;
    private ScrollableDetailBinding addressBinding;
    private AddressAdapter addressAdapter;

    /**
     * Static, so one listener serves every instance of this activity and stays set after the
     * activity finishes, until setCompletionListener replaces it.
     */
    public static AddressCompletionListener completionListener;

    /**
     * Needs both viewModel and addressBinding to be set, because it also titles the collapsing
     * toolbar. The title is "delivery addresses" only when FROM_ACCOUNT_FRAGMENT is true; a
     * missing or false flag, or no extras at all, gives "select address".
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            if (intent.hasExtra("IS_FROM_DIAGNOSTICS")) {
                viewModel.setFromDiagnostic(getIntent().getBooleanExtra("IS_FROM_DIAGNOSTICS", false));
            }
            if (intent.hasExtra("DIAGNOSTIC")) {
                viewModel.setIntentFrom(intent.getStringExtra("DIAGNOSTIC"));
            }
            if (intent.hasExtra("ORDER_CREATION_DETAIL")) {
                viewModel.setDiagnosticOrderCreation(intent.getBundleExtra("ORDER_CREATION_DETAIL"));
            }
            if (intent.hasExtra("SELECTED_TYPE")) {
                viewModel.setDiagnosticSelectedType(intent.getStringExtra("SELECTED_TYPE"));
            }

            // ORDER_CREATION_DETAIL and SELECTED_TYPE must be read before this point, because
            // openDiagnosticTimeSlot forwards them. finish() does not return from this method, so
            // the remaining extras are still read and the toolbar is still titled.
            if (intent.hasExtra("INTENT_IS_RADIO") && intent.getBooleanExtra("INTENT_IS_RADIO", false)) {
                openDiagnosticTimeSlot();
                finish();
            }

            if (intent.hasExtra("KEY_FROM_PATIENT_DETAILS") && intent.getBooleanExtra("KEY_FROM_PATIENT_DETAILS", false)) {
                viewModel.setFromDiagnosticPatientDetails(true);
            }

            if (intent.hasExtra("INTENT_KEY_FROM_DIAG_HOME") && intent.getBooleanExtra("INTENT_KEY_FROM_DIAG_HOME", false)) {
                viewModel.setFromDiagnosticHome(true);
            }

            if (intent.hasExtra("FROM_ACCOUNT_FRAGMENT") && intent.getBooleanExtra("FROM_ACCOUNT_FRAGMENT", false)) {
                // addressFlowStarted marks the account-management mode. showAddressesSet then
                // skips onAddressConfirmed, and showAddressEditor forwards the flag as
                // FROM_ACCOUNT_FRAGMENT.
                viewModel.addressFlowStarted = true;
                applyCollapsingToolbarStyle(addressBinding.collapsingToolbar, getResources().getString(StringIds.text_delivery_addresses));
            } else {
                applyCollapsingToolbarStyle(addressBinding.collapsingToolbar, getResources().getString(StringIds.text_select_address));
            }

        } else {
            applyCollapsingToolbarStyle(addressBinding.collapsingToolbar, getResources().getString(StringIds.text_select_address));
        }
    }

    /**
     * Records the selected address as the checkout billing address and runs the completion
     * listener. It then branches on the launch extra IS_FROM_DIAGNOSTICS. In the diagnostics
     * branch this activity stays open. In the e-commerce branch it finishes after starting order
     * confirmation.
     */
    private void proceedToNextStep() {
        webEngageHelper.trackDeliveryInformationFilled(viewModel.getSelectedAddress());
        webEngageHelper.trackBillingInformationFilled(viewModel.getSelectedAddress());
        CheckoutStateHolder.setCustomerBillingAddress(viewModel.getSelectedAddress());

        if (completionListener != null) {
            completionListener.onComplete();
        }
        // 🔴 CASE 1: Diagnostics flow
        if (getIntent().getBooleanExtra("IS_FROM_DIAGNOSTICS", false)) {
            Intent intent = new Intent();
            intent.putExtra("FAMILY_MEMBER_DATA", getIntent().getStringExtra("FAMILY_MEMBER_DATA"));
            intent.putExtra("LAB_ID", getIntent().getStringExtra("LAB_ID"));

            // FAMILY_MEMBER_DATA and LAB_ID are passed through unchanged from this activity's own
            // launch intent.
            RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_sample_collection_slot), intent, this);

            // Empty defaults make the analytics calls receive strings even when no address is
            // selected or it has no mobile number.
            String address = "";
            String mobile = "";

            if (viewModel.getSelectedAddress() != null) {
                address = CommonUtils.formatAddress(viewModel.getSelectedAddress());

                if (viewModel.getSelectedAddress().getMobileNo() != null) {
                    mobile = viewModel.getSelectedAddress().getMobileNo();
                }
            }

            // Each analytics call has its own try block, so a failure in one still lets the other
            // run. Navigation has already started before these calls.
            try {
                fireBaseAnalyticsHelper.logAddressSubmit("dia_Continue_addr", "Select Address Page", address, mobile);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Continue_addr", e.getMessage(), e);
            }

            try {
                webEngageHelper.trackAddressEntered("dia_Continue_addr", "Select Address Page", address, mobile);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_Continue_addr", e.getMessage(), e);
            }
        }
        // 🟢 CASE 2: Normal E-commerce flow
        else {
            Intent intent = new Intent(this, OrderConfirmationActivity.class);

            // The JSON is built from the selecting address. When reached through showAddressesSet,
            // setSelectedAddress(getSelectingAddress()) has already run, so both refer to the same
            // address.
            intent.putExtra("DELIVERY_ADDRESS",
                    new Gson().toJson(viewModel.getSelectingAddress()));

            intent.putExtra("DELIVERY_ESTIMATE_REQUEST",
                    getIntent().getStringExtra("DELIVERY_ESTIMATE_REQUEST"));

            startActivity(intent);
            finish();
        }
    }

    /**
     * Koin lookups happen at construction, before any lifecycle callback.
     */
    public AddressActivity() {
        //Get instances of helper classes
        this.webEngageHelper = KoinJavaComponent.get(WebEngageHelper.class);
        this.googleAnalyticsHelper = KoinJavaComponent.get(AnalyticsTracker.class);
        this.fireBaseAnalyticsHelper = KoinJavaComponent.get(AnalyticsLogger.class);
    }

    /**
     * Replaces the shared static listener; passing null stops proceedToNextStep from calling
     * anything.
     */
    public static void setCompletionListener(AddressCompletionListener listener) {
        completionListener = listener;
    }

    public void onAddressConfirmed() {
        proceedToNextStep();
    }

    /**
     * Order matters here: the view model and preferences must exist before readIntentExtras, and
     * the extras are read before attach. The right column stays hidden until
     * onPrimaryAddressChanged shows it. In diagnostics mode the continue control starts disabled
     * until a later setPinCodeServiceable(true).
     */
    protected DiagnosticAddressViewModel setupViewModel() {
        viewModel = new ViewModelProvider(this).get(DiagnosticAddressViewModel.class);
        basePreference = NetmedsPreferences.getInstance(this);
        readIntentExtras();
        viewModel.attach(NetmedsPreferences.getInstance(this), this);
        setupRetryButtons(viewModel);
        addressBinding.rightColumn.setVisibility(View.GONE);

        if (viewModel.isFromDiagnostic()) {
            setPinCodeServiceable(false);
        }
        return viewModel;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViewModel, since readIntentExtras and setupViewModel
        // touch its views.
        addressBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_m2_address);
        setupToolbar(addressBinding.toolbar);
        addressBinding.setViewModel(setupViewModel());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clears the flag that showAddressEditor sets before opening the editor, whatever the
        // result.
        basePreference.setMorningStarEditAddAddressCallback(false);
        // A cancelled editor over an empty list closes this screen, but the rest of this method
        // still runs after finish().
        if (viewModel.addressListEmpty && resultCode == Activity.RESULT_CANCELED)
            this.finish();
        // 1009 is the diagnostic editor request. A null address from diagnostic home clears both
        // change flags and finishes without storing a pin code.
        if (requestCode == 1009 && data != null && data.hasExtra("CUSTOMER_ADDRESS")) {
            MStarAddressModel address = (MStarAddressModel) data.getSerializableExtra("CUSTOMER_ADDRESS");
            // A null address can still arrive with the CUSTOMER_ADDRESS key present.
            if (address == null && viewModel.isFromDiagnosticHome()) {
                NetmedsPreferences.getInstance(AddressActivity.this).setKeyChangesDone(false);
                NetmedsPreferences.getInstance(AddressActivity.this).setKeyChangesDiagnosticHome(false);
                finish();
                return;
            }
            // Falls back to "" when the address or its pin is missing. For example, an address
            // with pin null stores "" as the diagnostic pin code.
            String pinCode = (address == null || TextUtils.isEmpty(address.getPin())) ? "" : address.getPin();
            NetmedsPreferences.getInstance(AddressActivity.this).setDiagnosticPinCode(pinCode);
            viewModel.setDiagnosticCustomerAddress(address);
            if (address != null && address.getCity() != null) {
                webEngageHelper.trackPincodeEntered(address.getCity());
            }
            // From diagnostic home, a returned non-null address sets both change flags and closes
            // this screen, so the caller sees the update.
            if (viewModel.isFromDiagnosticHome()) {
                NetmedsPreferences.getInstance(AddressActivity.this).setKeyChangesDone(true);
                NetmedsPreferences.getInstance(AddressActivity.this).setKeyChangesDiagnosticHome(true);
                finish();
            }
        } else {
            // Any other result, including a 1009 result with no data, closes the screen when
            // launched from diagnostic home.
            if (viewModel.isFromDiagnosticHome()) {
                finish();
                return;
            }
        }

        // Only a successful result from the 9001 editor request triggers an explicit reload here.
        if (Activity.RESULT_OK == resultCode && 9001 == requestCode)
            viewModel.fetchAddressList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getIntentFrom holds the DIAGNOSTIC launch extra. The null check comes first because that
        // extra may be absent.
        if (viewModel.getIntentFrom() != null && viewModel.getIntentFrom().equals("DIAGNOSTIC")) {
            WebEngage.get().analytics().screenNavigated("Dia_address");
        } else {
            WebEngage.get().analytics().screenNavigated("Address Page");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled; it closes the screen, and any other item
        // returns false after the super call.
        super.onOptionsItemSelected(menuItem);
        if (menuItem.getItemId() != android.R.id.home)
            return false;
        finish();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screen name depends on whether the current order is M2. The list is reloaded on every
        // resume, including on return from the editor. The clear-previous-activities preference
        // closes this screen here.
        googleAnalyticsHelper.sendScreen(OrderStateHolder.getInstance().isM2Order() ? "Select Address - M2" : "Select Address", getClass().getSimpleName());
        viewModel.fetchAddressList();
        if (NetmedsPreferences.getInstance(this).isClearPreviousActivities())
            finish();
    }

    @Override
    public void showProgress() {
        // showProgress passes false and hideProgress passes true to setLoading; keep that pairing
        // if either changes.
        setLoading(false, addressBinding.progressBar);
    }

    @Override
    public void hideProgress() {
        setLoading(true, addressBinding.progressBar);
    }

    @Override
    public void showNoNetwork(boolean visible) {
        // true shows the scroll view and hides the second divider; false also hides the right
        // column.
        addressBinding.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        addressBinding.secondDivider.setVisibility(visible ? View.GONE : View.VISIBLE);
        if (!visible) {
            addressBinding.rightColumn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRetry(boolean visible) {
        // The inverse of showNoNetwork: true hides the scroll view, shows the first divider and
        // hides the right column.
        addressBinding.scrollView.setVisibility(visible ? View.GONE : View.VISIBLE);
        addressBinding.firstDivider.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            addressBinding.rightColumn.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the diagnostic order-creation bundle, adds the customer address under
     * CUSTOMER_ADDRESS, and routes to the time-slot screen. Selected slots are copied to a
     * top-level extra only when the bundle contains them.
     */
    public void openDiagnosticTimeSlot() {
        clearSelection();
        Bundle bundle = new Bundle();

        bundle.putAll(viewModel.getDiagnosticOrderCreation());

        bundle.putSerializable("CUSTOMER_ADDRESS", viewModel.getDiagnosticCustomerAddress());

        Intent intent = new Intent();
        intent.putExtra("ORDER_CREATION_DETAIL", bundle);
        intent.putExtra("SELECTED_TYPE", viewModel.getDiagnosticSelectedType());
        if (viewModel.getDiagnosticOrderCreation() != null && viewModel.getDiagnosticOrderCreation().containsKey("INTENT_KEY_DIA_SELECTED_SLOTS")) {
            intent.putExtra("INTENT_KEY_DIA_SELECTED_SLOTS", viewModel.getDiagnosticOrderCreation().getSerializable("INTENT_KEY_DIA_SELECTED_SLOTS"));
        }

        RouteLauncher.navigateWithIntent(getResources().getString(ResourceIds.route_diagnostic_time_slot),intent,this);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.show(addressBinding.scrollView, this, message);
    }

    @Override
    public void setPinCodeServiceable(boolean isPinCodeServiceable) {
        // Background, tint and enabled state move together, so the control looks disabled whenever
        // it cannot be tapped.
        addressBinding.subtitleText.setBackground(ContextCompat.getDrawable(getContext(), isPinCodeServiceable ? DrawableResources.ripple_button : DrawableResources.ripple_button_orderreview_light_grey));
        addressBinding.subtitleText.setBackgroundTintList(ContextCompat.getColorStateList(this, isPinCodeServiceable ? ColorResources.colorBlueLight : ColorResources.colorLightPaleBlueGrey));
        addressBinding.subtitleText.setEnabled(isPinCodeServiceable);
    }

    @Override
    public void showAddressesSet(boolean isShippingAddressSet, boolean isBillingAddressSet, boolean isAddDiagnosticAddress) {
        // Both checks are independent, so a missing billing and shipping address gives two
        // messages in turn.
        if (!isBillingAddressSet) {
            showMessage(getResources().getString(StringIds.text_billing_error));
        }
        if (!isShippingAddressSet) {
            showMessage(getResources().getString(StringIds.text_shipping_error));
        }
        // Only when both addresses are set: the choice is saved to preferences, city and state are
        // stored, and the selection is committed.
        if (isBillingAddressSet && isShippingAddressSet) {
            if (OrderStateHolder.getInstance().isM2Order()) {
                googleAnalyticsHelper.sendEvent("Navigation 2", "Address - Proceed", "M2 - Address");
            } else {
                googleAnalyticsHelper.sendEvent("Navigation", "Proceed - Address", "Select Address Page");
            }

            this.basePreference.setMorningStarCartShippingAddressId(viewModel.getBillingAndShippingAddressId());
            this.basePreference.setMorningStarCartBillingAddressId(viewModel.getBillingAndShippingAddressId());
            // getSelectedAddress() must be non-null on this path, since its id and pin are read
            // directly.
            this.basePreference.setMorningStarPincodeAddressIdForBanner(viewModel.getSelectedAddress().getId());
            this.basePreference.setMorningStarPincodePincodeBanner(viewModel.getSelectedAddress().getPin());
            viewModel.requestData(180022);
            this.basePreference.setMorningStarCartPincodeAddressId(viewModel.getSelectedAddress().getId());
            Map<String, String> addressInfo = new HashMap<>();
            if (!TextUtils.isEmpty(viewModel.getSelectingAddress().getCity())) {
                addressInfo.put("city", viewModel.getSelectingAddress().getCity());
            }
            if (!TextUtils.isEmpty(viewModel.getSelectingAddress().getState())) {
                addressInfo.put("state", viewModel.getSelectingAddress().getState());
            }
            // Stores JSON of whichever of city and state are non-empty. For example, city "Pune"
            // with an empty state gives {"city":"Pune"}, and both empty store "".
            basePreference.setMorningStarPincodeAddressInfoBanner(addressInfo.isEmpty() ? "" : new Gson().toJson(addressInfo));
            viewModel.setSelectedAddress(viewModel.getSelectingAddress());
            webEngageHelper.updateUserAddress(viewModel.getSelectingAddress());
            if (!viewModel.isFromDiagnosticPatientDetails()) {
                // Continues to the next step only in plain checkout: not adding a diagnostic
                // address, not the account flow, not from patient details and not from diagnostic
                // home.
                if (!isAddDiagnosticAddress && !viewModel.addressFlowStarted && !viewModel.isFromDiagnosticPatientDetails() && !viewModel.isFromDiagnosticHome()) {
                    onAddressConfirmed();
                }
                addressBinding.rightColumn.setVisibility(View.GONE);
            }
            viewModel.resetAddressStatus();
            if (addressAdapter != null) {
                // retryCount holds the position last set by onPrimaryAddressChanged, so the
                // adapter re-highlights that row.
                addressAdapter.setPrimaryIndex(viewModel.retryCount);
            }
        }
    }

    private void clearSelection() {
    }

    @Override
    public void showAddressEditor(MStarAddressModel address, boolean isAddNew) {
        // Set before the editor starts; onActivityResult clears it again.
        basePreference.setMorningStarEditAddAddressCallback(true);
        Intent intent = new Intent(this, AddOrUpdateAddressActivity.class);
        intent.putExtra("ADD_ADDRESS_FLAG", isAddNew);
        intent.putExtra("FAMILY_MEMBER_DATA", getIntent().getStringExtra("FAMILY_MEMBER_DATA"));
        intent.putExtra("LAB_ID", getIntent().getStringExtra("LAB_ID"));
        intent.putExtra("FROM_ACCOUNT_FRAGMENT", viewModel.addressFlowStarted);
        intent.putExtra("ADDRESS", new Gson().toJson(address));
        intent.putExtra("KEY_FROM_PATIENT_DETAILS", viewModel.isFromDiagnosticPatientDetails());
        // Request 1009 returns a diagnostic address, 9001 reloads the address list
        if (viewModel.isFromDiagnosticHome() || (viewModel.getIntentFrom() != null && viewModel.getIntentFrom().equals("DIAGNOSTIC"))) {
            intent.putExtra("DIAGNOSTIC", "DIAGNOSTIC");
            startActivityForResult(intent, 1009);
        } else {
            if (viewModel.isFromDiagnosticHome()) {
                intent.putExtra("INTENT_KEY_FROM_DIAG_HOME", true);
            }
            intent.putExtra("DELIVERY_ESTIMATE_REQUEST", getIntent().getStringExtra("DELIVERY_ESTIMATE_REQUEST"));
            startActivityForResult(intent, 9001);
        }
    }

    @Override
    public void showAddressList(List<MStarAddressModel> addresses) {
        // Auto-selection is used only when no banner address id has been stored, signalled by -1.
        boolean autoSelection = basePreference.getMorningStarPincodeAddressIdForBanner() == -1;
        // A new adapter is built on each delivery of the list, replacing the previous one.
        addressAdapter = new AddressAdapter(viewModel.markSelectedAddresses(addresses, autoSelection), this, this, getIntent().getBooleanExtra("IS_FROM_DIAGNOSTICS", false), basePreference);
        addressBinding.itemList.setLayoutManager(new LinearLayoutManager(this));
        addressBinding.itemList.setNestedScrollingEnabled(false);
        addressBinding.itemList.setAdapter(addressAdapter);
        // Passing false makes the list visible, as setInitialised shows the list only for false.
        setInitialised(false);
        // In diagnostics mode, the address whose id matches the stored banner id has its pin
        // checked for serviceability.
        if (viewModel.isFromDiagnostic()) {
            for (MStarAddressModel address : addresses) {
                if (basePreference.getMorningStarPincodeAddressIdForBanner() == address.getId()) {
                    onAddressEdited(address);
                }
            }
        }
        // Only the presence of FROM_ACCOUNT_FRAGMENT is tested here, not its value.
        if ((viewModel.getIntentFrom() != null && viewModel.getIntentFrom().equals("DIAGNOSTIC")) || (getIntent() != null && getIntent().hasExtra("FROM_ACCOUNT_FRAGMENT"))) {

            addressBinding.rightColumn.setVisibility(View.GONE);
        }
    }

    @Override
    public void setInitialised(boolean initialised) {
        addressBinding.itemList.setVisibility(initialised ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAddressSelected(MStarAddressModel customerAddress) {
        // The editor is opened with isAddNew true while still passing the tapped address.
        // Diagnostics analytics are logged after the editor has been started.
        showAddressEditor(customerAddress, true);
        if (getIntent().getBooleanExtra("IS_FROM_DIAGNOSTICS", false)) {
            String address = "";
            String mobile = "";
            if (customerAddress != null) {
                address = CommonUtils.formatAddress(customerAddress);
                if (customerAddress.getMobileNo() != null) {
                    mobile = customerAddress.getMobileNo();
                }
            }
            try {
                fireBaseAnalyticsHelper.logAddressSubmit("dia_ModAddr_addr", "Select Address Page", address, mobile);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_ModAddr_addr", e.getMessage(), e);
            }
            try {
                webEngageHelper.trackAddressEntered("dia_ModAddr_addr", "Select Address Page", address, mobile);
            } catch (Exception e) {
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("commonDiagnosticsRevampClickEventdia_ModAddr_addr", e.getMessage(), e);
            }
        }
    }

    @Override
    public void onAddressRemoved(int position) {
        // Forwards only the position, to the view model's onAddressSelected.
        viewModel.onAddressSelected(position);
    }

    @Override
    public void onAddressEdited(MStarAddressModel address) {
        // A null address is ignored. Otherwise its pin is checked together with the LAB_ID launch
        // extra.
        if (null != address) {
            String currentPin = address.getPin();
            viewModel.checkPinCodeService(currentPin, getIntent().getStringExtra("LAB_ID"));
        }
    }

    @Override
    public void onPrimaryAddressChanged(MStarAddressModel address, int position) {
        // retryCount stores the chosen position, which showAddressesSet later passes to
        // setPrimaryIndex. The address must be non-null because its id is read.
        viewModel.retryCount = position;
        viewModel.setSelectedAddress(address);
        viewModel.setSelectingAddress(address);
        viewModel.setBillingAndShippingAddressId(address.getId());
        viewModel.setDiagnosticCustomerAddress(address);
        // Account flow shows the right column with delivery-preference text. Other flows outside
        // patient details show it with continue text. Patient details reloads addresses instead.
        if (getIntent().hasExtra("FROM_ACCOUNT_FRAGMENT") && getIntent().getBooleanExtra("FROM_ACCOUNT_FRAGMENT", false)) {
            addressBinding.rightColumn.setVisibility(View.VISIBLE);
            addressBinding.subtitleText.setText(StringIds.string_select_delivery_pref);
        } else if (!viewModel.isFromDiagnosticPatientDetails()) {
            addressBinding.subtitleText.setText(StringIds.text_continue);
            addressBinding.rightColumn.setVisibility(View.VISIBLE);
        } else {
            viewModel.loadAddresses();
        }
        NetmedsPreferences.getInstance(getContext()).setKeyChangesDiagnosticHome(true);
        // Outside diagnostics, picking a primary address enables the continue control straight
        // away.
        if (!getIntent().getBooleanExtra("IS_FROM_DIAGNOSTICS", false)) {
            setPinCodeServiceable(true);
        }
    }
}
