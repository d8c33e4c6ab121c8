package com.caldebex.netmeds.ui;

import androidx.fragment.app.Fragment;

import s00.v_2;

public final class DelegateFragmentProvider extends v_2<Fragment> implements r00.a_2<Fragment> {
    final Fragment fragment;

    /**
     * Always returns the wrapped fragment; ViewModelLazy casts it to ViewModelStoreOwner.
     */
    @Override
    public final Fragment d() {
        return this.fragment;
    }

    public DelegateFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
