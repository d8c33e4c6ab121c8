/*
 * Lazy initializer that fetches MedicineCartHelper from the Koin scope of the given component,
 * passing the optional qualifier and parameters function; BestPriceFragment passes itself with
 * both of these null.
 */
package com.caldebex.netmeds.pelvoLia.bestPrice;

import android.content.ComponentCallbacks;

import app.cart.MedicineCartHelper;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CartViewModelLazy extends Lambda implements Function0 {
    final ComponentCallbacks callbacks;
    final Qualifier qualifier;
    final Function0 parameters;
    public CartViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // Each call does a fresh lookup; the Lazy wrapper around it makes sure it runs once.
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(MedicineCartHelper.class), qualifier, parameters);
    }
}
