package com.caldebex.netmeds.model;

/**
 * Status list of an order.
 */
public class OrderStatusListResponse {
}
