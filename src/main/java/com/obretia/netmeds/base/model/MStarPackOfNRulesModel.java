package com.obretia.netmeds.base.model;

/**
 * Pack-of-N pricing rules of a product.
 */
public class MStarPackOfNRulesModel {
}
