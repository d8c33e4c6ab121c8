/*
 * Supplies the Fragment captured at construction each time invoke is called. The same reference
 * comes back on every call, and a null fragment would be returned as null.
 */
package com.obretia.netmeds.diagnostics_v2.ui.homePage;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HostFragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public HostFragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
