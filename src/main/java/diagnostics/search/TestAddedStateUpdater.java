/*
 * Cart observer callback for one row: given the current CartResponse, it checks whether the row's
 * test is among the cart's tests and sets the add button's icon and clickability to match. A null
 * cart, product list or test list counts as not added.
 */
package diagnostics.search;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding2.AbstractTestItemBinding;

import app.resources3.DrawableIds;

import app.booking.model.CartDetails;
import app.booking.model.CartLabPackage;
import app.booking.model.CartResponse;
import app.booking.model.PopularTestDetails;

final class TestAddedStateUpdater extends Lambda implements Function1 {
        final AbstractTestItemBinding binding;
        final PopularTestDetails popularTest;

        TestAddedStateUpdater(AbstractTestItemBinding binding, PopularTestDetails popularTest) {
            super(1);
            this.binding = binding;
            this.popularTest = popularTest;
        }

        /**
         * The observed value is cast to CartResponse; a value of any other type throws here.
         */
        public Object invoke(Object cart) {
            updateAddButton((CartResponse) cart);
            return Unit.INSTANCE;
        }

        // marks the add button as added when the test is already in the cart
        public final void updateAddButton(CartResponse cart) {
            boolean buttonEnabled = false;
            if (cart != null) {
                CartDetails products = cart.getProducts();
                if (products != null) {
                    Iterable tests = products.getTests();
                    if (tests != null) {
                        PopularTestDetails popularTest = this.popularTest;
                        for (CartLabPackage labPackage : (Iterable<CartLabPackage>) tests) {
                            // Item ids are compared with null-safe equality. Example: cart tests
                            // with ids 12 and 40 and a row test with id 40 set buttonEnabled to
                            // true.
                            if (Intrinsics.areEqual(labPackage.getItemId(), popularTest.getItemId())) {
                                buttonEnabled = true;
                            }
                        }
                    }
                }
            }
            // When buttonEnabled is true the button stops taking clicks and shows the added
            // drawable; when false it is clickable again with the add drawable, so a recycled row
            // resets.
            binding.addToCartImage.setClickable(!buttonEnabled);
            ImageView addToCartImage = binding.addToCartImage;
            addToCartImage.setImageDrawable(ContextCompat.getDrawable(addToCartImage.getContext(), buttonEnabled ? DrawableIds.ic_lab_test_added : DrawableIds.ic_lab_test_add));
        }
    }
