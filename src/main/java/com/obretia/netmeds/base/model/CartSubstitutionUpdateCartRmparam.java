package com.obretia.netmeds.base.model;

/**
 * Products to remove in a cart substitution update.
 */
public class CartSubstitutionUpdateCartRmparam {
}
