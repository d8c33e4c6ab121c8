/*
 * Shows a popup for users without a prescription, filled from the attach-prescription popup
 * content in the stored app configuration. onCreateView inflates the layout, then
 * bindViewsAndListeners copies each text into the binding and wires two actions. One logs an
 * analytics event and opens SearchActivity; the other logs an event and opens a tel: URI with the
 * configured number. Both actions dismiss the dialog afterwards. The analytics logger comes from
 * Koin through AnalyticsHelperProvider and is resolved only when a button is first tapped.
 */
package com.caldebex.netmeds.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.caldebex.netmeds.pelvoLia.search.SearchActivity;
import com.obretia.netmeds.base.BaseDialogFragment;
import com.obretia.netmeds.base.model.ConfigurationResponse;
import com.obretia.netmeds.base.model.PopupContent;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.analytics.AnalyticsLogger;
import app.analytics.NetmedsPreferences;
import app.analytics.FirebaseCrashlyticsHelper;

import app.res.LayoutRes;

import app.databinding3.PriceDetailBinding;

public final class DontHavePrescriptionDialog extends BaseDialogFragment {
    /**
     * Assigned in onCreateView; every read checks it and throws Kotlin's
     * UninitializedPropertyAccessException if it is still null.
     */
    private PriceDetailBinding binding;
    /**
     * Synchronized lazy: the Koin lookup runs once, on the first getAnalyticsHelper call, and
     * later calls reuse that logger.
     */
    private final Lazy analyticsHelperDelegate;
    private final AnalyticsLogger getAnalyticsHelper() {
        return (AnalyticsLogger)analyticsHelperDelegate.getValue();
    }

    /**
     * Needs binding to be set already, which onCreateView ensures. Each text falls back to "" when
     * the config value is empty. Every getPopupContent call parses the stored configuration JSON
     * again.
     */
    private final void bindViewsAndListeners() {
        PriceDetailBinding priceDetailBinding = this.binding;
        String descriptionHtml = "";
        if (priceDetailBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding = null;
        }
        // Config fields map to views as follows: title to titleText, header to valueText, CTA text
        // to footerText, title2 to priceText and description2 to subtitleText. The two click
        // targets below are footerText and priceText.
        priceDetailBinding.titleText.setText(!TextUtils.isEmpty((getPopupContent().getTitle())) ? getPopupContent().getTitle() : "");
        PriceDetailBinding priceDetailBinding2 = this.binding;
        if (priceDetailBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding2 = null;
        }
        priceDetailBinding2.valueText.setText(!TextUtils.isEmpty((getPopupContent().getHeader())) ? getPopupContent().getHeader() : "");
        PriceDetailBinding priceDetailBinding3 = this.binding;
        if (priceDetailBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding3 = null;
        }
        priceDetailBinding3.footerText.setText(!TextUtils.isEmpty((getPopupContent().getCTAText())) ? getPopupContent().getCTAText() : "");
        PriceDetailBinding priceDetailBinding4 = this.binding;
        if (priceDetailBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding4 = null;
        }
        priceDetailBinding4.priceText.setText(!TextUtils.isEmpty((getPopupContent().getTitle2())) ? getPopupContent().getTitle2() : "");
        PriceDetailBinding priceDetailBinding5 = this.binding;
        if (priceDetailBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding5 = null;
        }
        priceDetailBinding5.subtitleText.setText(!TextUtils.isEmpty((getPopupContent().getDescription2())) ? getPopupContent().getDescription2() : "");
        // The description holds "|"-separated lines that are shown as HTML line breaks
        List<String> list = !TextUtils.isEmpty(getPopupContent().getDescription()) ? StringsKt.split((CharSequence)getPopupContent().getDescription(), new String[]{ "|" }, false, 0) : null;
        // An empty description leaves list null, so labelText is not set here and keeps its layout
        // text.
        if (list != null && !list.isEmpty()) {
            int i  = 0;

            // Each piece is trimmed and joined with <br/>, except after the last, so "Take with
            // water | Twice daily" becomes "Take with water<br/>Twice daily".
            for (String it : list) {
                descriptionHtml = descriptionHtml + StringsKt.trim((CharSequence) it).toString();
                if (i  != list.size() - 1) {
                    descriptionHtml = descriptionHtml + "<br/>";
                }
                i++;
            }

            if (descriptionHtml.length() > 0) {
                PriceDetailBinding priceDetailBinding6 = this.binding;
                if (priceDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    priceDetailBinding6 = null;
                }
                // Legacy HTML mode turns each <br/> into a line break in the label.
                priceDetailBinding6.labelText.setText(HtmlCompat.fromHtml(descriptionHtml, HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
        }

        PriceDetailBinding priceDetailBinding7 = this.binding;
        if (priceDetailBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            priceDetailBinding7 = null;
        }
        // footerText shows the CTA text and starts an order; priceText shows title2 and places the
        // call.
        priceDetailBinding7.footerText.setOnClickListener((view) -> onStartOrderClicked(this, view));
        PriceDetailBinding priceDetailBinding9 = this.binding;
        if (priceDetailBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            priceDetailBinding = priceDetailBinding9;
        }

        priceDetailBinding.priceText.setOnClickListener((view) -> onCallToOrderClicked(this, view));
    }

    /**
     * Analytics failures are caught and sent to Crashlytics so they cannot block navigation. The
     * dialog then opens SearchActivity from its host activity and dismisses itself.
     */
    private static final void onStartOrderClicked(DontHavePrescriptionDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        try {
            dialog.getAnalyticsHelper().logHomeEvent("Home", "hp_attach_pres_freeconsult_startorder_clk");
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("DontHavePrescriptionDialoghp_attach_pres_freeconsult_startorder_clk", exception.getMessage(), exception);
        }

        dialog.startActivity(new Intent(dialog.getActivity(), SearchActivity.class));
        dialog.dismiss();
    }

    private static final void onCallToOrderClicked(DontHavePrescriptionDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        try {
            dialog.getAnalyticsHelper().logHomeEvent("Home", "hp_attach_pres_freeconsult_calltoorder_clk");
        } catch (Exception exception) {
            FirebaseCrashlyticsHelper.getInstance().logErrorWithException("DontHavePrescriptionDialoghp_attach_pres_freeconsult_calltoorder_clk", exception.getMessage(), exception);
        }

        // The number comes from a fresh parse of the configuration, and an empty number yields the
        // bare URI "tel:". The intent uses ACTION_VIEW, so the system picks an app that handles
        // the tel: scheme.
        dialog.startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + (!TextUtils.isEmpty((dialog.getPopupContent().getCallToOrderNumber())) ? dialog.getPopupContent().getCallToOrderNumber() : "")))));
        dialog.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment attaches the returned root view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, LayoutRes.dont_have_prescription, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(...)");
        this.binding = (PriceDetailBinding)viewDataBinding;
        // Must follow the assignment above, since bindViewsAndListeners reads binding for every
        // view.
        this.bindViewsAndListeners();
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            viewDataBinding2 = null;
        }

        View view = viewDataBinding2.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * Parses the configuration JSON from NetmedsPreferences on each call and walks result, config
     * details, attach prescription and popup content. If Gson returns null or any step is null, it
     * returns a new PopupContent instead, so callers never receive null.
     */
    public final PopupContent getPopupContent() {
        PopupContent popupContent;

        ConfigurationResponse configuration = new Gson().fromJson(NetmedsPreferences
            .getInstance(getContext()).getConfiguration(), ConfigurationResponse.class);

        if (configuration != null && configuration.getResult() != null && configuration.getResult().getConfigDetails() != null && configuration.getResult().getConfigDetails().getAttachPrescription() != null && configuration.getResult().getConfigDetails().getAttachPrescription().getPopupContent() != null) {
            popupContent = configuration.getResult().getConfigDetails().getAttachPrescription().getPopupContent();
            Intrinsics.checkNotNull(popupContent);
        } else {
            popupContent = new PopupContent();
        }

        return popupContent;
    }

    public DontHavePrescriptionDialog() {
        // Passes the fragment itself as the ComponentCallbacks whose Koin scope is used, with no
        // qualifier or parameters.
        this.analyticsHelperDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (new AnalyticsHelperProvider(this, null, null)));
    }
}
