/*
 * Returns the fragment it was built with on every call, so WellnessViewModelProvider uses that
 * fragment as the ViewModelStoreOwner.
 */
package com.caldebex.netmeds.pelvoLia.jalreFen.wellness;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
