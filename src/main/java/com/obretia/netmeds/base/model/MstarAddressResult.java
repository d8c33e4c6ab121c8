package com.obretia.netmeds.base.model;

/**
 * Result part of an address answer.
 */
public class MstarAddressResult {
}
