/*
 * Null product codes sort first, because compareValues ranks null below any value.
 */
package selsario.viewmodel

import app.commerce.dto.ProductDetails

// Ascending by product code
class ProductCodeComparator<T> : Comparator<ProductDetails> {
    override fun compare(a: ProductDetails, b: ProductDetails): Int = compareValues(a.productCode, b.productCode)
}
