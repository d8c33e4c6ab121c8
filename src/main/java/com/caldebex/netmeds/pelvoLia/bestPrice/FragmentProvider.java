/*
 * Function that always returns the fragment it was built with, and serves as the ViewModelStore
 * owner so view models are kept per fragment.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Fragment invoke() {
        return this.fragment;
    }
}
