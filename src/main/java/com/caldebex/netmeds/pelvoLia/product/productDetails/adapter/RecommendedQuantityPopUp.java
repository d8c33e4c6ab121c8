/*
 * Shows a product's recommended quantity in a dialog and passes the user's choice back to the
 * caller. onCreateView inflates the layout, then populateViews reads the popup texts from the
 * configuration JSON stored in preferences, fills them in with "{qty}" replaced by recomQty, and
 * wires the three clickable views. The accept and reject buttons call the caller's callback with
 * true or false, dismiss the dialog and log an analytics event. The close icon only dismisses. The
 * AnalyticsLogger comes from Koin through a lazy that is resolved on the first event, not at
 * construction.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails.adapter;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.RecommQtyPopupPDP;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;
import app.commerce.dto.ProductDetails;
import app.databinding3.PrimaryActionBinding;
import app.res.LayoutRes;

import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedQuantityPopUp extends BaseDialogFragment {
    /**
     * Replaces "{qty}" in the footer and secondary button texts and is sent with every analytics
     * event. It is "" when the no-arg constructor is used.
     */
    private final String recomQty;
    private ProductDetails selectedProductDetails;
    /**
     * Set in onCreateView before populateViews runs, because populateViews reads it and throws
     * while it is still null.
     */
    private PrimaryActionBinding binding;
    /**
     * Filled by loadRecommendedQuantityPopUp at the start of populateViews. It is never left null
     * there, since a missing configuration falls back to a new RecommQtyPopupPDP.
     */
    private RecommQtyPopupPDP recommendedQuantityPopUp;
    /**
     * Gets true from the secondary button and false from the primary button. The close icon and
     * the back key never call it. It is null only after the no-arg constructor.
     */
    private final Function1<Boolean, Unit> onActionClicked;
    /**
     * Holds a SYNCHRONIZED lazy, so the Koin lookup in FirebaseAnalyticsLazy runs once, on the
     * first getFireBaseAnalyticsHelper call. Later calls reuse the same logger.
     */
    private final Lazy fireBaseAnalyticsHelper;

    /**
     * The three null checks make a Kotlin caller's null fail right here instead of later in a
     * click handler.
     */
    public RecommendedQuantityPopUp(String recomQty, ProductDetails selectedProductDetails, Function1<? super Boolean, Unit> onActionClicked) {
        Intrinsics.checkNotNullParameter(recomQty, "recomQty");
        Intrinsics.checkNotNullParameter(selectedProductDetails, "selectedProductDetails");
        Intrinsics.checkNotNullParameter(onActionClicked, "onActionClicked");
        this.recomQty = recomQty;
        this.selectedProductDetails = selectedProductDetails;
        this.onActionClicked = (Function1)onActionClicked;
        this.fireBaseAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new FirebaseAnalyticsLazy((ComponentCallbacks)this, (Qualifier)null, (Function0)null)));
    }

    // The framework recreates the popup through this one; without the caller's callback it closes in onCreate.
    public RecommendedQuantityPopUp() {
        this.recomQty = "";
        this.onActionClicked = null;
        this.fireBaseAnalyticsHelper = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new FirebaseAnalyticsLazy((ComponentCallbacks)this, (Qualifier)null, (Function0)null)));
    }

    /**
     * Needs binding to be set already, and loads recommendedQuantityPopUp itself before reading
     * it. Every text that is null becomes "", so no view is left showing stale or null text.
     */
    private final void populateViews() {
        this.loadRecommendedQuantityPopUp();
        PrimaryActionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        TextView textView = binding.subtitleText;
        RecommQtyPopupPDP popUp = this.recommendedQuantityPopUp;
        if (popUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedQuantityPopUp");
            popUp = null;
        }

        // subtitleText gets getTitle and titleText gets getHeader, so the popup's title field
        // lands in the subtitle view.
        String text = popUp.getTitle();
        textView.setText(text == null ? "" : text);

        textView = binding.titleText;
        popUp = this.recommendedQuantityPopUp;
        if (popUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedQuantityPopUp");
            popUp = null;
        }

        text = popUp.getHeader();
        textView.setText(text == null ? "" : text);

        textView = binding.footerText;
        popUp = this.recommendedQuantityPopUp;
        if (popUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedQuantityPopUp");
            popUp = null;
        }

        text = popUp.getDescription();
        String replaced;
        // The replace is case-sensitive and replaces every match. For example, the description
        // "Buy {qty} strips" with recomQty "3" becomes "Buy 3 strips", while "{QTY}" would be left
        // as it is.
        if (text == null || (replaced = StringsKt.replace(text, "{qty}", this.recomQty, false)) == null) {
            replaced = "";
        }

        textView.setText(replaced);

        textView = binding.secondaryButton;
        popUp = this.recommendedQuantityPopUp;
        if (popUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedQuantityPopUp");
            popUp = null;
        }

        text = popUp.getCtaText2();
        // The secondary (accept) button text gets the same "{qty}" substitution as the footer.
        if (text == null || (replaced = StringsKt.replace(text, "{qty}", this.recomQty, false)) == null) {
            replaced = "";
        }

        textView.setText(replaced);

        textView = binding.primaryButton;
        popUp = this.recommendedQuantityPopUp;
        if (popUp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recommendedQuantityPopUp");
            popUp = null;
        }

        text = popUp.getCtaText1();
        // The primary (reject) button text is shown as configured, with no "{qty}" replacement.
        textView.setText(text != null ? text : "");
        // primaryButton rejects (false) and secondaryButton accepts (true). iconImage only calls
        // dismissAllowingStateLoss, with no callback and no analytics event.
        binding.primaryButton.setOnClickListener((view) -> onRejectClick(this, view));
        binding.iconImage.setOnClickListener((view) -> onCloseClick(this, view));
        binding.secondaryButton.setOnClickListener((view) -> onAcceptClick(this, view));
    }

    /**
     * The callback runs before dismissAllowingStateLoss, and the analytics event is sent last with status "rejected".
     */
    private static final void onRejectClick(RecommendedQuantityPopUp popUp, View it) {
        Intrinsics.checkNotNullParameter(popUp, "this$0");
        popUp.onActionClicked.invoke(false);
        popUp.dismissAllowingStateLoss();
        popUp.sendAnalyticsEvent("rejected");
    }

    private static final void onCloseClick(RecommendedQuantityPopUp popUp, View it) {
        Intrinsics.checkNotNullParameter(popUp, "this$0");
        popUp.dismissAllowingStateLoss();
    }

    private static final void onAcceptClick(RecommendedQuantityPopUp popUp, View it) {
        Intrinsics.checkNotNullParameter(popUp, "this$0");
        popUp.onActionClicked.invoke(true);
        popUp.dismissAllowingStateLoss();
        popUp.sendAnalyticsEvent("accepted");
    }

    /**
     * Logs nothing if the fragment has no activity at this moment. Any exception, including one
     * from the first lazy Koin lookup or from the preferences, is caught, so a failed event never
     * breaks the click that triggered it.
     */
    private final void sendAnalyticsEvent(String status) {
        try {
            if (this.getActivity() != null) {
                AnalyticsLogger analyticsLogger = this.getFireBaseAnalyticsHelper();
                NetmedsPreferences preferences = NetmedsPreferences.getInstance(this.getActivity());
                Intrinsics.checkNotNullExpressionValue(preferences, "getInstance(...)");
                analyticsLogger.triggerPdpRecommendedQuantityEvent(preferences, "PDP", "PDP", "Recom_qty", this.selectedProductDetails, this.recomQty, status);
            }
        } catch (Exception e) {
            // Errors are reported to Crashlytics under the fixed key
            // "triggerGA4PDPRecommendedQuantityEvent" together with the exception message.
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("triggerGA4PDPRecommendedQuantityEvent", e.getMessage(), e);
        }

    }

    private final AnalyticsLogger getFireBaseAnalyticsHelper() {
        return (AnalyticsLogger)this.fireBaseAnalyticsHelper.getValue();
    }

    private final void loadRecommendedQuantityPopUp() {
        Gson gson = new Gson();
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(this.getActivity());
        // A new Gson parses the configuration string on every call, so the popup reflects whatever
        // configuration is stored when the view is created.
        ConfigurationResponse configurationResponse = (ConfigurationResponse)gson.fromJson(preferences.getConfiguration(), ConfigurationResponse.class);
        RecommQtyPopupPDP recommQtyPopupPDP;
        // The null chain covers a failed parse and any missing level (result, config details,
        // popup block). Each of these falls back to a default RecommQtyPopupPDP, so later reads
        // never see null.
        if (configurationResponse != null && configurationResponse.getResult() != null && configurationResponse.getResult().getConfigDetails() != null && configurationResponse.getResult().getConfigDetails().recommQtyPopupPDP() != null) {
            recommQtyPopupPDP = configurationResponse.getResult().getConfigDetails().recommQtyPopupPDP();
            Intrinsics.checkNotNullExpressionValue(recommQtyPopupPDP, "recommQtyPopupPDP(...)");
        } else {
            recommQtyPopupPDP = new RecommQtyPopupPDP();
        }

        this.recommendedQuantityPopUp = recommQtyPopupPDP;
    }

    // Consumes the release of the back key
    private static final boolean isBackKeyEvent(DialogInterface dialog, int keyCode, KeyEvent it) {
        // Only the release of the back key returns true. Key-down events and every other key
        // return false and go on to the dialog's normal handling.
        return keyCode == KeyEvent.KEYCODE_BACK && it.getAction() == KeyEvent.ACTION_UP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is null only after the no-arg constructor, so that instance dismisses
        // itself instead of showing buttons with no callback.
        if (this.onActionClicked == null) {
            this.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
        // The listener is attached here so that it covers the dialog created for this fragment,
        // including recreated ones.
        dialog.setOnKeyListener((dialogInterface, keyCode, it) -> isBackKeyEvent(dialogInterface, keyCode, it));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, LayoutRes.recommended_quantity_pop_up, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // The binding is assigned before populateViews, which reads this.binding.
        this.binding = (PrimaryActionBinding)binding;
        this.populateViews();
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewBinding = null;
        }

        View root = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
