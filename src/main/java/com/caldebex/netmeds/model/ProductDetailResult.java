package com.caldebex.netmeds.model;

/**
 * Product detail of a product listing.
 */
public class ProductDetailResult {
}
