/*
 * A zero-argument callback for a best-price number picker. When it runs, it reports the captured
 * product to the adapter's analytics tracker and then hands the product to the adapter's cart
 * callback.
 */
package app.category;

import app.commerce.dto.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BestPriceAddedAction extends Lambda implements Function0 {
    final SectionAdapter adapter;
    final ProductDetails productDetails;

    BestPriceAddedAction(SectionAdapter adapter, ProductDetails productDetails) {
        super(0);
        this.adapter = adapter;
        this.productDetails = productDetails;
    }

    public final void addProduct() {
        // Tracking runs first. If the tracker lookup or the call throws, the cart callback is
        // never reached.
        adapter.getEventsHandler().trackPreviouslyBoughtAddToCart(productDetails);
        adapter.getOnCartEvent().invoke(productDetails);
    }

    @Override
    public Object invoke() {
        this.addProduct();
        return Unit.INSTANCE;
    }
}
