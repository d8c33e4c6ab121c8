/*
 * Returns the fragment it was built with. The no-argument fragment constructor uses it as the
 * owner producer, which keeps the view model in that fragment's store.
 */
package com.obretia.netmeds.diagnostics_v2.ui.rewards;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLazyProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public FragmentOwnerLazyProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
