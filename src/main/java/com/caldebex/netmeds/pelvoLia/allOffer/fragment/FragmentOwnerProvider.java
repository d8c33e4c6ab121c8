/*
 * Zero-argument function that returns the fragment it was built with. MyNotificationFragment
 * passes it as the owner producer, so the view model store comes from that fragment.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
