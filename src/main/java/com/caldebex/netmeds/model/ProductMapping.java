package com.caldebex.netmeds.model;

/**
 * Product mapping of the variants.
 */
public class ProductMapping {
}
