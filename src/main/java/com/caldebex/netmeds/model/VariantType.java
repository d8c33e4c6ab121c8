package com.caldebex.netmeds.model;

/**
 * One variant type of a product.
 */
public class VariantType {
}
