package com.caldebex.netmeds.model;

/**
 * Temporary order of the order header.
 */
public class TempOrder {
}
