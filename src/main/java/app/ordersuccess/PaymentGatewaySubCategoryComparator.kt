/*
 * Orders payment gateway subcategories by ascending getSequence(); equal sequences compare as 0,
 * so their order depends on the sort used.
 */
package app.ordersuccess

import com.obretia.netmeds.base.model.PaymentGatewaySubCategory

internal object PaymentGatewaySubCategoryComparator : (PaymentGatewaySubCategory, PaymentGatewaySubCategory) -> Int {

    override fun invoke(e1: PaymentGatewaySubCategory, e2: PaymentGatewaySubCategory): Int {
        return e1.getSequence().compareTo(e2.getSequence())
    }
}
