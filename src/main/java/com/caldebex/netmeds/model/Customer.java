package com.caldebex.netmeds.model;

/**
 * The customer of a user check.
 */
public class Customer {
}
