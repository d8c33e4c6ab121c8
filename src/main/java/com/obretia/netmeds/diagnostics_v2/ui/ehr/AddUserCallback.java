/*
 * Zero-argument Kotlin function object handed to createEHRSession by the family sheet; when
 * invoked it dismisses the sheet and then reaches the add-user route through the public
 * onAddUserClicked bridge, returning Unit as Function0 requires.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AddUserCallback extends Lambda implements Function0 {
    final View view;
    final DiagnosticsEHRFamilyFragment fragment;

    AddUserCallback(DiagnosticsEHRFamilyFragment fragment, View view) {
        // Arity 0 is recorded for Kotlin's Lambda base, matching Function0.
        super(0);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object invoke() {
        addAndDismiss();
        return Unit.INSTANCE;
    }

    public final void addAndDismiss() {
        // openAddUserScreen also calls dismissAllowingStateLoss(), so on this path it runs twice.
        this.fragment.dismissAllowingStateLoss();
        DiagnosticsEHRFamilyFragment.onAddUserClicked(this.fragment, this.view);
    }
}
