/*
 * Base activity for diagnostics screens that turns PackageResponse events from an event bus into a
 * clear-cart dialog or an error message. A cart helper is resolved from Koin on first use and
 * shared by the dialog callbacks and the static accessor. Subclasses decide how an error message
 * is shown.
 */
package com.obretia.netmeds.diagnostics_v2.base;

import android.os.Bundle;

import app.diagnostics.cart.DiagnosticsCartHelper;

import com.obretia.netmeds.base.kHelpers.pincodePopup.ClearCartFragment;
import com.obretia.netmeds.base.kotlinbase.KBaseViewModelActivity;
import com.obretia.netmeds.base.model.CartErrors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.booking.model.PackageResponse;

import org.greenrobot.eventbus.Subscribe;

public abstract class DiagnosticsKBaseViewModelActivity extends KBaseViewModelActivity {

    /**
     * SYNCHRONIZED runs the initializer at most once even if several threads read it first; the
     * null qualifier and null parameters ask Koin for the unqualified DiagnosticsCartHelper
     * binding.
     */
    private final Lazy cartHelperDelegate =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new CartHelperInitializer(this, null, null));


    public abstract void showErrorMessage(String errorMessage);

    private DiagnosticsCartHelper getCartHelper() {
        return (DiagnosticsCartHelper) cartHelperDelegate.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Subscribe
    public final void onEvent(PackageResponse response) {
        if(response == null) {
            return;
        }
        // Codes 202 and 203 both open the same dialog under one tag and, on confirm, clear the
        // cart for this response's package and lab; they differ only in the error type and whether
        // the response's header and sub text are passed.
        if (response.getErrorCode() == 202) {
            // Empty header and sub text select the dialog's own texts for this error
            new ClearCartFragment(CartErrors.DIFFERENT_PIN_CODE, "", "",
                    () -> {
                        String testPackageId = response.getTestPackageId();
                        // A null package id is sent as an empty string, while the lab id is passed
                        // as it is.
                        getCartHelper().clearCart(
                                testPackageId == null ? "" : testPackageId,
                                response.getLabId()
                        );
                        return Unit.INSTANCE;
                    }).show(getSupportFragmentManager(), "ClearCartFragment");
        } else if (response.getErrorCode() == 203) {
            String headerText = response.getHeaderText();
            String subText = response.getSubText();
            new ClearCartFragment(CartErrors.COVID_TEST,
                    headerText == null ? "" : headerText,
                    subText == null ? "" : subText,
                    () -> {
                        String testPackageId = response.getTestPackageId();
                        getCartHelper().clearCart(
                                testPackageId == null ? "" : testPackageId,
                                response.getLabId()
                        );
                        return Unit.INSTANCE;
                    }).show(getSupportFragmentManager(), "ClearCartFragment");
        } else {
            // Any other code shows a message only when the response carries a non-null one.
            String errorString = response.getErrorMessage();
            if (errorString != null) {
                showErrorMessage(errorString);
            }
        }
    }

    public static final DiagnosticsCartHelper cartHelperOf(DiagnosticsKBaseViewModelActivity activity) {
        return activity.getCartHelper();
    }
}
