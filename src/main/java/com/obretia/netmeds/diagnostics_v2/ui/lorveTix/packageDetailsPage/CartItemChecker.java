/*
 * Toggles the package page's add-to-cart controls from the current cart contents. The page
 * registers it, wrapped in ObserverAdapter, on the cart helper's LiveData. On each emitted
 * CartResponse it looks for the item id it was built with among the cart's tests, and then
 * switches visibility between subtitleText and goToHome.
 */
package com.obretia.netmeds.diagnostics_v2.ui.lorveTix.packageDetailsPage;

import android.view.View;
import app.databinding2.PackageListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;

final class CartItemChecker extends Lambda implements Function1 {
    final PackageListBinding binding;
    final String itemId;

    CartItemChecker(PackageListBinding packageListBinding, String itemId) {
        super(1);
        this.binding = packageListBinding;
        this.itemId = itemId;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CartResponse) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CartResponse cartResponse) {
        CartDetails products;
        Iterable tests;
        boolean inCart;
        // Any null link in the chain from response to products to tests counts as not in the cart,
        // so a null response or a missing test list shows subtitleText.
        if (cartResponse != null && (products = cartResponse.getProducts()) != null && (tests = products.getTests()) != null) {
            String itemId = this.itemId;
            inCart = false;
            // The loop keeps going after a match, so the result is true if any entry matches;
            // areEqual also compares safely when an entry's id is null.
            for (CartLabPackage item : (Iterable<CartLabPackage>) tests) {
                if (Intrinsics.areEqual(item.getItemId(), itemId)) {
                    inCart = true;
                }
            }
        } else {
            inCart = false;
        }
        // After every call exactly one of the two views is visible; subtitleText is the view that
        // carries the page's add-to-cart click listener.
        if (inCart) {
            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.goToHome.setVisibility(View.VISIBLE);
        } else {
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.goToHome.setVisibility(View.GONE);
        }
    }
}
