/*
 * A zero-argument callback attached to a product-list number picker. When it runs, it passes the
 * captured product to the adapter's cart callback with no tracking and returns Unit, as a
 * Function0 must.
 */
package app.category;

import app.commerce.dto.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ListProductAddedAction extends Lambda implements Function0 {
    final SectionAdapter adapter;
    final ProductDetails productDetails;

    ListProductAddedAction(SectionAdapter adapter, ProductDetails productDetails) {
        super(0);
        this.adapter = adapter;
        this.productDetails = productDetails;
    }

    public final void addProduct() {
        adapter.getOnCartEvent().invoke(productDetails);
    }

    @Override
    public Object invoke() {
        this.addProduct();
        return Unit.INSTANCE;
    }
}
