package com.caldebex.netmeds.model;

/**
 * Id of an incomplete order.
 */
public class IncompleteOrderId {
}
