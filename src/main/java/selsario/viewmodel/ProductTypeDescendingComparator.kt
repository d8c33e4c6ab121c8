/*
 * Swapped arguments reverse compareValues, so larger product types come first and null types last.
 */
package selsario.viewmodel

import app.commerce.dto.ProductDetails

// Descending by product type
class ProductTypeDescendingComparator<T> : Comparator<ProductDetails> {
    override fun compare(o1: ProductDetails, o2: ProductDetails): Int = compareValues(o2.productType, o1.productType)
}
