/*
 * Zero-argument Kotlin function that always returns the fragment it was built with;
 * AccountFragment passes it to ViewModelLazy as the provider of the ViewModelStore owner.
 */
package com.caldebex.netmeds.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class DelegateFragmentProvider extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
    final Fragment fragment;

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public DelegateFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
