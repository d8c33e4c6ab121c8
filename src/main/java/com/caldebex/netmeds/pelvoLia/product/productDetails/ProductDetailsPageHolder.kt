/*
 * Declares an empty class whose constructor is visible only within this module.
 */
package com.caldebex.netmeds.pelvoLia.product.productDetails

class ProductDetailsPageHolder internal constructor()
