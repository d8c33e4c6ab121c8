package com.caldebex.netmeds.model;

/**
 * Billing address of an order.
 */
public class OrderBillingInfo {
}
