/*
 * Lazy initializer for ShopByCategoryViewModel: on invoke it fetches that class from the Koin
 * scope of the given component, with the given qualifier and parameters function.
 * ShopByCategoryActivity passes itself with both of these null, and its SYNCHRONIZED Lazy runs
 * this once.
 */
package com.caldebex.netmeds.pelvoLia.category.categoryList;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import shop.category.ShopByCategoryViewModel;

public final class ViewModelLazy extends Lambda implements Function0 {
    final Function0 parameters;
    final Qualifier qualifier;
    final ComponentCallbacks callbacks;

    public ViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return AndroidKoinScopeExtKt.getKoinScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(ShopByCategoryViewModel.class), qualifier, parameters);
    }
}
