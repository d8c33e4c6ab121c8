/*
 * A one-argument Kotlin function that takes a cart response and decides whether the bound popular
 * test is already in the cart. It matches by item id and then switches which of two views in the
 * item binding is visible. The adapter below wraps it in a LiveData observer, so it runs on every
 * cart update for the item it was built for. Both fields are set once at construction.
 */
package app.diagnostics.adapters;

import com.obretia.netmeds.base.font.LatoTextView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.resources3.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding2.OrderSummaryBinding;

import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.PopularTestDetails;

import java.util.List;

final class CartButtonStateBinder extends Lambda implements Function1 {
    final OrderSummaryBinding binding;
    final PopularTestDetails popularTest;

    /**
     * super(1) declares the lambda's arity as one argument, which the function contract requires.
     */
    CartButtonStateBinder(OrderSummaryBinding binding, PopularTestDetails popularTest) {
        super(1);
        this.binding = binding;
        this.popularTest = popularTest;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument falls through as "not in cart"; an argument of any other type throws
        // ClassCastException here.
        updateButtons((CartResponse) obj);
        return Unit.INSTANCE;
    }

    // Swaps the book button for the added label once the test is in the cart
    public final void updateButtons(CartResponse cartResponse) {
        // Stays false when the response, its products or its tests list is null, so an empty or
        // missing cart shows the book view.
        boolean isAddedToCart = false;
        if (cartResponse != null) {
            CartDetails products = cartResponse.getProducts();
            if (products != null) {
                List<CartLabPackage> tests = products.getTests();
                if (tests != null) {
                    // The loop has no break, so it scans the whole list; any single matching entry
                    // is enough to set the flag.
                    for (CartLabPackage cartLabPackage : tests) {
                        // areEqual is null-safe, so a cart entry with a null id matches a test
                        // whose id is also null.
                        if (Intrinsics.areEqual(cartLabPackage.getItemId(), popularTest.getItemId())) {
                            isAddedToCart = true;
                        }
                    }
                }
            }
        }

        // Exactly one of the two views is visible afterwards: discountText when there is no match
        // and deliveryText when there is one.
        LatoTextView btnBookNow = binding.discountText;
        Intrinsics.checkNotNullExpressionValue(btnBookNow, "btnBookNow");
        AppExtensionsKt.setVisible(btnBookNow, !isAddedToCart);

        LatoTextView btnAdded = binding.deliveryText;
        Intrinsics.checkNotNullExpressionValue(btnAdded, "btnAdded");
        AppExtensionsKt.setVisible(btnAdded, isAddedToCart);
    }
}
