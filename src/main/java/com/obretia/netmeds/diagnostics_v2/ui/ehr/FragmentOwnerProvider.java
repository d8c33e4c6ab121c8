/*
 * Owner producer for the view model lazy: invoke returns the fragment it was built with, whose
 * ViewModelStore then holds DiagnosticsEhrViewModel.
 */
package com.obretia.netmeds.diagnostics_v2.ui.ehr;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
