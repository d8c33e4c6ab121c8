package com.caldebex.netmeds.model.request;

/**
 * Line items of a prescription order.
 */
public class M2LineItems {
}
