package com.obretia.netmeds.base.model;

/**
 * Texts of the generic-medicine section.
 */
public class GenericContent {
}
