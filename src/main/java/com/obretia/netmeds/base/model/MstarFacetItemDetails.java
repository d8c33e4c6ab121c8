package com.obretia.netmeds.base.model;

/**
 * One facet value of a product listing.
 */
public class MstarFacetItemDetails {
}
