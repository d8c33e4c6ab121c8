/*
 * Runs an order confirmation screen of three checkbox option rows, where checking one unchecks the
 * others, and the address requests that follow. Each select method sets flags in OrderStateHolder
 * and CheckoutStateHolder and then toggles its row; toggling recolours rows, icons and label fonts
 * and enables or disables firstSubtitle. onPlaceOrder either hands off to the listener or fetches
 * one address. That reply stores the address and sends four shipping and billing updates, and only
 * a successful ADDRESS_SHIPPING_BILL_TRUE_M3 reply continues. initialize must run first, as it
 * sets the binding, context, listener and preferences the other methods use.
 */
package app.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.obretia.netmeds.base.model.MStarBasicResponseTemplateModel;

import app.analytics.AnalyticsTracker;
import app.analytics.NetmedsPreferences;
import app.cart4.CheckoutStateHolder;
import app.cart4.OrderStateHolder;
import app.databinding3.CheckboxListBinding;
import org.koin.java.KoinJavaComponent;
import app.mstar.MStarRequests;
import app.resources2.CountdownViewModel;
import app.resources2.DrawableResources;
import app.subscription.repository.SubscriptionDrawables;

/**
 * ViewModel for the order confirmation screen.
 * This class handles order type selection and address response handling.
 */
public class OrderConfirmationViewModel extends CountdownViewModel {
    // Request ids used for the address and customer detail calls
    private static final int ADDRESS_SHIPPING_BILL_FALSE_M3 = 50012;
    private static final int ADDRESS_SHIPPING_BILL_TRUE_M3 = 50013;
    private static final int GET_CUSTOMER_DETAILS = 50014;
    private static final int GET_SINGLE_ADDRESS = 50015;
    private static final int ADDRESS_SHIPPING_BILL_FALSE = 50047;
    private static final int ADDRESS_SHIPPING_BILL_TRUE = 50048;

    /**
     * Held for the drawable lookups in every recolouring method.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private CheckboxListBinding orderConfirmationBinding;
    private OrderConfirmationListener mListener;
    private NetmedsPreferences basePreference;
    /**
     * Address id sent by the address requests; 0 means none is known yet. It is first set from the
     * customer's preferred billing address and later replaced by the id of the fetched single
     * address.
     */
    private int billingAddressID = 0;
    /**
     * Resolved from Koin when the view model is constructed.
     */
    private final AnalyticsTracker googleAnalyticsHelper =
            KoinJavaComponent.get(AnalyticsTracker.class);

    /**
     * Implemented by the screen. showProgress is called at the start of each performOrderAction,
     * and hideProgress on each reply or event.
     */
    public interface OrderConfirmationListener {
        void onContinueNavigation();
        void onAddressRequired();
        void onPaymentOptionSelected();
        void hideProgress();
        void showProgress();
    }

    public OrderConfirmationViewModel(Application application) {
        super(application);
    }

    /**
     * Stores the dependencies first, because applyDefaultSelection already needs the binding and
     * context. It then asks for customer details so that billingAddressID gets filled in.
     */
    public void initialize(Context context,
                           CheckboxListBinding orderConfirmationBinding,
                           OrderConfirmationListener listener,
                           NetmedsPreferences basePreference) {
        this.context = context;
        this.orderConfirmationBinding = orderConfirmationBinding;
        this.mListener = listener;
        this.basePreference = basePreference;
        applyDefaultSelection();
        performOrderAction(GET_CUSTOMER_DETAILS);
    }

    /**
     * Marks an M2 order with an external doctor and toggles the firstCheck row. If that row is
     * already checked, the toggle unchecks it instead.
     */
    public void applyDefaultSelection() {
        OrderStateHolder.getInstance().setM2Order(true);
        CheckoutStateHolder.setExternalDoctor(true);
        toggleOption(orderConfirmationBinding.firstCheck,
                orderConfirmationBinding.firstRow,
                orderConfirmationBinding.firstIcon,
                orderConfirmationBinding.firstLabel);
    }

    /**
     * Same M2 flag, but with no external doctor. Toggles the thirdCheck row and emphasises
     * secondLabel.
     */
    public void selectFirstOption() {
        OrderStateHolder.getInstance().setM2Order(true);
        CheckoutStateHolder.setExternalDoctor(false);
        toggleOption(orderConfirmationBinding.thirdCheck,
                orderConfirmationBinding.thirdRow,
                orderConfirmationBinding.thirdIcon,
                orderConfirmationBinding.secondLabel);
    }

    /**
     * Toggles the secondCheck row and emphasises firstPrice, with the same flags as
     * selectFirstOption.
     */
    public void selectSecondOption() {
        OrderStateHolder.getInstance().setM2Order(true);
        CheckoutStateHolder.setExternalDoctor(false);
        toggleOption(orderConfirmationBinding.secondCheck,
                orderConfirmationBinding.secondRow,
                orderConfirmationBinding.secondIcon,
                orderConfirmationBinding.firstPrice);
    }


    /**
     * A checked box is unchecked and the button disabled, which also greys all three rows. An
     * unchecked box becomes the only checked one, its row is highlighted and the button enabled. A
     * second tap on the same option therefore clears the selection.
     */
    private void toggleOption(CheckBox checkView,
                              LinearLayout rowView,
                              ImageView iconView,
                              TextView titleView) {
        if (checkView.isChecked()) {
            checkView.setChecked(false);
            setContinueEnabled(false);
        } else {
            checkOnlyOption(checkView);
            selectOption(rowView, iconView, titleView);
            setContinueEnabled(true);
        }
    }

    /**
     * Each box is compared by view id, so afterwards only the box whose id equals the selected one
     * is checked.
     */
    private void checkOnlyOption(CheckBox selectedCheck) {

        orderConfirmationBinding.thirdCheck.setChecked(
                orderConfirmationBinding.thirdCheck.getId() == selectedCheck.getId());

        orderConfirmationBinding.firstCheck.setChecked(
                orderConfirmationBinding.firstCheck.getId() == selectedCheck.getId());

        orderConfirmationBinding.secondCheck.setChecked(
                orderConfirmationBinding.secondCheck.getId() == selectedCheck.getId());
    }

    private void selectOption(LinearLayout rowView,
                              ImageView iconView,
                              TextView titleView) {
        highlightPaymentBackground(rowView);
        updateOptionIcons(iconView);
        emphasizeLabel(titleView);
    }

    /**
     * Each row's icon becomes its active drawable only if its id matches the selected icon; the
     * others get their inactive version.
     */
    private void updateOptionIcons(ImageView selectedIcon) {
        orderConfirmationBinding.thirdIcon
                .setImageDrawable(ContextCompat.getDrawable(
                        context,
                        orderConfirmationBinding.thirdIcon.getId() == selectedIcon.getId()
                                ? DrawableResources.ic_doctor
                                : DrawableResources.ic_doctor_inactive));

        orderConfirmationBinding.firstIcon
                .setImageDrawable(ContextCompat.getDrawable(
                        context,
                        orderConfirmationBinding.firstIcon.getId() == selectedIcon.getId()
                                ? com.caldebex.netmeds.R.drawable.ic_call
                                : com.caldebex.netmeds.R.drawable.ic_call_inactive));

        orderConfirmationBinding.secondIcon
                .setImageDrawable(ContextCompat.getDrawable(
                        context,
                        orderConfirmationBinding.secondIcon.getId() == selectedIcon.getId()
                                ? DrawableResources.ic_prescription
                                : DrawableResources.ic_prescription_inactive));
    }

    /**
     * Uses the same id comparison as the icons: the matching row gets the pale blue background and
     * the others the disabled background.
     */
    private void highlightPaymentBackground(LinearLayout rowView) {
        orderConfirmationBinding.thirdRow
                .setBackground(getOptionBackground(
                        orderConfirmationBinding.thirdRow.getId() == rowView.getId()));

        orderConfirmationBinding.firstRow
                .setBackground(getOptionBackground(
                        orderConfirmationBinding.firstRow.getId() == rowView.getId()));

        orderConfirmationBinding.secondRow
                .setBackground(getOptionBackground(
                        orderConfirmationBinding.secondRow.getId() == rowView.getId()));
    }

    private Drawable getOptionBackground(boolean selected) {
        if (selected) {
            return ContextCompat.getDrawable(context,
                    DrawableResources.pale_blue_button_round_background);
        } else {
            return ContextCompat.getDrawable(context,
                    SubscriptionDrawables.subscription_disabled_button_background);
        }
    }

    /**
     * Bolds the selected one of secondLabel, firstLabel and firstPrice and sets the other two to
     * regular. A label that matches none of them changes no fonts.
     */
    private void emphasizeLabel(TextView selectedLabel) {

        if (selectedLabel.getId() == orderConfirmationBinding.secondLabel.getId()) {
            setLabelFont(selectedLabel, true);
            setLabelFont(orderConfirmationBinding.firstLabel, false);
            setLabelFont(orderConfirmationBinding.firstPrice, false);
        } else if (selectedLabel.getId() == orderConfirmationBinding.firstLabel.getId()) {
            setLabelFont(selectedLabel, true);
            setLabelFont(orderConfirmationBinding.secondLabel, false);
            setLabelFont(orderConfirmationBinding.firstPrice, false);
        } else if (selectedLabel.getId() == orderConfirmationBinding.firstPrice.getId()) {
            setLabelFont(selectedLabel, true);
            setLabelFont(orderConfirmationBinding.firstLabel, false);
            setLabelFont(orderConfirmationBinding.secondLabel, false);
        }
    }

    /**
     * thirdCheck hands off to the listener and firstCheck starts the address flow. With
     * secondCheck or nothing checked, nothing happens.
     */
    public void onPlaceOrder() {
        if (orderConfirmationBinding.thirdCheck.isChecked()) {
            mListener.onPaymentOptionSelected();
        } else if (orderConfirmationBinding.firstCheck.isChecked()) {
            performOrderAction(GET_SINGLE_ADDRESS);
        }
    }

    /**
     * Reached only from a successful ADDRESS_SHIPPING_BILL_TRUE_M3 reply; logs an analytics event
     * before navigating.
     */
    private void onContinue() {
        googleAnalyticsHelper.sendEvent(
                "Navigation 2",
                "Order Confirmation - Continued",
                "M2 - Order Confirmation");
        mListener.onContinueNavigation();
    }

    /**
     * Shows progress, then dispatches on the action id; an id not in the switch sends nothing.
     */
    private void performOrderAction(int actionId) {
        mListener.showProgress();
        switch (actionId) {
            case GET_CUSTOMER_DETAILS:
                MStarRequests.getInstance().getCustomerDetails(this, basePreference.getMorningStarHeaderMap());
                break;
            case GET_SINGLE_ADDRESS:
                // Needs a billing id from preferences or from billingAddressID. The address
                // fetched is the stored shipping id when it is positive, else billingAddressID.
                // With stored billing 0, stored shipping 0 and billingAddressID 42, address 42 is
                // fetched; with stored shipping 7, address 7 is fetched. When both billing ids are
                // 0, the listener is asked for an address instead.
                if (basePreference.getMorningStarCartBillingAddressId() > 0 ||
                        billingAddressID > 0)
                    MStarRequests.getInstance().getSingleAddressDetails(this, basePreference.getMorningStarHeaderMap(),
                            basePreference.getMorningStarCartShippingAddressId() > 0 ? basePreference.getMorningStarCartShippingAddressId() : billingAddressID);
                else
                    mListener.onAddressRequired();
                break;
            case ADDRESS_SHIPPING_BILL_TRUE:
            case ADDRESS_SHIPPING_BILL_FALSE:
                // The TRUE id passes true. The cart id is the method 2 cart id for an M2 order and
                // 0 otherwise.
                MStarRequests.getInstance().setShippingAndBillingAddress(this, basePreference.
                                getMorningStarHeaderMap(), billingAddressID,
                        actionId == ADDRESS_SHIPPING_BILL_TRUE,
                        OrderStateHolder.getInstance().isM2Order() ?
                                basePreference.getMstarMethod2CartId() : 0);
                break;
            case ADDRESS_SHIPPING_BILL_TRUE_M3:
            case ADDRESS_SHIPPING_BILL_FALSE_M3:
                // Preferred-address variant with no cart id; the boolean is true only for the
                // TRUE_M3 id.
                MStarRequests.getInstance().
                        setPreferredShippingAndBillingAddress(this,
                                basePreference.getMorningStarHeaderMap(), billingAddressID,
                                actionId == ADDRESS_SHIPPING_BILL_TRUE_M3);
                break;
        }
    }

    /**
     * firstSubtitle acts as the continue control: its enabled flag and ripple background follow
     * the argument. Disabling also resets every option to its inactive look.
     */
    private void setContinueEnabled(boolean enabled) {
        orderConfirmationBinding.firstSubtitle.setEnabled(enabled);
        orderConfirmationBinding.firstSubtitle.setBackgroundDrawable(
                ContextCompat.getDrawable(context, enabled ? DrawableResources.ripple_button : DrawableResources.ripple_button_orderreview_light_grey));
        if (!enabled)
            disableOptions();
    }

    /**
     * Unlike highlightPaymentBackground, this greys all three rows, icons and labels and keeps no
     * selection.
     */
    private void disableOptions() {
        orderConfirmationBinding.thirdRow.setBackground(
                ContextCompat.getDrawable(context, SubscriptionDrawables.subscription_disabled_button_background));
        orderConfirmationBinding.firstRow.setBackground(
                ContextCompat.getDrawable(context, SubscriptionDrawables.subscription_disabled_button_background));
        orderConfirmationBinding.secondRow.setBackground(
                ContextCompat.getDrawable(context, SubscriptionDrawables.subscription_disabled_button_background));

        orderConfirmationBinding.thirdIcon
                .setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_doctor_inactive));
        orderConfirmationBinding.firstIcon
                .setImageDrawable(ContextCompat.getDrawable(context, com.caldebex.netmeds.R.drawable.ic_call_inactive));
        orderConfirmationBinding.secondIcon
                .setImageDrawable(ContextCompat.getDrawable(context, DrawableResources.ic_prescription_inactive));

        setLabelFont(orderConfirmationBinding.secondLabel, false);
        setLabelFont(orderConfirmationBinding.firstLabel, false);
        setLabelFont(orderConfirmationBinding.firstPrice, false);
    }

    /**
     * Creates the typeface from the app assets on each call, picking the bold or regular font
     * file.
     */
    private void setLabelFont(TextView label, boolean isBold) {
        label.setTypeface(Typeface.createFromAsset(getApplication().getAssets(), isBold ? "font/Lato-Bold.ttf" : "font/Lato-Regular.ttf"));
    }

    /**
     * Continues only when the status is "Success" in any letter case and the passed id is
     * ADDRESS_SHIPPING_BILL_TRUE_M3. handleResult passes 0 for the FALSE_M3 reply, so that reply
     * never continues.
     */
    private void handleSubmitResponse(String response, int actionId) {
        MStarBasicResponseTemplateModel model =
                new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (model != null && "Success".equalsIgnoreCase(model.getStatus())) {
            if (actionId == ADDRESS_SHIPPING_BILL_TRUE_M3) {
                onContinue();
            }
        }
    }

    /**
     * Stores the returned address as JSON in CheckoutStateHolder and preferences, and as the
     * billing address object. It takes the address id as billingAddressID and sends the four
     * address updates with that id. If the result holds no address, it stops here without further
     * requests.
     */
    private void handleAddressResponse(String response) {
        MStarBasicResponseTemplateModel model =
                new Gson().fromJson(response, MStarBasicResponseTemplateModel.class);
        if (model.getResult() != null && model.getResult().getAddressModel() != null) {
            CheckoutStateHolder.setSingleAddress(new Gson().
                    toJson(model.getResult().getAddressModel()));
            basePreference.setMorningStarSingleAddress(new Gson().
                    toJson(model.getResult().getAddressModel()));
            CheckoutStateHolder.setCustomerBillingAddress(model.getResult().getAddressModel());
            billingAddressID = model.getResult().getAddressModel().getId();
            reloadOrderData();
        }
    }

    /**
     * Sends the four updates in this order, each calling showProgress. Replies to the two non-M3
     * ids only hide progress in handleResult.
     */
    private void reloadOrderData() {
        performOrderAction(ADDRESS_SHIPPING_BILL_FALSE);
        performOrderAction(ADDRESS_SHIPPING_BILL_TRUE);
        performOrderAction(ADDRESS_SHIPPING_BILL_FALSE_M3);

        performOrderAction(ADDRESS_SHIPPING_BILL_TRUE_M3);
    }

    /**
     * Takes the customer's preferred billing address id, which onPlaceOrder can use when
     * preferences hold no billing id.
     */
    private void loadBillingAddressId(String response) {
        MStarBasicResponseTemplateModel model =
                new Gson().
                        fromJson(response, MStarBasicResponseTemplateModel.class);
        if (model.getResult() != null && model.getResult().getCustomerDetails() != null)
            billingAddressID = model.getResult().getCustomerDetails().getPreferredBillingAddress();
    }

    @Override
    public void handleResult(String response, int actionId) {
        // Progress is hidden for every reply before routing by id. ADDRESS_SHIPPING_BILL_TRUE and
        // ADDRESS_SHIPPING_BILL_FALSE replies need nothing more.
        mListener.hideProgress();
        switch (actionId) {
            case GET_CUSTOMER_DETAILS:
                loadBillingAddressId(response);
                break;
            case GET_SINGLE_ADDRESS:
                handleAddressResponse(response);
                break;
            case ADDRESS_SHIPPING_BILL_TRUE_M3:
                handleSubmitResponse(response, ADDRESS_SHIPPING_BILL_TRUE_M3);
                break;
            case ADDRESS_SHIPPING_BILL_FALSE_M3:
                handleSubmitResponse(response, 0);
                break;
        }
    }

    @Override
    public void onEvent(int actionId, String message) {
        // Any event for any request only hides progress; nothing is recorded for retry.
        mListener.hideProgress();
    }
}
