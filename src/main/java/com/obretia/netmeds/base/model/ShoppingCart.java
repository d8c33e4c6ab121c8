package com.obretia.netmeds.base.model;

/**
 * Cart settings of the prime config.
 */
public class ShoppingCart {
}
