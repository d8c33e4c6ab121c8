package com.caldebex.netmeds.model;

/**
 * Shipping address of an order.
 */
public class OrderShippingInfo {
}
