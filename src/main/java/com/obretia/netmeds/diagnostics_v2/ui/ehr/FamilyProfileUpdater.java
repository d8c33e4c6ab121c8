/*
 * Kotlin function reference to DiagnosticsEHRFamilyFragment.updateFamilyProfile, given to the
 * member list adapter; because the target is private, invoke goes through the public
 * notifyUserUpdated bridge with the stored receiver and returns Unit.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class FamilyProfileUpdater extends FunctionReferenceImpl implements Function0 {
    FamilyProfileUpdater(Object receiver) {
        super(0, receiver, DiagnosticsEHRFamilyFragment.class, "updateFamilyProfile", "updateFamilyProfile()V", 0);
    }

    @Override
    public Object invoke() {
        invokeUpdate();
        return Unit.INSTANCE;
    }

    public final void invokeUpdate() {
        DiagnosticsEHRFamilyFragment.notifyUserUpdated((DiagnosticsEHRFamilyFragment) this.receiver);
    }
}
