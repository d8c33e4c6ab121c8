/*
 * Bound one-argument function that passes a String message, after a null check, to
 * DiagnosticsFragment.access$showApiError on the receiving fragment.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class LoginErrorFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        // Arguments that are not Strings fail the cast. An empty String passes the null check and
        // is forwarded unchanged.
        onLoginErrorMessage((String) obj);
        return Unit.INSTANCE;
    }

    public final void onLoginErrorMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "p0");
        DiagnosticsFragment.access$showApiError((DiagnosticsFragment) this.receiver, message);
    }

    LoginErrorFunction(Object receiver) {
        super(1, receiver, DiagnosticsFragment.class, "onLoginErrorMessage", "onLoginErrorMessage(Ljava/lang/String;)V", 0);
    }
}
