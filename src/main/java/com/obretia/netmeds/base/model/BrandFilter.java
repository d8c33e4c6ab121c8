package com.obretia.netmeds.base.model;

/**
 * Brand filter of a product listing.
 */
public class BrandFilter {
}
