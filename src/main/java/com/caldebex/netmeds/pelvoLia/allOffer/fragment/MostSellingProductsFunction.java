/*
 * Wraps a MyNotificationFragment as a one-argument function. When it is invoked with a list of
 * product details, it forwards the list to the fragment's onGetMostSellingProduct through a static
 * helper and returns Unit.
 */
package com.caldebex.netmeds.pelvoLia.allOffer.fragment;

import app.commerce.dto.ProductDetails;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class MostSellingProductsFunction extends FunctionReferenceImpl implements Function1 {
    MostSellingProductsFunction(Object receiver) {
        super(1, receiver, MyNotificationFragment.class, "onGetMostSellingProduct", "onGetMostSellingProduct(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onGetMostSellingProduct((List) p1);
        return Unit.INSTANCE;
    }

    public final void onGetMostSellingProduct(List<ProductDetails> list) {
        // There is no null check here. A null list reaches the fragment, which returns early for
        // it.
        MyNotificationFragment.forwardMostSellingProducts((MyNotificationFragment) this.receiver, list);
    }
}
