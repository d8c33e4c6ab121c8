package com.caldebex.netmeds.model.request;

/**
 * Customer part of a registration request.
 */
public class CustomerRequest {
}
